package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for AMap's CameraUpdate: a new target and/or zoom, or a bounds to fit (centred, with the
 * zoom that fits it in the view less the padding when the view has a size).
 */
public final class CameraUpdate {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;

    private final LatLng target;
    /** NaN keeps the current zoom. */
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition from, int width, int height) {
        if (bounds == null) {
            return position(target == null ? from.target : target, Float.isNaN(zoom) ? from.zoom : zoom);
        }
        if (bounds.southwest == null) {
            return from;
        }
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        int w = width - 2 * padding;
        int h = height - 2 * padding;
        if (w <= 0 || h <= 0) {
            return position(centre, from.zoom);
        }
        // The latitude span counts linearly here, while AMap measures it in Web Mercator, so
        // bounds at high latitudes get a lower zoom there.
        double pixelsPerDegree = Math.min(w / (ne.longitude - sw.longitude), h / (ne.latitude - sw.latitude));
        return position(centre, (float) (Math.log(pixelsPerDegree * 360 / Projection.TILE) / Math.log(2)));
    }

    private static CameraPosition position(LatLng target, float zoom) {
        return new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }
}
