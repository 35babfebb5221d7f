/*
 * Wraps one OkHttpClient and runs requests asynchronously. execute enqueues a RequestCall's OkHttp
 * call. The response callback checks cancellation, then lets the ResultCallback validate and parse
 * the response, and hands the outcome to deliverSuccess or deliverFailure. Those two post the user
 * callbacks through the Platform obtained at construction, so the callbacks run on whatever
 * executor that Platform supplies. getInstance lazily builds one shared instance, and getExecutor
 * exposes the Platform's default callback executor, which FileCallback uses for progress.
 */
package com.evtafen.http;

import com.evtafen.util.http.request.RequestBuilder;
import com.evtafen.util.http.callback.ResultCallback;
import com.evtafen.http.request.RequestCall;
import com.evtafen.http.util.Platform;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpClient {
    private OkHttpClient okHttpClient;
    private Platform platform;

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile HttpClient instance = null;

    /**
     * A null client falls back to a default-configured OkHttpClient, so getClient never returns
     * null.
     */
    public HttpClient(OkHttpClient okHttpClient) {
        if(okHttpClient==null){
            this.okHttpClient = new OkHttpClient();
        }else {
            this.okHttpClient = okHttpClient;
        }
        platform = Platform.get();
    }

    public static HttpClient getInstance(){
        return getInstance(null);
    }

    /**
     * The argument only matters on the first call; later calls ignore it and return the existing
     * instance. A null argument yields a no-argument OkHttpClient.
     */
    public static HttpClient getInstance(OkHttpClient okHttpClient){
        // The unlocked test skips synchronization once the instance exists. The second test inside
        // the lock stops two threads that both saw null from each building one.
        if(instance == null){
            synchronized (HttpClient.class){
                if(instance==null){
                    instance = new HttpClient(okHttpClient);
                }
            }
        }
        return instance;
    }

    public static RequestBuilder newRequestBuilder(){
        return new RequestBuilder();
    }

    public void execute(final RequestCall requestCall, final ResultCallback callback){
        // Substituting the no-op callback lets the rest of execute call cb without null checks.
        final ResultCallback cb = callback==null?ResultCallback.NO_OP_CALLBACK:callback;
        // The id handed to every callback for this request is the base request's getTimeout()
        // value.
        final int id = requestCall.getBaseRequest().getTimeout();
        requestCall.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(call, e, cb, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Checks run in order: the isCanceled() check, then validateResponse, then parsing. Any
                    // exception from them is reported as a failure.
                    if (call.isCanceled()) {
                        deliverFailure(call, new IOException("Canceled!"), cb, id);
                        return;
                    }
                    if (!cb.validateResponse(response, id)) {
                        deliverFailure(call, new IOException("request failed , reponse's code is : " + response.code()), cb, id);
                        return;
                    }

                    Object result = cb.parseResponse(response, id);
                    deliverSuccess(result, cb, id);
                } catch (Exception e) {
                    deliverFailure(call, e, cb, id);
                } finally {
                    // The body is closed whatever happened above, so anything parseResponse
                    // returns must not depend on reading the stream afterwards.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    public void deliverSuccess(final Object result, final ResultCallback callback, final int id) {
        if (callback == null) return;
        // onSuccess and onAfter run in one Runnable, so onAfter always follows onSuccess on the
        // same executor; deliverFailure does the same with onError.
        platform.execute(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, id);
                callback.onAfter(id);
            }
        });
    }

    public void deliverFailure(final okhttp3.Call call, final Exception e, final ResultCallback callback, final int id) {
        if (callback == null) return;

        platform.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    public Executor getExecutor(){
        return platform.defaultCallbackExecutor();
    }

    public OkHttpClient getClient(){
        return okHttpClient;
    }
}
