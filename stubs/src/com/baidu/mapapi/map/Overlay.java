package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

/** Stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map, not served): something kept on a BaiduMap. */
public class Overlay {
    /** The map it is on; null once removed. */
    BaiduMap map;
    boolean visible = true;
    Bundle extraInfo;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        redraw();
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void remove() {
        if (map == null) return;
        map.overlays.remove(this);
        redraw();
        map = null;
    }

    void redraw() {
        if (map != null) map.view.postInvalidate();
    }

    /** Draws it on the map view; shapes other than markers and lines are not drawn. */
    void draw(Canvas canvas, Projection projection) {
    }
}
