/*
 * Drives a Gaode map used to pick a location with a pin held at a fixed screen position. init
 * binds the map view to the activity lifecycle, sets the map type and controls, and selects a
 * locate-once style with the built-in location dot hidden. openLocation turns on my-location, and
 * the listener registered in setOnOpenLocationChangeListener places the pin, on the first
 * successful fix only, at the screen pixel of the camera target. After each pan or zoom ends, the
 * camera listener gives the pin a short hop animation and reports the map point now under it,
 * which getMarkerLocation also reads.
 */
package com.alrivel.zhst.utils.maputil.markerlocation;

import android.graphics.Point;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;

public class MarkerLocationGaodeUtil {
    private final FragmentActivity mActivity;
    private final TextureMapView mapView;
    private final AMap mMap;
    //定位图标
    private Marker mMarker;

    // 构造
    public MarkerLocationGaodeUtil(FragmentActivity activity, TextureMapView mapView) {
        this.mActivity = activity;
        this.mapView = mapView;
        this.mMap = this.mapView.getMap();
        init(activity.getLifecycle());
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

        // The stored value is passed straight to AMap, with 5 used when the key is missing; unlike
        // the Baidu helper, it is not filtered.
        mMap.setMapType(SPUtils.getInstance().getInt("map_type", 5));
        UiSettings mUiSettings = mMap.getUiSettings();// 定义一个UiSettings对象
        mUiSettings.setLogoBottomMargin(-60);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。

        MyLocationStyle mMyLocationStyle = new MyLocationStyle();
        // In this mode the SDK locates once and moves the camera to the fix; with the dot hidden,
        // marker_mark is the only pin drawn, and the callback below takes the camera target as the
        // position.
        mMyLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        mMyLocationStyle.showMyLocation(false);

        mMap.setMyLocationStyle(mMyLocationStyle);
    }

    public void setOnOpenLocationChangeListener(MarkerLocationUtil.OnOpenLocationChangeListener onOpenLocationChangeListener) {
        if (mMap == null) {
            return;
        }

        // No location callback is handled until this is called, so it should be set before
        // openLocation.
        mMap.setOnMyLocationChangeListener(location -> {
            LogUtils.d("定位完成：" + location);
            if (location == null) {
                ToastUtils.showShort("定位失败");
                return;
            }

            Bundle bundle = location.getExtras();
            if (bundle == null) {
                ToastUtils.showShort("定位失败");
                return;
            }

            // An errorCode of 0, or no errorCode at all, counts as success; anything else is
            // logged together with errorInfo and shown in a toast.
            int errorCode = bundle.getInt("errorCode", 0);
            if (errorCode != 0) {
                String errorInfo = bundle.getString("errorInfo");
                LogUtils.d("定位失败，错误码【" + errorCode + "】错误信息：" + errorInfo);
                ToastUtils.showLong("定位失败，错误码：" + errorCode);
                return;
            }

            // Uses the camera target rather than the Location's own coordinates and converts it to
            // the screen pixel where the pin goes.
            LatLng locLatLng = mMap.getCameraPosition().target;
            Point loc = mMap.getProjection().toScreenLocation(locLatLng);

            // The marker is created only once; setPositionByPixels fixes it to a screen pixel, so
            // it stays put on screen while the map moves, and later fixes do not move it.
            if (mMarker == null) {
                mMarker = mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_mark)));
                //设置在屏幕上的绘制位置
                mMarker.setPositionByPixels(loc.x, loc.y);
            }

            // Called on every successful fix with the camera target; the listener must be
            // non-null.
            onOpenLocationChangeListener.click(locLatLng);
        });
    }

    public void setOnCameraChangeListener(MarkerLocationUtil.OnCameraChangeListener onCameraChangeListener) {
        if (mMap == null) {
            return;
        }

        mMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (mMarker == null) {
                    return;
                }

                // Because the marker is fixed to a pixel, its position is the map point now under
                // that pixel, after the camera change.
                LatLng latLng = mMarker.getPosition();
                Point point = mMap.getProjection().toScreenLocation(latLng);
                // Screen y grows downward, so subtracting 125dp gives a point above the pin, and
                // the animation moves the pin up toward it.
                point.y -= SizeUtils.dp2px(125);
                LatLng target = mMap.getProjection().fromScreenLocation(point);
                Animation translateAnimation = new TranslateAnimation(target);

                // Maps input 0 to 0, 0.5 to 0.5 and 1 back to 0, so the pin rises to half the
                // 125dp distance, about 62.5dp, and falls back to where it started.
                translateAnimation.setInterpolator(input -> {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                });

                translateAnimation.setDuration(500);
                mMarker.setAnimation(translateAnimation);
                mMarker.startAnimation();

                // Reports the position read before the animation, which is also where the pin
                // comes to rest.
                onCameraChangeListener.click(latLng);
            }
        });
    }

    public void openLocation() {
        if (mMap == null) {
            return;
        }

        // The fix arrives through the listener set in setOnOpenLocationChangeListener.
        mMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置，以监听到定位回调
    }

    /**
     * Returns {latitude, longitude} of the pixel-fixed marker, or null before the first fix has
     * created it.
     */
    public double[] getMarkerLocation() {
        if (mMarker == null || mMarker.getPosition() == null) {
            return null;
        }

        return new double[]{mMarker.getPosition().latitude, mMarker.getPosition().longitude};
    }
}
