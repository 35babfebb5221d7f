/*
 * Holds a response whose data is one record of realname, idcard and bank_card strings, exposed
 * only through getters with no setters.
 */
package com.evtafen.bean;

public class HistoryInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String realname;
        private String idcard;
        private String bank_card;

        public String getRealname() {
            return realname;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getBank_card() {
            return bank_card;
        }
    }
}
