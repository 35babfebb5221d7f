/*
 * Gson target with two groups of statistics under data: return_statistics and
 * financial_statistics, each its own nested class. Every figure, counts included, is a String
 * holding the server's text, so callers must parse it before doing arithmetic. A group missing
 * from the JSON leaves its getter returning null.
 */
package com.evtafen.bean;

public class FinancialCountBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ReturnStatisticsBean return_statistics;
        private FinancialStatisticsBean financial_statistics;

        public ReturnStatisticsBean getReturn_statistics() {
            return return_statistics;
        }

        public FinancialStatisticsBean getFinancial_statistics() {
            return financial_statistics;
        }

        /**
         * Splits interest and principal into amounts already received and amounts still to come.
         */
        public static class ReturnStatisticsBean {

            /**
             * net_interest_income is kept as sent; nothing here derives it from the other fields.
             */
            private String net_interest_income;
            private String wait_interest_income;
            private String has_received_principal;
            private String wait_received_principal;

            public String getNet_interest_income() {
                return net_interest_income;
            }

            public String getWait_interest_income() {
                return wait_interest_income;
            }

            public String getHas_received_principal() {
                return has_received_principal;
            }

            public String getWait_received_principal() {
                return wait_received_principal;
            }
        }

        /**
         * Holds lending totals, plus received and waiting amounts for both principal-with-interest
         * and rewards.
         */
        public static class FinancialStatisticsBean {

            private String total_lending_amount;
            /**
             * total_lending_count is a count but is still a String, unlike the int counts in
             * BoxKeyBean.
             */
            private String total_lending_count;
            private String has_received_principal_and_interest;
            private String wait_received_principal_and_interest;
            private String has_received_reward;
            private String wait_received_reward;

            public String getTotal_lending_amount() {
                return total_lending_amount;
            }

            public String getTotal_lending_count() {
                return total_lending_count;
            }

            public String getHas_received_principal_and_interest() {
                return has_received_principal_and_interest;
            }

            public String getWait_received_principal_and_interest() {
                return wait_received_principal_and_interest;
            }

            public String getHas_received_reward() {
                return has_received_reward;
            }

            public String getWait_received_reward() {
                return wait_received_reward;
            }
        }
    }
}
