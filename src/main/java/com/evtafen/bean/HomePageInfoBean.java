/*
 * Holds the home page response: two long totals, a day count and three lists that share one item
 * shape. OtherBean defines that shape, and NewbieBean and LongloanBean extend it. Because of this,
 * code that reads OtherBean getters can handle an item from any of the three lists. NewbieBean
 * alone adds setters, which lets a caller fill an item rather than only read it.
 */
package com.evtafen.bean;

import java.util.List;

public class HomePageInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The totals are long rather than int, so values above 2,147,483,647 still fit.
         */
        private long total_invest_money;
        private long total_repay_money;
        private int safe_run_days;
        /**
         * The three lists are never initialized here, so a list that was not filled stays null and
         * callers must check before iterating.
         */
        private List<NewbieBean> newbie;
        private List<OtherBean> other;
        private List<LongloanBean> longloan;

        public long getTotal_invest_money() {
            return total_invest_money;
        }

        public long getTotal_repay_money() {
            return total_repay_money;
        }

        public int getSafe_run_days() {
            return safe_run_days;
        }

        public List<NewbieBean> getNewbie() {
            return newbie;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        public List<LongloanBean> getLongloan() {
            return longloan;
        }

        /** An OtherBean that HomeLoanAdapter also fills from the other lists. */
        public static class NewbieBean extends OtherBean {

            public void setAmount(String amount) {
                super.amount = amount;
            }

            public void setApr(String apr) {
                super.apr = apr;
            }

            public void setCan_invested_money(String can_invested_money) {
                super.can_invested_money = can_invested_money;
            }

            public void setCreate_time(String create_time) {
                super.create_time = create_time;
            }

            public void setDeadline(String deadline) {
                super.deadline = deadline;
            }

            public void setId(int id) {
                super.id = id;
            }

            public void setRisk_level(String risk_level) {
                super.risk_level = risk_level;
            }

            public void setStatus(String status) {
                super.status = status;
            }

            public void setTitle(String title) {
                super.title = title;
            }

            public void setRemark_str(String remark_str) {
                super.remark_str = remark_str;
            }

            /**
             * Takes an int to match the int getter in OtherBean, unlike the other setters, which
             * take strings.
             */
            public void setInvest_start_wait_time(int invest_start_wait_time) {
                super.invest_start_wait_time = invest_start_wait_time;
            }

            public void setReward_apr(String reward_apr) {
                super.reward_apr = reward_apr;
            }
        }

        /**
         * Amounts, rates and dates are all kept as strings, so a caller doing arithmetic or
         * comparisons must parse them first; only id and invest_start_wait_time are ints.
         */
        public static class OtherBean {

            private String amount;
            private String apr;
            private String can_invested_money;
            private String create_time;
            private String deadline;
            /**
             * A primitive int, so it reads 0 when not filled.
             */
            private int id;
            private String risk_level;
            private String status;
            private String title;
            private String remark_str;
            /**
             * Also a primitive int, so it reads 0 when the data has no value for it.
             */
            private int invest_start_wait_time;
            private String reward_apr;

            public String getAmount() {
                return amount;
            }

            public String getApr() {
                return apr;
            }

            public String getCan_invested_money() {
                return can_invested_money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDeadline() {
                return deadline;
            }

            public int getId() {
                return id;
            }

            public String getRisk_level() {
                return risk_level;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getRemark_str() {
                return remark_str;
            }

            public int getInvest_start_wait_time() {
                return invest_start_wait_time;
            }

            public String getReward_apr() {
                return reward_apr;
            }
        }

        /**
         * Adds no members; it is a separate type for the longloan list and shares every getter
         * with OtherBean.
         */
        public static class LongloanBean extends OtherBean {
        }
    }
}
