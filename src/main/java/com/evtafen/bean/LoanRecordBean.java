/*
 * Holds one page of records under data.data, with last_page as the final page number. Each record
 * holds six strings: face, mobile, remark_str, create_time, money and coupon. There are no numeric
 * fields, so money and coupon must be parsed before any arithmetic.
 */
package com.evtafen.bean;

import java.util.List;

public class LoanRecordBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Reads 0 if never filled, since it is a primitive int.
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

            private String face;
            private String mobile;
            private String remark_str;
            private String create_time;
            private String money;
            private String coupon;

            public String getFace() {
                return face;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRemark_str() {
                return remark_str;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMoney() {
                return money;
            }

            public String getCoupon() {
                return coupon;
            }
        }
    }
}
