package com.amap.api.maps.model.animation;

/** Stand-in for AMap's ScaleAnimation (a marker's grow/bounce); only drawing, so nothing runs. */
public class ScaleAnimation extends Animation {

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
