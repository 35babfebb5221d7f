/*
 * Gson target whose data is a list of banks, each holding only a bank_name. The entries are
 * Serializable, so each can be serialized on its own.
 */
package com.evtafen.bean;

import java.io.Serializable;
import java.util.List;

public class BankBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String bank_name;

        public String getBank_name() {
            return bank_name;
        }
    }
}
