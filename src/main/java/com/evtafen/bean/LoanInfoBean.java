/*
 * Holds the detail record for one loan: an int id and fifteen string fields covering title, rates,
 * risk level, deadline, loan_way, lock, amounts, remark, schedule, create_time, repay method,
 * invest_ok_count and repay_details. Every value except id is a string. A caller that treats
 * invest_ok_count or invest_schedule as a number must parse it first and allow for a null field.
 */
package com.evtafen.bean;

public class LoanInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 when not filled, and a caller cannot tell that apart from
         * a real id of 0.
         */
        private int id;
        private String title;
        private String apr;
        private String reward_apr;
        private String risk_level;
        private String deadline;
        private String loan_way;
        private String lock;
        private String amount;
        private String can_invested_money;
        private String remark_str;
        private String invest_schedule;
        private String create_time;
        private String repay_method;
        private String invest_ok_count;
        /**
         * Kept as one string; any structure inside it is left to the reader to parse.
         */
        private String repay_details;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getApr() {
            return apr;
        }

        public String getReward_apr() {
            return reward_apr;
        }

        public String getRisk_level() {
            return risk_level;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getLoan_way() {
            return loan_way;
        }

        public String getLock() {
            return lock;
        }

        public String getAmount() {
            return amount;
        }

        public String getCan_invested_money() {
            return can_invested_money;
        }

        public String getRemark_str() {
            return remark_str;
        }

        public String getInvest_schedule() {
            return invest_schedule;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRepay_method() {
            return repay_method;
        }

        public String getInvest_ok_count() {
            return invest_ok_count;
        }

        public String getRepay_details() {
            return repay_details;
        }
    }
}
