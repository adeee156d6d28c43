/*
 * Draws a recorded vehicle track on an AMap view and moves a car marker along it during playback,
 * using coordinates from getLatLng. The constructor links the map view to the fragment lifecycle,
 * applies stored map settings and installs an info window adapter. drawMap filters points into
 * mGPSPackList and adds the markers, the line and a camera move. updataCarMarker then steps the
 * car marker through that list. The adapter reads the point stored as the car marker's object, so
 * each update sets that object before showing the window.
 */
package com.alrivel.zhst.utils.maputil.playback;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.GPSPackSimple;
import com.alrivel.zhst.databinding.LayoutWindowSpeedBinding;
import com.alrivel.zhst.utils.RotationUtil;
import com.alrivel.zhst.utils.AlriVelHelper;

import java.util.ArrayList;
import java.util.List;

public class TrackPlaybackGaodeUtil {
    private final TextureMapView mapView;
    private final AMap mMap;
    private final Fragment mFragment;
    private Polyline mPolyline;
    private Marker mCarMarker;
    /**
     * Points kept by drawMap, in track order. updataCarMarker indexes this list from 1.
     */
    private List<GPSPackSimple> mGPSPackList = new ArrayList<>();

    public TrackPlaybackGaodeUtil(Fragment fragment, TextureMapView mapView) {
        this.mFragment = fragment;
        this.mapView = mapView;
        this.mMap = mapView.getMap();
        init(fragment.getLifecycle());
    }

    /**
     * 初始化地图,设置地图类型,地图手势监听,控件样式
     * 设置地图UI空间样式
     */
    private void init(Lifecycle lifecycle) {

        // Forwards the fragment's resume, pause and destroy events to the map view. Other events
        // are ignored.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });

        // Unlike the Baidu path, the stored value (default 5) goes to setMapType unchecked.
        int mapType = SPUtils.getInstance().getInt("map_type", 5);

        //设置地图类型
        mMap.setMapType(mapType);
        //设置地图手势监听,控件样式
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-60);//LOGO位置
        uiSettings.setZoomControlsEnabled(false);//缩放控制控件
        uiSettings.setRotateGesturesEnabled(false);//禁止地图旋转手势
        uiSettings.setTiltGesturesEnabled(false);//禁止地图俯(双指上下拨手势)


        // Renders the whole window from one binding. The binding is inflated on first use and
        // refreshed with the marker's data on every call.
        mMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            private LayoutWindowSpeedBinding binding;

            /**
             * 将整个窗体返回给SDK,由SDK绘制
             */
            @Override
            public View getInfoWindow(Marker marker) {
                if (binding == null) {
                    binding = DataBindingUtil.inflate(mFragment.getLayoutInflater(), R.layout.layout_window_speed, null, false);
                }
                binding.tvCarBrand.setText(marker.getTitle());
                // The car marker's object is a GPSPackSimple. drawMap and updataCarMarker both
                // call setObject before the window is shown; other markers carry none.
                GPSPackSimple gpsPackSimple = (GPSPackSimple) marker.getObject();
                // Markers without a point object, such as the start and end markers, get no custom
                // view from this method.
                if (gpsPackSimple == null) {
                    return null;
                }
                binding.tvSpeed.setText(gpsPackSimple.getSpeedStr());
                binding.tvTime.setText(gpsPackSimple.getGpstm());

                return binding.getRoot();
            }

