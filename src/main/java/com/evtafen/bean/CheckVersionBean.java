/*
 * Gson target whose data carries an update flag as a String rather than a boolean, plus a
 * download_url.
 */
package com.evtafen.bean;

public class CheckVersionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String update;
        private String download_url;

        public String getUpdate() {
            return update;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
