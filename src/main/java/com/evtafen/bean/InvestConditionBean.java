/*
 * Holds a response whose data has two lists of name and code string pairs, keyed invest_status and
 * invest_time, both null until filled.
 */
package com.evtafen.bean;

import java.util.List;

public class InvestConditionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<InvestStatusBean> invest_status;
        private List<InvestTimeBean> invest_time;

        public List<InvestStatusBean> getInvest_status() {
            return invest_status;
        }

        public List<InvestTimeBean> getInvest_time() {
            return invest_time;
        }

        /**
         * Has the same two fields as InvestTimeBean but is a separate type, so items from the two
         * lists cannot be mixed without converting them.
         */
        public static class InvestStatusBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }

        public static class InvestTimeBean {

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
