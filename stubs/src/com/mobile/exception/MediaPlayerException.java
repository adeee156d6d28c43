package com.mobile.exception;

/** Stand-in for the DVR SDK's MediaPlayerException (com.mobile vendor SDK, not served): the media player could not be created or used. */
public class MediaPlayerException extends Exception {
    public MediaPlayerException(String message) {
        super(message);
    }
}
