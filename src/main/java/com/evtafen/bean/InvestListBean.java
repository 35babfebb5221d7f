/*
 * Holds one page of a paged list. Here last_page gives the final page number, and the inner data
 * list holds that page's records. Each record has a loan id plus strings for title, status,
 * loan_way, deadline, apr, risk_level, money, coupon, income and create_time. The data nests
 * twice, as data.data, so callers go through getData twice to reach the records.
 */
package com.evtafen.bean;

import java.util.List;

public class InvestListBean extends BaseBean {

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

            /**
             * The only numeric field in a record; every other value, money included, is a string
             * that must be parsed before arithmetic.
             */
            private int loan_id;
            private String title;
            private String status;
            private String loan_way;
            private String deadline;
            private String apr;
            private String risk_level;
            private String money;
            private String coupon;
            private String income;
            private String create_time;

            public int getLoan_id() {
                return loan_id;
            }

            public String getTitle() {
                return title;
            }

            public String getStatus() {
                return status;
            }

            public String getLoan_way() {
                return loan_way;
            }

            public String getDeadline() {
                return deadline;
            }

            public String getApr() {
                return apr;
            }

            public String getRisk_level() {
                return risk_level;
            }

            public String getMoney() {
                return money;
            }

            public String getCoupon() {
                return coupon;
            }

            public String getIncome() {
                return income;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
