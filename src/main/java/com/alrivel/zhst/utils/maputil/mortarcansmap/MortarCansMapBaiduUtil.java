/*
 * Shows mortar cans and a searched construction site on a Baidu TextureMapView hosted by a
 * Fragment, and reports how many cans are online, offline or short of stock. The constructor ties
 * the map view to the fragment's lifecycle and applies the stored map type. Callers register click
 * listeners and pass can lists and GPS packs to updataAllMarker, which creates or moves one marker
 * per SOID and tallies statuses while building marker icons. Each can marker carries its
 * SJGBasicInfo in an extra-info Bundle, which the click handler and showBottomCardView read back.
 * openLocation fetches a position on demand and stores it as the map's location data, which
 * startLocation and getLocation then read.
 */
package com.alrivel.zhst.utils.maputil.mortarcansmap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.utils.MortarCansHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 百度地图 砂浆罐监控
 */
public class MortarCansMapBaiduUtil {

    /**
     * The Bundle key that updataAllMarker writes and both click paths read, so all of them must
     * use this same constant.
     */
    private static final String MARKER_DATA = "MARKER_DATA"; // 标记点点击后的信息tag
    private final Fragment mFragment; // 容器
    private final TextureMapView mapView;
    private final BaiduMap mMap; // 地图实体
    /**
     * Can markers keyed by SOID. Entries are added or replaced in this class but never removed.
     */
    private final SparseArray<Marker> allMarker = new SparseArray<>(); // 存放所有的标记点
    /**
     * Created lazily by searchFacMarker and reused afterwards. It never gets extra info, so the
     * marker click handler passes its clicks through.
     */
    private Marker buildSetMarker; // 施工现场搜索结果标记点
    private LocationClient mLocationClient; // 定位客户端实体
    /**
     * These three counters are reset at the start of updataAllMarker and incremented by the
     * MyMarkerView constructor during that pass.
     */
    private int mOnlineCount; // 在线数量
    private int mOfflineCount; // 离线数量
    private int mShortageCount; // 缺货数量
    /**
     * Set after the first updataAllMarker call, so the camera is auto-framed on that first update
     * only.
     */
    private boolean isMapMove = false; // 是否移动过地图视图

    /**
     * 地图监控构造函数
     *
     * @param baseFragment 容器
     * @param mapView      地图实体
     */
    public MortarCansMapBaiduUtil(Fragment baseFragment, TextureMapView mapView) {
        mFragment = baseFragment;
        this.mapView = mapView;
        mMap = mapView.getMap();
        // Runs after mMap is assigned, because init configures the map through it.
        init(baseFragment.getLifecycle());
    }

