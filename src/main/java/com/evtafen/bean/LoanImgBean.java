/*
 * Holds a response whose data is a list of entries, each carrying one image string.
 */
package com.evtafen.bean;

import java.util.List;

public class LoanImgBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
