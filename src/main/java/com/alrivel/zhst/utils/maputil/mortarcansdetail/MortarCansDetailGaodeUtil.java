/*
 * Shows one mortar-can marker on an AMap (Gaode) map and reads the device position from the map's
 * built-in location layer. The constructor ties the MapView to the activity lifecycle and sets the
 * map type, controls, gestures and location style once. addMarker then creates, moves and
 * re-renders a single reused marker. openLocation switches the location layer on, so getMyLocation
 * has something to return.
 */
package com.alrivel.zhst.utils.maputil.mortarcansdetail;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.view.MortarMarkerView;

public class MortarCansDetailGaodeUtil {
    private final AMap mMap;
    private final MapView mapView;
    private final FragmentActivity mActivity;
    /**
     * Null until the first addMarker call with a non-null pack; reused afterwards.
     */
    private Marker marker;

    public MortarCansDetailGaodeUtil(FragmentActivity mActivity, MapView mapView) {
        this.mActivity = mActivity;
        this.mapView = mapView;
        mMap = mapView.getMap();
        init(mActivity.getLifecycle());
    }

    //初始化地图
    private void init(Lifecycle lifecycle) {
        // Forwards resume, pause and destroy to the MapView so the view follows the activity;
        // other events are ignored.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });
        //配置地图样式
        mMap.setMapType(SPUtils.getInstance().getInt("map_type", 5));
        //配置ui样式
        UiSettings mUiSettings = mMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-60);//设置高德logo的位置
        //是否显示地图放大缩小
        mUiSettings.setZoomControlsEnabled(false);
        //是否允许旋转手势
        mUiSettings.setRotateGesturesEnabled(false);
        //是否允许倾斜手势
        mUiSettings.setTiltGesturesEnabled(false);
        //是否显示地图显示比例尺
        mUiSettings.setScaleControlsEnabled(true);
        //配置定位样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);//设置显示类型
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked));//设置定位的图标
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));// 设置圆形的填充颜色
        // The style is stored on the map now and is drawn once openLocation enables the location
        // layer.
        mMap.setMyLocationStyle(myLocationStyle);
    }

    //添加覆盖物
    public void addMarker(GPSPack gpsPack, SJGBasicInfo sjgBasicInfo) {
        // A null pack hides the existing marker rather than removing it, so a later call can show
        // it again.
        if (gpsPack == null) {
            if (marker != null) {
                marker.setVisible(false);
            }
            return;
        }
        if (marker == null) {
            // The marker is created without a position; position and icon are set just below on
            // every call, including this first one.
            marker = mMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f));
        }
        marker.setVisible(true);
        marker.setPosition(gpsPack.getLatLng());
        // The icon is rebuilt from a new MortarMarkerView on each call, so it reflects the latest
        // sjgBasicInfo.
        marker.setIcon(BitmapDescriptorFactory.fromView(new MortarMarkerView(mActivity, sjgBasicInfo)));
        //居中到砂浆罐位置
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sjgBasicInfo.gpsPack.getLatLng(), 12));
    }

    //获取本机位置
    public double[] getMyLocation() {
        // getMyLocation() stays null until the location layer turned on by openLocation has a fix;
        // the result is [latitude, longitude].
        if (mMap != null && mMap.getMyLocation() != null) {
            return new double[]{mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()};
        }
        return null;
    }

    //开启定位
    public void openLocation() {
        // Enabling the layer starts the map's own positioning with the style set in init; no
        // separate location client is kept.
        mMap.setMyLocationEnabled(true);
    }

}
