/*
 * Holds one page of records under data.data, with last_page as the final page number. Each record
 * holds four strings: create_time, income, outlay and remark_str, so income and outlay need
 * parsing before any sum.
 */
package com.evtafen.bean;

import java.util.List;

public class PointsRecordBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * A primitive int, so it reads 0 when never filled.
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

            private String create_time;
            private String income;
            private String outlay;
            private String remark_str;

            public String getCreate_time() {
                return create_time;
            }

            public String getIncome() {
                return income;
            }

            public String getOutlay() {
                return outlay;
            }

            public String getRemark_str() {
                return remark_str;
            }
        }
    }
}
