package com.baidu.location;

/** Stand-in for the Baidu location SDK's BDLocation (com.baidu.location, not served): a location result. */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    /** No request reached the location server. */
    public static final int TypeNetWorkException = 63;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private double latitude, longitude;
    private float radius, direction;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }
}
