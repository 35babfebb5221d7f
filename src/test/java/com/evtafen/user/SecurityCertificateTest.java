/*
 * Covers the certificate screens for a signed-in user: the details screen with its masked id and
 * mobile, its three links, and the help page's customer-service dialog. Binding is checked in two
 * stages: the form first checks locally that the name is valid, the id is valid and its
 * confirmation matches; only then does the server check the id before the signed binding page
 * opens. That page loads a URL built from the server's params, sends the stored token as the
 * Authorization header, and shows JavaScript alerts as toasts. A signed page is also opened from
 * hand-made params to check that a base64 signature passes through intact.
 */
package com.evtafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.evtafen.R;
import com.evtafen.bean.RealNameBean;
import com.evtafen.ui.activity.H5Activity;
import com.evtafen.ui.activity.SecurityCertificateActivity;
import com.evtafen.ui.activity.SecurityCertificateH5Activity;
import com.evtafen.ui.activity.SecurityCertificateHelpActivity;
import com.evtafen.ui.activity.SecurityCertificateTripartiteActivity;
import com.evtafen.ui.widget.dialog.CustomServiceDialog;
import com.evtafen.util.SharedPreferencesUtils;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The certificate details, the fuiou binding with its signed page, and the help page. */
public class SecurityCertificateTest extends UserTestBase {

    /**
     * The click must start an H5Activity, and the URL it carries is returned for comparison.
     */
    private static String startedUrl(Activity activity, int button) {
        click(activity, button);
        Intent intent = nextStarted(activity);
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void certificateShowsTheDetailsAndOpensItsPages() throws Exception {
        signIn("13800138000", "abc123");
        SecurityCertificateActivity activity = open(SecurityCertificateActivity.class, null);
        // The details arrive asynchronously; a non-empty name marks the load as done.
        idleUntil(() -> !text(activity, R.id.tv_security_certificate_real_name).isEmpty());
        assertEquals("张三", text(activity, R.id.tv_security_certificate_real_name));
        // The id keeps its first 4 and last 4 characters; the 10 between them become stars, 18
        // characters in all.
        assertEquals("1101**********002X", text(activity, R.id.tv_security_certificate_id));
        // The mobile keeps 3 leading and 4 trailing digits.
        assertEquals("138****8000", text(activity, R.id.tv_security_certificate_mobile));
        // Only the date shape is checked, since the creation time is set by the server.
        assertTrue(text(activity, R.id.tv_security_certificate_create_time).matches("\\d{4}-\\d{2}-\\d{2}.*"));

        String base = server.baseUrl();
        // Each of the three buttons opens an H5 page at its own path on the stub server.
        assertEquals(base + "api/user/fuiouChangeMobile", startedUrl(activity, R.id.tv_security_certificate_exchange));
        assertEquals(base + "api/user/fuiouAuthConfig", startedUrl(activity, R.id.tv_security_certificate_set_sms_content));
        assertEquals(base + "api/user/fuiouLogin", startedUrl(activity, R.id.tv_security_certificate_goto_fuiou));

        click(activity, R.id.iv_right);
        Intent help = nextStarted(activity);
        assertEquals(SecurityCertificateHelpActivity.class.getName(), help.getComponent().getClassName());
        SecurityCertificateHelpActivity helpPage = open(SecurityCertificateHelpActivity.class, help);
        click(helpPage, R.id.tv_security_certificate_help);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The help page's button shows the customer-service dialog.
        assertTrue(dialog instanceof CustomServiceDialog && dialog.isShowing());
    }

    @Test
    public void bindingChecksLocallyThenOnTheServerAndOpensTheSignedPage() throws Exception {
        signIn("13800138000", "abc123");
        SecurityCertificateTripartiteActivity activity = open(SecurityCertificateTripartiteActivity.class, null);
        // Each row is name, id, confirmation and the expected toast. The rows are refused, in
        // order, for a name in Latin letters, an id the form's check rejects, and a confirmation
        // that differs only in the case of the final X.
        String[][] refused = {
                {"Tom", "11010519491231002X", "11010519491231002X", "请输入合法的姓名"},
                {"张三", "110105194912310021", "110105194912310021", "请输入合法的身份证号"},
                {"张三", "11010519491231002X", "11010519491231002x", "两次输入身份证号不一致，请重新输入"},
        };
        for (String[] c : refused) {
            type(activity, R.id.et_security_certificate_real_name, c[0]);
            type(activity, R.id.et_security_certificate_id, c[1]);
            type(activity, R.id.et_security_certificate_id_confirm, c[2]);
            click(activity, R.id.tv_security_certificate_bind);
            // The local checks run synchronously, so the toast is there as soon as the click
            // returns.
            assertEquals(c[3], lastToast());
        }
        // another user's id card: the server refuses
        type(activity, R.id.et_security_certificate_id, "110105194912310038");
        type(activity, R.id.et_security_certificate_id_confirm, "110105194912310038");
        click(activity, R.id.tv_security_certificate_bind);
        idleUntil(() -> "该身份证号已被绑定".equals(lastToast()));
        // The server's refusal starts no page.
        assertNull(nextStarted(activity));

        type(activity, R.id.et_security_certificate_id, "11010519491231002X");
        type(activity, R.id.et_security_certificate_id_confirm, "11010519491231002X");
        click(activity, R.id.tv_security_certificate_bind);
        // The server round trip comes first, so the test waits until a start is recorded before
        // taking it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = nextStarted(activity);
        assertEquals(SecurityCertificateH5Activity.class.getName(), intent.getComponent().getClassName());

        SecurityCertificateH5Activity page = open(SecurityCertificateH5Activity.class, intent);
        WebView webView = page.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Pattern.quote keeps the ? and dots of the fixed part literal. The name arrives
        // percent-encoded as UTF-8, rsa_sign as 64 hex characters, and the serial as FY followed
        // by digits.
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(server.baseUrl() + "fuiou/bind?realname=%E5%BC%A0%E4%B8%89&idcard=11010519491231002X")
                + "&rsa_sign=[0-9a-f]{64}&mchnt_txn_ssn=FY\\d+"));
        // The page sends the stored token unchanged as the Authorization header.
        assertEquals(SharedPreferencesUtils.get(page, "token", ""), shadowOf(webView).getLastAdditionalHttpHeaders().get("Authorization"));
        // A JsResult with an empty listener is enough for the chrome client, which shows the alert
        // text as a toast.
        shadowOf(webView).getWebChromeClient().onJsAlert(webView, url, "绑定成功", new JsResult(r -> { }));
        assertEquals("绑定成功", lastToast());

        // a base64 signature, as an RSA one is, reaches the page as given
        RealNameBean.DataBean signed = new Gson().fromJson("{\"url\":\"" + server.baseUrl() + "fuiou/bind\",\"params\":{\"realname\":\"张三\","
                + "\"idcard\":\"11010519491231002X\",\"rsa_sign\":\"a+b/c9==\",\"mchnt_txn_ssn\":\"FY1\"}}", RealNameBean.DataBean.class);
        // The copied intent keeps the first intent's extras, and the new params replace the
        // server's params.
        SecurityCertificateH5Activity signedPage = open(SecurityCertificateH5Activity.class, new Intent(intent).putExtra("security_certificate_info", signed));
        Uri loaded = Uri.parse(shadowOf((WebView) signedPage.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("张三", loaded.getQueryParameter("realname"));
        // The signature decodes back exactly, + / and = included, so the page encodes these
        // characters where they would otherwise change meaning.
        assertEquals("a+b/c9==", loaded.getQueryParameter("rsa_sign"));
    }
}
