package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map, not served): what BaiduMap.addOverlay builds from. */
public abstract class OverlayOptions {
    abstract Overlay create();
}
