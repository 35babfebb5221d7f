/*
 * Gson target whose data holds a single status string, left unparsed.
 */
package com.evtafen.bean;

public class BindCardStatusBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
