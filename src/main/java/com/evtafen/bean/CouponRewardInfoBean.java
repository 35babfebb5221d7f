/*
 * Gson target whose data holds a list of records, each with a send date, a money amount and a
 * remark_str, all strings.
 */
package com.evtafen.bean;

import java.util.List;

public class CouponRewardInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordBean> record;

        public List<RecordBean> getRecord() {
            return record;
        }

        public static class RecordBean {

            /**
             * send_date and money keep the server's formatting; nothing here converts them.
             */
            private String send_date;
            private String money;
            private String remark_str;

            public String getSend_date() {
                return send_date;
            }

            public String getMoney() {
                return money;
            }

            public String getRemark_str() {
                return remark_str;
            }
        }
    }
}
