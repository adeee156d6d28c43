/*
 * Drives the vehicle-monitoring map on the Baidu SDK: it keeps one car marker per SOID and one
 * factory marker per GUID, each tagged through an extra-info Bundle with a marker type, and routes
 * marker and map clicks to the activity's listener callbacks. Car positions fed through
 * updataMarker are also collected into a bounds builder so showAllCar can fit them all, and
 * callers reset it with newLatLngBounds before a new round of updates. A zoom listener swaps
 * factory icons between a plain drawable and a named icon when the zoom crosses 13, with
 * mFactoryMarkerTitleShowing recording which set is on screen. openMyLocation runs a one-shot
 * location request whose result feeds the location layer and, if moveToMyLocation found no fix
 * earlier, recenters the map.
 */
package com.alrivel.zhst.utils.maputil.carsmonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.ui.carmonitor.CarsMonitorActivity;
import com.alrivel.zhst.utils.AlriVelHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆监控 百度地图
 */
public class CarsMonitorBaiduUtil {

    /**
     * Bundle keys for the extra info attached to markers created here; MARKER_TYPE holds 0 for a
     * car and 1 for a factory, which the click listener uses to tell them apart.
     */
    private static final String FacBSBasicInfo = "FacBSBasicInfo";
    private static final String MARKER_TYPE = "MARKER_TYPE";
    private static final String CAR_SOID = "CAR_SOID";
    private static final String SNIPPET = "snippet";
    private final BaiduMap mMap;

    private final CarsMonitorActivity mActivity;
    /**
     * Only grows through updataMarker and is replaced, not cleared, by newLatLngBounds, so
     * positions from earlier rounds stay in the fitted area until that call.
     */
    private LatLngBounds.Builder builder = new LatLngBounds.Builder();    //包含所有车辆的点集合
    private final TextureMapView mapView;
    private SparseArray<Marker> mCarMarkers = new SparseArray<>();    //车辆marker们 key 车辆SOID
    private Map<String, Marker> mFactoryMarkers = new HashMap<>();    //企业布防marker们 key 企业GUID
    /**
     * Set at the end of each icon swap, and from the current zoom in addFactoryMarker, so the zoom
     * listener only swaps icons when the state actually changes.
     */
    private boolean mFactoryMarkerTitleShowing;    //表示企业布防marker的title是否正在显示
    private Marker mShowInfoWindowMarker; //点击了哪个布防企业的marker
    private boolean isMoveToMyLocation;    //是否移到我定位的位置
    private ScaleAnimation mMarkerClickAnimation;    //Marker点击动画
    private LocationClient mLocationClient;    //定位

    /**
     * The activity supplies the lifecycle the map view is bound to, plus the loading indicator,
     * inflater and Rx scope used later; init runs at once so the map is configured before any
     * marker is added.
     */
    public CarsMonitorBaiduUtil(CarsMonitorActivity activity, @NonNull TextureMapView mapView) {
        mActivity = activity;
        this.mapView = mapView;
        mMap = mapView.getMap();
        init(activity.getLifecycle());
    }

