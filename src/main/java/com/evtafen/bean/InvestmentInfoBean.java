/*
 * Holds one page of investment items under data.data, with last_page giving the final page number.
 * Each item has an int id and wait time, plus strings for title, rates, amounts, deadline and
 * remark. Its fields are a subset of those in HomePageInfoBean.OtherBean, but the two types are
 * unrelated, so code written for one cannot take the other directly.
 */
package com.evtafen.bean;

import java.util.List;

public class InvestmentInfoBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * A primitive int, so it reads 0 if never filled.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String title;
            private String apr;
            private String amount;
            private String can_invested_money;
            private String deadline;
            private String reward_apr;
            private String remark_str;
            /**
             * A primitive int, so an item with no value for it reads 0.
             */
            private int invest_start_wait_time;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getApr() {
                return apr;
            }

            public String getAmount() {
                return amount;
            }

            public String getCan_invested_money() {
                return can_invested_money;
            }

            public String getDeadline() {
                return deadline;
            }

            public String getReward_apr() {
                return reward_apr;
            }

            public String getRemark_str() {
                return remark_str;
            }

            public int getInvest_start_wait_time() {
                return invest_start_wait_time;
            }
        }
    }
}
