package com.amap.api.maps.model;

/** Stand-in for AMap's CircleOptions: keeps centre and radius; colours and stroke only draw. */
public final class CircleOptions {

    private LatLng center;
    private double radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    LatLng getCenter() {
        return center;
    }

    double getRadius() {
        return radius;
    }

    /**
     * The colour and stroke setters ignore their argument in this stub, while AMap's keep it for
     * drawing.
     */
    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public CircleOptions setStrokeDottedLineType(int type) {
        return this;
    }
}