    /**
     * 地图初始化
     */
    private void init(Lifecycle lifecycle) {
        //设置百度定位同意权限
        LocationClient.setAgreePrivacy(true);
        // 维护生命周期
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            // Forwards the fragment's resume, pause and destroy events so the TextureMapView
            // follows the fragment's lifecycle without the fragment calling it.
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });
        // 设置地图类型，只支持普通和卫星，其余按普通处理
        int mapType = SPUtils.getInstance().getInt("map_type", 5);
        // The stored value, or the default of 5 when none is saved, passes through this switch.
        // Any value other than the normal or satellite constant ends up as the normal map.
        switch (mapType) {
            case BaiduMap.MAP_TYPE_NORMAL:
            case BaiduMap.MAP_TYPE_SATELLITE:
                mMap.setMapType(mapType);
                break;
            default:
                mMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
        }
        // 设置不允许旋转和俯视
        UiSettings uiSettings = mMap.getUiSettings();
        // With rotation and overlooking disabled, the map stays north-up and flat.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
    }

    /**
     * 地图搜索返回的地点，定位到该位置
     *
     * @param sjgBasicInfo 施工现场的位置
     */
    public void searchFacMarker(FacBSBasicInfo sjgBasicInfo) {
        if (mMap == null) {
            return;
        }
        // 坐标单位换算为度
        LatLng baiduLatlng = new LatLng(sjgBasicInfo.Latitude / 3.6E06, sjgBasicInfo.Longitude / 3.6E06);
        // 施工现场未创建时,则创建一个固定的标志（单例）
        if (buildSetMarker == null) {
            // The marker is created at the first search position. Later calls only move it and
            // show it again.
            buildSetMarker = (Marker) mMap.addOverlay(new MarkerOptions()
                    .position(baiduLatlng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_construction_site)));
        }
        // 设置显示，并移动
        buildSetMarker.setVisible(true);
        buildSetMarker.setPosition(baiduLatlng);
        // 设置定位标记点文字
        View textView = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.window_locmarkerinfo, null, false);
        TextView titleTv = textView.findViewById(R.id.marker_title);
        TextView subjectTv = textView.findViewById(R.id.marker_snippet);
        titleTv.setText(sjgBasicInfo.strName);
        subjectTv.setText(sjgBasicInfo.Address);
        // 构建信息窗体
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textView), baiduLatlng, -50, () -> {
        });
        // 显示信息窗体
        buildSetMarker.showInfoWindow(mInfoWindow);
        // Zoom level 19 centres tightly on the site, which is the same zoom showBottomCardView
        // uses for a can.
        mMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(baiduLatlng, 19.0F));
    }

    /**
     * 地图空白处点击时销毁搜索标记点
     */
    public void setOnMapClickListener(MortarCansMapUtil.OnMapClickListener mapClickListener) {
        if (mMap == null) {
            return;
        }
        mMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The caller's callback runs on every blank-area tap, before the search marker is
                // hidden.
                mapClickListener.click();
                // Both the info window and the marker are hidden. A later searchFacMarker makes
                // the marker visible again at its new position.
                if (buildSetMarker != null && buildSetMarker.isVisible()) {
                    buildSetMarker.hideInfoWindow();
                    buildSetMarker.setVisible(false);
                }
            }

            // Taps on map POIs are ignored.
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    /**
     * 地图标记点点击
     */
    public void setOnMarkerClickListener(MortarCansMapUtil.OnMarkerClickListener markerClickListener) {
        if (mMap == null) {
            return;
        }

        // 地图标记点点击监听
        mMap.setOnMarkerClickListener(marker -> {
            // Returning false leaves the tap to the SDK's default handling. Markers without extra
            // info, such as the search marker, take this path.
            Bundle extraInfo = marker.getExtraInfo();
            if (extraInfo == null) {
                return false;
            }
            SJGBasicInfo sjgBasicInfo = (SJGBasicInfo) extraInfo.getSerializable(MARKER_DATA);
            // The title is set from POTModel in updataAllMarker. Either a title or a stored info
            // object is enough to handle the tap, so the listener may receive null if only a title
            // exists.
            if (!TextUtils.isEmpty(marker.getTitle()) || !ObjectUtils.isEmpty(sjgBasicInfo)) {
                mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                markerClickListener.click(sjgBasicInfo);
                // Returning true consumes the tap after the map has been centred on the marker.
                return true;
            }
            return false;
        });
    }

    /**
     * 地图定位到某个标记点
     *
     * @param markerId 标记点ID
     */
    public void showBottomCardView(int markerId, MortarCansMapUtil.OnMarkerClickListener markerClickListener) {
        if (mMap == null) {
            return;
        }
        // markerId must be a can's SOID, because allMarker is keyed by SOID.
        Marker marker = allMarker.get(markerId);
        // Hidden markers, which lacked an address param at the last update, are reported as having
        // no GPS data, the same as missing ones.
        if (marker == null || !marker.isVisible()) {
            ToastUtils.showShort("该砂浆罐没有可用GPS数据");
            return;
        }
        // The camera moves before the extra-info check. A marker without extra info is still
        // centred but no callback runs.
        mMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(), 19.0F));
        Bundle extraInfo = marker.getExtraInfo();
        if (extraInfo == null) {
            return;
        }
        SJGBasicInfo sjgBasicInfo = (SJGBasicInfo) extraInfo.getSerializable(MARKER_DATA);
        markerClickListener.click(sjgBasicInfo);
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        if (mMap == null) {
            return;
        }
        MyLocationData location = mMap.getLocationData();
        // A zero latitude or longitude is treated as "no fix yet", the same as missing location
        // data.
        if (location == null || location.latitude == 0 || location.longitude == 0) {
            ToastUtils.showShort("还没有获取到定位");
        } else {
            // Only the centre changes; the current zoom is kept.
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.latitude, location.longitude)));
        }
    }

    /**
     * 百度地图定位开启
     */
    public void openLocation() {
        if (mMap == null) {
            return;
        }
        try {
            // 开启定位图层
            mMap.setMyLocationEnabled(true);
            // 定位初始化
            if (mLocationClient == null) {
                // The client is built and configured once. Later calls skip this block and only
                // call start() again.
                mLocationClient = new LocationClient(mFragment.getActivity());
                // 设置定位参数
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);// 打开gps
                // Results come back in gcj02 and are handed to MyLocationData unchanged.
                option.setCoorType("gcj02");// 返回gcj02坐标系的定位结果
                mLocationClient.setLocOption(option);
                // 注册定位监听
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        // Stopping on the first result makes each start() a one-shot fix.
                        // openLocation must be called again to refresh the position.
                        mLocationClient.stop();// 收到结果后停止定位
                        if (bdLocation == null) {
                            ToastUtils.showShort("定位失败");
                            return;
                        }
                        // Only GPS and network fix types update the map. Any other result shows
                        // its location type code instead.
                        if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                            //设置定位数据
                            mMap.setMyLocationData(
                                    new MyLocationData.Builder()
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
            // 开始定位
            mLocationClient.start();
        } catch (Exception e) {
            // Failures during setup or start() are logged and shown as a generic toast rather than
            // thrown to the caller.
            e.printStackTrace();
            ToastUtils.showShort("定位失败");
        }
    }

    /**
     * 获取定位服务返回的当前位置经纬度
     */
    public double[] getLocation() {
        // Returns {latitude, longitude} from the latest setMyLocationData. Before the first fix it
        // returns null, which callers must handle.
        if (mMap != null && mMap.getLocationData() != null) {
            return new double[]{mMap.getLocationData().latitude, mMap.getLocationData().longitude};
        }
        return null;
    }

    /**
     * 更新所有砂浆罐的GPS坐标数据
     *
     * @param allSJGBasicInfo 所有砂浆罐
     * @param allGPSPack      所有GPS
     */
    public void updataAllMarker(List<SJGBasicInfo> allSJGBasicInfo, List<GPSPack> allGPSPack, MortarCansMapUtil.OnMortarCountClickListener onMortarCountClickListener) {
        if (mMap == null) {
            return;
        }
        // The counters are cleared here because MyMarkerView increments them during this pass.
        mOnlineCount = 0;
        mOfflineCount = 0;
        mShortageCount = 0;
        // 遍历匹配,以砂浆罐实体类为标准
        List<LatLng> allBaiduLatlng = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // Each can is matched against GPS packs by SOID, costing cans × packs comparisons. A can
        // with no matching pack gets no marker update and is not counted.
        for (SJGBasicInfo sjgBasicInfo : allSJGBasicInfo) {
            for (GPSPack gpsPack : allGPSPack) {
                if (sjgBasicInfo.SOID == gpsPack.getSOID()) {
                    // 匹配mortar数据和GPS数据
                    sjgBasicInfo.gpsPack = gpsPack;
                    // 查找标记点,若没有则创建
                    Marker marker = allMarker.get(sjgBasicInfo.SOID);
                    // Building MyMarkerView counts the can, so it is built once, also for a can
                    // without a position.
                    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(new MyMarkerView(mFragment.getContext(), sjgBasicInfo));
                    // A can without a Baidu position is counted but skipped here. Any marker it
                    // already has keeps its earlier position, title and data.
                    if (sjgBasicInfo.gpsPack.getLatLngBaidu() == null) {
                        break;
                    }
                    if (marker == null) {
                        // A new marker is created at the can's position. Its icon and data are
                        // then set by the shared steps below.
                        marker = (Marker) mMap.addOverlay(new MarkerOptions().icon(markerIcon).position(sjgBasicInfo.gpsPack.getLatLngBaidu()));
                    }
                    // 更新标记点数据
                    if (sjgBasicInfo.gpsPack == null || sjgBasicInfo.gpsPack.getAddressParam() == null) {
                        // Missing address data hides the marker, which also keeps it out of the
                        // camera bounds.
                        marker.setVisible(false);
                    } else {
                        // Only visible positions are collected, and they drive the camera framing
                        // after the loop.
                        allBaiduLatlng.add(sjgBasicInfo.gpsPack.getLatLngBaidu());
                        marker.setPosition(sjgBasicInfo.gpsPack.getLatLngBaidu());
                        marker.setVisible(true);
                        bounds.include(sjgBasicInfo.gpsPack.getLatLngBaidu());
                    }
                    // The click handler checks this title to decide whether to handle a tap.
                    marker.setTitle(sjgBasicInfo.POTModel);
                    marker.setIcon(markerIcon);
                    Bundle bundle = new Bundle();
                    // The attached object is the same SJGBasicInfo that now holds its gpsPack, so
                    // click listeners receive the GPS data with it.
                    bundle.putSerializable(MARKER_DATA, sjgBasicInfo);
                    marker.setExtraInfo(bundle);
                    marker.hideInfoWindow();
                    allMarker.put(sjgBasicInfo.SOID, marker);
                    // Only the first GPS pack with a matching SOID is used for each can.
                    break;
                }
            }
        }
        // The counts are reported before the camera moves. They include cans whose pack has no
        // position.
        onMortarCountClickListener.count(mOnlineCount, mOfflineCount, mShortageCount);
        // 移动地图视图
        if (!isMapMove) {
            // With one visible can the map zooms to 15 on it. With several, for example three, it
            // fits their bounds and then zooms out by 0.9 to widen the view. With none, perform()
            // is called.
            if (allBaiduLatlng.size() > 0) {
                if (allBaiduLatlng.size() == 1) {
                    mMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(allBaiduLatlng.get(0), 15.0F));
                } else {
                    mMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
                    mMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-0.9f));
                }
            } else {
                onMortarCountClickListener.perform();
            }
            // This flag is set even when no can was visible, so later updates never reposition the
            // camera.
            isMapMove = true;
        }
    }

    /**
     * 自定义百度地图标记点（砂浆罐）
     */
    @SuppressLint("ViewConstructor")
    private class MyMarkerView extends LinearLayout {
        /**
         * The constructor has a side effect: it increments exactly one of the outer counters. That
         * is why the class is an inner class and why updataAllMarker builds it only once per
         * matched can.
         */
        public MyMarkerView(@NonNull Context context, SJGBasicInfo sjgBasicInfo) {
            super(context);
            // The label shows GTPMNo, while the marker title comes from POTModel.
            String POTModel = sjgBasicInfo.GTPMNo;
            // Status 1 maps to a gray, offline icon and status 2 to a red, shortage icon. Any
            // other value is drawn blue and counted as online.
            int modelInt = MortarCansHelper.getMortarCansStatus(sjgBasicInfo);
            int drawableRes;
            if (modelInt == 1) {
                drawableRes = R.drawable.map_mortar_cans_gray;
                mOfflineCount++;
            } else if (modelInt == 2) {
                // 缺货
                drawableRes = R.drawable.map_mortar_cans_red;
                mShortageCount++;
            } else {
                drawableRes = R.drawable.map_mortar_cans_blue;
                mOnlineCount++;
            }
            // 构建定位图标
            setGravity(Gravity.CENTER_HORIZONTAL);
            // The icon sits above the text label, centred horizontally, and the whole view is
            // rendered to a bitmap by the caller.
            setOrientation(VERTICAL);
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            relativeLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            ImageView moveIv = new ImageView(getContext());
            moveIv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            moveIv.setImageResource(drawableRes);
            moveIv.setRotation(0f);
            moveIv.setId(android.R.id.icon);
            relativeLayout.addView(moveIv);
            addView(relativeLayout);
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // A small black label on a yellow background keeps the number readable over either map
            // type.
            tv.setTextSize(10f);
            tv.setText(POTModel);
            tv.setTextColor(android.graphics.Color.BLACK);
            tv.setBackgroundColor(android.graphics.Color.YELLOW);
            addView(tv);
        }
    }
}
