/*
 * Gson target for the auto-bid response. Its data object holds an int status, with every amount
 * and range kept as a string.
 */
package com.evtafen.bean;

public class AutoBidInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * status is the only int; if its key is missing, Gson leaves it at 0.
         */
        private int status;
        private String balance;
        private String finished_auto_invest_money;
        private String total;
        private String money;
        private String retain;
        /**
         * The apr and month min/max pairs match the aprMin, aprMax, monthMin and monthMax
         * parameters of ApiManager.setAutoBid, which are also Strings, so values can be sent back
         * unchanged.
         */
        private String apr_min;
        private String apr_max;
        private String month_min;
        private String month_max;

        public int getStatus() {
            return status;
        }

        public String getBalance() {
            return balance;
        }

        public String getFinished_auto_invest_money() {
            return finished_auto_invest_money;
        }

        public String getTotal() {
            return total;
        }

        public String getMoney() {
            return money;
        }

        public String getRetain() {
            return retain;
        }

        public String getApr_min() {
            return apr_min;
        }

        public String getApr_max() {
            return apr_max;
        }

        public String getMonth_min() {
            return month_min;
        }

        public String getMonth_max() {
            return month_max;
        }
    }
}
