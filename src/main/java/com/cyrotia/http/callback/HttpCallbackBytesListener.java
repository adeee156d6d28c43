/*
 * Callback pair for a request: the raw response bytes, or the failure.
 */
package com.cyrotia.http.callback;

public interface HttpCallbackBytesListener {

    void onFinish(byte[] data);
    void onError(Exception e);
}
