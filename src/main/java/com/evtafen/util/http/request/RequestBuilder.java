/*
 * Builds a GET RequestCall from the inherited url, tag, params, headers and timeout, adding params
 * to the url as a query string.
 */
package com.evtafen.util.http.request;

import android.net.Uri;

import com.evtafen.http.request.GetRequest;
import com.evtafen.http.request.RequestCall;

import java.util.Map;

public class RequestBuilder extends BaseRequestBuilder<RequestBuilder> {

    public RequestCall buildCall() {
        if(params != null){
            // This overwrites the url field, so another buildCall on the same builder appends the
            // params a second time.
            url = appendQueryParams(url,params);
        }
        return new GetRequest(url, tag, params, headers, timeout).buildCall();
    }

    protected String appendQueryParams(String url,Map<String, String> params){
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            // Uri.Builder percent-encodes each key and value, in the map's iteration order.
            builder.appendQueryParameter(key, params.get(key));
        }
        return builder.build().toString();
    }
}
