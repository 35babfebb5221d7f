/*
 * Holds one record of realname, idcard, bank_card and yuliu_mobile strings. Its first three fields
 * match HistoryInfoBean's record, but the types are unrelated, so neither can stand in for the
 * other.
 */
package com.evtafen.bean;

public class UserBankInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String realname;
        private String idcard;
        private String bank_card;
        private String yuliu_mobile;

        public String getRealname() {
            return realname;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getYuliu_mobile() {
            return yuliu_mobile;
        }
    }
}
