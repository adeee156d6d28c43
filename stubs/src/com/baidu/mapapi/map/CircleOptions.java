package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK's CircleOptions (com.baidu.mapapi.map, not served): the overlay is kept, not drawn. */
public final class CircleOptions extends OverlayOptions {
    LatLng center;
    int radius;
    boolean dottedStroke;
    int fillColor;
    Stroke stroke;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    /** Metres. */
    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions dottedStroke(boolean dotted) {
        this.dottedStroke = dotted;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    /**
     * A plain undrawn Overlay here; the SDK's addOverlay returns a Circle drawn on the map.
     */
    @Override
    Overlay create() {
        return new Overlay();
    }
}
