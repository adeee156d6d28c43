package com.baidu.mapapi.map;

import android.graphics.Point;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapViewLayoutParams (com.baidu.mapapi.map, not served): places a
 * child of the map view with its bottom centre on a screen point (absoluteMode) or on a map
 * position (mapMode).
 */
public final class MapViewLayoutParams extends FrameLayout.LayoutParams {
    public enum ELayoutMode {
        mapMode, absoluteMode
    }

    ELayoutMode mode = ELayoutMode.absoluteMode;
    Point point;
    LatLng position;
    int yOffset;

    MapViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public static final class Builder {
        private ELayoutMode mode = ELayoutMode.absoluteMode;
        private int width = WRAP_CONTENT, height = WRAP_CONTENT;
        private Point point;

        public Builder layoutMode(ELayoutMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder point(Point point) {
            this.point = point;
            return this;
        }

        public MapViewLayoutParams build() {
            MapViewLayoutParams lp = new MapViewLayoutParams(width, height);
            lp.mode = mode;
            lp.point = point;
            return lp;
        }
    }
}
