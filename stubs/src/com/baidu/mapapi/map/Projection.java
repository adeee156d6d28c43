package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Projection (com.baidu.mapapi.map, not served): Web Mercator
 * around the map status' centre, which sits at the middle of the view; the world is 256 * 2^zoom
 * pixels wide.
 */
public final class Projection {
    static final double TILE = 256;
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    /**
     * The map status' rotation and overlooking play no part in this stub's conversions, whereas
     * the SDK's Projection accounts for a rotated or tilted map.
     */
    public LatLng fromScreenLocation(Point point) {
        MapStatus s = map.getMapStatus();
        double size = TILE * Math.pow(2, s.zoom);
        double x = x(s.target.longitude) + (point.x - map.view.getWidth() / 2.0) / size;
        double y = y(s.target.latitude) + (point.y - map.view.getHeight() / 2.0) / size;
        return new LatLng(latitude(y), longitude(x));
    }

    public Point toScreenLocation(LatLng latLng) {
        MapStatus s = map.getMapStatus();
        double size = TILE * Math.pow(2, s.zoom);
        double x = (x(latLng.longitude) - x(s.target.longitude)) * size + map.view.getWidth() / 2.0;
        double y = (y(latLng.latitude) - y(s.target.latitude)) * size + map.view.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** World x of a longitude, 0 to 1 from west to east. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** World y of a latitude, 0 to 1 from north to south. */
    static double y(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
