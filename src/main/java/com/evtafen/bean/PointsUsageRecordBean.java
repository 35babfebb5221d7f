/*
 * Holds one page of records under data.data, with last_page as the final page number. Each record
 * has five strings: goods_type, title, create_time, outlay and reward_status. Because goods_type
 * and reward_status are strings rather than enums, checks against them are plain string
 * comparisons.
 */
package com.evtafen.bean;

import java.util.List;

public class PointsUsageRecordBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * A primitive int, so it reads 0 if never filled.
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

            private String goods_type;
            private String title;
            private String create_time;
            private String outlay;
            private String reward_status;

            public String getGoods_type() {
                return goods_type;
            }

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getOutlay() {
                return outlay;
            }

            public String getReward_status() {
                return reward_status;
            }
        }
    }
}
