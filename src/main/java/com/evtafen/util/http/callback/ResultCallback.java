/*
 * Base for HttpClient.execute callbacks. Subclasses implement parseResponse, onSuccess and
 * onError, and may override validateResponse (default: a 2xx status via isSuccessful) and the
 * empty onProgress, onAfter and onHeaders hooks.
 */
package com.evtafen.util.http.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class ResultCallback<T> {
    /**
     * Shared raw-typed callback that parses to null and ignores every event; execute substitutes
     * it for a null callback.
     */
    public static ResultCallback NO_OP_CALLBACK = new ResultCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {

        }

        @Override
        public void onSuccess(Object response, int id) {

        }

        @Override
        public Object parseResponse(Response response, int id) throws Exception {
            return null;
        }
    };

    public void onProgress(float progress, long total, int id) {
    }

    public void onAfter(int id) {
    }

    public void onHeaders(Request request, int id) {
    }

    public abstract void onSuccess(T response, int id);

    public abstract void onError(Call call, final Exception e, int id);

    public boolean validateResponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseResponse(Response response, int id) throws Exception;
}
