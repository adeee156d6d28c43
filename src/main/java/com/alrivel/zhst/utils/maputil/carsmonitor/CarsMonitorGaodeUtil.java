/*
 * Drives an AMap map view for the car-monitoring screen. It ties the view to the activity
 * lifecycle, sets up the map UI and the my-location layer, and keeps two marker registries: cars
 * keyed by SOID and factory stations keyed by GUID. updataMarker adds or moves car markers and
 * extends a bounds builder. showAllCar later fits the camera to that builder, and newLatLngBounds
 * resets it, so callers reset, feed positions, then show all. Station icons switch between a name
 * label and a fixed image when a camera move ends across zoom 13. Marker taps are routed by the
 * object attached to each marker: a FacBSBasicInfo for stations, a boxed SOID for cars.
 */
package com.alrivel.zhst.utils.maputil.carsmonitor;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.ScaleAnimation;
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

public class CarsMonitorGaodeUtil {
    private final CarsMonitorActivity mActivity;
    private final TextureMapView mapView;
    private final AMap mMap;
    /**
     * Collects every car position passed to updataMarker since the last newLatLngBounds, and
     * showAllCar builds its bounds from it.
     */
    private LatLngBounds.Builder builder = LatLngBounds.builder();
    /**
     * Set when moveToMyLocation finds no usable fix; the next successful location callback uses it
     * up and recenters once.
     */
    private boolean isMoveToMyLocation;
    /**
     * Keyed by the int SOID; each car has at most one marker here.
     */
    private SparseArray<Marker> mCarMarkers = new SparseArray<>();
    /**
     * Keyed by strGUID; a repeated GUID overwrites the entry, and the earlier marker stays on the
     * map without being tracked here.
     */
    private Map<String, Marker> mFactoryMarkers = new HashMap<>();
    /**
     * Lets hideFactoryInfoWindow close whichever station window is open, whether it was opened by
     * a tap or a search.
     */
    private Marker mShowInfoWindowMarker;
    /**
     * True while station icons show names; it is compared against the zoom so icons are swapped
     * only when the threshold is crossed.
     */
    private boolean mFactoryMarkerTitleShowing;
    /**
     * Built on first car tap and reused for every later one.
     */
    private ScaleAnimation mMarkerClickAnimation;

    /**
     * Setup runs immediately, so the activity's lifecycle must be available when this object is
     * constructed.
     */
    public CarsMonitorGaodeUtil(CarsMonitorActivity activity, com.amap.api.maps.TextureMapView gaodeMap) {
        this.mActivity = activity;
        this.mapView = gaodeMap;
        this.mMap = gaodeMap.getMap();
        init(activity.getLifecycle());
    }

