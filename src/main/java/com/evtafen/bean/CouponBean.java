/*
 * Gson target whose data groups coupons into relived, a single entry, and award and addinterest,
 * which are lists. All three use the nested Bean type.
 */
package com.evtafen.bean;

import java.util.List;

public class CouponBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Bean relived;
        private List<Bean> award;
        private List<Bean> addinterest;

        public Bean getRelived() {
            return relived;
        }

        public List<Bean> getAward() {
            return award;
        }

        public List<Bean> getAddinterest() {
            return addinterest;
        }

        public static class Bean {

            /**
             * money is text and id is an int. A list or object missing from the JSON leaves its
             * getter returning null.
             */
            private String money;
            private int id;

            public String getMoney() {
                return money;
            }

            public int getId() {
                return id;
            }
        }
    }
}
