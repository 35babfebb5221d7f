/*
 * Holds the login result: a token_type string and an access_token string, read only through
 * getters.
 */
package com.evtafen.bean;

public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token_type;
        private String access_token;

        public String getToken_type() {
            return token_type;
        }

        public String getAccess_token() {
            return access_token;
        }
    }
}
