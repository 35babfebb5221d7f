/*
 * Returns a fixed channel name. The literal is never empty, so the result is always the literal
 * with the dotted suffix appended.
 */
package com.evtafen.util;

import android.text.TextUtils;

public class ChannelUtils {

    public static String getChannel() {
        String channel = "yingyongshichang";
        if (!TextUtils.isEmpty(channel)) {
            channel += ".huawei";
        } else {
            channel = "";
        }
        return channel;
    }
}
