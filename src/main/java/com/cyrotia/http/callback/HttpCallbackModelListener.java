/*
 * Callback pair for a request: a result of type T, or the failure.
 */
package com.cyrotia.http.callback;

public interface HttpCallbackModelListener<T> {

    void onFinish(T result);
    void onError(Exception e);
}
