/*
 * Holds a response whose data carries one integral value, kept as a string.
 */
package com.evtafen.bean;

public class PointsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String integral;

        public String getIntegral() {
            return integral;
        }
    }
}
