/*
 * Holds a response whose data is one entry of img, link_url and title strings, read through
 * getters only.
 */
package com.evtafen.bean;

public class LayerIndexBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String img;
        private String link_url;
        private String title;

        public String getImg() {
            return img;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
