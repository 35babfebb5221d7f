/*
 * Holds the real-name binding response: a url plus a params record of realname, idcard, rsa_sign
 * and mchnt_txn_ssn strings. Both DataBean and ParamsBean implement Serializable, so the whole
 * data record can be serialized as one object. ParamsBean must stay Serializable for that, because
 * DataBean holds it as a field.
 */
package com.evtafen.bean;

import java.io.Serializable;

public class RealNameBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String url;
        private ParamsBean params;

        public String getUrl() {
            return url;
        }

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean implements Serializable {

            private String realname;
            private String idcard;
            private String rsa_sign;
            private String mchnt_txn_ssn;

            public String getRealname() {
                return realname;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getRsa_sign() {
                return rsa_sign;
            }

            public String getMchnt_txn_ssn() {
                return mchnt_txn_ssn;
            }
        }
    }
}
