package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AMap's PolygonOptions: keeps the corners; colours and stroke only draw. */
public final class PolygonOptions {

    private final List<LatLng> points = new ArrayList<>();

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    List<LatLng> getPoints() {
        return points;
    }

    /**
     * Ignores the colour, unlike AMap's PolygonOptions, which keeps it for drawing.
     */
    public PolygonOptions fillColor(int color) {
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        return this;
    }
}
