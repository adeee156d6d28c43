package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the Baidu map SDK's TextureMapView (com.baidu.mapapi.map, not served): the same stand-in as MapView. */
public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
