package com.baidu.mapapi.animation;

/** Stand-in for the Baidu map SDK's ScaleAnimation (com.baidu.mapapi.animation, not served): keeps its scales. */
public class ScaleAnimation extends Animation {
    final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales;
    }
}
