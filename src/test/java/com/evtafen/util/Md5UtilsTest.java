/*
 * Checks Md5Utils.md5 against the known digests of "abc" and "", checks that Chinese input still
 * gives 32 characters, and checks that null gives null.
 */
package com.evtafen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Md5UtilsTest {

    @Test
    public void md5IsLowercaseHexOfUtf8Bytes() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Utils.md5(""));
        assertEquals(32, Md5Utils.md5("中文").length());
        assertNull(Md5Utils.md5(null));
    }
}
