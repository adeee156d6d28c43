package com.mobile.exception;

/**
 * Stand-in for the DVR SDK's DNetSDKException (com.mobile vendor SDK, not served): a device
 * (HCNetSDK) request failed; the code is the SDK's error code.
 */
public class DNetSDKException extends Exception {
    public DNetSDKException(String message) {
        super(message);
    }

    public DNetSDKException(String message, int errorCode) {
        super(message + " ErrorCode: " + errorCode);
    }
}
