/*
 * Holds a response whose data has two lists of name and code string pairs, invest_repay_filter and
 * invest_repay_time. They have the same shape as in InvestConditionBean but are separate types.
 */
package com.evtafen.bean;

import java.util.List;

public class PaymentConditionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists stay null unless filled.
         */
        private List<InvestRepayFilterBean> invest_repay_filter;
        private List<InvestRepayTimeBean> invest_repay_time;

        public List<InvestRepayFilterBean> getInvest_repay_filter() {
            return invest_repay_filter;
        }

        public List<InvestRepayTimeBean> getInvest_repay_time() {
            return invest_repay_time;
        }

        /**
         * Has the same two fields as InvestRepayTimeBean yet is a distinct type, so items from one
         * list cannot be placed in the other.
         */
        public static class InvestRepayFilterBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }

        public static class InvestRepayTimeBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
