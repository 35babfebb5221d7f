/*
 * Gson target whose data carries two lists of name and code pairs, funds_status and funds_time,
 * with the codes kept as strings.
 */
package com.evtafen.bean;

import java.util.List;

public class FundConditionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<FundsStatusBean> funds_status;
        private List<FundsTimeBean> funds_time;

        public List<FundsStatusBean> getFunds_status() {
            return funds_status;
        }

        public List<FundsTimeBean> getFunds_time() {
            return funds_time;
        }

        /**
         * FundsStatusBean and FundsTimeBean have identical fields but are separate types, so one
         * cannot be used where the other is expected.
         */
        public static class FundsStatusBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }

        public static class FundsTimeBean {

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
