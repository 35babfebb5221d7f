/*
 * Drives SettingsActivity under Robolectric against the stub server that the base class runs. Each
 * test signs in and opens the screen, either directly or through MainActivity's account tab, then
 * plays the part of the other apps by answering the intents the screen starts with receiveResult.
 * The avatar photos are real JPEG files written where each intent points, so the screen's upload
 * reaches Api.uploadAvatar and can be read back from api/user/setting. The field main is set only
 * by openFromAccountTab, and the logout test reads it again afterwards.
 */
package com.evtafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.evtafen.R;
import com.evtafen.ui.activity.BindCardInfoActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.SettingsActivity;
import com.evtafen.ui.activity.ZBankH5Activity;
import com.evtafen.ui.fragment.FragmentFactory;
import com.evtafen.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The settings screen, its avatar picker, the bank-card row and signing out. */
public class SettingsTest extends UserTestBase {

    /**
     * Set by openFromAccountTab and read by the logout test, which checks MainActivity's tab and
     * fragments after Settings finishes.
     */
    private MainActivity main;

    /** Opens Settings the way the account tab does, and waits for the user's data. */
    private SettingsActivity openFromAccountTab() throws Exception {
        main = open(MainActivity.class, null);
        ((RadioGroup) main.findViewById(R.id.rg_main)).check(R.id.rb_account);
        // The settings icon is polled for because the account tab's content may not exist yet at
        // the moment the radio button is checked.
        idleUntil(() -> main.findViewById(R.id.iv_account_settings) != null);
        click(main, R.id.iv_account_settings);
        SettingsActivity settings = follow(main, SettingsActivity.class);
        // Paired with uncover(main) in the logout test, which undoes it before checking main's
        // fragments.
        cover(main);
        // The user id text stays empty until the screen's user data has arrived, so a non-empty id
        // marks the load as done.
        idleUntil(() -> !text(settings, R.id.tv_settings_user_id).isEmpty());
        return settings;
    }

