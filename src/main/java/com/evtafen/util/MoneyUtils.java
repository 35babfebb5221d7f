/*
 * Formats money strings by text manipulation only. Each method splits the input on '.', keeps the
 * integer part, and pads or truncates the fraction without rounding. formatMoney and
 * formatMoneyInteger group the integer part with addThousandsSeparators; the other methods leave
 * it as is.
 */
package com.evtafen.util;

/**
 * MoneyUtils
 * <p/>
 * 金额格式化类
 */
public class MoneyUtils {

    /**
     * 整数部分每三位加","，保留两位小数
     */
    public static String formatMoney(String moneyStr){
        String money = "0.00";
        String[] moneyArr = null;
        try{
            // Without a dot, moneyArr has one element, so moneyArr[1] throws and the catch formats
            // the whole string: "1234" becomes "1,234.00". split drops a trailing dot, so "1234."
            // takes the same path.
            moneyArr = moneyStr.split("\\.");
            if(moneyArr[1].length() == 0){
                money = MoneyUtils.addThousandsSeparators(moneyArr[0])+".00";
            }else if(moneyArr[1].length() == 1){
                money = MoneyUtils.addThousandsSeparators(moneyArr[0])+"."+moneyArr[1]+"0";
            }else if(moneyArr[1].length() == 2){
                money = MoneyUtils.addThousandsSeparators(moneyArr[0])+"."+moneyArr[1];
            }else if(moneyArr[1].length()>2){
                // Extra digits are cut, not rounded: "1234.567" gives "1,234.56".
                money = MoneyUtils.addThousandsSeparators(moneyArr[0])+"."+moneyArr[1].substring(0, 2);
            }
        }catch (Exception e){
            // A null input fails again here, so the NullPointerException from
            // addThousandsSeparators leaves the method.
            money = MoneyUtils.addThousandsSeparators(moneyStr)+".00";
        }
        return money ;
    }
    /***
     * 金额格式化
     * @param moneyStr  传入金额的字符串格式，如12.9878，例子中会返回12.9
     * @return 例:若传入金语为123456.54321 ，则返回"123456.5"
     */
    public static String formatMoneyOneDecimal(String moneyStr){
        String money = "0.0";
        String[] moneyArr = null;
        try{
            moneyArr = moneyStr.split("\\.");
            if(moneyArr[1].length() == 0){
                money = moneyArr[0]+".0";
            }else {
                money = moneyArr[0]+"."+moneyArr[1].substring(0,1);
            }
        }catch (Exception e){
            // Input without a dot lands here, so "5" gives "5.0".
            money = moneyStr+".0";
        }
        return money ;
    }

    /***
     * 金额格式化
     * @param moneyStr  传入金额的字符串格式，如12.9878，例子中会返回12
     * @return 例:若传入金语为123456.54321 ，则返回"123,456"
     */
    public static String formatMoneyInteger(String moneyStr){
        String money = "0";
        String[] moneyArr = null;
        try{
            moneyArr = moneyStr.split("\\.");
            // Any fraction is dropped: "1234.9" gives "1,234".
            money = MoneyUtils.addThousandsSeparators(moneyArr[0]);

        }catch (Exception e){
            money = MoneyUtils.addThousandsSeparators(moneyStr);
        }
        return money ;
    }
    /**
     * 每三个字符添加一个","符号
     *
     * @param num
     *            作为string传入
     */
    public static String addThousandsSeparators(String num) {
        // Works right to left by reversing, cutting groups of three and reversing back. "1234567"
        // reverses to "7654321", becomes "765,432,1", and reverses to "1,234,567".
        StringBuilder buffer = new StringBuilder(num);
        StringBuilder resultBuffer = new StringBuilder();
        buffer = buffer.reverse();
        String buff = buffer.toString();
        String result = "";
        //每三个字符添加一个","符号
        for (int i = 0; i < buff.length(); i++) {
            // Once fewer than three characters remain, the rest is appended. For lengths divisible
            // by three this appends "" after a trailing comma, which the step below strips, so
            // "123456" gives "123,456".
            if (i * 3 + 3 > buff.length()) {
                result += buff.substring(i * 3, buff.length());
                break;
            }
            result += buff.substring(i * 3, i * 3 + 3) + ",";
        }
        //去掉末尾","
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        //反转并返回现实需要的结果
        resultBuffer = resultBuffer.append(result);
        resultBuffer = resultBuffer.reverse();
        return resultBuffer.toString();
    }
    /**
     * 去除输入字符串小数点后面的内容，只保留整数部分
     */
    public static String trimDecimals(String moneyStr) {
        String money;
        try {
            // A null input is caught and returned as null, and "12.9" gives "12".
            money = moneyStr.split("\\.")[0];
        } catch (Exception e) {
            money = moneyStr;
        }
        return money;
    }

    /**
     * 保留两位小数，不加千位分隔符
     */
    public static String formatMoneyPlain(String moneyStr) {
        String money = "0.00";
        String[] moneyArr = null;
        try {
            moneyArr = moneyStr.split("\\.");
            if (moneyArr[1].length() == 0) {
                money = moneyArr[0] + ".00";
            } else if (moneyArr[1].length() == 1) {
                money = moneyArr[0] + "." + moneyArr[1] + "0";
            } else if (moneyArr[1].length() > 1) {
                // There is no thousands grouping here: "1234.5" gives "1234.50" and "1234.567"
                // gives "1234.56".
                money = moneyArr[0] + "." + moneyArr[1].substring(0, 2);
            }
        } catch (Exception e) {
            money = moneyStr + ".00";
        }
        return money;
    }

}
