/*
 * Holds a response whose data is the list of records itself rather than a paged wrapper, so this
 * type carries no last_page. Each record has an int id and strings for name, money, type,
 * description, start and end dates, remark and remark_str.
 */
package com.evtafen.bean;

import java.util.List;

public class MyRewardBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 when not filled.
         */
        private int id;
        private String name;
        private String money;
        private String type;
        private String description;
        private String start_date;
        private String end_date;
        private String remark;
        private String remark_str;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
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

        public String getRemark() {
            return remark;
        }

        public String getRemark_str() {
            return remark_str;
        }
    }
}
