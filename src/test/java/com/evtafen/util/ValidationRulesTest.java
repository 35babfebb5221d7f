/*
 * Checks the input rules of RegexUtils and FormValidator for the mobile, the password, the real
 * name and the ID card number.
 */
package com.evtafen.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationRulesTest {

    @Test
    public void mobileIsElevenDigitsStartingWithOne() {
        assertTrue(RegexUtils.isMobile("13800138000"));
        assertFalse(RegexUtils.isMobile("1380013800"));
        assertFalse(RegexUtils.isMobile("23800138000"));
        assertFalse(RegexUtils.isMobile("1380013800a"));
    }

    @Test
    public void passwordNeedsSixToEighteenLettersAndDigitsMixed() {
        assertTrue(RegexUtils.isPassword("abc123"));
        // Eighteen characters is the upper bound; five and nineteen characters below are rejected.
        assertTrue(FormValidator.isValidPassword("abcdefghijklmnop12"));
        assertFalse(RegexUtils.isPassword("ab123"));
        assertFalse(RegexUtils.isPassword("abcdefghijklmnop123"));
        assertFalse(RegexUtils.isPassword("abcdefg"));
        assertFalse(RegexUtils.isPassword("1234567"));
        // A space is neither a letter nor a digit.
        assertFalse(RegexUtils.isPassword("abc 123"));
    }

    @Test
    public void realNameAndIdCardRules() {
        assertTrue(FormValidator.isValidName("张三"));
        assertFalse(FormValidator.isValidName("张"));
        assertFalse(FormValidator.isValidName("Zhang San"));
        // These three numbers share their first 17 characters, so only the last one decides,
        // checked against the rest; a lowercase x counts as X.
        assertTrue(FormValidator.isValidIdCard("11010519491231002X"));
        assertTrue(FormValidator.isValidIdCard("11010519491231002x"));
        assertFalse(FormValidator.isValidIdCard("110105194912310021"));
        // Sixteen characters is too short.
        assertFalse(FormValidator.isValidIdCard("1101051949123100"));
    }
}
