/*
 * Holds one user info response: code, msg and a DataBean of sixteen account fields. All sixteen
 * are Strings, amounts and counts included, and nothing converts or checks them. Each getter
 * returns exactly what was last set, or null. UserAccountApi.getUserInfo delivers this bean
 * through its callback.
 */
package com.evtafen.bean;

public class UserInfoBean {

    /**
     * code reads as 0 until it is set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so read it with a null check.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * balance, total_money, frozen, net_income and wait_received_interest are Strings, so
         * arithmetic needs parsing, and an empty or non-numeric value fails only at that point.
         */
        private String balance;
        private String score;
        /**
         * coupon_num, funds_records and invest_records are counts stored as Strings. Compare them
         * as numbers only after parsing, since as text "10" sorts before "9".
         */
        private String coupon_num;
        private String face;
        private String username;
        private String total_money;
        private String funds_records;
        private String mobile;
        /**
         * autobid is a String, the same type as the argument of AutoBidApi.toggleAutoBid.
         */
        private String autobid;
        private String customer_type;
        private String bank_card;
        private String frozen;
        private String net_income;
        private String wait_received_interest;
        private String invest_records;
        /**
         * open_zbank is stored as a String, and the bean does not interpret it.
         */
        private String open_zbank;

        public String getBalance() {
            return balance;
        }

        public String getScore() {
            return score;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public String getFace() {
            return face;
        }

        public String getUsername() {
            return username;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getFunds_records() {
            return funds_records;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAutobid() {
            return autobid;
        }

        public String getCustomer_type() {
            return customer_type;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getFrozen() {
            return frozen;
        }

        public String getNet_income() {
            return net_income;
        }

        public String getWait_received_interest() {
            return wait_received_interest;
        }

        public String getInvest_records() {
            return invest_records;
        }

        public String getOpen_zbank() {
            return open_zbank;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setFunds_records(String funds_records) {
            this.funds_records = funds_records;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setAutobid(String autobid) {
            this.autobid = autobid;
        }

        public void setCustomer_type(String customer_type) {
            this.customer_type = customer_type;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public void setFrozen(String frozen) {
            this.frozen = frozen;
        }

        public void setNet_income(String net_income) {
            this.net_income = net_income;
        }

        public void setWait_received_interest(String wait_received_interest) {
            this.wait_received_interest = wait_received_interest;
        }

        public void setInvest_records(String invest_records) {
            this.invest_records = invest_records;
        }

        public void setOpen_zbank(String open_zbank) {
            this.open_zbank = open_zbank;
        }
    }
}
