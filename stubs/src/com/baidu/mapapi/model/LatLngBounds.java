package com.baidu.mapapi.model;

import java.util.List;

/** Stand-in for the Baidu map SDK's LatLngBounds (com.baidu.mapapi.model, not served): the box around the included points. */
public final class LatLngBounds {
    /** Both null when nothing was included. */
    public final LatLng northeast;
    public final LatLng southwest;

    private LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public static final class Builder {
        private double north, south, east, west;
        private boolean empty = true;

        public Builder include(LatLng point) {
            if (empty) {
                north = south = point.latitude;
                east = west = point.longitude;
                empty = false;
            } else {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
            }
            return this;
        }

        public Builder include(List<LatLng> points) {
            for (LatLng point : points) include(point);
            return this;
        }

        public LatLngBounds build() {
            return empty ? new LatLngBounds(null, null)
                    : new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
