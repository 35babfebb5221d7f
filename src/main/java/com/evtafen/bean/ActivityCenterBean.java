/*
 * Gson target whose data is a list of entries, each holding a picture URL, a status and a title as
 * strings. Gson fills the fields by name, so the names must match the JSON keys.
 */
package com.evtafen.bean;

import java.util.List;

public class ActivityCenterBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pic_url;
        private String status;
        private String title;

        public String getPic_url() {
            return pic_url;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }
}
