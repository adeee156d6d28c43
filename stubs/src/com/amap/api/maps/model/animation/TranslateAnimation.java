package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

/** Stand-in for AMap's TranslateAnimation (the app's marker jump); only drawing, so nothing runs. */
public class TranslateAnimation extends Animation {

    public TranslateAnimation(LatLng target) {
    }
}
