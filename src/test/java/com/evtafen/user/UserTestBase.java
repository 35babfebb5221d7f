/*
 * Adds raw HTTP access to the stub server on top of AppTestBase, sending the token the app has
 * stored so that requests act as the signed-in user. signUp builds on smsCode: it requests a code,
 * reads it back from the server, then posts the registration form.
 */
package com.evtafen.user;

import com.evtafen.AppTestBase;
import com.evtafen.util.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Reaches the stand-in server as the app's own sign-up does. */
abstract class UserTestBase extends AppTestBase {

    String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", (String) SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "token", ""));
        // The \A delimiter makes the whole body a single token. An empty body would make next
        // throw NoSuchElementException.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /** The sign-up code the server sends the mobile by SMS. */
    String smsCode(String mobile) throws Exception {
        get("api/requireSmsCode?mobile=" + mobile + "&type=register&code=0123456789abcdef0123456789abcdef");
        // The 32-hex code only has to match the shape that Api.requireSmsCode checks, and the
        // issued code is then read from the server.
        return server.smsCode("register", mobile);
    }

    /** A new user, signed up on the server the way RegisterActivity does. */
    void signUp(String mobile) throws Exception {
        String code = smsCode(mobile);
        // Api.register requires agree=1, an empty inviter skips the inviter check, and abc123
        // meets its password rule.
        post("api/register/v2", "device=android&mobile=" + mobile + "&password=abc123&password_confirmation=abc123&smscode="
                + code + "&agree=1&inviter=&reg_source=&app_market=");
    }
}
