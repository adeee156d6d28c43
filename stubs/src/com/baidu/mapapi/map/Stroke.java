package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's Stroke (com.baidu.mapapi.map, not served): an outline's width and colour. */
public final class Stroke {
    final int strokeWidth;
    final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
