/*
 * Gson target whose data holds a single url string for the card-binding response.
 */
package com.evtafen.bean;

public class BindCardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
