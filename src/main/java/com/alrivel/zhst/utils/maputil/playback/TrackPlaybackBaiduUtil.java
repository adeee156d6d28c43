/*
 * Draws a recorded vehicle track on a Baidu map view, then moves a car marker along it during
 * playback. The constructor ties the map view to the fragment lifecycle and applies the stored map
 * preferences. drawMap filters the incoming points into mGPSPackList, then adds start and end
 * markers, the polyline and the car marker, and frames the camera. updataCarMarker then reads
 * mGPSPackList by a 1-based position, so drawMap must run first. The car marker is only created
 * once drawMap keeps two or more points, and updates do nothing without it.
 */
package com.alrivel.zhst.utils.maputil.playback;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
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

public class TrackPlaybackBaiduUtil {
    private final TextureMapView mapView;
    private final BaiduMap mMap;
    private final Fragment mFragment;
    private Polyline mPolyline;
    private Marker mCarMarker;
    /**
     * Points kept by drawMap, in track order. Each kept point's Baidu coordinate differs from the
     * one kept before it.
     */
    private List<GPSPackSimple> mGPSPackList = new ArrayList<>();
    /**
     * Inflated on the first marker update and reused afterwards, so the brand text is set only
     * once, from the marker title.
     */
    private LayoutWindowSpeedBinding infoWindowBinding;

