/*
 * Shows a Baidu map with gestures turned off, adds a marker for a BsInfo record and animates the
 * map to centre on it. The constructor ties the view's resume, pause and destroy to the activity's
 * lifecycle, so callers need make no further calls.
 */
package com.alrivel.zhst.utils.maputil.bsinfo;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.BsInfo;

public class BSInfoBaiduUtil {

    private final BaiduMap mMap;
    private final FragmentActivity mActivity;
    private final TextureMapView mapView;

    public BSInfoBaiduUtil(FragmentActivity activity, TextureMapView mapView) {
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

        int showType = SPUtils.getInstance().getInt("map_type", 5);
        // The stored "map_type" value, default 5, is used only if it equals Baidu's normal or
        // satellite constant; any other value falls back to normal.
        mMap.setMapType(showType == BaiduMap.MAP_TYPE_NORMAL || showType == BaiduMap.MAP_TYPE_SATELLITE ? showType : BaiduMap.MAP_TYPE_NORMAL);

        UiSettings uiSettings = mMap.getUiSettings();
        //是否允许所有手势
        uiSettings.setAllGesturesEnabled(false);
    }

    public void addMarker(BsInfo bsInfo) {
        // Returns without a marker if the map, the record or its position is missing.
        if (mMap == null || bsInfo == null || bsInfo.getLatLng() == null) {
            return;
        }

        // Builds a Baidu LatLng from the record's latitude and longitude fields.
        LatLng latLng = new LatLng(bsInfo.getLatLng().latitude, bsInfo.getLatLng().longitude);

        mMap.addOverlay(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_mark))
                .position(latLng));

        mMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }
}
