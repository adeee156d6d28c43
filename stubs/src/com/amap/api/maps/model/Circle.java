package com.amap.api.maps.model;

/** Stand-in for AMap's Circle: a fence of radius metres around its centre, kept by the map. */
public final class Circle extends BaseOverlay {

    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        center = options.getCenter();
        radius = options.getRadius();
    }
}
