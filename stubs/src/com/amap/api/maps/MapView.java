package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's MapView (its native renderer cannot load on the JVM): an empty FrameLayout
 * that owns one {@link AMap} and holds the info window the app opens. The camera survives
 * onSaveInstanceState/onCreate.
 */
public class MapView extends FrameLayout {

    private static final String KEY_CAMERA = "amap_camera";
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    /**
     * These are empty here, while AMap's MapView resumes and pauses its map rendering in them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /** The map lets go of everything the app added. */
    public void onDestroy() {
        getMap().destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = getMap().getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }
}
