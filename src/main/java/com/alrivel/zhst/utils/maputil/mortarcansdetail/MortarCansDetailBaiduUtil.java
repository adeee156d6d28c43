/*
 * Shows one mortar-can marker on a Baidu map and fetches the device position on demand. The
 * constructor ties the MapView to the activity lifecycle and fixes the map type and gestures.
 * addMarker then creates the marker once and reuses it, moving and re-rendering it on each call.
 * openLocation builds a single LocationClient that takes one fix per start and writes it into the
 * map's location data, which getMyLocation reads back as latitude and longitude.
 */
package com.alrivel.zhst.utils.maputil.mortarcansdetail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.view.MortarMarkerView;

public class MortarCansDetailBaiduUtil {
    private final BaiduMap mMap;
    private final MapView mapView;
    /**
     * Null until the first addMarker call with a usable position, which is why addMarker(null,
     * ...) checks it before hiding.
     */
    private Marker marker;
    private final FragmentActivity mActivity;

    public MortarCansDetailBaiduUtil(FragmentActivity mActivity, MapView mapView) {
        this.mActivity = mActivity;
        this.mapView = mapView;
        mMap = mapView.getMap();
        init(mActivity.getLifecycle());
    }

    //初始化地图
    private void init(Lifecycle lifecycle) {
        // Consent is set here on the constructor path, so it is already in place before
        // openLocation creates the LocationClient.
        LocationClient.setAgreePrivacy(true);

        // Forwards resume, pause and destroy to the MapView, so callers need not drive the view's
        // lifecycle themselves; other events are ignored.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });

        //配置地图样式（只接受1、2，否则用1）
        int mapType = SPUtils.getInstance().getInt("map_type", 5);
        // With nothing stored, the default 5 reaches the else branch, so a fresh install gets type
        // 1.
        if (mapType == 1 || mapType == 2) {
            mMap.setMapType(mapType);
        } else {
            mMap.setMapType(1);
        }
        //配置ui样式
        UiSettings mUiSettings = mMap.getUiSettings();
        //是否允许旋转手势
        mUiSettings.setRotateGesturesEnabled(false);
        //是否允许俯视手势
        mUiSettings.setOverlookingGesturesEnabled(false);
    }

    //添加覆盖物
    public void addMarker(GPSPack gpsPack, SJGBasicInfo sjgBasicInfo) {
        if (gpsPack == null) {
            if (marker != null) {
                marker.setVisible(false);
            }
            return;
        }
        // A pack whose Baidu coordinate is null returns early and leaves the marker as it was,
        // whether visible or hidden.
        if (gpsPack.getLatLngBaidu() == null) {
            return;
        }
        if (marker == null) {
            marker = (Marker) mMap.addOverlay(new MarkerOptions()
                    .position(gpsPack.getLatLngBaidu())
                    .icon(BitmapDescriptorFactory.fromView(new MortarMarkerView(mActivity, sjgBasicInfo)))
                    .anchor(0.5f, 0.5f));
        }
        marker.setVisible(true);
        marker.setPosition(gpsPack.getLatLngBaidu());
        // A new MortarMarkerView is rendered on every call, so the icon follows the latest
        // sjgBasicInfo even when the marker already exists.
        marker.setIcon(BitmapDescriptorFactory.fromView(new MortarMarkerView(mActivity, sjgBasicInfo)));
        //居中到砂浆罐位置
        mMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(sjgBasicInfo.gpsPack.getLatLngBaidu(), 12));
    }

    //获取本机位置
    public double[] getMyLocation() {
        // Reads the data that openLocation's listener pushes into the map; returns [latitude,
        // longitude], or null before the first accepted fix.
        if (mMap != null && mMap.getLocationData() != null) {
            return new double[]{mMap.getLocationData().latitude, mMap.getLocationData().longitude};
        }
        return null;
    }

    /**
     * Built by the first openLocation call and reused by every later one.
     */
    private LocationClient mLocationClient;

    //开启定位
    public void openLocation() {
        if (mMap == null) {
            return;
        }
        try {
            // The map's own location layer stays off, but setMyLocationData below still stores the
            // fix, and getMyLocation reads it.
            mMap.setMyLocationEnabled(false);
            // The listener is registered only when the client is created, so repeated openLocation
            // calls don't stack listeners.
            if (mLocationClient == null) {
                mLocationClient = new LocationClient(mActivity);
                LocationClientOption locationClientOption = new LocationClientOption();
                locationClientOption.setOpenGps(true);// 打开gps
                locationClientOption.setCoorType("gcj02");
                mLocationClient.setLocOption(locationClientOption);
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        // Stopping on the first callback makes each start() a one-shot request;
                        // call openLocation again for a fresh fix.
                        mLocationClient.stop();
                        if (bdLocation == null) {
                            ToastUtils.showShort("定位失败");
                        } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation || bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                            // Only network and GPS fixes are stored; any other location type shows
                            // its code in a long toast instead.
                            mMap.setMyLocationData(new MyLocationData.Builder()
                                    .accuracy(bdLocation.getRadius())
                                    .direction(bdLocation.getDirection())
                                    .latitude(bdLocation.getLatitude())
                                    .longitude(bdLocation.getLongitude())
                                    .build());
                        } else {
                            ToastUtils.showLong("定位失败，错误码：" + bdLocation.getLocType());
                        }
                    }
                });
            }
            mLocationClient.start();
        } catch (Exception e) {
            // Any exception while setting up or starting the client is logged and reported as a
            // short failure toast.
            e.printStackTrace();
            ToastUtils.showShort("定位失败");
        }
    }
}
