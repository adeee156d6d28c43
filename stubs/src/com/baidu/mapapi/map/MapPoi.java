package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's MapPoi (com.baidu.mapapi.map, not served): the stand-in draws no POIs, so none is ever clicked. */
public final class MapPoi {
    private MapPoi() {
    }
}
