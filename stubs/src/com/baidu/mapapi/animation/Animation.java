package com.baidu.mapapi.animation;

import android.view.animation.Interpolator;

/** Stand-in for the Baidu map SDK's marker Animation (com.baidu.mapapi.animation, not served): keeps its settings. */
public abstract class Animation {
    long duration;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
