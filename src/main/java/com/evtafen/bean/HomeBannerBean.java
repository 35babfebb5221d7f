/*
 * Holds a response whose data is a list of entries, each with img, url, action and title strings.
 * Only getters are defined, and the list field is never initialized here, so it is null until
 * filled.
 */
package com.evtafen.bean;

import java.util.List;

public class HomeBannerBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img;
        private String url;
        private String action;
        private String title;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getTitle() {
            return title;
        }
    }
}
