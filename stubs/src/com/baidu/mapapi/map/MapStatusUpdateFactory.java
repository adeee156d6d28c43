package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** Stand-in for the Baidu map SDK's MapStatusUpdateFactory (com.baidu.mapapi.map, not served). */
public final class MapStatusUpdateFactory {

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(target, s.zoom));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(target, zoom));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(s.target, zoom));
    }

    public static MapStatusUpdate zoomBy(float amount) {
        return new MapStatusUpdate((s, w, h) -> new MapStatus(s.target, s.zoom + amount));
    }

    public static MapStatusUpdate zoomIn() {
        return zoomBy(1f);
    }

    /** Centres the box and, once the view has a size, takes the largest zoom that shows all of it. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate((s, w, h) -> {
            if (bounds.northeast == null) return s;
            double x1 = Projection.x(bounds.southwest.longitude), x2 = Projection.x(bounds.northeast.longitude);
            double y1 = Projection.y(bounds.northeast.latitude), y2 = Projection.y(bounds.southwest.latitude);
            LatLng center = new LatLng(Projection.latitude((y1 + y2) / 2), Projection.longitude((x1 + x2) / 2));
            if (w <= 0 || h <= 0) return new MapStatus(center, s.zoom);
            double scale = Math.min(w / (x2 - x1), h / (y2 - y1)) / Projection.TILE;
            return new MapStatus(center, (float) (Math.log(scale) / Math.log(2)));
        });
    }
}
