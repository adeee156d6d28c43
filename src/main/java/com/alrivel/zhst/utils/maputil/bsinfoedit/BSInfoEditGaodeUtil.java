/*
 * Backs the same location-picking screen on an AMap (Gaode) map. The map view's lifecycle follows
 * the activity's lifecycle. A single marker is kept at the camera target on every camera change,
 * so it stays at the screen centre. getCenterPosition reads the marker's position. openLocation
 * turns on the map's own location layer, and a successful fix places the marker and zooms to it.
 * Address search asks AMap input tips for the typed text, narrowed by a city code taken from the
 * current location's text form.
 */
package com.alrivel.zhst.utils.maputil.bsinfoedit;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;

/**
 * 描述： 基站跟车信息通用的地图工具类
 */
public class BSInfoEditGaodeUtil {

    private final AMap mMap;
    private final FragmentActivity mActivity;
    private final TextureMapView mapView;
    /**
     * Stays null until the first addMarkerToMap call. Until then the camera listener does nothing
     * and getCenterPosition returns null.
     */
    private Marker myLocalMarker;

    public BSInfoEditGaodeUtil(FragmentActivity fragmentActivity, TextureMapView textureMapView) {
        this.mActivity = fragmentActivity;
        this.mapView = textureMapView;
        this.mMap = textureMapView.getMap();
        init(fragmentActivity.getLifecycle());
    }

    private void init(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });
        // The stored value is passed straight to the map, defaulting to 5 when nothing is stored.
        mMap.setMapType(SPUtils.getInstance().getInt("map_type", 5));

        UiSettings mUiSettings = mMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-60
        );//隐藏logo
        mUiSettings.setRotateGesturesEnabled(false);// 禁用旋转手势
        mUiSettings.setTiltGesturesEnabled(false);// 禁用俯视手势
        mUiSettings.setScaleControlsEnabled(true);

        MyLocationStyle style = new MyLocationStyle();
        // A single-locate style with the location dot hidden, so the custom marker is the only
        // visible indicator.
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        style.showMyLocation(false);
        mMap.setMyLocationStyle(style);

        // This fires after openLocation enables the location layer. Success is judged by the
        // extras bundle rather than by the Location object alone.
        mMap.setOnMyLocationChangeListener(location -> {
            LogUtils.d("定位完成：" + location);
            if (location == null) {
                ToastUtils.showShort("定位失败");
                return;
            }
            Bundle extras = location.getExtras();
            if (extras == null) {
                ToastUtils.showShort("定位失败");
                return;
            }
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "errorCode"
            // counts as success.
            int code = extras.getInt("errorCode");
            if (code != 0) {
                LogUtils.d("定位失败，错误码【" + code + "】错误信息：" + extras.getString("errorInfo"));
                ToastUtils.showLong("定位失败，错误码：" + code);
                return;
            }
            // 如果定位成功，就在地图上添加一个marker
            addMarkerToMap(location.getLatitude(), location.getLongitude());
        });
        // Moving the marker to the camera target on each camera change keeps it at the screen
        // centre while the user pans. That is why the marker's position can serve as the centre
        // position.
        mMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (myLocalMarker != null) {
                    myLocalMarker.setPosition(cameraPosition.target);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
    }

    public void addMarkerToMap(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        // Created on the first call only; later calls move this same marker.
        if (myLocalMarker == null) {
            myLocalMarker = mMap.addMarker(new MarkerOptions()
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_mark))
            );
        }
        myLocalMarker.setPosition(latLng);
        // Zoom level 16 is applied on every call, not just the first.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    public double[] getCenterPosition() {
        // Before any fix or explicit addMarkerToMap call there is no marker, so null is returned.
        if (myLocalMarker == null) {
            return null;
        }
        return new double[]{myLocalMarker.getPosition().latitude, myLocalMarker.getPosition().longitude};
    }

    public void getSearchAddressList(String newText, BSInfoEditUtil.OnSearchAddressListListener onSearchAddressListListener) {
        // An empty city code means the tips are not limited to one city.
        String cityCode = "";// 城市编码，可以为空
        if (mMap == null) {
            return;
        }
        Location location = mMap.getMyLocation();
        // A fix at exactly 0 latitude or longitude is treated as no fix, and the query runs
        // without a city code.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0 && !TextUtils.isEmpty(location.toString())) {
            // 从定位信息字符串中解析城市编码
            try {
                // Takes the fourth "#"-separated part of the location's text and keeps what
                // follows its first "=". If there are too few parts, or no "=", an exception
                // leaves the city code empty.
                String s = location.toString().split("#")[3];
                s = s.split("=")[1].trim();
                cityCode = s;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        InputtipsQuery query = new InputtipsQuery(newText, cityCode);
        Inputtips inputTips = new Inputtips(mActivity, query);
        // On code 1000 the tips are passed on unchanged; on any other code a toast is shown and
        // the listener is not called.
        inputTips.setInputtipsListener((tipList, rCode) -> {
            if (rCode == 1000) {// 正确返回
                LogUtils.d("tipList", tipList.toString());
                // 通过onSearchAddressListListener 返回地址列表
                onSearchAddressListListener.click(tipList);
            } else {
                ToastUtils.showShort("查询失败");
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    public void openLocation() {
        if (mMap == null) {
            return;
        }
        // Enabling the layer starts a fix, whose result arrives in the listener set in init.
        mMap.setMyLocationEnabled(true);
    }
}
