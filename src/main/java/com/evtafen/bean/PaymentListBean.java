/*
 * Holds one page of records under data.data, with last_page as the final page number. Each record
 * holds six strings: periods, title, back_time, name, to_be_recovered and bx. None of them is
 * numeric, so a caller needing a number, such as from periods, must parse it and allow for null.
 */
package com.evtafen.bean;

import java.util.List;

public class PaymentListBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * A primitive int, so it reads 0 when not filled.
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
            private String title;
            private String back_time;
            private String name;
            private String to_be_recovered;
            private String bx;

            public String getPeriods() {
                return periods;
            }

            public String getTitle() {
                return title;
            }

            public String getBack_time() {
                return back_time;
            }

            public String getName() {
                return name;
            }

            public String getTo_be_recovered() {
                return to_be_recovered;
            }

            public String getBx() {
                return bx;
            }
        }
    }
}
