/*
 * Pins down MoneyUtils' number forms: grouping by thousands, and how many decimals each form
 * keeps, cutting extra digits off rather than rounding them.
 */
package com.evtafen.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyUtilsTest {

    @Test
    public void formatMoneyGroupsThousandsAndTruncatesToTwoDecimals() {
        assertEquals("1,234,567.89", MoneyUtils.formatMoney("1234567.891"));
        assertEquals("5.50", MoneyUtils.formatMoney("5.5"));
        assertEquals("123.45", MoneyUtils.formatMoney("123.45"));
        assertEquals("1,234.00", MoneyUtils.formatMoney("1234"));
    }

    @Test
    public void oneDecimalAndIntegerFormsDropDigitsWithoutRounding() {
        // Rounding would give 13.0, so 12.9 shows the digits are cut.
        assertEquals("12.9", MoneyUtils.formatMoneyOneDecimal("12.9878"));
        assertEquals("12.0", MoneyUtils.formatMoneyOneDecimal("12"));
        // As a double, 0.1 + 0.2 is 0.30000000000000004, so the extra digits must be dropped.
        assertEquals("0.3", MoneyUtils.formatMoneyOneDecimal(String.valueOf(0.1 + 0.2)));
        // Rounding would give 123,457.
        assertEquals("123,456", MoneyUtils.formatMoneyInteger("123456.54"));
        assertEquals("999", MoneyUtils.formatMoneyInteger("999"));
        assertEquals("1234", MoneyUtils.trimDecimals("1234.99"));
    }

    @Test
    public void plainFormKeepsTwoDecimalsWithoutSeparators() {
        assertEquals("1234.56", MoneyUtils.formatMoneyPlain("1234.567"));
        assertEquals("1234.50", MoneyUtils.formatMoneyPlain("1234.5"));
        assertEquals("1234.00", MoneyUtils.formatMoneyPlain("1234"));
    }
}
