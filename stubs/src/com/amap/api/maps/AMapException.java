package com.amap.api.maps;

/** Stand-in for AMap's AMapException: a map call that cannot be done. */
public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
