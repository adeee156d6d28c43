/*
 * Callback pair for a request: the response as text, or the failure.
 */
package com.cyrotia.http.callback;

public interface HttpCallbackStringListener {

    void onFinish(String result);
    void onError(Exception e);
}
