/*
 * Holds a response whose data carries one sms_code string, read through a getter.
 */
package com.evtafen.bean;

public class SmsCodeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sms_code;

        public String getSms_code() {
            return sms_code;
        }
    }
}
