package com.evtafen.util;

public class RegexUtils {

    /**
     * 11 digits starting with 1.
     */
    public static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    /**
     * 6-18 letters and digits, with at least one of each (the screens ask for "6-18位数字和字母组合").
     */
    public static boolean isPassword(String password) {
        return password.matches("(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{6,18}");
    }
}
