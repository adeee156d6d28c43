package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map, not served): a plain background
 * with the markers and lines drawn on it. A tap clicks a marker or the map; a drag moves the map
 * unless gestures are off. Children with MapViewLayoutParams (a fixed pin, info windows) sit at
 * their point or map position.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Lifecycle calls: nothing renders in the background, so nothing to pause or release. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void showWindowView(InfoWindow window) {
        ViewParent parent = window.view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(window.view);
        MapViewLayoutParams lp = new MapViewLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.mode = MapViewLayoutParams.ELayoutMode.mapMode;
        lp.position = window.position;
        lp.yOffset = window.yOffset;
        addView(window.view, lp);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof MapViewLayoutParams)) continue;
            MapViewLayoutParams lp = (MapViewLayoutParams) child.getLayoutParams();
            Point p = lp.mode == MapViewLayoutParams.ELayoutMode.mapMode && lp.position != null
                    ? map.getProjection().toScreenLocation(lp.position) : lp.point;
            if (p == null) continue;
            int x = p.x - child.getMeasuredWidth() / 2, y = p.y + lp.yOffset - child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        map.mapLoaded();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF3A4A3A : 0xFFF2EFE9);
        for (Overlay overlay : map.overlays) overlay.draw(canvas, map.getProjection());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only one-finger taps and drags are handled; pinch and double-tap gestures, which zoom
        // the map in the SDK, do nothing here.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().scrollEnabled
                        && Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop) dragging = true;
                if (dragging) map.panBy(lastX - e.getX(), lastY - e.getY());
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.statusChanged();
                else map.tap(e.getX(), e.getY());
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }
}
