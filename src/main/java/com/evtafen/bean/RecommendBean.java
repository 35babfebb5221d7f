/*
 * Holds one response for an invite listing in three nested levels. The top level has code, msg and
 * data; DataBeanX holds the invite totals; TotalInviteRecordBean holds the paging numbers plus a
 * list of DataBean records. Every class has only plain getters and setters with no checks, so each
 * value is exactly what was last set. Unset fields keep Java defaults, 0 for ints and null for
 * objects.
 */
package com.evtafen.bean;

import java.util.List;

public class RecommendBean {

    /**
     * code and msg are stored as given; the bean never compares code with anything.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData runs, so a chain like getData().getTotal_invite_count() needs a
     * null check first.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Both totals are Strings, so sums or comparisons need parsing first, and a non-numeric value
     * fails only at that point.
     */
    public static class DataBeanX {

        private String total_invite_count;
        private String total_ok_invite_money;
        private TotalInviteRecordBean total_invite_record;

        public String getTotal_invite_count() {
            return total_invite_count;
        }

        public String getTotal_ok_invite_money() {
            return total_ok_invite_money;
        }

        public TotalInviteRecordBean getTotal_invite_record() {
            return total_invite_record;
        }

        public void setTotal_invite_count(String total_invite_count) {
            this.total_invite_count = total_invite_count;
        }

        public void setTotal_ok_invite_money(String total_ok_invite_money) {
            this.total_ok_invite_money = total_ok_invite_money;
        }

        public void setTotal_invite_record(TotalInviteRecordBean total_invite_record) {
            this.total_invite_record = total_invite_record;
        }

        /**
         * The paging numbers are stored independently; nothing keeps from, to, per_page and
         * current_page consistent with each other or with the size of data.
         */
        public static class TotalInviteRecordBean {

            private int current_page;
            private int from;
            private int last_page;
            /**
             * The two page URLs are typed Object, so callers must cast them or call toString on
             * them, and must handle null.
             */
            private Object next_page_url;
            private int per_page;
            private Object prev_page_url;
            private int to;
            /**
             * total is a String here, while the other counts in this class are ints.
             */
            private String total;
            /**
             * May be null or shorter than per_page, so loops over it should check both.
             */
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getFrom() {
                return from;
            }

            public int getLast_page() {
                return last_page;
            }

            public Object getNext_page_url() {
                return next_page_url;
            }

            public int getPer_page() {
                return per_page;
            }

            public Object getPrev_page_url() {
                return prev_page_url;
            }

            public int getTo() {
                return to;
            }

            public String getTotal() {
                return total;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public void setFrom(int from) {
                this.from = from;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public void setNext_page_url(Object next_page_url) {
                this.next_page_url = next_page_url;
            }

            public void setPer_page(int per_page) {
                this.per_page = per_page;
            }

            public void setPrev_page_url(Object prev_page_url) {
                this.prev_page_url = prev_page_url;
            }

            public void setTo(int to) {
                this.to = to;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One invite record; money is a String, like the totals above.
             */
            public static class DataBean {

                private String mobile;
                private String info;
                private String money;
                /**
                 * is_reward is an int flag, and the bean does not limit it to any range.
                 */
                private int is_reward;

                public String getMobile() {
                    return mobile;
                }

                public String getInfo() {
                    return info;
                }

                public String getMoney() {
                    return money;
                }

                public int getIs_reward() {
                    return is_reward;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public void setIs_reward(int is_reward) {
                    this.is_reward = is_reward;
                }
            }
        }
    }
}
