/*
 * Holds a response whose data is one plain string.
 */
package com.evtafen.bean;

public class SafeDescBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
