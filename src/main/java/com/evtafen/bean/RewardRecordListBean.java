/*
 * Holds one response for a reward record listing: code, msg, and a DataBeanX that carries paging
 * numbers and a list of DataBean records. Its shape matches the paging block of RecommendBean, but
 * the types differ: from and to are Object here and total is an int. Code that handles both beans
 * therefore cannot share one paging helper without conversion. All classes are plain getters and
 * setters with no checks; unset ints read as 0 and unset objects as null.
 */
package com.evtafen.bean;

import java.util.List;

public class RewardRecordListBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called.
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

    public static class DataBeanX {

        private int current_page;
        /**
         * from and to are typed Object, so callers must test for null and cast or convert before
         * using them as numbers.
         */
        private Object from;
        private int last_page;
        private Object next_page_url;
        private int per_page;
        private Object prev_page_url;
        private Object to;
        /**
         * total is an int, unlike the String total in RecommendBean.
         */
        private int total;
        /**
         * May be null or empty, and nothing ties its length to per_page or total.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public Object getFrom() {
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

        public Object getTo() {
            return to;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setFrom(Object from) {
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

        public void setTo(Object to) {
            this.to = to;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One reward record; money and send_date are kept as Strings, so any sum or date ordering
         * needs parsing first.
         */
        public static class DataBean {

            private int id;
            private String type;
            private String money;
            private String send_date;
            private String status;
            /**
             * type_str and status_str sit beside type and status, but each setter updates only its
             * own field, so changing type leaves type_str as it was.
             */
            private String type_str;
            private String status_str;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getMoney() {
                return money;
            }

            public String getSend_date() {
                return send_date;
            }

            public String getStatus() {
                return status;
            }

            public String getType_str() {
                return type_str;
            }

            public String getStatus_str() {
                return status_str;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setSend_date(String send_date) {
                this.send_date = send_date;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType_str(String type_str) {
                this.type_str = type_str;
            }

            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }
        }
    }
}
