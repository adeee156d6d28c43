/*
 * Holds the two fields every video server reply shares, which are filled by field name when a
 * reply is parsed and are read through getters only.
 */
package com.cyrotia.video.result;

/**
 * Every video server reply carries code (200 = success) and message.
 */
public class BaseResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