    private void init(Lifecycle lifecycle) {
        // Forwards resume, pause and destroy to the map view so it follows the activity; other
        // lifecycle events are ignored.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });

        //设置地图类型
        int type = SPUtils.getInstance().getInt("map_type", 5);
        // The stored map_type preference, defaulting to 5, is passed unchanged as the AMap map
        // type.
        mMap.setMapType(type);
        //高德地图
        UiSettings uiSettings = mMap.getUiSettings();
        //隐藏高德地图的logo
        uiSettings.setLogoBottomMargin(-60);
        //隐藏地图自带的缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        //禁用旋转手势
        uiSettings.setRotateGesturesEnabled(false);
        //禁用倾斜手势
        uiSettings.setTiltGesturesEnabled(false);
        //显示比例尺
        uiSettings.setScaleControlsEnabled(true);


        //我的位置
        //自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
        myLocationStyle.myLocationType(5);
        //以图片资源获取一个bitmapDescriptor
        BitmapDescriptor variable = BitmapDescriptorFactory
                .fromResource(R.drawable.navi_map_gps_locked);
        myLocationStyle.myLocationIcon(variable);
        //设置定位蓝点的Style
        // 自定义精度范围的边框颜色
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));
        // 自定义精度范围的边框宽度
        myLocationStyle.strokeWidth(5);
        // 自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        // The style only shows once openMyLocation turns the location layer on.
        mMap.setMyLocationStyle(myLocationStyle);
        // A fix is accepted only when the extras bundle exists and its errorCode is 0. A non-zero
        // code shows a toast and returns, leaving isMoveToMyLocation set so a later good fix still
        // recenters.
        mMap.setOnMyLocationChangeListener(location -> {
            LogUtils.d("定位完成：" + location);
            if (location != null) {
                Bundle bundle = location.getExtras();
                if (bundle != null) {
                    int errorCode = bundle.getInt("errorCode");
                    if (errorCode != 0) {
                        String errorInfo = bundle.getString("errorInfo");
                        LogUtils.d("定位失败，错误码【" + errorCode + "】错误信息：" + errorInfo);
                        ToastUtils.showLong("定位失败，错误码：" + errorCode);
                        return;
                    }
                    // The flag is cleared before animating, so only the first good fix after a
                    // request moves the camera.
                    if (isMoveToMyLocation) {
                        isMoveToMyLocation = false;
                        // 构造一个LatLng,然后设置给缓冲动画
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // 如果不设置标志位,此时再拖动地图时,它会不断将地图移动至定位点
                        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                    }
                } else {
                    ToastUtils.showShort("定位失败");
                }
            } else {
                ToastUtils.showShort("定位失败");
            }
        });

        // Every call inflates a new view filled with the marker's title and snippet, so station
        // markers show their name and haul distance.
        mMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View view = mActivity.getLayoutInflater().inflate(R.layout.window_locmarkerinfo, null);
                TextView tvTitle = view.findViewById(R.id.marker_title);
                TextView tvSnippet = view.findViewById(R.id.marker_snippet);
                tvTitle.setText(marker.getTitle());
                tvSnippet.setText(marker.getSnippet());
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        mMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The comparison is strict, so at exactly 13 the else branch runs and the markers
                // switch to the fixed image.
                if (cameraPosition.zoom > 13) {
                    // Nothing is redone while the zoom stays above 13; the pass runs only when the
                    // titles are not already showing.
                    if (!mFactoryMarkerTitleShowing) {
                        //地图缩放大于13时,显示厂站名称
                        mActivity.showLoading();
                        // Marker icons are set on an io thread, and RxLife ties the subscription
                        // to the activity so it ends with it.
                        Observable.fromIterable(mFactoryMarkers.values())
                                .subscribeOn(Schedulers.io())
                                .to(RxLife.to(mActivity))
                                .subscribe(new Observer<Marker>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        LogUtils.d(d);
                                    }

                                    @Override
                                    public void onNext(Marker marker) {
                                        marker.setIcon(AlriVelHelper.getFacMarkerIcon(marker.getTitle()));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {
                                        // The flag flips only after every marker has been updated,
                                        // so a pass that fails partway leaves it unchanged.
                                        mFactoryMarkerTitleShowing = true;
                                        mActivity.hideLoading();
                                    }
                                });
                    }
                } else if (mFactoryMarkerTitleShowing) {
                    //地图缩放小于13时,显示固定图片
                    mActivity.showLoading();
                    Observable.fromIterable(mFactoryMarkers.values())
                            .subscribeOn(Schedulers.io())
                            .to(RxLife.to(mActivity))
                            .subscribe(new Observer<Marker>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    LogUtils.d(d);
                                }

                                @Override
                                public void onNext(Marker marker) {
                                    // A fresh descriptor is created from the same drawable for
                                    // each marker.
                                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_factory));
                                }

                                @Override
                                public void onError(Throwable e) {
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
        });
    }

    /**
     * Records the current zoom state first, so new icons match the ones on screen and the camera
     * listener's next swap starts from the right state; a null or empty list returns after that.
     */
    public void addFactoryMarker(List<FacBSBasicInfo> infos) {
        //缩放为显示地址
        mFactoryMarkerTitleShowing = mMap.getCameraPosition().zoom > 13;
        if (ObjectUtils.isEmpty(infos)) {
            return;
        }
        Observable.fromIterable(infos)
                .subscribeOn(Schedulers.io())
                .to(RxLife.to(mActivity))
                .subscribe(facBSBasicInfo -> {
                    LatLng latLng = facBSBasicInfo.getLatLng();
                    // Stations without coordinates are skipped and get no marker or registry
                    // entry.
                    if (latLng == null) {
                        return;
                    }

                    BitmapDescriptor bitmap;
                    if (mFactoryMarkerTitleShowing) {
                        bitmap = AlriVelHelper.getFacMarkerIcon(facBSBasicInfo.strName);
                    } else {
                        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.marker_factory);
                    }
                    MarkerOptions options = new MarkerOptions().position(latLng)
                            .title(facBSBasicInfo.strName)
                            .snippet("运距" + facBSBasicInfo.getDistance() + "公里")
                            .icon(bitmap);
                    Marker marker = mMap.addMarker(options);
                    // The attached FacBSBasicInfo is how the click listener recognizes a station
                    // marker.
                    marker.setObject(facBSBasicInfo);
                    mFactoryMarkers.put(facBSBasicInfo.strGUID, marker);
                });
    }

    /**
     * Each call extends the bounds builder. With MARKER_TEXT_TYPE 2 and a non-empty SelfNum, the
     * label is SelfNum; otherwise it is CarBrand, so type 2 with an empty SelfNum still shows the
     * brand. Lookup uses the GPS pack's SOID but the store uses carInfo.SOID, so both must name
     * the same car or a new marker is added on each call.
     */
    public void updataMarker(GPSPack gpsPack, ErpCarInfo carInfo, int MARKER_TEXT_TYPE, int MAP_CAR_TYPE) {
        builder.include(gpsPack.getLatLng());
        String markerText;
        Marker marker = mCarMarkers.get(gpsPack.getSOID());
        markerText = carInfo.CarBrand;
        if (MARKER_TEXT_TYPE == 2 && !TextUtils.isEmpty(carInfo.SelfNum)) {
            markerText = carInfo.SelfNum;
        }
        if (marker == null) {
            // Centring the anchor keeps the icon's middle on the GPS point, which suits an icon
            // drawn from the GPS pack.
            MarkerOptions options = new MarkerOptions()
                    .anchor(0.5f, 0.5f)//设置锚点为图标中心
                    .icon(AlriVelHelper.getMarkerIcon(markerText, gpsPack, MAP_CAR_TYPE))
                    .title(carInfo.CarBrand)
                    .snippet(carInfo.SelfNum)
                    .position(gpsPack.getLatLng());
            marker = mMap.addMarker(options);
            // The int SOID is boxed to Integer, which the click listener checks to tell car
            // markers apart.
            marker.setObject(carInfo.SOID);
        } else {
            // The existing marker is moved and its icon regenerated, because the icon depends on
            // both the label and the new GPS pack.
            marker.setPosition(gpsPack.getLatLng());
            marker.setIcon(AlriVelHelper.getMarkerIcon(markerText, gpsPack, MAP_CAR_TYPE));
        }
        mCarMarkers.put(carInfo.SOID, marker);
    }


    //新建一个地图显示边界（所有车辆显示在地图中）
    public void newLatLngBounds() {
        // Discards the points gathered so far, so the next showAllCar fits only positions added
        // after this call.
        builder = LatLngBounds.builder();
    }

    //清除车辆标记
    public void clearCarMarker() {
        if (mMap == null) {
            return;
        }
        // Walks the array by index with keyAt and clears only after the loop, so indices stay
        // valid while markers are removed; station markers are left in place.
        for (int i = 0; i < mCarMarkers.size(); i++) {
            int key = mCarMarkers.keyAt(i);
            Marker marker = mCarMarkers.get(key);
            if (marker != null) {
                marker.remove();
            }
        }
        mCarMarkers.clear();
    }

    //显示所有车辆
    public void showAllCar() {
        if (mMap == null || builder == null) {
            return;
        }
        // Jumps without animation to fit every gathered car, with 200 pixels of padding around the
        // bounds.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
    }

    //移动到我的位置
    public void moveToMyLocation() {
        if (mMap == null) {
            return;
        }
        //移动到我的位置
        Location myLocation = mMap.getMyLocation();
        // A null location, or a zero latitude or longitude, counts as no fix. The move is then
        // deferred to the location callback, which only fires once openMyLocation has enabled the
        // layer.
        if (myLocation == null || myLocation.getLatitude() == 0 || myLocation.getLongitude() == 0) {
            isMoveToMyLocation = true;
            return;
        }
        //拿到我的当前位置的经纬度
        LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    //显示我的位置
    public void openMyLocation() {
        //打开定位图层
        mMap.setMyLocationEnabled(true);
    }

    //打开路况
    public void openTraffic(CarsMonitorUtil.OnOpenTrafficListener listener) {
        if (mMap == null) {
            return;
        }
        // Toggles the current traffic state, and the listener receives the new state; the listener
        // must not be null.
        boolean trafficEnabled = !mMap.isTrafficEnabled();
        mMap.setTrafficEnabled(trafficEnabled);
        listener.click(trafficEnabled);
    }

    public void setOnMarkerClickListener(CarsMonitorUtil.OnMarkerClickListener listener) {
        if (mMap == null) {
            return;
        }
        // Stations get the info window, and cars get their id passed on plus the bounce animation;
        // taps on markers carrying any other object do nothing but are still consumed.
        mMap.setOnMarkerClickListener(marker -> {//点击marker时回调
            if (marker.getObject() instanceof FacBSBasicInfo) {
                listener.showFactory();
                // A tapped station is centred without changing the zoom.
                showFactoryInfoWindow(marker, false);
            } else if (marker.getObject() instanceof Integer) {
                int soid = (int) marker.getObject();
                listener.showCar(soid);
                showBottomWindow(soid, false);
            }
            //点击后是否让地图移动到当前元素的中心位置，true不移动，false移动
            return true;
        });
    }

    //显示厂站信息窗口
    private void showFactoryInfoWindow(Marker marker, boolean isZoom) {
        if (mMap == null) {
            return;
        }
        //记录当前显示信息窗口的marker
        mShowInfoWindowMarker = marker;
        if (isZoom) {
            // Search results jump straight to zoom 20 on the station, without animation.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 20f));
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
        marker.showInfoWindow();
    }

    //显示厂站
    public void searchFactoryInfoWindow(String strGUID) {
        // An unknown GUID, or one whose station had no coordinates, does nothing.
        Marker marker = mFactoryMarkers.get(strGUID);
        if (marker != null) {
            showFactoryInfoWindow(marker, true);
        }
    }

    public void hideFactoryInfoWindow() {
        if (mShowInfoWindowMarker != null) {
            mShowInfoWindowMarker.hideInfoWindow();
            // Clearing the reference makes repeated calls do nothing.
            mShowInfoWindowMarker = null;
        }
    }

    /**
     * Animates the camera to the car, to zoom 20 when isZoom is set, then plays a bounce scale
     * from nothing to full size over 500 ms; a car with no marker only gets a toast.
     */
    public void showBottomWindow(int soid, boolean isZoom) {
        if (mMap == null) {
            return;
        }
        Marker marker = mCarMarkers.get(soid);
        if (marker == null) {
            ToastUtils.showShort("该车辆没有GPS数据信息");
            return;
        }

        //marker移动到地图中央
        if (isZoom) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 20f));
        } else {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }

        //marker添加缩放动画
        if (mMarkerClickAnimation == null) {
            mMarkerClickAnimation = new ScaleAnimation(0, 1, 0, 1);
            mMarkerClickAnimation.setDuration(500);
            mMarkerClickAnimation.setInterpolator(new BounceInterpolator());
        }
        marker.setAnimation(mMarkerClickAnimation);
        marker.startAnimation();
    }

    public void setOnMapClickListener(CarsMonitorUtil.OnMapClickListener listener) {
        if (mMap == null) {
            return;
        }
        // Any tap on empty map notifies the caller first, then closes an open station window.
        mMap.setOnMapClickListener(latLng -> {
            listener.click();
            hideFactoryInfoWindow();
        });
    }

    //放大地图
    public void enlargeCar(int soid) {
        if (mMap == null) {
            return;
        }
        Marker marker = mCarMarkers.get(soid);
        if (marker == null) {
            return;
        }
        // Zooms in one level from the current zoom, centred on the car; for example, zoom 12.5
        // becomes 13.5. An unknown SOID does nothing.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), mMap.getCameraPosition().zoom + 1f);
        mMap.animateCamera(update);
    }
}
