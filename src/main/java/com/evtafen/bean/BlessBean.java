/*
 * Gson target nested two levels deep: data.blessing holds five status strings, one per bless_ key.
 * Reading a status goes through getData().getBlessing(), and either level is null when its key is
 * absent.
 */
package com.evtafen.bean;

public class BlessBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BlessingBean blessing;

        public BlessingBean getBlessing() {
            return blessing;
        }

        public static class BlessingBean {

            /**
             * Each status stays a String as sent; nothing here turns it into a boolean or number.
             */
            private String bless_xin_status;
            private String bless_ji_status;
            private String bless_yuan_status;
            private String bless_jin_status;
            private String bless_fu_status;

            public String getBless_xin_status() {
                return bless_xin_status;
            }

            public String getBless_ji_status() {
                return bless_ji_status;
            }

            public String getBless_yuan_status() {
                return bless_yuan_status;
            }

            public String getBless_jin_status() {
                return bless_jin_status;
            }

            public String getBless_fu_status() {
                return bless_fu_status;
            }
        }
    }
}
