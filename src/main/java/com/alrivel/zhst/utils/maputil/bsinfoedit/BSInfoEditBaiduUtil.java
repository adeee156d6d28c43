/*
 * Backs a location-picking screen on a Baidu map. A fixed pin image is placed over the centre of
 * the map view, so the chosen point is whatever the user pans beneath it. The map view's lifecycle
 * follows the activity's lifecycle. getCenterPosition turns the view's centre pixel into latitude
 * and longitude. Address search first reverse-geocodes that centre to find the city, then runs a
 * suggestion search limited to that city, and hands back AMap Tip objects. openLocation takes one
 * location fix and pans the map there.
 */
package com.alrivel.zhst.utils.maputil.bsinfoedit;

import android.graphics.Point;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 百度地图：基站信息通用的地图工具类
 */
public class BSInfoEditBaiduUtil {

    /**
     * The map, the activity and the view are all set once in the constructor; the map comes from
     * the same view whose lifecycle is driven below.
     */
    private final BaiduMap mMap;
    private final FragmentActivity mActivity;
    private final TextureMapView mapView;

    public BSInfoEditBaiduUtil(FragmentActivity fragmentActivity, TextureMapView textureMapView) {
        this.mActivity = fragmentActivity;
        this.mapView = textureMapView;
        this.mMap = textureMapView.getMap();
        init(fragmentActivity.getLifecycle());
    }

