/*
 * Holds a response whose data is a single plain string.
 */
package com.evtafen.bean;

public class LoanDesBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
