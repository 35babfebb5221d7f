/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters, or null if
 * anything throws, including a null input.
 */
package com.evtafen.util;

import java.security.MessageDigest;

public class Md5Utils {
    /**
     * 计算字符串的md5摘要
     */
    public static String md5(String str) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] btInput = str.getBytes("UTF8");
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char[] cStr = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // >>> binds tighter than &, so the sign-extended byte is shifted and then masked
                // to its high nibble. For example, byte 0xAB gives 0xA ('a'), then its low nibble
                // gives 'b'.
                cStr[k++] = hexDigits[byte0 >>> 4 & 0xf];
                cStr[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(cStr);
        } catch (Exception e) {
            return null;
        }
    }
}
