/*
 * Gson target whose data holds a single balance string. getData() returns null when the response
 * has no data key.
 */
package com.evtafen.bean;

public class BalanceBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
