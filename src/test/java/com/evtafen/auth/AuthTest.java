/*
 * Drives the sign-in screens against the test server: login, registration with an SMS code, a
 * forgotten password, and password change by old password or by SMS. Each test types into fields
 * and clicks views. It then waits on the main looper until a toast, a finishing activity or a
 * started intent shows the outcome. The token in shared preferences tells whether a session
 * exists. SMS codes are read on the server side, because the user has to type them in. Password
 * changes are confirmed by logging in straight against the server's login endpoint.
 */
package com.evtafen.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.evtafen.AppTestBase;
import com.evtafen.R;
import com.evtafen.ui.activity.ForgetPswActivity;
import com.evtafen.ui.activity.FuActivity;
import com.evtafen.ui.activity.InvestmentDetailActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.ModifyPswOldActivity;
import com.evtafen.ui.activity.ModifyPswSmsActivity;
import com.evtafen.ui.activity.RegisterActivity;
import com.evtafen.ui.activity.SettingsActivity;
import com.evtafen.ui.fragment.FragmentFactory;
import com.evtafen.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** Login, register, forgotten password, and the two password changes. */
public class AuthTest extends AppTestBase {

    /**
     * Returns the token the app stores under the key token; the default is the empty string, so
     * empty means there is no session.
     */
    private static String token() {
        return (String) SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "token", "");
    }

    /**
     * Toasts often follow a server reply, so this waits on the looper until the latest toast
     * equals the text rather than checking once.
     */
    private static void waitToast(String text) throws Exception {
        idleUntil(() -> text.equals(lastToast()));
    }

    /**
     * Logs in over HTTP without any screen; a body containing "code":200 counts as success, and
     * the body is the assertion message so that a mismatch shows the reply.
     */
    private void serverLogin(String mobile, String password, boolean works) throws Exception {
        String body = post("api/login/android", "username=" + mobile + "&password=" + password);
        assertEquals(body, works, body.contains("\"code\":200"));
    }

    /**
     * The intent may be null or may carry a tag; the server's reply is not awaited here.
     */
    private LoginActivity login(Intent intent, String mobile, String password) throws Exception {
        LoginActivity login = open(LoginActivity.class, intent);
        type(login, R.id.et_login_account, mobile);
        type(login, R.id.et_login_password, password);
        click(login, R.id.tv_login);
        return login;
    }

    /** Settings → 修改密码 popup → the given row; returns the screen it opens. */
    private Intent fromPasswordPopup(int row) throws Exception {
        // Changing a password needs a session, so one is made first.
        signIn("13800138000", "abc123");
        SettingsActivity settings = open(SettingsActivity.class, null);
        click(settings, R.id.ll_settings_modify_psd);
        // The popup is taken as the latest popup window shown; performClick returns true only if
        // the row has a click listener, so the assertion also proves the row is wired.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.getContentView().findViewById(row).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(settings);
    }

    @Test
    public void loginFromAccountTabShowsAccount() throws Exception {
        // MainActivity is built through a controller so that it can be paused, stopped and
        // restarted around the login screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        try {
            main.findViewById(R.id.rb_account).performClick();
            Intent intent = nextStarted(main);
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
            LoginActivity login = open(LoginActivity.class, intent);
            // MainActivity goes to the background, as it would while LoginActivity is in front.
            controller.pause().stop();
            idleUntil(() -> ((ImageView) login.findViewById(R.id.img)).getDrawable() != null);
            type(login, R.id.et_login_account, "13800138000");
            type(login, R.id.et_login_password, "abc123");
            click(login, R.id.tv_login);
            idleUntil(login::isFinishing);
            // A successful login stores "Bearer " followed by one run of non-space characters.
            assertTrue(token().matches("Bearer \\S+"));
            assertEquals("登录成功", lastToast());
            // The account tab is already checked when login finishes, before MainActivity is back
            // in front.
            assertTrue(((RadioButton) main.findViewById(R.id.rb_account)).isChecked());
            // The account fragment, main fragment 3, is added and shown only after MainActivity
            // restarts and resumes.
            controller.restart().resume();
            idleUntil(() -> {
                Fragment account = FragmentFactory.getMainFragment(3);
                return account.isAdded() && !account.isHidden();
            });
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void loginTagsLeadBackAndWrongInputIsRefused() throws Exception {
        // local checks: nothing is sent
        LoginActivity login = login(null, "1380013800", "abc123");
        assertEquals("请输入正确的手机号码", lastToast());
        type(login, R.id.et_login_account, "13800138000");
        // abcdef has only letters, and the password rule asks for digits and letters together.
        type(login, R.id.et_login_password, "abcdef");
        click(login, R.id.tv_login);
        assertEquals("密码格式不正确,请输入6-18位数字和字母组合密码", lastToast());
        // the server's refusal
        type(login, R.id.et_login_password, "abc999");
        click(login, R.id.tv_login);
        waitToast("密码错误");
        assertEquals("", token());
        assertFalse(login.isFinishing());

        // from a loan's bid button: back to the loan, no toast or event
        InvestmentDetailActivity detail = open(InvestmentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvestmentDetailActivity.class).putExtra("loan_id", 3));
        idleUntil(() -> detail.findViewById(R.id.tv_investment_detail_bid).isEnabled());
        click(detail, R.id.tv_investment_detail_bid);
        // tag_invest_detail tells LoginActivity where it was opened from.
        Intent intent = nextStarted(detail);
        assertEquals("tag_invest_detail", intent.getStringExtra("tag"));
        // Toasts are reset so that the null check below sees only what this login shows.
        ShadowToast.reset();
        LoginActivity back = login(intent, "13800138000", "abc123");
        idleUntil(back::isFinishing);
        // With that tag, a successful login just finishes and starts no other screen.
        assertNull(nextStarted(back));
        assertNull(lastToast());
        assertFalse(token().isEmpty());

        // from the banner: FuActivity opens
        LoginActivity banner = login(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("tag", "tag_banner"), "13800138000", "abc123");
        idleUntil(banner::isFinishing);
        assertEquals(FuActivity.class.getName(), nextStarted(banner).getComponent().getClassName());
    }

    @Test
    public void loginWithTheServerGoneSaysWhy() throws Exception {
        // With the server stopped the request cannot connect, and the toast carries the
        // exception's name.
        server.stop();
        LoginActivity login = login(null, "13800138000", "abc123");
        idleUntil(() -> lastToast() != null && lastToast().contains("ConnectException"));
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void registerFromLoginThenLoginFilledIn() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_login_register);
        RegisterActivity register = open(RegisterActivity.class, nextStarted(login));
        type(register, R.id.et_register_mobile, "13600136000");
        click(register, R.id.tv_register_send_sms);
        // The send button is disabled right after the click, before the server answers.
        assertFalse(register.findViewById(R.id.tv_register_send_sms).isEnabled());
        // the code comes by SMS only: the user types it
        idleUntil(() -> server.smsCode("register", "13600136000") != null);
        // Once the code exists on the server and the reply has had time to arrive, the button is
        // still disabled for its countdown and the code field is still empty.
        idleFor(300);
        assertFalse(register.findViewById(R.id.tv_register_send_sms).isEnabled());
        assertEquals("", text(register, R.id.et_register_identify_code));
        type(register, R.id.et_register_identify_code, server.smsCode("register", "13600136000"));
        type(register, R.id.et_register_password, "new123");
        type(register, R.id.et_register_password_confirm, "new123");
        click(register, R.id.tv_register);
        idleUntil(register::isFinishing);
        assertEquals("注册成功", lastToast());

        // RegisterActivity's next intent reopens login with the new mobile and password already
        // filled in.
        LoginActivity filled = open(LoginActivity.class, nextStarted(register));
        assertEquals("13600136000", text(filled, R.id.et_login_account));
        assertEquals("new123", text(filled, R.id.et_login_password));
        click(filled, R.id.tv_login);
        idleUntil(filled::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void registerChecksLocallyAndShowsServerRefusal() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, null);
        // 2360013600 fails the local mobile check; the button stays enabled because nothing was
        // sent.
        type(register, R.id.et_register_mobile, "2360013600");
        click(register, R.id.tv_register_send_sms);
        assertEquals("请输入正确的手机号码", lastToast());
        assertTrue(register.findViewById(R.id.tv_register_send_sms).isEnabled());

        type(register, R.id.et_register_mobile, "13600136000");
        type(register, R.id.et_register_password, "new123");
        type(register, R.id.et_register_password_confirm, "new456");
        type(register, R.id.et_register_identify_code, "123456");
        click(register, R.id.tv_register);
        waitToast("两次输入的密码不一致");
        type(register, R.id.et_register_password_confirm, "new123");
        // After a tap on the agree row, register is refused with the agreement prompt, so the
        // agreement starts out on and the tap turns it off.
        click(register, R.id.ll_register_agree);
        click(register, R.id.tv_register);
        assertEquals("请点击“我已阅读并同意隐私协议”", lastToast());

        // a taken mobile: the server's msg, and the send button is usable again
        type(register, R.id.et_register_mobile, "13800138000");
        click(register, R.id.tv_register_send_sms);
        waitToast("该手机号已注册");
        assertTrue(register.findViewById(R.id.tv_register_send_sms).isEnabled());
        // The label goes back to its idle text and does not show a countdown.
        assertEquals("获取验证码", text(register, R.id.tv_register_send_sms));
    }

    @Test
    public void forgottenPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_login_forget_psw);
        ForgetPswActivity forget = open(ForgetPswActivity.class, nextStarted(login));
        type(forget, R.id.et_forget_psw_mobile, "13800138000");
        // Reset so that the null check after sending proves the send shows no toast.
        ShadowToast.reset();
        click(forget, R.id.tv_forget_psw_send_sms);
        idleUntil(() -> server.smsCode("getpwd", "13800138000") != null);
        idleFor(300);
        assertNull(lastToast());
        assertEquals("", text(forget, R.id.et_forget_psw_code));
        type(forget, R.id.et_forget_psw_code, server.smsCode("getpwd", "13800138000"));
        type(forget, R.id.et_forget_psw_new, "new456");
        // new457 differs from new456 in one digit, and the mismatch is refused at once, with no
        // wait for a reply.
        type(forget, R.id.et_forget_psw_again, "new457");
        click(forget, R.id.tv_forget_psw_confirm);
        assertEquals("两次输入密码不一致，请重新输入", lastToast());
        type(forget, R.id.et_forget_psw_again, "new456");
        click(forget, R.id.tv_forget_psw_confirm);
        waitToast("密码重置成功");

        click(forget, R.id.ll_back);
        // After the reset the old password abc123 is refused, and only new456 then logs in.
        LoginActivity again = login(nextStarted(forget), "13800138000", "abc123");
        waitToast("密码错误");
        type(again, R.id.et_login_password, "new456");
        click(again, R.id.tv_login);
        idleUntil(again::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void changePasswordWithTheOldOne() throws Exception {
        ModifyPswOldActivity modify = open(ModifyPswOldActivity.class, fromPasswordPopup(R.id.tv_modify_psd_old));
        type(modify, R.id.et_modify_psw_old, "abc999");
        type(modify, R.id.et_modify_psw_new, "new789");
        type(modify, R.id.et_modify_psw_again, "new789");
        click(modify, R.id.tv_modify_psw_confirm);
        waitToast("原密码错误");

        type(modify, R.id.et_modify_psw_old, "abc123");
        click(modify, R.id.tv_modify_psw_confirm);
        waitToast("密码修改成功");
        // On success the old-password field is cleared.
        assertEquals("", text(modify, R.id.et_modify_psw_old));
        // The change is checked on the server: new789 now logs in and abc123 no longer does.
        serverLogin("13800138000", "new789", true);
        serverLogin("13800138000", "abc123", false);
    }

    @Test
    public void changePasswordBySms() throws Exception {
        ModifyPswSmsActivity modify = open(ModifyPswSmsActivity.class, fromPasswordPopup(R.id.tv_modify_psd_sms));
        // Opening the screen sends a code at once; the content line shows the mobile with its
        // middle four digits masked.
        idleUntil(() -> text(modify, R.id.tv_modify_psw_content).startsWith("验证码已发送至138****8000"));
        idleFor(300);
        assertFalse(modify.findViewById(R.id.tv_modify_psw_send).isEnabled());
        assertEquals("", text(modify, R.id.et_modify_psw_code));
        type(modify, R.id.et_modify_psw_code, server.smsCode("getpwd", "13800138000"));
        type(modify, R.id.et_modify_psw_new, "sms789");
        type(modify, R.id.et_modify_psw_again, "sms789");
        click(modify, R.id.tv_modify_psw_confirm);
        waitToast("密码修改成功");
        serverLogin("13800138000", "sms789", true);
    }

    @Test
    public void smsRefusedThenResendCountsDownOnceASecond() throws Exception {
        // without a session the code is refused and 发送 is usable again
        ModifyPswSmsActivity modify = open(ModifyPswSmsActivity.class, null);
        waitToast("Token过期");
        assertTrue(modify.findViewById(R.id.tv_modify_psw_send).isEnabled());
        assertEquals("重新发送", text(modify, R.id.tv_modify_psw_send));

        signIn("13800138000", "abc123");
        click(modify, R.id.tv_modify_psw_send);
        assertFalse(modify.findViewById(R.id.tv_modify_psw_send).isEnabled());
        idleUntil(() -> modify.findViewById(R.id.tv_modify_psw_content).getVisibility() == View.VISIBLE);
        // Idling 1.5 seconds lands the clock between two ticks, so the reading below does not race
        // a tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Keeps only the digits of a label such as (57)秒, which gives 57.
        int before = Integer.parseInt(text(modify, R.id.tv_modify_psw_send).replaceAll("\\D", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three more seconds must lower the count by exactly three, one per second; for example 57
        // becomes (54)秒.
        assertEquals("(" + (before - 3) + ")秒", text(modify, R.id.tv_modify_psw_send));
    }
}
