/*
 * Settings screen that shows the user's avatar, id, name and app version, and sends each tapped
 * row to an avatar change, a password change, the bank-card flows, a custom-line dialog or logout.
 * initData creates a SettingsPresenter and starts three loads. Their callbacks fill the views and
 * the two status fields that startZBankFlow reads. An avatar change runs as a chain of activity
 * results: camera (code 2) or album (code 1) leads to the crop screen (code 3). The crop output in
 * mAvatarFile is decoded, rotated if it came from the camera, shown, written back as JPEG and
 * handed to the presenter for upload. mAvatarFile and mImageUri are set in initData and must exist
 * before any of these steps, and the upload callbacks delete the file afterwards.
 */
package com.evtafen.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.BindCardStatusBean;
import com.evtafen.bean.SettingsBean;
import com.evtafen.bean.ZBankStatusBean;
import com.evtafen.callback.SettingsCallback;
import com.evtafen.event.LogoutEvent;
import com.evtafen.presenter.SettingsPresenter;
import com.evtafen.ui.widget.dialog.ConfirmDialog;
import com.evtafen.ui.widget.dialog.CustomLineDialog;
import com.evtafen.ui.widget.popup.ModifyPsdPopup;
import com.evtafen.ui.widget.popup.PhotoPickPopup;
import com.evtafen.util.ImageLoaderUtils;
import com.evtafen.util.Logger;
import com.evtafen.util.SharedPreferencesUtils;
import com.evtafen.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends BaseActivity implements SettingsCallback {

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.view_divider) View mDivider;
    @BindView(R.id.civ_settings_head) CircleImageView mCivHead;    // 头像
    @BindView(R.id.tv_settings_user_id) TextView mTvUserId;   // 用户id
    @BindView(R.id.tv_settings_user_name) TextView mTvUserName;   // 用户名
    @BindView(R.id.tv_settings_current_version) TextView mTvCurrentVersion;  // 当前版本号

    /**
     * Created in initData; every network request goes through it, and results come back through
     * the SettingsCallback methods at the end of this class.
     */
    private SettingsPresenter mPresenter;
    /**
     * Status string from the last onZBankStatusLoaded; startZBankFlow treats "off" as not
     * registered and does nothing while this is null or empty.
     */
    private String mRegisterStatus;
    /**
     * Status string from the last onBindCardStatusLoaded; "off" sends startZBankFlow to the
     * card-binding page, and any other non-empty value opens BindCardInfoActivity.
     */
    private String mBindCardStatus;
    /**
     * One file, avatar.jpg in the external storage root, used as the camera target (through
     * mImageUri), the crop output, the EXIF source and the upload payload.
     */
    private File mAvatarFile;
    private Uri mImageUri;
    /**
     * Defaults to 0 and is set to 1 in checkCameraPermission; only the value 1 makes case 3 of
     * onActivityResult rotate the cropped bitmap.
     */
    private int mImageSource;


    /**
     * 图片旋转处理
     * @param bitmap 原位图
     * @param degree 旋转角度
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // Rotation is done by drawing into a new bitmap through this matrix; for example, 90
        // degrees on a 300x200 bitmap gives a 200x300 one.
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        Bitmap tempBitmap;
        // An OutOfMemoryError while allocating the rotated copy is caught, so the caller still
        // gets a bitmap: the unrotated original.
        try {
            // 将原位图按照旋转矩阵重新生成新的位图
            tempBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            tempBitmap = null;
        }
        if (tempBitmap == null) {
            tempBitmap = bitmap;
        }

        // The original is recycled only when a new bitmap replaced it; createBitmap may return the
        // source itself (for example with an identity matrix), and recycling that would hand back
        // an unusable bitmap.
        if (bitmap != tempBitmap) {
            bitmap.recycle();
        }
        return tempBitmap;
    }


    /**
     * 保存截取的头像位图
     * @param bitmap 剪裁的位图
     */
    private void saveAvatar(Bitmap bitmap) {
        if (mAvatarFile.exists()) {
            mAvatarFile.delete();
        }

        // On a write failure the loading dialog opened by the caller is closed and no upload
        // happens; otherwise the dialog stays until one of the upload callbacks closes it.
        try {
            BufferedOutputStream fos = new BufferedOutputStream(
                new FileOutputStream(mAvatarFile));

            // Quality 100 is the highest JPEG setting; flush and close run only when compress
            // reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                fos.close();
            }
        } catch (Exception e) {
            dismissLoadingDialog();
            ToastUtils.showShortToast(this, "压缩图片失败");
            return;
        }

        // The upload starts only after the write has finished; the answer arrives in
        // onAvatarUploadSuccess or onAvatarUploadFailed.
        mPresenter.uploadFile(mAvatarFile);
    }


    /**
     * 截取头像
     * @param imageUri uri
     */
    private void cropImage(Uri imageUri) {
        // Uses the implicit crop action; the result comes back to onActivityResult as request code
        // 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Temporary read and write grants let the crop app open a content URI, either the album
        // URI or the FileProvider URI from the camera step.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  // 临时授权
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);  // 临时授权
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");           // 进行修剪
        intent.putExtra("aspectX", 1);    // 宽高比例
        intent.putExtra("aspectY", 1);
        // Asks for a 300x300 square, matching the 1:1 aspect ratio above.
        intent.putExtra("outputX", 300);  // 输出图片的宽高
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        // With return-data false the cropped image is not carried in the result Intent but written
        // to EXTRA_OUTPUT (mAvatarFile), which case 3 then reads through mImageUri.
        intent.putExtra("return-data", false);               // 不以data返回
        intent.putExtra("noFaceDetection", true);            // 不用脸部识别
        intent.putExtra("outputFormat",
            Bitmap.CompressFormat.JPEG);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mAvatarFile));
        startActivityForResult(intent, 3);
    }

    /**
     * 获取版本名称
     * @return String    返回类型
     */
    private String getVersionName() {
        // Starts empty, so the version label stays blank if the package lookup fails.
        String version = "";

        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo
                (mContext.getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * 开启众邦流程
     */
    private void startZBankFlow() {
        // Acts only after both status loads have answered, and the first matching branch wins. An
        // account whose register status is "off" goes to registration before card binding is
        // considered. For example, register "on" with bind "off" opens the binding page with code
        // 7. Each branch has its own request code (6, 7 or 8), so onActivityResult reloads the
        // matching status.
        if (!TextUtils.isEmpty(mRegisterStatus) && !TextUtils.isEmpty(mBindCardStatus)) {
            if ("off".equals(mRegisterStatus)) {
                // 开通存管账户
                Intent intent = new Intent(mContext, ZBankH5Activity.class);
                intent.putExtra("type", "存管账户注册");
                // Page URLs are the base_url string resource plus a fixed path.
                intent.putExtra("url", getString(R.string.base_url) + "api/user/zbankRegister.html");
                startActivityForResult(intent, 6);
            } else if ("off".equals(mBindCardStatus)) {
                // 绑定银行卡
                Intent intent = new Intent(mContext, ZBankH5Activity.class);
                intent.putExtra("type", "绑定银行卡");
                intent.putExtra("url", getString(R.string.base_url) + "api/user/bindZbankCard");
                startActivityForResult(intent, 7);

            } else {    // 绑定过银行卡
                Intent intent = new Intent(mContext, BindCardInfoActivity.class);
                startActivityForResult(intent, 8);
            }
        }
    }


    /**
     * 从相册获取图片
     */
    private void pickFromAlbum() {
        // 利用Intent打开相册
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The result comes back as request code 1, with the chosen image's URI in the Intent data;
        // that URI is then cropped.
        startActivityForResult(intent, 1);
    }


    /**
     * 检测存储权限后调用相机
     */
    private void checkCameraPermission() {
        // 1 表示图片来源为相机
        mImageSource = 1;

        // Runtime permission checks apply from Android M (API 23); below that the camera opens at
        // once. The request with code 4 is answered in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检测是否有该权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

                // 请求该权限
                ActivityCompat.requestPermissions(this, new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    4);
            } else {
                startCamera();
            }
        } else {
            startCamera();
        }
    }


    /**
     * 调用系统相机
     */
    private void startCamera() {
        // The photo is written to mImageUri, so the result Intent carries no image, and case 2 of
        // onActivityResult crops that same URI.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);  // 设置拍摄照片的位置
        startActivityForResult(intent, 2);
    }


    /**
     * 获取图片旋转角度
     * @return int 旋转角度
     */
    private int getImageRotation() {
        try {
            // At this point mAvatarFile holds the crop output, so the orientation is read from the
            // cropped file.
            ExifInterface exifInterface = new ExifInterface(mAvatarFile.getAbsolutePath());
            int imageRotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

            int rotationAngle = 0;
            // Only the three pure-rotation values map to an angle; normal, a missing tag, mirrored
            // values and a read failure all give 0. For example, ORIENTATION_ROTATE_90 gives 90.
            switch (imageRotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }

            return rotationAngle;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * One handler for all six rows, chosen by view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_settings_head, R.id.ll_settings_modify_psd,
        R.id.ll_bind_card, R.id.ll_settings_custom_line, R.id.tv_settings_logout})

    void click(View view) {
        switch (view.getId()) {
            /* 返回上一页 */
            case R.id.ll_back:
                finish();
                break;

            /* 头像设置 */
            case R.id.ll_settings_head:
                // Taking a photo goes through the storage-permission check first; picking from the
                // album goes straight to the picker.
                PhotoPickPopup popup = new PhotoPickPopup(this,
                    "拍照", "从手机相册选择");
                popup.setPhotoPickListener(new PhotoPickPopup.PhotoPickListener() {
                    @Override
                    public void onTakePhoto() {
                        checkCameraPermission();
                    }

                    @Override
                    public void onPickFromAlbum() {
                        pickFromAlbum();
                    }
                });
                // mDivider serves only as the anchor view for the popup's window; Gravity.BOTTOM
                // places the popup at the bottom.
                popup.showAtLocation(mDivider, Gravity.BOTTOM, 0, 0);
                break;

            /* 修改登录密码 */
            case R.id.ll_settings_modify_psd:
                // Of the three options, the first two open local password screens and the third
                // opens a web page in ZBankH5Activity without waiting for a result.
                ModifyPsdPopup psdPopup = new ModifyPsdPopup(this, "通过短信验证修改登录密码",
                    "通过旧密码修改登录密码", "重置众邦交易密码");
                psdPopup.setModifyPsdListener(new ModifyPsdPopup.ModifyPsdListener() {
                    @Override
                    public void onSmsReset() {
                        startActivity(new Intent(mContext,
                            ModifyPswSmsActivity.class));
                    }

                    @Override
                    public void onOldPasswordReset() {
                        startActivity(new Intent(mContext,
                            ModifyPswOldActivity.class));
                    }

                    @Override
                    public void onTradePasswordReset() {
                        Intent intent = new Intent(mContext, ZBankH5Activity.class);
                        intent.putExtra("type", "交易密码重置");
                        intent.putExtra("url", getString(R.string.base_url) + "api/user/resetZbankPass");
                        startActivity(intent);
                    }
                });
                psdPopup.showAtLocation(mDivider, Gravity.BOTTOM, 0, 0);
                break;


            /* 银行卡设置 */
            case R.id.ll_bind_card:
                // Depends on the two statuses loaded in initData; until both have arrived the tap
                // does nothing.
                startZBankFlow();
                break;


            /* 自定义线路 */
            case R.id.ll_settings_custom_line:
                CustomLineDialog customLineDialog = new CustomLineDialog(this);
                customLineDialog.show();
                break;


            /* 退出登录 */
            case R.id.tv_settings_logout:
                // The answer arrives in onLogoutSuccess, which clears the token and leaves this
                // screen.
                mPresenter.logout();
                break;

        }
    }


    /**
     * 获取布局文件id
     * @return int 布局文件id
     */
    @Override protected int getLayoutId() {
        return R.layout.activity_settings;
    }


    /**
     * 控件初始化
     */
    @Override protected void initViews() {
        mTvTitle.setText("设置");
        mDivider.setVisibility(View.INVISIBLE);

        // 获取当前版本
        String versionName = getVersionName();
        // Shows the installed package's versionName, or an empty label if the lookup failed.
        mTvCurrentVersion.setText(versionName);
    }


    /**
     * 数据加载初始化
     */
    @Override protected void initData() {
        // One loading dialog covers three loads, and each of the three loaded callbacks calls
        // dismissLoadingDialog.
        showLoadingDialog();

        mPresenter = new SettingsPresenter(this);
        mPresenter.loadSettings();
        mPresenter.loadZBankStatus();
        mPresenter.loadBindCardStatus();

        // The file and URI must be set here, before any avatar action, because the camera, crop,
        // decode, rotation and upload steps all use them.
        mAvatarFile = new File(Environment.getExternalStorageDirectory(), "avatar.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 判断SDK版本
            // 第二个参数为FileProvider的authority
            mImageUri = FileProvider.getUriForFile(this,
                "com.evtafen.fileProvider", mAvatarFile);
        } else {
            mImageUri = Uri.fromFile(mAvatarFile);
        }

        Logger.debug("SettingsActivity", "init = " + mImageUri.toString());
    }


    /**
     * 事件处理逻辑
     */
    @Override protected void initListeners() {

    }


    /**
     * 获取图片回调
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 album, 2 camera, 3 crop, 6 registration page, 7 card-binding page, 8
        // bound-card info.
        switch (requestCode) {
            /* 调用相册 */
            case 1:
                // Any result other than cancel is taken as a pick; the chosen URI is in data.
                if (resultCode != RESULT_CANCELED) {
                    cropImage(data.getData());
                    Logger.debug("SettingsActivity", "album = " + data.getData().toString());
                }
                break;


            /* 调用相机 */
            case 2:
                if (resultCode != RESULT_CANCELED) {
                    // The camera wrote to mImageUri, so that URI is cropped and data is not read.
                    cropImage(mImageUri);
                }
                break;


            /* 剪裁图片 */
            case 3:
                if (resultCode != RESULT_CANCELED) {
                    Bitmap bitmap;
                    // mImageUri and the crop output are the same file, so this decodes the cropped
                    // square; if opening or decoding throws, a toast is shown and nothing is
                    // saved.
                    try {
                        bitmap = BitmapFactory.decodeStream(
                            getContentResolver().openInputStream(mImageUri));
                    } catch (Exception e) {
                        ToastUtils.showShortToast(this, "获取图片失败");
                        return;
                    }

                    // Only camera photos are rotated, by their EXIF angle; for example, a
                    // ROTATE_90 tag turns the bitmap 90 degrees before it is shown and saved.
                    if (mImageSource == 1) {
                        // 旋转图片
                        bitmap = rotateBitmap(bitmap, getImageRotation());
                    }
                    mCivHead.setImageBitmap(bitmap);

                    // 保存图片
                    showLoadingDialog();
                    // The loading dialog shown just before stays open until a save failure or an
                    // upload callback closes it.
                    saveAvatar(bitmap);
                }
                break;


            /* 存管账户注册回调 */
            case 6:
                // Codes 6 to 8 reload whatever the result code, so leaving the web page by any
                // means refreshes the status that startZBankFlow reads next time.
                showLoadingDialog();
                mPresenter.loadZBankStatus();
                break;


            case 7:
                showLoadingDialog();
                // Card binding changes the card status, so only that status is reloaded.
                mPresenter.loadBindCardStatus();
                break;


            case 8:
                showLoadingDialog();
                mPresenter.loadBindCardStatus();
                break;
        }
    }


    /**
     * 权限获取结果回调
     */
    @Override public void onRequestPermissionsResult(int requestCode,
                                                     @NonNull String[] permissions,
                                                     @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 4 is the first request from checkCameraPermission. A denial shows a dialog that can
        // ask again with code 5, and a denial of that only shows a long toast, so one tap prompts
        // at most twice.
        switch (requestCode) {
            /* 存储权限 */
            case 4:
                // 判断该权限是否授权成功
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 已获取到权限
                    startCamera();
                } else {
                    // 弹出询问弹窗
                    ConfirmDialog dialog = new ConfirmDialog(this,
                            "存储空间权限未授权，无法开启相机功能");
                    // Confirming asks again with code 5, so the repeated answer is handled by the
                    // branch below.
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // 再次申请权限
                            ActivityCompat.requestPermissions(SettingsActivity.this, new String[]
                                    {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                5);
                        }
                    });
                    dialog.show();
                }
                break;


            /* 权限被禁止后回调 */
            case 5:
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 已获取到权限
                    startCamera();
                } else {
                    ToastUtils.showLongToast(this,
                        "存储空间权限未授权，无法开启相机功能，请开启存储空间权限");
                }
                break;

        }
    }



    /**
     * Removes the stored token, opens the login screen and posts a LogoutEvent on the default
     * EventBus before closing this screen.
     */
    @Override
    public void onLogoutSuccess(BaseBean logoutBean) {
        // 清除本地token
        SharedPreferencesUtils.remove(this,
            "token");

        ToastUtils.showShortToast(this, logoutBean.getMsg());
        startActivity(new Intent(this, LoginActivity.class));

        EventBus.getDefault().post(new LogoutEvent());

        finish();
    }


    @Override
    public void onBindCardStatusLoaded(BindCardStatusBean bindCardStatusBean) {
        dismissLoadingDialog();
        // Stored only for startZBankFlow; no view shows it.
        mBindCardStatus = bindCardStatusBean.getData().getStatus();
    }


    @Override
    public void onSettingsLoaded(SettingsBean settingsBean) {
        dismissLoadingDialog();

        SettingsBean.DataBean data = settingsBean.getData();

        // Loads the face image into the round avatar view; the id is numeric, so it is converted
        // to text.
        ImageLoaderUtils.loadImage(this, data.getFace(), mCivHead);
        mTvUserId.setText(String.valueOf(data.getId()));
        mTvUserName.setText(data.getUsername());
    }


    @Override
    public void onZBankStatusLoaded(ZBankStatusBean zBankStatusBean) {
        dismissLoadingDialog();
        mRegisterStatus = zBankStatusBean.getData().getStatus();
    }


    @Override public void onError(String error) {
        ToastUtils.showShortToast(this, error);
    }


    @Override
    public void onAvatarUploadSuccess(BaseBean uploadBean) {
        // The local JPEG is deleted after a successful upload, just as after a failed one; the
        // next avatar change writes it again.
        dismissLoadingDialog();

        // 删除头像文件
        if (mAvatarFile.exists()) {
            mAvatarFile.delete();
        }

        ToastUtils.showShortToast(this, uploadBean.getMsg());
    }


    @Override
    public void onAvatarUploadFailed(String error) {
        dismissLoadingDialog();

        // 删除头像文件
        if (mAvatarFile.exists()) {
            mAvatarFile.delete();
        }

        ToastUtils.showShortToast(this, error);
    }


    /**
     * Only closes the loading dialog; nothing is shown to the user.
     */
    @Override public void onRequestFailed(String error) {
        dismissLoadingDialog();
    }

}
