package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's InfoWindow (com.baidu.mapapi.map, not served). One built from
 * a view is shown as a child of the map view above its position (yOffset pixels down); one built
 * from a bitmap is only kept.
 */
public class InfoWindow {
    final View view;
    final BitmapDescriptor bitmap;
    LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.view = null;
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.bitmap = null;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = null;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof MapViewLayoutParams) ((MapViewLayoutParams) lp).position = position;
        view.requestLayout();
    }
}