            /**
             * 只给SDK窗体内容,由SDK绘制
             */
            @Override
            public View getInfoContents(Marker marker) {
                // Always returns null, so window content comes only from getInfoWindow.
                return null;
            }
        });
    }

    /**
     * 历史轨迹回放绘制地图
     */
    public int drawMap(List<GPSPackSimple> gpsPackSimples, String mCarBrand) {
        // Returns 0 and draws nothing when the map or the fragment is missing.
        if (this.mMap == null || mFragment == null) {
            return 0;
        }
        LatLngBounds.Builder data = new LatLngBounds.Builder();
        List<LatLng> latLngs = new ArrayList<>();
        boolean isFirst = true;
        // Filter rules: the first kept point is taken at any speed, and later points need a
        // positive speed. Null coordinates are dropped, as is any repeat of the last kept
        // coordinate. Example: speeds 0,3,0,3 at A,B,C,B keep A and B, because C has zero speed
        // and the last B is a repeat, so 2 is returned.
        for (GPSPackSimple gpsPackSimple : gpsPackSimples) {
            //如果不是第一个点且速度小于等于0,就跳过
            if (!isFirst && gpsPackSimple.getSpeed() <= 0) {
                continue;
            }
            LatLng latLng = gpsPackSimple.getLatLng();
            if (latLng == null) {
                continue;
            }

            if (!mGPSPackList.isEmpty()) {
                //最后一个点的经纬度
                LatLng lastLatLng = mGPSPackList.get(mGPSPackList.size() - 1).getLatLng();
                //假如这个点的经纬度和上一个点一样,就不再添加进去了
                if (lastLatLng != null && (latLng.latitude == lastLatLng.latitude && latLng.longitude == lastLatLng.longitude)) {
                    continue;
                }
            }
            latLngs.add(latLng);
            data.include(latLng);
            mGPSPackList.add(gpsPackSimple);
            isFirst = false;
        }


        // With no point surviving the filter there is nothing to draw.
        if (mGPSPackList.isEmpty()) {
            ToastUtils.showShort("搜索区间无车辆行驶轨迹");
            return 0;
        }
        GPSPackSimple startGPSPack = mGPSPackList.get(0);
        //画起点
        BitmapDescriptor startBD = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start);
        // Unlike the Baidu path, the start and car markers are added before the single-point
        // check. A lone point therefore still gets a car marker that updates can move.
        mMap.addMarker(new MarkerOptions().icon(startBD).position(startGPSPack.getLatLng()).anchor(0.5f, 1f));

        mCarMarker = mMap.addMarker(new MarkerOptions()
                .icon(AlriVelHelper.getTrackMarkerGaode(startGPSPack))
                .position(startGPSPack.getLatLng())
                .rotateAngle(startGPSPack.getDirection())
                .title(mCarBrand)
                .anchor(0.5f, 0.5f));
        // Stores the point so the info window adapter can show its speed and time.
        mCarMarker.setObject(startGPSPack);

        // With one kept point, the camera centres on it, and no end marker or line is drawn.
        // mPolyline stays null, so lineIsNull reports true.
        if (mGPSPackList.size() <= 1) {
            ToastUtils.showShort("搜索区间无车辆行驶轨迹");
            mMap.moveCamera(CameraUpdateFactory.newLatLng(startGPSPack.getLatLng()));
            return mGPSPackList.size();
        }

        GPSPackSimple endGPSPack = mGPSPackList.get(mGPSPackList.size() - 1);

        //画终点
        BitmapDescriptor endBD = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_end);
        mMap.addMarker(new MarkerOptions().icon(endBD).position(endGPSPack.getLatLng()).anchor(0.5f, 1f));

        //添加路线
        mPolyline = mMap.addPolyline(new PolylineOptions()
                .addAll(latLngs).width(20)
                .color(ContextCompat.getColor(mFragment.getContext(), R.color.blue)));

        // Frames all kept points with 200 pixels of padding in one camera move.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(data.build(), 200));
        return mGPSPackList.size();
    }

    /**
     * 判断要回放的轨迹是否为空
     */
    public boolean lineIsNull() {
        return mPolyline == null;
    }

    /**
     * 刷新轨迹回放的Marker位置
     *
     * @param current 当前GPSPack的位置
     * @param count   是GPSPack集合的大小
     */
    public void updataCarMarker(int current, int count) {
        // Returns without effect until drawMap has created the car marker.
        if (ObjectUtils.isEmpty(mGPSPackList) || mCarMarker == null || mMap == null) {
            return;
        }
        // current is 1-based and must lie between 1 and the kept count.
        GPSPackSimple mGPSPackSimple0 = mGPSPackList.get(current - 1);

        // For example, with count 4, current 1 turns the marker from index 0 towards index 1,
        // while current 4 skips rotation and keeps the previous heading.
        if (current < count) {//如果当前位置比总数小,即当前不是最后一个
            //取下一个
            GPSPackSimple mGPSPackSimple1 = mGPSPackList.get(current);
            //计算角度
            float angle = RotationUtil.getAngle(mGPSPackSimple0.getLatLng(), mGPSPackSimple1.getLatLng());
            if (angle != RotationUtil.SAME_LAT) {//不等于361才旋转
                mCarMarker.setRotateAngle(angle);
            }
        }

        mCarMarker.setPosition(mGPSPackSimple0.getLatLng());//设置Marker位置

        mCarMarker.setIcon(AlriVelHelper.getTrackMarkerGaode(mGPSPackSimple0));//设置图片

        // Must be set before showInfoWindow, because the adapter reads speed and time from this
        // object.
        mCarMarker.setObject(mGPSPackSimple0);

        // Shows the window that the adapter builds from the object set above.
        mCarMarker.showInfoWindow();

        mMap.moveCamera(CameraUpdateFactory.newLatLng(mCarMarker.getPosition()));//将Marker移动到屏幕中心
    }
}
