/*
 * Gson target whose data holds four key counts as ints. Any count missing from the JSON stays 0
 * rather than null.
 */
package com.evtafen.bean;

public class BoxKeyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int bronze_key;
        private int silver_key;
        private int gold_key;
        private int masonry_key;

        public int getBronze_key() {
            return bronze_key;
        }

        public int getSilver_key() {
            return silver_key;
        }

        public int getGold_key() {
            return gold_key;
        }

        public int getMasonry_key() {
            return masonry_key;
        }
    }
}
