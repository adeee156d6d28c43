/*
 * Shows an AMap view with gestures turned off, a scale bar and a logo margin, and adds a marker
 * for a BsInfo record, jumping the camera to it. The constructor ties the view's resume, pause and
 * destroy to the activity's lifecycle.
 */
package com.alrivel.zhst.utils.maputil.bsinfo;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.BsInfo;

public class BSInfoGaodeUtil {
    private final AMap mMap;
    private final FragmentActivity mActivity;
    private final TextureMapView mapView;

    public BSInfoGaodeUtil(FragmentActivity activity, TextureMapView mapView) {
        mActivity = activity;
        this.mapView = mapView;
        mMap = mapView.getMap();

        init(activity.getLifecycle());
    }

    private void init(Lifecycle lifecycle) {
        // Forwards only resume, pause and destroy; other lifecycle events are ignored.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });

        // Unlike the Baidu helper, the stored "map_type" value, default 5, is passed to AMap
        // without checking it.
        mMap.setMapType(SPUtils.getInstance().getInt("map_type", 5));

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-60);
        uiSettings.setScaleControlsEnabled(true);
        //是否允许所有手势
        uiSettings.setAllGesturesEnabled(false);
    }

    public void addMarker(BsInfo bsInfo) {
        if (mMap == null)
            return;

        // The record's LatLng is used directly as the marker position.
        Marker marker = mMap.addMarker(new MarkerOptions()
                .position(bsInfo.getLatLng())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_mark)));

        // moveCamera jumps without animation, centring on the marker's position while keeping the
        // zoom.
        mMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
    }
}
