package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings. The stand-in map draws no controls and takes no gestures, so the
 * switches the app only sets are accepted; those it reads back (as Kotlin properties) are kept.
 */
public class UiSettings {

    private int logoBottomMargin;
    private int zoomPosition;
    private boolean scaleControlsEnabled;

    UiSettings() {
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public int getZoomPosition() {
        return zoomPosition;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    /**
     * These ignore their argument here, while in AMap they show or hide the zoom and location
     * buttons and switch gestures on or off.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
