/*
 * Exercises four screens against the stub server: the bank-reserved mobile form, the
 * eighteen-question risk assessment with its result page, the feedback form reached from
 * MainActivity's More tab, and the banner web page whose JavaScript alerts carry sign-up commands.
 * Each screen answers only after its server call returns, so the tests wait on toasts, dialogs or
 * finishing. The expected texts are the messages the matching Api routes produce.
 */
package com.evtafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evtafen.R;
import com.evtafen.ui.activity.BankMobileChangeActivity;
import com.evtafen.ui.activity.BannerH5Activity;
import com.evtafen.ui.activity.FeedbackActivity;
import com.evtafen.ui.activity.LoginActivity;
import com.evtafen.ui.activity.MainActivity;
import com.evtafen.ui.activity.RiskAssessmentActivity;
import com.evtafen.ui.activity.RiskAssessmentResultActivity;
import com.evtafen.ui.widget.dialog.MessageDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The bank-reserved mobile, the risk assessment, feedback and the banner page's sign-up. */
public class UserScreensTest extends UserTestBase {

    private static String dialogMessage() throws Exception {
        // Waits for a MessageDialog in particular, since the latest dialog may be of another kind.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_content)).getText().toString();
    }

    @Test
    public void bankMobileChangeSendsTheNewMobileAndClosesOnSuccess() throws Exception {
        // The signed-in user must already have a bound card, or Api.editMobile would refuse with
        // 用户未绑卡.
        signIn("13800138000", "abc123");
        BankMobileChangeActivity activity = open(BankMobileChangeActivity.class, null);
        type(activity, R.id.et_mobile, "13811112222");
        click(activity, R.id.tv_change_bank_mobile);
        idleUntil(activity::isFinishing);
        // The server masks the new mobile, so 13811112222 shows as 138****2222.
        assertEquals("银行预留手机号已修改为138****2222", lastToast());

        BankMobileChangeActivity again = open(BankMobileChangeActivity.class, null);
        type(again, R.id.et_mobile, "13811112222");
        click(again, R.id.tv_change_bank_mobile);
        // The server now holds 13811112222 as the reserved mobile, so sending it again is refused
        // and the screen stays open.
        idleUntil(() -> "新手机号与原手机号相同".equals(lastToast()));
        assertFalse(again.isFinishing());
    }

    private static void answer(RiskAssessmentActivity activity, int option, int next) throws Exception {
        click(activity, option);
        // After the last question there is no 19/18 to show, so finishing also ends the wait.
        idleUntil(() -> activity.isFinishing() || text(activity, R.id.tv_progress).equals(next + "/18"));
    }

