/*
 * Base for one OkHttp request. The constructor stores url, tag, params, headers and timeout,
 * rejects a null url, then fills a Request.Builder with url, tag and headers. generateRequest
 * passes the subclass body through the prepareBody hook, and the subclass then finishes the
 * builder; buildCall wraps the whole thing in a RequestCall.
 */
package com.evtafen.http.request;

import java.util.Map;

import com.evtafen.http.util.Preconditions;
import com.evtafen.util.http.callback.ResultCallback;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRequest {

    protected Request.Builder builder = new Request.Builder();

    protected String url;

    protected Object tag;

    protected Map<String, String> params;

    protected Map<String, String> headers;

    /**
     * RequestCall reads this as milliseconds; zero or less keeps the shared client's timeouts.
     */
    protected int timeout;

    protected BaseRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int timeout) {

        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.timeout = timeout;

        // The fields are already set, but the IllegalArgumentException aborts construction before
        // the builder is filled.
        if (url == null) {
            Preconditions.failWithFormat("url can not be null.");
        }

        initBuilder();
    }

    /**
     * 初始化一些基本参数 url,tag,headers
     */
    private void initBuilder() {
        builder.url(url).tag(tag);
        applyHeaders();

    }

    public Request generateRequest(ResultCallback callback) {
        RequestBody requestBody = prepareBody(getBody(), callback);
        return buildRequest(requestBody);
    }

    protected abstract Request buildRequest(RequestBody requestBody);

    protected abstract RequestBody getBody();

    protected RequestBody prepareBody(RequestBody originalBody, ResultCallback callback) {
        return originalBody;
    }

    public RequestCall buildCall() {
        return new RequestCall(this);
    }


    /**
     * 设置header
     */
    protected void applyHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        // Null or empty headers return early, leaving the builder with no headers set.
        if (headers == null || headers.isEmpty()) return;

        for (String key : headers.keySet()) {
            headerBuilder.add(key, headers.get(key));
        }

        builder.headers(headerBuilder.build());
    }

    public int getTimeout() {
        return timeout;
    }
}
