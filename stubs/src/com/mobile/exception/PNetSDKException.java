package com.mobile.exception;

/** Stand-in for the DVR SDK's PNetSDKException (com.mobile vendor SDK, not served): a platform (PNetSDK) stream request failed. */
public class PNetSDKException extends Exception {
    public PNetSDKException(String message) {
        super(message);
    }
}