    private static int mark(Activity activity, int image) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which tells the
        // agree image apart from the disagree one.
        return shadowOf(((ImageView) activity.findViewById(image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void riskAssessmentScoresBothPartsAndShowsTheirBands() throws Exception {
        signIn("13800138000", "abc123");
        RiskAssessmentActivity activity = open(RiskAssessmentActivity.class, null);
        assertEquals("1/18", text(activity, R.id.tv_progress));
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.tv_pre).getVisibility());
        // Questions 1 to 8 make up the first part, and each is answered with A.
        for (int q = 1; q <= 8; q++) {
            answer(activity, R.id.rl_opt_a, q + 1);
        }
        assertEquals("风险承受能力测试", text(activity, R.id.tv_title));
        // the previous button goes back to question 8 with its answer marked
        answer(activity, R.id.tv_pre, 8);
        assertEquals("风险偏好测试", text(activity, R.id.tv_title));
        assertEquals(R.mipmap.agree, mark(activity, R.id.iv_opt_a));
        assertEquals(R.mipmap.disagree, mark(activity, R.id.iv_opt_b));
        answer(activity, R.id.rl_opt_a, 9);
        for (int q = 9; q <= 18; q++) {
            answer(activity, R.id.rl_opt_d, q + 1);
        }
        assertTrue(activity.isFinishing());
        Intent intent = nextStarted(activity);
        // Eight answers of A are expected to give score1 8, and ten answers of D to give score2
        // 40.
        assertEquals(8, intent.getIntExtra("score1", -1));
        assertEquals(40, intent.getIntExtra("score2", -1));

        RiskAssessmentResultActivity result = open(RiskAssessmentResultActivity.class, intent);
        idleUntil(() -> !text(result, R.id.tv_result_2).isEmpty());
        assertEquals("风险厌恶型", text(result, R.id.tv_result_1));
        assertEquals("非常进取型", text(result, R.id.tv_result_2));
    }

    @Test
    public void riskResultRefusedByTheServerShowsItsMessageAndNoBands() throws Exception {
        // There is no sign-in, so no session matches the request. Api.me then answers 401 Token过期,
        // because only tokens ended by a later sign-in get 验证失败.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskAssessmentResultActivity.class)
                .putExtra("score1", 20).putExtra("score2", 25);
        RiskAssessmentResultActivity result = open(RiskAssessmentResultActivity.class, intent);
        idleUntil(() -> "Token过期".equals(lastToast()));
        // When the server refuses, the band texts stay empty.
        assertEquals("", text(result, R.id.tv_result_1));
    }

    @Test
    public void feedbackFromTheMoreTabShowsTheServersAnswer() throws Exception {
        // Nobody signs in here. Api.feedback looks the user up with meOrNull, so anonymous
        // feedback is accepted.
        MainActivity main = open(MainActivity.class, null);
        ((RadioGroup) main.findViewById(R.id.rg_main)).check(R.id.rb_more);
        idleUntil(() -> main.findViewById(R.id.rl_more_feedback) != null);
        click(main, R.id.rl_more_feedback);
        FeedbackActivity activity = follow(main, FeedbackActivity.class);

        // no content: the server's msg
        type(activity, R.id.et_feedback_contact, "13800138000");
        click(activity, R.id.tv_feedback_confirm);
        // Api.feedback checks the content before anything else, so an empty content gives this
        // message even though a contact was typed.
        assertEquals("请输入反馈内容", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        // reset clears the latest dialog, so dialogMessage waits for the next MessageDialog
        // instead of returning the dismissed one at once.
        ShadowDialog.reset();

        type(activity, R.id.et_feedback_content, "希望增加更多短期标");
        click(activity, R.id.tv_feedback_confirm);
        assertEquals("感谢您的反馈，我们会尽快处理", dialogMessage());
    }

    @Test
    public void bannerPageRegistersThroughItsAlertsAndOpensLoginFilledIn() throws Exception {
        // as the More tab's banner starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerH5Activity.class)
                .putExtra("title", "平台优势").putExtra("url", server.baseUrl() + "api/activity/advantage.html");
        BannerH5Activity activity = open(BannerH5Activity.class, intent);
        WebView webView = activity.findViewById(R.id.wv_banner);
        assertEquals(server.baseUrl() + "api/activity/advantage.html", shadowOf(webView).getLastLoadedUrl());
        // The page is opened without a session, so the Authorization header sent with it is empty.
        assertEquals("", shadowOf(webView).getLastAdditionalHttpHeaders().get("Authorization"));
        WebChromeClient page = shadowOf(webView).getWebChromeClient();

        // Each alert's text is a command name followed by comma-separated arguments. This one asks
        // for a sign-up code for a mobile that is already registered, which Api.requireSmsCode
        // refuses.
        page.onJsAlert(webView, "", "验证码,13800138000", new JsResult(r -> { }));
        idleUntil(() -> "该手机号已注册".equals(lastToast()));
        page.onJsAlert(webView, "", "验证码,13600136000", new JsResult(r -> { }));
        // A new mobile gets a code, and the message masks it as 136****6000.
        idleUntil(() -> "验证码已发送至136****6000".equals(lastToast()));

        // the code the user receives by SMS
        String code = smsCode("13600136000");
        // The confirmation differs from the password. Api.register checks the passwords before the
        // SMS code, so the mismatch message comes first.
        page.onJsAlert(webView, "", "注册提交,13600136000,abc123,abc124," + code, new JsResult(r -> { }));
        idleUntil(() -> "两次输入的密码不一致".equals(lastToast()));
        page.onJsAlert(webView, "", "注册提交,13600136000,abc123,abc123," + code, new JsResult(r -> { }));
        idleUntil(activity::isFinishing);
        assertEquals("注册成功", lastToast());
        // Login is expected to open already filled in with the mobile and password that were just
        // registered.
        Intent login = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginPage = open(LoginActivity.class, login);
        assertEquals("13600136000", text(loginPage, R.id.et_login_account));
        assertEquals("abc123", text(loginPage, R.id.et_login_password));
    }
}