    /**
     * 初始化
     * 设置比例尺监听，如果放大超过一定倍数，显示Marker的Title()
     * 初始化系统中的地图生命周期
     */
    private void init(Lifecycle lifecycle) {
        LocationClient.setAgreePrivacy(true);   //设置已同意隐私政策
        //地图生命周期绑定到页面
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });
        // Any stored value other than 1 or 2, including the default 5 used when nothing is saved,
        // falls back to map type 1.
        int mapType = SPUtils.getInstance().getInt("map_type", 5);
        mMap.setMapType((mapType == 1 || mapType == 2) ? mapType : 1);

        //地图各种手势
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);    //禁止 转动
        uiSettings.setOverlookingGesturesEnabled(false);    //禁止 侧俯

        //地图监听，用于显示布防marker的title
        mMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Example: zooming from 12 to 14 with the flag false swaps every factory icon for
                // its named version and sets the flag on completion; a later move at zoom 15 finds
                // the flag true and does nothing, and only dropping to 13 or below swaps back.
                if (mapStatus.zoom > 13) {   //显示title
                    if (!mFactoryMarkerTitleShowing) {
                        mActivity.showLoading();
                        // Icons are rebuilt on an io thread while the loading indicator is shown;
                        // RxLife ties the subscription to the activity so it is dropped with the
                        // page.
                        Observable.fromIterable(mFactoryMarkers.values())
                                .subscribeOn(Schedulers.io())
                                .to(RxLife.to(mActivity))
                                .subscribe(new Observer<Marker>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        LogUtils.d(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull Marker marker) {
                                        marker.setIcon(AlriVelHelper.getFacMarkerIconBaidu(marker.getTitle()));
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {
                                        // The flag is updated only here, after the last marker, so
                                        // it reflects icons that are already applied.
                                        mFactoryMarkerTitleShowing = true;
                                        mActivity.hideLoading();
                                    }
                                });
                    }
                } else {    //隐藏title
                    if (mFactoryMarkerTitleShowing) {
                        mActivity.showLoading();
                        Observable.fromIterable(mFactoryMarkers.values())
                                .subscribeOn(Schedulers.io())
                                .to(RxLife.to(mActivity))
                                .subscribe(new Observer<Marker>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        LogUtils.d(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull Marker marker) {
                                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_factory));
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {
                                        mFactoryMarkerTitleShowing = false;
                                        mActivity.hideLoading();
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * 添加布防企业
     */
    public void addFactoryMarker(List<FacBSBasicInfo> data) {
        // Recorded before the early return so the flag matches the zoom even for an empty list;
        // every marker added below then gets the icon style the zoom listener expects.
        mFactoryMarkerTitleShowing = mMap.getMapStatus().zoom > 13;
        if (ObjectUtils.isEmpty(data)) return;
        Observable.fromIterable(data)
                .subscribeOn(Schedulers.io())
                .to(RxLife.to(mActivity))
                .subscribe(bsBasicInfo -> {
                    LatLng latLngBaidu = bsBasicInfo.getLatLngBaidu();    //企业坐标
                    // Factories without a coordinate are skipped and get no entry in
                    // mFactoryMarkers, so searchFactoryInfoWindow cannot find them.
                    if (latLngBaidu == null) return;

                    BitmapDescriptor drawable = mFactoryMarkerTitleShowing ? AlriVelHelper.getFacMarkerIconBaidu(bsBasicInfo.strName)
                            : BitmapDescriptorFactory.fromResource(R.drawable.marker_factory);
                    final Marker marker = (Marker) mMap.addOverlay(new MarkerOptions().position(latLngBaidu)
                            .title(bsBasicInfo.strName)
                            .icon(drawable));
                    // The Bundle carries the full factory record plus the distance text shown as
                    // the info-window snippet; type 1 routes clicks to showFactory.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(FacBSBasicInfo, bsBasicInfo);
                    bundle.putString(SNIPPET, "运距" + bsBasicInfo.getDistance() + "公里");
                    bundle.putInt(MARKER_TYPE, 1);    //布防企业
                    marker.setExtraInfo(bundle);
                    // Keyed by GUID, so a repeated GUID replaces the map entry while the earlier
                    // overlay stays drawn.
                    mFactoryMarkers.put(bsBasicInfo.strGUID, marker);
                });

    }

    /**
     * 添加车辆Marker
     *
     * @param gpsPack         车辆的GPS信息
     * @param carInfo          车辆信息
     * @param MARKER_TEXT_TYPE Marker显示文字类型，2为自编号
     * @param MAP_CAR_TYPE     车辆类型：是否转向 是否定位 是否离线
     */
    public void updataMarker(GPSPack gpsPack, ErpCarInfo carInfo, int MARKER_TEXT_TYPE, int MAP_CAR_TYPE) {
        // Only cars with a coordinate reach the bounds builder used by showAllCar; a car without
        // one returns here and keeps any earlier marker unchanged.
        LatLng latLngBaidu = gpsPack.getLatLngBaidu();    //车辆坐标
        if (latLngBaidu == null) return;
        builder.include(latLngBaidu);
        Marker marker = mCarMarkers.get(gpsPack.getSOID());

        // The label starts as CarBrand and becomes SelfNum only when the text type is 2 and
        // SelfNum is non-empty; for example type 2 with an empty SelfNum still shows CarBrand.
        String text = carInfo.CarBrand;
        //判断设置中 自编号/车牌号
        if (MARKER_TEXT_TYPE == 2) {
            if (!TextUtils.isEmpty(carInfo.SelfNum)) {
                text = carInfo.SelfNum;
            }
        }

        // A new marker is centered on its coordinate by the 0.5, 0.5 anchor and stores type 0 and
        // the SOID for the click listener; an existing marker only moves and gets a fresh icon,
        // keeping its title and Bundle.
        if (marker == null) {   // 不存在->新增Marker
            Bundle bundle = new Bundle();
            bundle.putInt(MARKER_TYPE, 0);    //车辆
            bundle.putInt(CAR_SOID, carInfo.SOID);
            bundle.putString(SNIPPET, carInfo.SelfNum);

            marker = (Marker) mMap.addOverlay(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(AlriVelHelper.getMarkerIconBaidu(text, gpsPack, MAP_CAR_TYPE))
                    .title(carInfo.CarBrand)
                    .position(latLngBaidu)
                    .extraInfo(bundle));
        } else {    // 存在->更新Marker
            marker.setPosition(latLngBaidu);
            marker.setIcon(AlriVelHelper.getMarkerIconBaidu(text, gpsPack, MAP_CAR_TYPE));
        }
        // Stored under carInfo.SOID, the key that showBottomWindow and enlargeCar look up.
        mCarMarkers.put(carInfo.SOID, marker);
    }

    /**
     * 创建一个新的包含所有车辆坐标的builder
     */
    public void newLatLngBounds() {
        // Call before a new round of updataMarker calls so showAllCar fits only the positions from
        // that round.
        builder = new LatLngBounds.Builder();
    }

    /**
     * 清除所有车辆
     */
    public void clearCarMarker() {
        if (mMap == null) return;
        // Each overlay is removed from the map before the array is cleared; the bounds builder is
        // left as it is.
        for (int i = 0; i < mCarMarkers.size(); i++) {
            int key = mCarMarkers.keyAt(i);
            Marker m = mCarMarkers.get(key);
            if (m != null) m.remove();
        }
        mCarMarkers.clear();
    }

    /**
     * 显示所有车辆
     */
    public void showAllCar() {
        if (mMap == null || builder == null) return;
        // Fits the camera to all collected positions, then zooms out 0.9 levels so markers at the
        // edge keep some margin.
        mMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        mMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-0.9f));
    }

    /**
     * 移动到我的位置
     */
    public void moveToMyLocation() {
        if (mMap == null) return;
        MyLocationData locationData = mMap.getLocationData();
        // A zero latitude or longitude counts as no fix yet; the move is then deferred by setting
        // the flag the location listener checks on its next result.
        if (locationData != null && locationData.latitude != 0 && locationData.longitude != 0) {
            LatLng latLng = new LatLng(locationData.latitude, locationData.longitude);  //当前位置
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        } else {
            isMoveToMyLocation = true;
        }
    }

    /**
     * 打开地图的定位功能
     */
    public void openMyLocation() {
        if (mMap == null) return;
        try {
            mMap.setMyLocationEnabled(true);   //开启定位图层
            // The client and its listener are created once and reused; each later call only starts
            // another request.
            if (mLocationClient == null) {
                mLocationClient = new LocationClient(mActivity);
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                option.setCoorType("gcj02");
                mLocationClient.setLocOption(option);
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        // Stopping on the first callback makes each start a single request, so the
                        // location layer only refreshes when openMyLocation is called again.
                        mLocationClient.stop();
                        if (bdLocation == null) {
                            ToastUtils.showShort("定位失败");
                            return;
                        }
                        // 61：GPS定位结果，161：网络定位结果
                        if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == 161) {
                            mMap.setMyLocationData(new MyLocationData.Builder()
                                            .accuracy(bdLocation.getRadius())// 此处设置开发者获取到的方向信息，顺时针0-360
                                            .direction(bdLocation.getDirection())
                                            .latitude(bdLocation.getLatitude())
                                            .longitude(bdLocation.getLongitude())
                                            .build());
                            // Consumes the request left by moveToMyLocation so only the first good
                            // fix after it animates the camera.
                            if (isMoveToMyLocation) {
                                isMoveToMyLocation = false;
                                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                mMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
                            }
                        } else {
                            // Any other result type is reported with its code and leaves the
                            // location layer unchanged.
                            ToastUtils.showLong("定位失败，错误码：" + bdLocation.getLocType());
                        }
                    }
                });
            }
            mLocationClient.start();

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("定位失败");
        }
    }

    /**
     * 打开道路实况
     */
    public void openTraffic(CarsMonitorUtil.OnOpenTrafficListener listener) {
        if (mMap == null) return;
        // Toggles traffic and passes the new state to the listener, for example true right after
        // turning it on.
        boolean traffic = !mMap.isTrafficEnabled();
        mMap.setTrafficEnabled(traffic);
        listener.click(traffic);
    }

    /**
     * 设置 Marker点击事件监听
     */
    public void setOnMarkerClickListener(CarsMonitorUtil.OnMarkerClickListener listener) {
        if (mMap == null) return;
        mMap.setOnMarkerClickListener(marker -> {
            Bundle extraInfo = marker.getExtraInfo();
            // The default 10 matches neither type, so a marker without MARKER_TYPE returns false
            // with no callback.
            int markerType = extraInfo.getInt(MARKER_TYPE, 10);
            if (markerType != 0 && markerType != 1) {
                return false;
            }

            switch (markerType) {
                case 1:   //布防企业
                    listener.showFactory();
                    showFactoryInfoWindow(marker, false);
                    break;
                case 0:    //车辆
                    // The SOID stored at creation goes to both the activity callback and
                    // showBottomWindow, which pans without zooming and plays the bounce.
                    int carSoid = extraInfo.getInt(CAR_SOID, 0);
                    listener.showCar(carSoid);
                    showBottomWindow(carSoid, false);
                    break;
            }
            return false;
        });
    }

    /**
     * Marker上显示mInfoWindow
     */
    private void showFactoryInfoWindow(Marker marker, boolean isZoom) {

        if (mMap == null) return;

        // Only one factory info window is open at a time: the previous marker's window is hidden
        // before the new marker is remembered for hideFactoryInfoWindow.
        if (mShowInfoWindowMarker != null && mShowInfoWindowMarker.isInfoWindowEnabled()) {
            mShowInfoWindowMarker.hideInfoWindow();
        }
        mShowInfoWindowMarker = marker;

        // A fresh view is inflated per call and rendered into a bitmap, showing the marker title
        // and the stored distance snippet.
        final View view = mActivity.getLayoutInflater().inflate(R.layout.window_locmarkerinfo, null);   // 创建InfoWindow展示的view
        final TextView tvlocmarkertitle = view.findViewById(R.id.marker_title);
        final TextView tvlocmarkersnippet = view.findViewById(R.id.marker_snippet);

        tvlocmarkertitle.setText(marker.getTitle());
        if (!ObjectUtils.isEmpty(marker.getExtraInfo())) {
            tvlocmarkersnippet.setText(marker.getExtraInfo().getString(SNIPPET));
        }

        marker.showInfoWindow(new InfoWindow(BitmapDescriptorFactory.fromView(view), marker.getPosition(), -180, () -> {
        }));
        // Search results zoom to level 20 on the marker; clicks only pan and keep the current
        // zoom.
        if (isZoom) {
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(), 20));
        } else {
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
        }
    }

    /**
     * 搜索布防企业并显示在地图上
     */
    public void searchFactoryInfoWindow(String guid) {
        // Unknown GUIDs, including factories skipped for missing coordinates, do nothing.
        Marker marker = mFactoryMarkers.get(guid);
        if (marker != null) {
            showFactoryInfoWindow(marker, true);
        }
    }

    /**
     * 隐藏查询出的布防Marker的infoWindow
     */
    public void hideFactoryInfoWindow() {
        // Clearing the field lets the next showFactoryInfoWindow skip its hide step.
        if (mShowInfoWindowMarker != null) {
            mShowInfoWindowMarker.hideInfoWindow();
            mShowInfoWindowMarker = null;
        }
    }

    /**
     * 显示车辆GPS信息
     *
     * @param soid 车辆SOID
     */
    public void showBottomWindow(int soid, boolean isZoom) {
        if (mMap == null) return;
        // A car with no marker yet, such as one never given a coordinate, only gets a toast.
        Marker marker = mCarMarkers.get(soid);
        if (marker == null) {
            ToastUtils.showShort("该车辆没有GPS数据信息");
            return;
        }
        if (isZoom) {
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(), 20));
        } else {
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
        }
        // Built once and reused for every car: it scales the marker from 0 to full size over 500
        // ms, ending in a bounce.
        if (mMarkerClickAnimation == null) {
            //初始化m标记点击动画
            mMarkerClickAnimation = new ScaleAnimation(0, 1, 0, 1);
            mMarkerClickAnimation.setDuration(500);    //设置动画时间为500ms
            mMarkerClickAnimation.setInterpolator(new BounceInterpolator());
        }
        marker.setAnimation(mMarkerClickAnimation);
        marker.startAnimation();
    }

    /**
     * 绑定地图点击事件
     */
    public void setOnMapClickListener(CarsMonitorUtil.OnMapClickListener listener) {
        if (mMap == null) return;
        mMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map both notifies the activity and closes any open factory info
                // window; POI taps do nothing.
                listener.click();
                hideFactoryInfoWindow();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    /**
     * 放大车辆 地图中心移动到车辆位置，并放大地图
     */
    public void enlargeCar(int soid) {
        if (mMap == null) return;
        Marker marker = mCarMarkers.get(soid);
        // Pans only when the car has a marker with a position, but zooms in one level in every
        // case, so an unknown SOID still zooms around the current center.
        if (marker != null && marker.getPosition() != null)
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mCarMarkers.get(soid).getPosition()));
        mMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
    }


}