    public TrackPlaybackBaiduUtil(Fragment fragment, TextureMapView mapView) {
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

        // Forwards the fragment's resume, pause and destroy events to the map view, which needs
        // them to manage its rendering. Other events are ignored.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });

        // Reads the stored map type with 5 as the default. Any value other than normal or
        // satellite, including the default if it is neither, falls back to normal.
        int mapType = SPUtils.getInstance().getInt("map_type", 5);

        if (mapType != BaiduMap.MAP_TYPE_NORMAL && mapType != BaiduMap.MAP_TYPE_SATELLITE) {
            mapType = BaiduMap.MAP_TYPE_NORMAL;
        }
        //设置地图类型
        mMap.setMapType(mapType);

        //设置地图手势监听,控件样式
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
        uiSettings.setOverlookingGesturesEnabled(false);//禁止双指向下拉伸地图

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
        // Filter rules: the first kept point is taken whatever its speed, and later points need a
        // positive speed. isFirst stays true until a point is actually kept. Points without a
        // Baidu coordinate are dropped, as are points at the same coordinate as the last kept one.
        // Example: speeds 0,0,5,5 at A,A,B,B keep A and the first B, so 2 is returned.
        for (GPSPackSimple gpsPackSimple : gpsPackSimples) {
            //如果不是第一个点且速度小于等于0,就跳过
            if (!isFirst && gpsPackSimple.getSpeed() <= 0) {
                continue;
            }
            LatLng latLng = gpsPackSimple.getLatLngBaidu();
            if (latLng == null) {
                continue;
            }

            if (!mGPSPackList.isEmpty()) {
                //最后一个点的经纬度
                LatLng lastLatLng = mGPSPackList.get(mGPSPackList.size() - 1).getLatLngBaidu();
                //假如这个点的经纬度和上一个点一样,就不再添加进去了
                if (lastLatLng != null && (latLng.latitude == lastLatLng.latitude && latLng.longitude == lastLatLng.longitude)) {
                    continue;
                }
            }
            // Each kept point feeds the polyline, the camera bounds and the playback list at the
            // same step.
            latLngs.add(latLng);
            data.include(latLng);
            mGPSPackList.add(gpsPackSimple);
            isFirst = false;
        }

        // With no kept points there is no track to draw.
        if (mGPSPackList.isEmpty()) {
            ToastUtils.showShort("搜索区间无车辆行驶轨迹");
            return 0;
        }
        GPSPackSimple startGPSPack = mGPSPackList.get(0);
        if (startGPSPack.getLatLngBaidu() != null) {
            //画起点
            BitmapDescriptor startBD = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start);
            mMap.addOverlay(new MarkerOptions().icon(startBD).position(startGPSPack.getLatLngBaidu()).anchor(0.5f, 1f));

            // With a single kept point, no line, end marker or car marker is drawn. The map
            // centres on the point, mPolyline stays null and 1 is returned.
            if (mGPSPackList.size() <= 1) {
                ToastUtils.showShort("搜索区间无车辆行驶轨迹");
                mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(startGPSPack.getLatLngBaidu()));
                return mGPSPackList.size();
            }
        }

        GPSPackSimple endGPSPack = mGPSPackList.get(mGPSPackList.size() - 1);
        if (endGPSPack.getLatLngBaidu() != null) {
            //画终点
            BitmapDescriptor endBD = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_end);
            mMap.addOverlay(new MarkerOptions().icon(endBD).position(endGPSPack.getLatLngBaidu()).anchor(0.5f, 1f));
        }

        //添加路线
        mPolyline = (Polyline) mMap.addOverlay(new PolylineOptions()
                .points(latLngs)
                .width(15)
                .color(ContextCompat.getColor(this.mFragment.getContext(), R.color.blue)));

        if (startGPSPack.getLatLngBaidu() != null) {//如果开始点不为空,就画
            // The car marker starts on the first point, turned to its recorded direction and
            // centred on its position. Its title carries mCarBrand for the info window.
            mCarMarker = ((Marker) mMap.addOverlay(new MarkerOptions()
                    .icon(AlriVelHelper.getTrackMarkerBaidu(startGPSPack))
                    .position(startGPSPack.getLatLngBaidu())
                    .rotate(startGPSPack.getDirection())
                    .title(mCarBrand)
                    .anchor(0.5f, 0.5f)));
        }

        //设置可见范围
        mMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(data.build()));
        //将缩放等级在原有基础再缩小0.9个级别
        mMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-0.9f));
        // Returns the number of kept points, which is the upper limit for current in
        // updataCarMarker.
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
        // Nothing happens until drawMap has created the car marker.
        if (ObjectUtils.isEmpty(mGPSPackList) || mCarMarker == null || mMap == null) {
            return;
        }
        // current is 1-based: position 1 is the first kept point, so current must be between 1 and
        // the kept count.
        GPSPackSimple mGPSPackSimple0 = mGPSPackList.get(current - 1);

        // The heading is taken from this point towards the next, using getLatLng rather than the
        // Baidu coordinate. For example, count 5 and current 2 turn the marker from index 1
        // towards index 2. At the last point, or when getAngle returns RotationUtil.SAME_LAT, the
        // previous heading stays.
        if (current < count) {//如果当前位置比总数小,即当前不是最后一个
            //取下一个
            GPSPackSimple mGPSPackSimple1 = mGPSPackList.get(current);
            //计算角度
            float angle = RotationUtil.getAngle(mGPSPackSimple0.getLatLng(), mGPSPackSimple1.getLatLng());
            if (angle != RotationUtil.SAME_LAT) {//不等于361才旋转
                mCarMarker.setRotate(angle);
            }
        }

        if (mGPSPackSimple0.getLatLngBaidu() != null) {//不为空才画在地图上
            mCarMarker.setPosition(mGPSPackSimple0.getLatLngBaidu());//设置Marker位置
            mCarMarker.setIcon(AlriVelHelper.getTrackMarkerBaidu(mGPSPackSimple0));//设置图片

            if (infoWindowBinding == null) {//加载视图
                infoWindowBinding = DataBindingUtil.inflate(mFragment.getLayoutInflater(), R.layout.layout_window_speed, null, false);
                infoWindowBinding.tvCarBrand.setText(mCarMarker.getTitle());//设置车牌
            }

            infoWindowBinding.tvSpeed.setText(mGPSPackSimple0.getSpeedStr());//设置速度
            infoWindowBinding.tvTime.setText(mGPSPackSimple0.getGpstm());//设置时间

            // A new window is built on each step from a bitmap snapshot of the reused view. It is
            // placed at the point, offset -50 vertically, and its click listener does nothing.
            InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoWindowBinding.getRoot()), mGPSPackSimple0.getLatLngBaidu(), -50, () -> {
            });
            mCarMarker.showInfoWindow(infoWindow);//显示信息窗口
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mCarMarker.getPosition()));//将Marker移动到屏幕中心
        }
    }
}
