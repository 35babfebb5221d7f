package com.evtafen.util;

public class FormValidator {

    /**
     * Two or more Chinese characters.
     */
    public static boolean isValidName(String name) {
        return name.matches("[\\u4e00-\\u9fa5]{2,}");
    }

    /**
     * 18-character resident id: 17 digits and a check character (digit or X) that matches the
     * ISO 7064 MOD 11-2 checksum of the first 17.
     */
    public static boolean isValidIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * Same rule as RegexUtils.isPassword: 6-18 letters and digits, both present.
     */
    public static boolean isValidPassword(String password) {
        return RegexUtils.isPassword(password);
    }
}
