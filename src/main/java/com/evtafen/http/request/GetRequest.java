/*
 * GET form of BaseRequest: getBody returns null, so buildRequest ignores its argument and finishes
 * the prepared builder with get().
 */
package com.evtafen.http.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends BaseRequest {

    public GetRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int timeout) {
        super(url, tag, params, headers, timeout);
    }

    @Override
    protected Request buildRequest(RequestBody body) {
        return builder.get().build();
    }

    @Override
    protected RequestBody getBody() {
        return null;
    }
}
