/*
 * Holds one record of an int id plus username and face strings, read through getters only.
 */
package com.evtafen.bean;

public class SettingsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 if not filled.
         */
        private int id;
        private String username;
        private String face;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getFace() {
            return face;
        }
    }
}
