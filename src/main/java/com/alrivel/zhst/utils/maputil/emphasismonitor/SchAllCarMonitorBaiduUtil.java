/*
 * Drives a Baidu map view that shows live vehicle markers alongside factory and construction-site
 * markers with their fence outlines. The constructor ties the map view to the activity lifecycle
 * and sets map type, gestures and click handling. Car markers are indexed by SOID in
 * mCarMarkerMap; showCar or updataMarker creates each one on its first valid GPS fix and moves it
 * afterwards, while getFacBSBasicInfo fills the two site lists. Marker taps, bottom-sheet picks
 * and car-popup picks all funnel into showMarkerInfoWindow, and showInfoWindowsMarker records
 * which marker owns the open window.
 */
package com.alrivel.zhst.utils.maputil.emphasismonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchCarVo;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.RECT;
import com.alrivel.zhst.ui.carmonitor.MonitorCarDetailInfoActivity;
import com.alrivel.zhst.utils.AlriVelHelper;
import com.alrivel.zhst.view.MonitorAllCarPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 百度地图
 */
public class SchAllCarMonitorBaiduUtil {

    private final TextureMapView mapView;
    private final BaiduMap mMap;
    private final FragmentActivity mActivity;
    /**
     * Collects every valid position passed to updataMarker; showAllCar fits the camera to it,
     * separately from mLatLngBounds.
     */
    private LatLngBounds.Builder builder = new LatLngBounds.Builder();

    /**
     * Construction-site entries (Flag other than 0); an entry whose item had no coordinates holds
     * only a title and a null marker.
     */
    private List<BaseMarker> mBsMarker = new ArrayList<>();
    /**
     * Factory entries (Flag == 0), filled the same way as mBsMarker, including title-only entries
     * without a marker.
     */
    private List<BaseMarker> mFacMarker = new ArrayList<>();
    //工地、搅拌站 的圆形
    private List<Overlay> mFacRadius = new ArrayList<>();

    //地图显示完整的显示车辆的范围
    private LatLngBounds.Builder mLatLngBounds = new LatLngBounds.Builder();
    //当前显示车辆对应的Marker Map
    private SparseArray<Marker> mCarMarkerMap = new SparseArray<>();
    /**
     * Holds the DispatchCarVo; getInfoWindowView uses its presence to choose the car layout over
     * the site layout.
     */
    private static final String CAR_DATA = "CAR_DATA";
    /**
     * MARKER_TYPE, CAR_SOID and SNIPPET are written only by updataMarker when it creates a marker.
     */
    private static final String MARKER_TYPE = "MARKER_TYPE";
    private static final String CAR_SOID = "CAR_SOID";
    private static final String SNIPPET = "snippet";
    private static final String FacBSBasicInfo = "FacBSBasicInfo";
    /**
     * Carries the site name shown in the site info window; written by getFacBSBasicInfo.
     */
    private static final String FAC_NAME = "FAC_NAME";

    //当前正在显示的infoWindows
    private Marker showInfoWindowsMarker;
    //车辆弹出框控件
    private TextView tv_carBrand;
    private TextView tv_driver;
    private TextView tv_cube;
    private TextView tv_time;
    private TextView tv_project_name;
    /**
     * Car info window layout, inflated once on first use and reused for every car, with the text
     * views above cached from it.
     */
    private View mCarInfoWindow;
    private String bsName;

    /**
     * mMap must be taken from the view before init runs, because init configures it.
     */
    public SchAllCarMonitorBaiduUtil(FragmentActivity activity, TextureMapView mapView) {
        this.mActivity = activity;
        this.mapView = mapView;
        mMap = mapView.getMap();
        init(activity.getLifecycle());
    }