    private void init(Lifecycle lifecycle) {
        // Privacy consent must be given before a LocationClient is built, which happens later in
        // openLocation.
        LocationClient.setAgreePrivacy(true);

        // Destroy turns off the my-location layer before the view itself is destroyed.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mMap.setMyLocationEnabled(false);
                mapView.onDestroy();
            }
        });

        // 只支持普通(1)和卫星(2)两种类型，其他类型按普通地图显示
        int type = SPUtils.getInstance().getInt("map_type", 5);
        // Only types 1 and 2 pass through. For example, a stored 2 gives satellite, and the
        // default 5 (used when nothing is stored) falls back to 1.
        mMap.setMapType(type == 1 || type == 2 ? type : 1);

        UiSettings mUiSettings = mMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);// 禁用旋转手势
        mUiSettings.setOverlookingGesturesEnabled(false);// 禁用俯视手势

        // This runs once the map has loaded, so the view has its real size. The pin is an ordinary
        // ImageView, 50dp square, placed at the view's centre pixel in absolute mode. For a
        // 1080×1920 view that is (540, 960). The pin does not move with the map, which is why
        // panning changes the picked point.
        mMap.setOnMapLoadedCallback(() -> {
            Point centerPoint = new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
            MapViewLayoutParams createParams = new MapViewLayoutParams.Builder()
                    .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                    .height(SizeUtils.dp2px(50)).width(SizeUtils.dp2px(50))
                    .point(centerPoint)
                    .build();
            ImageView imageView = new ImageView(mActivity);
            imageView.setImageResource(R.drawable.marker_mark);
            mapView.addView(imageView, createParams);
            mapView.refreshDrawableState();
        });
    }

    /**
     * No marker is drawn here. The map is only animated so that the given point ends up under the
     * fixed centre pin.
     */
    public void addMarkerToMap(double latitude, double longitude) {
        if (this.mMap == null) {
            return;
        }
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Returns {latitude, longitude} of the point under the view's centre, the same pixel the pin
     * was placed at. It returns null if the view, the map or the projection is missing.
     */
    public double[] getCenterPosition() {
        if (mapView == null || mMap == null) {
            return null;
        }
        Projection projection = mMap.getProjection();
        if (projection == null) {
            return null;
        }
        // Integer division rounds down: a width of 1081 gives x = 540.
        LatLng latLngLocal = projection.fromScreenLocation(new Point(mapView.getWidth() / 2, mapView.getHeight() / 2));
        return new double[]{latLngLocal.latitude, latLngLocal.longitude};
    }

    // 根据输入的提示，获取相关的地址列表
    public void getSearchAddressList(String newText, BSInfoEditUtil.OnSearchAddressListListener onSearchAddressListListener) {
        // With no centre position the method returns without ever calling the listener.
        double[] position = getCenterPosition();
        if (position == null) {
            return;
        }
        // 1.通过经纬度获取当前城市
        GeoCoder mCoder = GeoCoder.newInstance();
        // The two searches are chained. The suggestion search starts only inside the
        // reverse-geocode callback, and the listener is called only from inside the suggestion
        // callback. A failed reverse geocode leaves the listener uncalled.
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                //forward geocode
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //reverse geocode
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // The city name from the reverse-geocoded address is used to limit the
                    // suggestions.
                    String cityStr = result.getAddressDetail().city;
                    // 2.根据当前城市和输入的文字获取相关地址列表
                    SuggestionSearch suggestionSearch = SuggestionSearch.newInstance();
                    suggestionSearch.setOnGetSuggestionResultListener(suggestionResult -> {
                        // 2.1获取相关地址列表
                        List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
                        // A null suggestion list returns without calling the listener.
                        if (allSuggestions == null) {
                            return;
                        }
                        // 2.2 将相关地址列表 转化到高德地址列表
                        List<Tip> tipList = new ArrayList<>();
                        for (SuggestionResult.SuggestionInfo info : allSuggestions) {
                            // Entries with no coordinates or an empty address are dropped. The
                            // address becomes the Tip name, so both map backends give the caller
                            // the same kind of list.
                            if (info.getPt() == null || ObjectUtils.isEmpty(info.getAddress())) {
                                continue;
                            }
                            Tip tip = new Tip();
                            tip.setName(info.getAddress());
                            tip.setPostion(new LatLonPoint(info.getPt().latitude, info.getPt().longitude));
                            tipList.add(tip);
                        }
                        // 2.3 通过 onSearchAddressListListener 返回地址列表
                        onSearchAddressListListener.click(tipList);

                        // Each search call makes its own SuggestionSearch, which is released here
                        // after its results are delivered.
                        suggestionSearch.destroy();
                    });
                    // 按当前城市检索
                    SuggestionSearchOption option = new SuggestionSearchOption().city(cityStr);
                    // The keyword is set on the same option that already carries the city, so the
                    // search is run in the city found at the map centre.
                    suggestionSearch.requestSuggestion(option.keyword(newText));
                    // The geocoder is released once the suggestion request has been sent. That
                    // request then runs on its own instance.
                    mCoder.destroy();
                }
            }
        });
        // Starts the chain by reverse-geocoding the current centre position.
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(position[0], position[1])));
    }

    /**
     * Built lazily on the first openLocation call and reused afterwards, so the listener is
     * registered only once.
     */
    private LocationClient mLocationClient;

    public void openLocation() {
        if (mMap == null || mActivity == null) {
            return;
        }
        try {
            if (mLocationClient == null) {
                mLocationClient = new LocationClient(mActivity);
                //通过LocationClientOption设置LocationClient相关参数
                LocationClientOption option = new LocationClientOption();
                option.setIsNeedAddress(true); //需要地址信息
                option.setOpenGps(true); //使用gps
                // Coordinates are requested in the gcj02 system.
                option.setCoorType("gcj02"); //返回国测局经度坐标系
                //设置locationClientOption
                mLocationClient.setLocOption(option);
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        //此处的BDLocation为定位结果信息类
                        mLocationClient.stop();
                        if (location == null) {
                            ToastUtils.showShort("定位失败");
                            return;
                        }
                        // Only GPS and network fixes are accepted. Any other location type shows a
                        // toast with its code and does not move the map.
                        if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                            // The fix sets the map's my-location data and then pans so the fix
                            // lies under the centre pin.
                            mMap.setMyLocationData(
                                    new MyLocationData.Builder()
                                            .accuracy(location.getRadius())
                                            .direction(location.getDirection())
                                            .latitude(location.getLatitude())
                                            .longitude(location.getLongitude())
                                            .build()
                            );
                            addMarkerToMap(location.getLatitude(), location.getLongitude());
                        } else {
                            ToastUtils.showLong("定位失败，错误码：" + location.getLocType());
                        }
                    }
                });
            }
            // Runs on every call, including the first, so each call asks for one new fix.
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("定位失败");
        }
    }
}
