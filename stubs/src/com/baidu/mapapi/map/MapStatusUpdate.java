package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi.map, not served): a change of the map status. */
public final class MapStatusUpdate {
    interface Change {
        /** The new status, from the current one and the view size in pixels. */
        MapStatus apply(MapStatus current, int width, int height);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
