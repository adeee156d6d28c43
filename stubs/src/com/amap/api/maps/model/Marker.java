package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

/**
 * Stand-in for AMap's Marker: keeps position, title, snippet, icon, object, rotation and
 * visibility as the app sets them. A marker placed by pixels stays on that screen point, so its
 * position follows the camera. Its info window is shown by the map it belongs to.
 */
public final class Marker {

    /** What the owning map does for its markers. */
    public interface Host {
        Projection getProjection();

        void remove(Marker marker);

        void setInfoWindowShown(Marker marker, boolean shown);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private Point pixels;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float rotateAngle;
    private Object object;
    private boolean visible = true;

    public Marker(MarkerOptions options, Host host) {
        this.host = host;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        rotateAngle = options.getRotateAngle();
    }

    public LatLng getPosition() {
        return pixels != null ? host.getProjection().fromScreenLocation(pixels) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Hiding a marker closes its info window. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            hideInfoWindow();
        }
    }

    public void showInfoWindow() {
        host.setInfoWindowShown(this, true);
    }

    public void hideInfoWindow() {
        host.setInfoWindowShown(this, false);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    /** Animations only change how a marker is drawn; the stand-in draws none. */
    public void setAnimation(Animation animation) {
    }

    public void startAnimation() {
    }

    public void remove() {
        host.remove(this);
    }
}
