package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's UiSettings (com.baidu.mapapi.map, not served): keeps the gesture switches. */
public final class UiSettings {
    /** Dragging the map; taps on markers and the map work either way. */
    boolean scrollEnabled = true;
    boolean rotateEnabled = true;
    boolean overlookingEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        scrollEnabled = rotateEnabled = overlookingEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingEnabled = enabled;
    }
}
