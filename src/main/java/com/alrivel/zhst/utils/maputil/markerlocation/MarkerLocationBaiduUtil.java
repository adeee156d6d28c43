/*
 * Drives a Baidu map used to pick a location with a pin that stays fixed at the centre of the
 * view. The constructor binds the map view to the activity lifecycle, sets the map type and
 * gestures, and, once the map has loaded, lays a pin image over the centre of the view. When
 * panning or zooming ends, the point under that centre is read back through the projection and
 * passed to the camera listener. openLocation takes a single fix through a lazily built
 * LocationClient and stores it as the map's my-location data, which move() later reads to recentre
 * the map and notify the open-location listener.
 */
package com.alrivel.zhst.utils.maputil.markerlocation;

import android.graphics.Point;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;

public class MarkerLocationBaiduUtil {
    private final FragmentActivity mActivity;
    private final TextureMapView mapView;
    private final BaiduMap mMap;
    /**
     * Built on the first openLocation call and reused afterwards; the client is stopped inside its
     * own callback, so each start yields one fix.
     */
    private LocationClient mLocationClient;
    /**
     * Stays null until set, and only move() reads it, checking for null first.
     */
    private MarkerLocationUtil.OnOpenLocationChangeListener onOpenLocationChangeListener;

    public MarkerLocationBaiduUtil(FragmentActivity activity, TextureMapView mapView) {
        this.mActivity = activity;
        this.mapView = mapView;
        // The map is taken once here, and init runs right away, so the passed view must be
        // non-null and attached to a usable map.
        this.mMap = this.mapView.getMap();
        init(activity.getLifecycle());
    }

    private void init(Lifecycle lifecycle) {
        // Privacy consent is set before any LocationClient is constructed in openLocation.
        LocationClient.setAgreePrivacy(true);

        // Forwards the activity's resume, pause and destroy events to the map view, so its own
        // lifecycle calls follow the activity.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });
        // 百度地图只支持普通和卫星图，其他类型回落到普通图
        int mapType = SPUtils.getInstance().getInt("map_type", 5);
        // The same "map_type" key is read by the Gaode helper, which passes it through unchanged;
        // here the stored value, or 5 when the key is missing, is used only if it equals the Baidu
        // normal or satellite constant.
        mMap.setMapType(mapType == BaiduMap.MAP_TYPE_NORMAL || mapType == BaiduMap.MAP_TYPE_SATELLITE ? mapType : BaiduMap.MAP_TYPE_NORMAL);
        UiSettings mUiSettings = mMap.getUiSettings();
        // With rotation and overlook gestures off, the map stays flat and north-up, so the view
        // centre maps cleanly to a single map point.
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setOverlookingGesturesEnabled(false);
        // Waits for the map to load so the view has a real size; for a 1080×1920 view the pin goes
        // at (540, 960). The point is fixed at load time, and later size changes do not move it.
        mMap.setOnMapLoadedCallback(() -> {
            Point point = new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
            //创建MapViewLayoutParams对象
            MapViewLayoutParams params = new MapViewLayoutParams.Builder()
                    //设置ViewLayout模式
                    .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                    .height(SizeUtils.dp2px(50)).width(SizeUtils.dp2px(50))
                    //设置控件在画板上的坐标
                    .point(point)
                    .build();

            ImageView imageView = new ImageView(mActivity);
            imageView.setImageResource(R.drawable.marker_mark);
            // The pin is a plain child view, not a map overlay, so it stays at the same screen
            // spot while the map pans beneath it.
            mapView.addView(imageView, params);
            mapView.refreshDrawableState();
        });
    }

    public void setOnOpenLocationChangeListener(MarkerLocationUtil.OnOpenLocationChangeListener onOpenLocationChangeListener) {
        this.onOpenLocationChangeListener = onOpenLocationChangeListener;
    }

    public void setOnCameraChangeListener(MarkerLocationUtil.OnCameraChangeListener onCameraChangeListener) {
        if (mMap == null) {
            return;
        }

        mMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            // Only the end of a map change is acted on; intermediate status updates are ignored.
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                double[] latLng = getMarkerLocation();
                if (latLng == null) {
                    return;
                }
                // The Baidu coordinates are copied unchanged into an AMap LatLng; the listener is
                // not null-checked, so callers must pass one.
                onCameraChangeListener.click(new LatLng(latLng[0], latLng[1]));
            }
        });
    }

    public void openLocation() {
        if (mMap == null) {
            return;
        }

        try {
            // The option and the listener are set up once, together with the client, so repeated
            // calls do not register duplicate listeners.
            if (mLocationClient == null) {
                mLocationClient = new LocationClient(mActivity);
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                option.setCoorType("gcj02");
                mLocationClient.setLocOption(option);
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // Stopped before any checks, so the client halts after one result even
                        // when that result is a failure.
                        mLocationClient.stop();
                        if (location == null) {
                            ToastUtils.showShort("定位失败");
                            return;
                        }

                        // Only GPS or network fixes count as success; any other location type code
                        // is shown to the user in the toast.
                        if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation) {
                            ToastUtils.showLong("定位失败，错误码：" + location.getLocType());
                            return;
                        }

                        //定位成功
                        mMap.setMyLocationData(new MyLocationData.Builder()
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                                .accuracy(location.getRadius())
                                .direction(location.getDirection())
                                .latitude(location.getLatitude())
                                .longitude(location.getLongitude())
                                .build());
                    }
                });
            }

            // Called on every openLocation, so each call asks for a fresh fix from the same
            // client.
            mLocationClient.start();

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("定位失败");
        }
    }

    /**
     * Returns {latitude, longitude} of the map point under the view centre, the spot where the pin
     * sits; it returns null while the projection is not yet available.
     */
    public double[] getMarkerLocation() {
        if (mapView == null || mMap == null) {
            return null;
        }

        Projection projection = mMap.getProjection();
        if (projection == null) {
            return null;
        }

        // Recomputed on each call, so it uses the view's current size rather than the size
        // captured at map load.
        Point point = new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
        com.baidu.mapapi.model.LatLng latLng = projection.fromScreenLocation(point);

        return new double[]{latLng.latitude, latLng.longitude};
    }

    public void move() {
        // Does nothing until a successful fix has been stored by openLocation's callback.
        if (mMap == null || mMap.getLocationData() == null) {
            return;
        }

        // newLatLng recentres the map without changing the zoom; the listener then receives the
        // same coordinates.
        mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new com.baidu.mapapi.model.LatLng(mMap.getLocationData().latitude, mMap.getLocationData().longitude)));
        if (onOpenLocationChangeListener != null) {
            onOpenLocationChangeListener.click(new LatLng(mMap.getLocationData().latitude, mMap.getLocationData().longitude));
        }
    }
}
