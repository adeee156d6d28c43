package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's Projection: a plain equirectangular projection around the camera target at
 * the view's centre, 256 px for 360° at zoom 0 (doubling per zoom level).
 */
public class Projection {

    static final double TILE = 256;

    private final CameraPosition camera;
    private final int centreX;
    private final int centreY;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.centreX = width / 2;
        this.centreY = height / 2;
    }

    /**
     * Latitude maps linearly here, while AMap's Web Mercator map stretches it away from the
     * equator, so y values differ there.
     */
    public Point toScreenLocation(LatLng latLng) {
        double scale = pixelsPerDegree();
        return new Point((int) Math.round(centreX + (latLng.longitude - camera.target.longitude) * scale),
                (int) Math.round(centreY - (latLng.latitude - camera.target.latitude) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = pixelsPerDegree();
        return new LatLng(camera.target.latitude - (point.y - centreY) / scale,
                camera.target.longitude + (point.x - centreX) / scale);
    }

    private double pixelsPerDegree() {
        return TILE * Math.pow(2, camera.zoom) / 360;
    }
}
