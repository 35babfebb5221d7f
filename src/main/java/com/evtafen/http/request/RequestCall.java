/*
 * Turns a BaseRequest into an OkHttp Call. The request's single timeout becomes the connect, read
 * and write timeouts. execute builds the Request and makes the Call on a client derived with those
 * timeouts when any is positive, and on the shared HttpClient client otherwise. enqueue runs
 * execute, reports the request and timeout through onHeaders, then hands itself and the callback
 * to HttpClient.execute.
 */
package com.evtafen.http.request;

import java.util.concurrent.TimeUnit;

import com.evtafen.http.HttpClient;
import com.evtafen.util.http.callback.ResultCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RequestCall {

    private Request request;

    private Call call;
    private BaseRequest baseRequest;

    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    private OkHttpClient okHttpClient;

    public RequestCall(BaseRequest baseRequest) {
        this.baseRequest = baseRequest;
        // All three start equal, so they are either all positive or all not.
        connectTimeout = readTimeout = writeTimeout = baseRequest.getTimeout();
    }

    private Request buildRequest(ResultCallback callback) {
        return baseRequest.generateRequest(callback);
    }

    public Call getCall() {
        return call;
    }

    /**
     * 生成请求并创建 Call,设置了超时则使用单独的 OkHttpClient
     *
     * @param callback 回调
     * @return call
     */
    public Call execute(ResultCallback callback) {

        // Kept in a field because enqueue passes it to onHeaders after execute returns.
        request = buildRequest(callback);
        // The request's timeout, when positive, builds a separate client with it for all three;
        // none set keeps the shared client.
        if (connectTimeout > 0 || readTimeout > 0 || writeTimeout > 0) {
            connectTimeout = connectTimeout > 0 ? connectTimeout : 10000L;
            readTimeout = readTimeout > 0 ? readTimeout : 10000L;
            writeTimeout = writeTimeout > 0 ? writeTimeout : 10000L;

            // newBuilder keeps the shared client's other settings; for example, a timeout of 5000
            // gives 5000 ms for connect, read and write.
            okHttpClient = HttpClient.getInstance().getClient().newBuilder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .build();

            call = okHttpClient.newCall(request);
        } else {
            call = HttpClient.getInstance().getClient().newCall(request);
        }

        return call;

    }

    public BaseRequest getBaseRequest() {
        return baseRequest;
    }

    public void enqueue(ResultCallback callback) {
        // Must run first so request and call exist; a null callback skips onHeaders but still
        // reaches HttpClient.execute.
        execute(callback);
        if (callback != null) {
            callback.onHeaders(request, getBaseRequest().getTimeout());
        }
        HttpClient.getInstance().execute(this, callback);
    }
}
