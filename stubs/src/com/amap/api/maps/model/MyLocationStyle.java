package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle: keeps the location type (whether a fix moves the map);
 * icon, colours and the blue dot only draw.
 */
public final class MyLocationStyle {

    public static final int LOCATION_TYPE_LOCATE = 1;
    /** The SDK's default: follow the fix, with the map centred on it. */
    private static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    /**
     * These are dropped here, while AMap's MyLocationStyle keeps them and returns them from its
     * getters.
     */
    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
