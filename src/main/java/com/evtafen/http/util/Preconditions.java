/*
 * Always throws: failWithFormat builds the message with String.format from format and args, then
 * raises IllegalArgumentException.
 */
package com.evtafen.http.util;

/**
 * 初步的错误捕获
 */
public class Preconditions {

    public static void failWithFormat(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
