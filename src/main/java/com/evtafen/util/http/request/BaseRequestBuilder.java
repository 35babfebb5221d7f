package com.evtafen.util.http.request;

import java.util.Map;

public abstract class BaseRequestBuilder<T extends BaseRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected int timeout;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }
}
