package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Stand-in for the Baidu map SDK's PolygonOptions (com.baidu.mapapi.map, not served): the overlay is kept, not drawn. */
public final class PolygonOptions extends OverlayOptions {
    List<LatLng> points;
    boolean dottedStroke;
    int fillColor;
    Stroke stroke;

    public PolygonOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolygonOptions dottedStroke(boolean dotted) {
        this.dottedStroke = dotted;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    /**
     * A plain undrawn Overlay here; the SDK returns a drawn Polygon.
     */
    @Override
    Overlay create() {
        return new Overlay();
    }
}