    private void init(Lifecycle lifecycle) {
        //关联Activity生命周期
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });
        //改变地图展示方式
        int mapMode = SPUtils.getInstance().getInt("map_type", 5);
        if (mapMode != BaiduMap.MAP_TYPE_NORMAL && mapMode != BaiduMap.MAP_TYPE_SATELLITE) {
            mapMode = BaiduMap.MAP_TYPE_NORMAL;
        }
        mMap.setMapType(mapMode);

        //ui操控
        UiSettings uiSettings = mMap.getUiSettings();
        // Rotation and overlook gestures are turned off, so the map cannot be rotated or tilted by
        // touch.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);

        //添加mark点击事件回调
        mMap.setOnMarkerClickListener(marker -> {
            // Every marker tap, car or site, goes through the same path that hides the previous
            // window and opens this one.
            showMarkerInfoWindow(marker);
            return false;
        });
        mMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes the open info window; showInfoWindowsMarker keeps
                // pointing at that marker.
                if (showInfoWindowsMarker != null && showInfoWindowsMarker.isInfoWindowEnabled()) {
                    showInfoWindowsMarker.hideInfoWindow();
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }


    /**
     * Precondition: mCars must already hold an entry for the GPS SOID, because the looked-up vo is
     * dereferenced without a null check; a fix with no Baidu position returns before mCars is
     * touched.
     */
    public void showCar(GPSPack gps, boolean isFirst, SparseArray<DispatchCarVo> mCars) {
        //首先查看地图中是否有当前GPS车辆对应的marker点
        //有：更新marker点位置
        //没有：显示在地图中
        Marker marker = mCarMarkerMap.get(gps.getSOID());
        LatLng latLng = gps.getLatLngBaidu();
        if (latLng == null){
            return;
        }
        DispatchCarVo vo = mCars.get(gps.getSOID());
        // Updates the shared DispatchCarVo in place with the latest status from the GPS packet.
        vo.carStatus = gps.getTurnData();
        mCars.put(gps.getSOID(), vo);
        String selfNum = vo.carBrand;
        // The condition is true whenever selfNum is non-null, even an empty string, so the label
        // falls back to carBrand only when selfNum is null.
        if (!TextUtils.isEmpty(vo.selfNum) || vo.selfNum != null) {
            selfNum = vo.selfNum;
        }
        // A marker is created only on the first fix for this SOID; afterwards the same marker is
        // reused.
        if (marker == null) {
            marker = (Marker) mMap.addOverlay(new MarkerOptions()
                    .position(latLng)
                    .title(selfNum)
                    .icon(AlriVelHelper.getMarkerIconBaidu(vo.carBrand, gps))
                    .anchor(0.5f, 0.5f));
        }
        // Bundle, position, title and icon are rewritten on every call, so a reused marker always
        // carries the latest vo and the car layout in getInfoWindowView.
        Bundle bundle = new Bundle();
        bundle.putSerializable(CAR_DATA, vo);
        marker.setExtraInfo(bundle);
        marker.setPosition(latLng);
        marker.setTitle(selfNum);
        marker.setIcon(AlriVelHelper.getMarkerIconBaidu(vo.carBrand, gps));
        mCarMarkerMap.put(gps.getSOID(), marker);
        //设置地图显示级别
        if (isFirst) {
            // Only positions seen on the first load enter mLatLngBounds, which isShowCarMarker
            // falls back to.
            mLatLngBounds.include(latLng);
        }
        //当前显示infoWindow的marker就是本车时，让infoWindow跟随marker位置
        if (showInfoWindowsMarker != null && showInfoWindowsMarker == marker) {
            if (showInfoWindowsMarker.isInfoWindowEnabled()) {
                showInfoWindowsMarker.getInfoWindow().setPosition(showInfoWindowsMarker.getPosition());
            }
        }
    }


    /**
     * Looks up the marker by the GPS SOID but stores it under dispatchCarVo.soId, so callers must
     * pass a matching pair or a second marker is created for the car.
     */
    public void updataMarker(GPSPack gps, DispatchCarVo dispatchCarVo) {
        LatLng latLng = gps.getLatLngBaidu();
        if (latLng == null) {
            return;
        }
        builder.include(latLng);
        Marker marker = mCarMarkerMap.get(gps.getSOID());
        String SelfNum = dispatchCarVo.carBrand;
        // Same label rule as showCar: a non-null selfNum wins, even when empty.
        if (!TextUtils.isEmpty(dispatchCarVo.selfNum) || dispatchCarVo.selfNum != null) {
            SelfNum = dispatchCarVo.selfNum;
        }
        if (marker == null) {
            // Markers created here carry no CAR_DATA, so getInfoWindowView takes the site branch
            // for them unless showCar later rewrites the bundle.
            Bundle bundle = new Bundle();
            bundle.putInt(MARKER_TYPE, 0);
            bundle.putInt(CAR_SOID, dispatchCarVo.soId);
            bundle.putString(SNIPPET, dispatchCarVo.selfNum);
            marker = (Marker) mMap.addOverlay(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(AlriVelHelper.getMarkerIconBaidu(dispatchCarVo.carBrand, gps)).title(SelfNum)
                    .position(latLng).extraInfo(bundle));
        } else {
            // For an existing marker only position and icon change; title and extra info stay as
            // they were.
            marker.setPosition(latLng);
            marker.setIcon(AlriVelHelper.getMarkerIconBaidu(dispatchCarVo.carBrand, gps));
        }
        mCarMarkerMap.put(dispatchCarVo.soId, marker);


    }

    /**
     * 清除地图上车辆的 Marker
     */
    public void clearCarMarker() {
        if (mMap == null) {
            return;
        }
        // Each overlay is removed from the map before the index is emptied, so the next showCar or
        // updataMarker creates fresh markers.
        for (int i = 0; i < mCarMarkerMap.size(); i++) {
            int key = mCarMarkerMap.keyAt(i);
            Marker marker = mCarMarkerMap.get(key);
            if (marker != null) {
                marker.remove();
            }
        }
        mCarMarkerMap.clear();
    }

    public void showAllCar() {
        if (mMap != null && builder != null) {
            // Fits the camera to all positions collected by updataMarker, then zooms out by 0.9 of
            // a level so markers near the edge are not flush with the border.
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
            mMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-0.9f));
        }

    }

    /**
     * 弹出地图上的车辆
     *
     * @param soid 车辆SOID
     */
    public void isShowCarMarker(int soid) {
        //有： 设置地图显示范围
        //没有：显示所有车辆
        Marker marker = mCarMarkerMap.get(soid);
        // A known SOID centres at zoom 14 and opens that car's window; an unknown one fits the
        // first-load bounds with the same 0.9 zoom-out as showAllCar.
        if (marker != null) {
            showInfoWindowsMarker = marker;
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(), 14f));
            getInfoWindowView(marker);
        } else {
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(mLatLngBounds.build()));
            mMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-0.9f));
        }
    }

    /**
     * 获取Marker 显示的内容
     */
    private void getInfoWindowView(Marker marker) {
        if (marker == null) {
            return;
        }
        // The window type is chosen from the marker's extra info: no bundle shows nothing, a
        // bundle without CAR_DATA gets the site layout.
        Bundle bundle = marker.getExtraInfo();
        if (bundle == null) {
            return;
        }
        DispatchCarVo info = (DispatchCarVo) bundle.getSerializable(CAR_DATA);
        if (info == null) {
            //工地信息界面
            View inflate = mActivity.getLayoutInflater().inflate(R.layout.window_locmarkerinfo, null);
            TextView marker_title = (TextView) inflate.findViewById(R.id.marker_title);
            TextView marker_snippet = (TextView) inflate.findViewById(R.id.marker_snippet);
            marker_title.setText(marker.getTitle());
            marker_title.setVisibility(View.GONE);
            String facName = bundle.getString(FAC_NAME, "");
            marker_snippet.setText(facName);
            // The -100 value shifts the window along the y axis relative to the marker position,
            // as in the car branch.
            InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(inflate), marker.getPosition(), -100, () -> {
            });
            marker.showInfoWindow(infoWindow);
        } else {
            //车辆显示界面
            if (mCarInfoWindow == null) {
                mCarInfoWindow = mActivity.getLayoutInflater().inflate(R.layout.window_emphasis_monitor, null);
                tv_carBrand = mCarInfoWindow.findViewById(R.id.tv_carBrand);
                tv_driver = mCarInfoWindow.findViewById(R.id.tv_driver);
                tv_cube = mCarInfoWindow.findViewById(R.id.tv_cube);
                tv_time = mCarInfoWindow.findViewById(R.id.tv_time);
                tv_project_name = mCarInfoWindow.findViewById(R.id.tv_project_name);
            }
            //按钮每次都绑定当前显示的车辆
            mCarInfoWindow.findViewById(R.id.btn_detail).setOnClickListener(v -> {
                ErpCarInfo erpCarInfo = new ErpCarInfo(info.soId);
                erpCarInfo.CarBrand = info.carBrand;
                erpCarInfo.SelfNum = info.selfNum;
                MonitorCarDetailInfoActivity.start(erpCarInfo, 2);
            });
            mCarInfoWindow.findViewById(R.id.btn_zoom).setOnClickListener(v -> {
                // Recentres on the car, then zooms in one level.
                mMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                mMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
            });
            // For a title "12" and carBrand "A1" the header reads "12【A1】"; the cube line appends
            // 方 to currentCube.
            tv_carBrand.setText(String.format("%s【%s】", marker.getTitle(), info.carBrand));
            tv_driver.setText(info.driver);
            tv_cube.setText(String.format("%s方", info.currentCube));
            tv_time.setText(info.productionTime);
            tv_project_name.setText(info.bsName);
            // The car window is passed as a live view rather than a bitmap, which keeps its two
            // buttons clickable.
            InfoWindow infoWindow = new InfoWindow(mCarInfoWindow, marker.getPosition(), -100);
            marker.showInfoWindow(infoWindow);
        }
    }


    //显示工地、搅拌站信息
    public void getFacBSBasicInfo(List<FacBSBasicInfo> value, boolean isFirst, SchAllCarMonitorUtil.OnGetFacBSBasicInfoListener listener) {
        // A null list returns without calling the listener; items are appended, so calling again
        // without clearMap duplicates markers and list entries.
        if (mMap == null) {
            return;
        }
        if (value != null) {
            for (FacBSBasicInfo v : value) {
                LatLng latLng = v.getLatLngBaidu();
                // Items without coordinates still enter a list as title-only entries, so they
                // count toward the totals but open only a toast when picked.
                if (latLng == null) {
                    if (v.Flag == 0) {
                        mFacMarker.add(new BaseMarker(v.strName));
                    } else {
                        mBsMarker.add(new BaseMarker(v.strName));
                    }
                    continue;
                }
                //工地半径显示
                if (v.SetFlag == 0) {
                    Overlay circle = mMap.addOverlay(new CircleOptions().center(latLng)
                            .fillColor(SchAllCarMonitorUtil.fillColor)
                            .dottedStroke(true)
                            .stroke(new Stroke(4, SchAllCarMonitorUtil.strokeColor))
                            .radius(v.Range));
                    mFacRadius.add(circle);
                } else if (v.SetFlag == 1) {
                    RECT rect = v.rect;
                    List<LatLng> latLngList = new ArrayList();
                    // Each edge is divided by 3.6e6, so a Top of 144000000 becomes latitude 40.0;
                    // corners run top-left, top-right, bottom-right, bottom-left.
                    latLngList.add(new LatLng(rect.Top / 3.6e6, rect.Left / 3.6e6));
                    latLngList.add(new LatLng(rect.Top / 3.6e6, rect.Right / 3.6e6));
                    latLngList.add(new LatLng(rect.Bottom / 3.6e6, rect.Right / 3.6e6));
                    latLngList.add(new LatLng(rect.Bottom / 3.6e6, rect.Left / 3.6e6));

                    PolygonOptions polygonOptions = new PolygonOptions()
                            .points(latLngList)
                            .dottedStroke(true)
                            .fillColor(SchAllCarMonitorUtil.fillColor)
                            .stroke(new Stroke(4, SchAllCarMonitorUtil.strokeColor));
                    Overlay polygon = mMap.addOverlay(polygonOptions);
                    mFacRadius.add(polygon);
                } else if (v.SetFlag == 2) {
                    List<LatLng> list = v.getPointBaidu();
                    // A polygon needs at least three points; shorter lists skip the fence but
                    // still get a marker.
                    if (list.size() > 2) {
                        PolygonOptions polygonOptions = new PolygonOptions()
                                .points(list)
                                .dottedStroke(true)
                                .fillColor(SchAllCarMonitorUtil.fillColor)
                                .stroke(new Stroke(4, SchAllCarMonitorUtil.strokeColor));
                        Overlay polygon = mMap.addOverlay(polygonOptions);
                        mFacRadius.add(polygon);
                    }
                }
                //工地经纬度显示
                Bundle bundle = new Bundle();
                bundle.putString(FAC_NAME, v.strName);
                // Title and icon both follow Flag: 0 gives the factory icon, anything else the
                // construction-site icon.
                Marker marker = (Marker) mMap.addOverlay(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                        .title(v.Flag == 0 ? "厂区" : "工地")
                        .icon(BitmapDescriptorFactory.fromResource(
                                v.Flag == 0 ? R.drawable.marker_factory : R.drawable.marker_construction_site))
                        .extraInfo(bundle));
                if (isFirst) {
                    mLatLngBounds.include(latLng);
                }
                if (v.Flag == 0) {
                    mFacMarker.add(new BaseMarker(marker, v.strName));
                } else {
                    mBsMarker.add(new BaseMarker(marker, v.strName));
                }
            }
            // Reports factory and site counts, including title-only entries, after the loop
            // finishes.
            listener.click(mFacMarker.size(), mBsMarker.size());
        }
    }

    private void showMarkerInfoWindow(Marker marker) {
        // A null marker comes from title-only site entries; it shows a toast instead of a window.
        if (marker == null || marker.getPosition() == null) {
            ToastUtils.showShort("没有获取到坐标信息");
            return;
        }
        //可以查看当前infoWindow是否显示，如果显示，手动hide
        if (showInfoWindowsMarker != null) {
            if (showInfoWindowsMarker.isInfoWindowEnabled()) {
                showInfoWindowsMarker.hideInfoWindow();
            }
        }
        mMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
        showInfoWindowsMarker = marker;
        getInfoWindowView(marker);
    }

    public void showFacBsListPop() {
        showFacBsListPop(mFacMarker);
    }

    public void showSiteListPop() {
        showFacBsListPop(mBsMarker);
    }

    /**
     * 显示厂区/工地列表，只有一个时直接显示其信息窗口
     */
    private void showFacBsListPop(List<BaseMarker> basemarkers) {
        // An empty list only shows a toast; a single entry skips the sheet and opens its window
        // directly.
        if (ObjectUtils.isEmpty(basemarkers)) {
            ToastUtils.showShort("没有获取到坐标信息");
            return;
        }
        if (basemarkers.size() == 1) {
            showMarkerInfoWindow(basemarkers.get(0).marker);
            return;
        }
        // Titles keep list order, so a tapped position indexes straight back into basemarkers.
        String[] mMarker = new String[basemarkers.size()];
        for (int i = 0; i < basemarkers.size(); i++) {
            mMarker[i] = basemarkers.get(i).title;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(mActivity.getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(itemDecoration);
        // Each row uses the platform dropdown item layout, with the bg_model colour applied to its
        // text view.
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_spinner_dropdown_item, Arrays.asList(mMarker)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item)
                        .setBackgroundColor(android.R.id.text1, ContextCompat.getColor(mActivity, R.color.bg_model));
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            showMarkerInfoWindow(basemarkers.get(position).marker);
            bottomSheetDialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        bottomSheetDialog.setContentView(recyclerView);
        bottomSheetDialog.show();
    }

    public void showCarPop(SparseArray<DispatchCarVo> mCars, View v) {

        List<DispatchCarVo> mList = new ArrayList<>();
        // Copies cars in SparseArray key order, which is the order the popup lists them.
        for (int i = 0; i < mCars.size(); i++) {
            mList.add(mCars.valueAt(i));
        }

        MonitorAllCarPopup popup = new MonitorAllCarPopup(mActivity, mList);
        popup.setOnItemClickListener((adapter, view, i) -> {
            DispatchCarVo info = (DispatchCarVo) adapter.getItem(i);
            if (info == null) {
                return;
            }
            //首先查看地图中是否有当前GPS车辆对应的marker点
            Marker marker = mCarMarkerMap.get(info.soId);
            // A car with no marker yet has had no usable GPS fix, so only a toast appears and the
            // popup stays open.
            if (marker == null) {
                ToastUtils.showShort("没有获取到该车辆GPS数据");
            } else {
                // Cars whose isService is false are refused with a toast; only a successful pick
                // dismisses the popup.
                if (!info.isService()) {//欠费停机不选择
                    ToastUtils.showShort("欠费停机车辆不提供服务");
                } else {
                    showMarkerInfoWindow(marker);
                    popup.dismiss();
                }
            }

        });
        popup.show(v);
    }

    /**
     * Pairs a site marker with its name; the marker is null for items that had no coordinates.
     */
    private class BaseMarker {
        Marker marker;
        String title;

        public BaseMarker() {
        }

        public BaseMarker(Marker marker) {
            this.marker = marker;
        }

        public BaseMarker(String title) {
            this.title = title;
        }

        public BaseMarker(Marker marker, String title) {
            this.marker = marker;
            this.title = title;
        }
    }

    public boolean allIsNull() {
        // True when no car marker is indexed, whether never added or removed by clearCarMarker or
        // clearMap.
        return ObjectUtils.isEmpty(mCarMarkerMap);
    }

    public void setBSName(String bsName) {
        this.bsName = bsName;
    }

    /**
     * Empties all marker and fence indexes and every overlay on the map; both bounds builders keep
     * the points already collected.
     */
    public void clearMap() {
        mFacMarker.clear();
        mBsMarker.clear();
        mCarMarkerMap.clear();
        mFacRadius.clear();
        mMap.clear();
    }
}