    /**
     * Writes a picture where the uri points, as the album, the camera or the crop app would (the app's content uri
     * names a file in external storage).
     */
    private static void writePhoto(Uri uri) throws Exception {
        // A file uri is used as it is. Any other uri is taken to name a file with the same last
        // path segment directly under external storage, which is where the camera intent's content
        // uri resolves.
        File file = "file".equals(uri.getScheme()) ? new File(uri.getPath())
                : new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG output begins with the bytes FF D8, which Api.uploadAvatar checks to store the
            // upload with a .jpg name, the ending the first test's face pattern expects.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Crops as the system crop app does: writes its output and returns RESULT_OK. */
    private static void crop(Activity settings, Uri expectedSource) throws Exception {
        // The result carries null data, so the screen must read the cropped picture from the
        // EXTRA_OUTPUT uri it chose itself.
        Intent crop = nextStarted(settings);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(expectedSource, crop.getData());
        writePhoto((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, null);
    }

    private static void pick(int item) {
        // This takes the application's most recent popup, the photo-source menu. View.performClick
        // returns true only when a click listener is set, so the assertion also proves the item is
        // wired.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(item).performClick());
    }

    @Test
    public void settingsShowUserAndUploadAnAlbumPhotoAsAvatar() throws Exception {
        signIn("13800138000", "abc123");
        SettingsActivity settings = openFromAccountTab();
        // The name follows the pattern Api.register uses, the prefix plus the mobile from index 7:
        // "13800138000".substring(7) is "8000".
        assertEquals("1", text(settings, R.id.tv_settings_user_id));
        assertEquals("远航用户8000", text(settings, R.id.tv_settings_user_name));
        // versionName can be null; in that case the screen is expected to show an empty string.
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        assertEquals(version == null ? "" : version, text(settings, R.id.tv_settings_current_version));

        click(settings, R.id.ll_settings_head);
        pick(R.id.tv_photo_pick_second);
        Intent album = nextStarted(settings);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        writePhoto(Uri.fromFile(photo));
        // The picked file comes back as the result's data uri, and the crop request must then use
        // that same uri as its source.
        shadowOf(settings).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        crop(settings, Uri.fromFile(photo));
        // The toast is Api.uploadAvatar's success message, so once it appears the upload has
        // finished and the setting below already has the new face.
        idleUntil(() -> "头像上传成功".equals(lastToast()));

        String setting = get("api/user/setting");
        // uploadAvatar names the file img/avatar/{user id}-{sequence}.jpg, and the setting route
        // prefixes the server's base, giving for example base + "img/avatar/1-42.jpg". The regex
        // leaves the sequence open.
        assertTrue(setting, setting.matches(".*\"face\":\"" + server.baseUrl() + "img/avatar/1-\\d+\\.jpg\".*"));
    }

    @Test
    public void cameraAsksForStorageFirstAndUploadsTheCroppedShot() throws Exception {
        signIn("13800138000", "abc123");
        SettingsActivity settings = open(SettingsActivity.class, null);
        idleUntil(() -> !text(settings, R.id.tv_settings_user_id).isEmpty());
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // refused twice: a confirm dialog asks again, then a toast
        click(settings, R.id.ll_settings_head);
        pick(R.id.tv_photo_pick_first);
        // Request code 4 is the first storage request. A refusal brings a confirm dialog whose OK
        // asks again with code 5, and a second refusal ends with the toast.
        assertEquals(4, shadowOf(settings).getLastRequestedPermission().requestCode);
        // Robolectric delivers no permission answer by itself, so the test calls the callback
        // directly with the same code and permission.
        settings.onRequestPermissionsResult(4, storage, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.tv_confirm_ok).performClick());
        assertEquals(5, shadowOf(settings).getLastRequestedPermission().requestCode);
        settings.onRequestPermissionsResult(5, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("存储空间权限未授权，无法开启相机功能，请开启存储空间权限", lastToast());

        // granted: the camera writes to the app's uri, which is then cropped and uploaded
        click(settings, R.id.ll_settings_head);
        pick(R.id.tv_photo_pick_first);
        // A new camera attempt starts again from code 4, and granting it leads straight to the
        // camera intent.
        settings.onRequestPermissionsResult(4, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = nextStarted(settings);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output uri is chosen by the app. writePhoto resolves it into external storage, and
        // the same uri must then be the crop source.
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePhoto(shot);
        shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, null);
        crop(settings, shot);
        idleUntil(() -> "头像上传成功".equals(lastToast()));
    }

    @Test
    public void bankCardRowFollowsTheTwoStatuses() throws Exception {
        signUp("13600136000");
        signIn("13600136000", "abc123");
        SettingsActivity settings = open(SettingsActivity.class, null);
        // The one-element array lets the lambda hand out the started intent. Clicking again on
        // every poll keeps the test independent of when the screen's status queries return.
        Intent[] started = new Intent[1];
        idleUntil(() -> {
            click(settings, R.id.ll_bind_card);
            return (started[0] = nextStarted(settings)) != null;
        });
        assertEquals(ZBankH5Activity.class.getName(), started[0].getComponent().getClassName());
        // A fresh sign-up has neither a depository account nor a card, so the row opens the
        // account registration page.
        assertEquals("存管账户注册", started[0].getStringExtra("type"));
        assertEquals(server.baseUrl() + "api/user/zbankRegister.html", started[0].getStringExtra("url"));

        // the registration page opens the account; coming back reloads the register status only
        post("api/user/zbankRegister.html", "realname=赵六&idcard=110101199003074477&bank_card=6222001234567890");
        // The post above has already run Api.openAccount on the server, which sets both the
        // account flag and the card flag.
        shadowOf(settings).receiveResult(started[0], 801, null);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(settings, R.id.ll_bind_card);
        // The server's card flag is already on, so reaching the bind page shows that only the
        // register status was fetched again.
        Intent bind = nextStarted(settings);
        assertEquals("绑定银行卡", bind.getStringExtra("type"));
        assertEquals(server.baseUrl() + "api/user/bindZbankCard", bind.getStringExtra("url"));

        // coming back from card binding reloads the card status: the row now shows the card info
        shadowOf(settings).receiveResult(bind, 801, null);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(settings, R.id.ll_bind_card);
        // The card status has now been reloaded and reads on, so the row opens the card info
        // screen instead of a web page.
        assertEquals(BindCardInfoActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void logoutDropsTheTokenOpensLoginAndPutsMainOnTheHomeTab() throws Exception {
        signIn("13800138000", "abc123");
        SettingsActivity settings = openFromAccountTab();
        // The valid token is kept so it can be restored after the refused attempt.
        String token = (String) SharedPreferencesUtils.get(settings, "token", "");
        // a refused logout shows the server's msg and keeps the screen
        SharedPreferencesUtils.put(settings, "token", "Bearer expired");
        // No server session has the token just stored, so Api.me refuses with 401 Token过期, the
        // toast awaited next.
        click(settings, R.id.tv_settings_logout);
        idleUntil(() -> "Token过期".equals(lastToast()));
        assertFalse(settings.isFinishing());

        SharedPreferencesUtils.put(settings, "token", token);
        click(settings, R.id.tv_settings_logout);
        // The logout route drops the session and answers 退出登录成功, after which the screen finishes.
        idleUntil(settings::isFinishing);
        assertEquals("退出登录成功", lastToast());
        // The stored token must be gone, so the default "" comes back.
        assertEquals("", SharedPreferencesUtils.get(settings, "token", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertEquals(R.id.rb_home_page, ((RadioGroup) main.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
        uncover(main);
        // Runs the main looper's pending work once main is uncovered, so that the fragment changes
        // are applied before their visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FragmentFactory.getMainFragment(0).isVisible());
        assertTrue(FragmentFactory.getMainFragment(3).isHidden());
    }
}
