/*
 * Holds one record of realname, idcard, regsiter_time and notice_mobile strings, which
 * SafeAuthPresenter hands whole to its view.
 */
package com.evtafen.bean;

public class SafeAuthBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String realname;
        private String idcard;
        /**
         * Kept as a string; any date parsing is left to the reader.
         */
        private String regsiter_time;
        private String notice_mobile;

        public String getRealname() {
            return realname;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getRegsiter_time() {
            return regsiter_time;
        }

        public String getNotice_mobile() {
            return notice_mobile;
        }
    }
}
