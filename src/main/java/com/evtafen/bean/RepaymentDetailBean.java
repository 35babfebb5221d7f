/*
 * Holds one page of records under data.data, with last_page as the final page number. Each record
 * has four strings: periods, repay_time, bx and bxye. None is numeric, so any arithmetic needs
 * parsing first.
 */
package com.evtafen.bean;

import java.util.List;

public class RepaymentDetailBean extends BaseBean {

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

            private String periods;
            private String repay_time;
            private String bx;
            private String bxye;

            public String getPeriods() {
                return periods;
            }

            public String getRepay_time() {
                return repay_time;
            }

            public String getBx() {
                return bx;
            }

            public String getBxye() {
                return bxye;
            }
        }
    }
}
