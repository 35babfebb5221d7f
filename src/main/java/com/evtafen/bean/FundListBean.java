/*
 * Gson target for one page of fund entries: data is a DataBeanX holding last_page and the list of
 * entries.
 */
package com.evtafen.bean;

import java.util.List;

public class FundListBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * last_page is an int. A caller paging through ApiManager.getFundList can compare its page
         * number against it.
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
             * Each entry keeps its time, income, outlay and type as the server's strings, with no
             * parsing here.
             */
            private String create_time;
            private String income;
            private String outlay;
            private String type;

            public String getCreate_time() {
                return create_time;
            }

            public String getIncome() {
                return income;
            }

            public String getOutlay() {
                return outlay;
            }

            public String getType() {
                return type;
            }
        }
    }
}
