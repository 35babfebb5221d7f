/*
 * Receives a request's outcome, either a typed result or a failure reason.
 */
package com.evtafen.api.callback;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(String reason);
}
