package com.umeng.message.api;

/** Stand-in for Umeng push's UPushRegisterCallback (not served in this API). */
public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
