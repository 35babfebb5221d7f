/*
 * Adds no fields to BaseBean's code and msg. Its nested DataBeanX wraps a list of coupon entries,
 * and both nested types are Serializable, so a whole list can be serialized together.
 */
package com.evtafen.bean;

import java.io.Serializable;
import java.util.List;

public class CouponInfoBean extends BaseBean {

    public static class DataBeanX implements Serializable {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {

            /**
             * Every attribute except id is a String, including money and the start and end dates,
             * none of which are parsed here.
             */
            private String name;
            private String money;
            private int id;
            private String type;
            private String description;
            private String start_date;
            private String end_date;

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getDescription() {
                return description;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }
        }
    }
}
