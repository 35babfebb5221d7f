package com.evtafen.http;

import com.evtafen.util.http.request.RequestBuilder;
import com.evtafen.util.http.callback.ResultCallback;
import com.evtafen.http.request.RequestCall;
import com.evtafen.http.util.Platform;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.ad;
import okhttp3.e;
import okhttp3.f;
import okhttp3.y;

public class HttpClient {
    private y okHttpClient;
    private Platform dispatcher;

    /**
     * Volatile, so that double-checked locking in getInstance publishes a fully built client.
     */
    private static volatile HttpClient instance = null;

    public HttpClient(y okHttpClient) {
        if(okHttpClient==null){
            this.okHttpClient = new y();
        }else {
            this.okHttpClient = okHttpClient;
        }
        dispatcher = Platform.get();
    }

    public static HttpClient getInstance(){
        return getInstance(null);
    }

    /**
     * The argument only matters on the first call; later calls ignore it and return the existing
     * instance. A null argument yields a no-argument y.
     */
    public static HttpClient getInstance(y okHttpClient){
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
        // Substituting the no-op callback lets the code below skip null checks.
        final ResultCallback cb = callback==null?ResultCallback.NO_OP_CALLBACK:callback;
        // Every callback receives the request's timeout value as its id.
        final int id = requestCall.getBaseRequest().getTimeout();
        requestCall.getCall().a(new f() {
            @Override
            public void onFailure(e call, IOException e) {
                deliverFailure(call, e, cb, id);
            }

            @Override
            public void onResponse(e call, ad response) {
                try {
                    // Checks run in order: the d() check, then validateResponse, then parsing. Any
                    // exception from them is reported as a failure.
                    if (call.d()) {
                        deliverFailure(call, new IOException("Canceled!"), cb, id);
                        return;
                    }
                    if (!cb.validateResponse(response, id)) {
                        deliverFailure(call, new IOException("request failed , reponse's code is : " + response.c()), cb, id);
                        return;
                    }

                    Object result = cb.parseResponse(response, id);
                    deliverSuccess(result, cb, id);
                } catch (Exception e) {
                    deliverFailure(call, e, cb, id);
                } finally {
                    if (response.h() != null) {
                        response.h().close();
                    }
                }
            }
        });
    }

    public void deliverSuccess(final Object result, final ResultCallback callback, final int id) {
        if (callback == null) return;
        // Both deliveries run on the platform executor, and onAfter always follows onSuccess or
        // onError.
        dispatcher.execute(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, id);
                callback.onAfter(id);
            }
        });
    }

    public void deliverFailure(final okhttp3.e call, final Exception e, final ResultCallback callback, final int id) {
        if (callback == null) return;

        dispatcher.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    public Executor getExecutor(){
        return dispatcher.defaultCallbackExecutor();
    }

    public y getClient(){
        return okHttpClient;
    }
}
