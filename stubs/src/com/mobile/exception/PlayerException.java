package com.mobile.exception;

/** Stand-in for the DVR SDK's PlayerException (com.mobile vendor SDK, not served): the play library failed (nothing to play, or not playing). */
public class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
