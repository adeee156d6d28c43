package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map, not served): keeps what it was
 * given, draws its icon and shows an InfoWindow built from a view as a child of the map view.
 */
public final class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private final float anchorX, anchorY;
    private float rotate;
    private InfoWindow infoWindow;
    private Animation animation;

    Marker(MarkerOptions o) {
        position = o.position;
        icon = o.icon;
        title = o.title;
        anchorX = o.anchorX;
        anchorY = o.anchorY;
        rotate = o.rotate;
        extraInfo = o.extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        redraw();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        redraw();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Degrees, counter-clockwise. */
    public void setRotate(float rotate) {
        this.rotate = rotate;
        redraw();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing to animate on the stand-in's drawing. */
    public void startAnimation() {
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window.view != null && map != null) map.view.showWindowView(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.view != null && map != null) map.view.removeView(infoWindow.view);
        infoWindow = null;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** Whether an info window is showing. */
    public boolean isInfoWindowEnabled() {
        return infoWindow != null;
    }

    @Override
    public void remove() {
        hideInfoWindow();
        super.remove();
    }

    /** The icon's box on the screen, or null when it shows nowhere. */
    RectF bounds(Projection projection) {
        Bitmap bitmap = icon == null || position == null ? null : icon.bitmap(map.view.getContext());
        if (!visible || bitmap == null) return null;
        Point p = projection.toScreenLocation(position);
        float left = p.x - anchorX * bitmap.getWidth(), top = p.y - anchorY * bitmap.getHeight();
        return new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        RectF box = bounds(projection);
        if (box == null) return;
        Point p = projection.toScreenLocation(position);
        canvas.save();
        canvas.rotate(-rotate, p.x, p.y);
        canvas.drawBitmap(icon.bitmap(map.view.getContext()), box.left, box.top, null);
        canvas.restore();
    }
}
