/*
 * Draws and manages an AMap view for monitoring vehicles, plant sites and construction sites. The
 * constructor ties the map view to the activity lifecycle and installs marker-click, map-click and
 * info-window handlers. getFacBSBasicInfo adds fence overlays and site markers, and showCar adds
 * or moves one marker per vehicle keyed by SOID. Markers, fences and a shared bounds builder stay
 * in fields so isShowCarMarker, the list popups and clearMap can act on them later. A marker with
 * no attached object gets a site info window; otherwise its object is the vehicle's dispatch
 * record.
 */
package com.alrivel.zhst.utils.maputil.emphasismonitor;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.RECT;
import com.alrivel.zhst.ui.carmonitor.MonitorCarDetailInfoActivity;
import com.alrivel.zhst.utils.AlriVelHelper;
import com.alrivel.zhst.view.MonitorCarPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("UseCompatLoadingForDrawables")
public class EmphasisMonitorGaodeUtil {
    private final AMap mMap;
    private List<Marker> mBsMarker = new ArrayList<>();
    private List<Marker> mFacMarker = new ArrayList<>();
    /**
     * Collects positions only from calls made with isFirst set; isShowCarMarker fits the camera to
     * it when the requested vehicle has no marker.
     */
    private LatLngBounds.Builder mLatLngBounds = new LatLngBounds.Builder();
    //车辆集合
    private SparseArray<Marker> mCarMarkerMap = new SparseArray<>();
    /**
     * Last marker opened through showMarkerInfoWindow, kept so its window can be closed before
     * another opens or when the map is tapped.
     */
    private Marker showInfoWindowsMarker;
    /**
     * Circle and polygon fences drawn by getFacBSBasicInfo; the overlays themselves are removed
     * from the map by mMap.clear() in clearMap.
     */
    private List<BaseOverlay> mFacRadius = new ArrayList<>();
    private final FragmentActivity mActivity;
    /**
     * Shown as the project name in every vehicle info window; it is read when a window is built,
     * so setBSName affects windows opened afterwards.
     */
    private String bsName;
    private final TextureMapView mapView;

    public EmphasisMonitorGaodeUtil(FragmentActivity activity, TextureMapView mapView) {
        this.mActivity = activity;
        this.mapView = mapView;
        mMap = mapView.getMap();
        // Runs after mMap is assigned because init configures the map and registers its listeners.
        init(activity.getLifecycle());
    }

    private void init(Lifecycle mLifecycle) {
        //设置管理宿主周期 管理地图生命周期
        mLifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });
        // Map type comes from the saved "map_type" preference and falls back to 5 when none is
        // stored.
        mMap.setMapType(SPUtils.getInstance().getInt("map_type", 5));
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-60);//隐藏logo
        uiSettings.setZoomControlsEnabled(false);//缩放按钮不显示
        uiSettings.setRotateGesturesEnabled(false);//关闭旋转手势
        uiSettings.setTiltGesturesEnabled(false);//关闭倾斜手势
        uiSettings.setScaleControlsEnabled(true);//比例尺缩放
        // Returning true consumes the click, so only showMarkerInfoWindow's pan-and-open behaviour
        // runs.
        mMap.setOnMarkerClickListener(marker -> {
            showMarkerInfoWindow(marker);
            return true;
        });
        // Tapping empty map closes the currently open info window, if any.
        mMap.setOnMapClickListener(latLng -> {
            if (showInfoWindowsMarker != null && showInfoWindowsMarker.isInfoWindowShown())
                showInfoWindowsMarker.hideInfoWindow();
        });
        mMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                // Site markers from getFacBSBasicInfo never get an object; vehicle markers from
                // showCar always carry their DispatchTaskForRealTime.
                if (marker.getObject() == null) {
                    //厂区 工地
                    View view = mActivity.getLayoutInflater().inflate(R.layout.window_locmarkerinfo, null);
                    TextView title = view.findViewById(R.id.marker_title);
                    TextView snippet = view.findViewById(R.id.marker_snippet);
                    title.setText(marker.getTitle());
                    snippet.setText(marker.getSnippet());
                    return view;
                }
                //车辆
                View view = mActivity.getLayoutInflater().inflate(R.layout.window_emphasis_monitor, null);
                TextView tv_carBrand = view.findViewById(R.id.tv_carBrand);
                TextView tv_driver = view.findViewById(R.id.tv_driver);
                TextView tv_cube = view.findViewById(R.id.tv_cube);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView tv_project_name = view.findViewById(R.id.tv_project_name);
                // The cast holds because showCar is the only place that sets a marker object.
                DispatchTaskForRealTime object = (DispatchTaskForRealTime) marker.getObject();
                // Title is the bus number, so a marker titled "A12" with brand "X" shows "A12【X】".
                tv_carBrand.setText(String.format("%s【%s】", marker.getTitle(), object.BusBrand));
                tv_driver.setText(object.Driver);
                // Appends the cube unit, e.g. a CurrentCube of 8 shows as "8方".
                tv_cube.setText(String.format("%s方", object.CurrentCube));
                tv_time.setText(object.ProductionTime);
                tv_project_name.setText(bsName);
                view.findViewById(R.id.btn_detail).setOnClickListener(v -> {//详情
                    ErpCarInfo info = new ErpCarInfo(object.SOID);
                    info.CarBrand = object.BusBrand;
                    info.SelfNum = object.BusNumber;
                    MonitorCarDetailInfoActivity.start(info, 2);
                });
                view.findViewById(R.id.btn_zoom).setOnClickListener(v -> {    //放大
                    // Keeps the current zoom plus one level around the marker, e.g. zoom 12
                    // becomes 13.
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), mMap.getCameraPosition().zoom + 1);
                    mMap.moveCamera(update);
                });
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Returning null here is fine because getInfoWindow already supplies the whole
                // window view.
                return null;
            }
        });
    }

    /**
     * Creates the vehicle's marker on its first pack, then moves it, updates its icon and attaches
     * the dispatch record. mCars must already hold a record for the pack's SOID; its carStatus is
     * replaced by the pack's turn data and written back so the shared map sees the new status.
     */
    public void showCar(GPSPack value, boolean isFirst, SparseArray<DispatchTaskForRealTime> mCars) {
        Marker marker = mCarMarkerMap.get(value.getSOID());
        if (marker == null)
            marker = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f));
        //获取车辆基本数据
        DispatchTaskForRealTime dispatchTaskForRealTime = mCars.get(value.getSOID());
        dispatchTaskForRealTime.carStatus = value.getTurnData();
        mCars.put(value.getSOID(), dispatchTaskForRealTime);
        LatLng place = value.getLatLng();
        marker.setPosition(place);
        marker.setObject(dispatchTaskForRealTime);
        marker.setTitle(dispatchTaskForRealTime.BusNumber);
        marker.setIcon(AlriVelHelper.getMarkerIcon(dispatchTaskForRealTime.BusNumber, value));
        mCarMarkerMap.put(value.getSOID(), marker);
        // Only the first round of data extends the bounds, so later movements do not widen the
        // fallback camera view.
        if (isFirst)
            mLatLngBounds.include(place);
    }

    /**
     * Zooms to level 14 on the vehicle and opens its window; if the SOID has no marker yet, it
     * frames everything collected in the bounds builder with 200 px padding.
     */
    public void isShowCarMarker(int soid) {
        Marker marker = mCarMarkerMap.get(soid);
        if (marker != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14));
            marker.showInfoWindow();
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mLatLngBounds.build(), 200));
        }
    }


    /**
     * For each site, draws its fence by SetFlag, adds a marker, and files the marker under plants
     * (Flag 0) or construction sites. The counts passed to the listener are the totals of both
     * lists, which include markers from earlier calls until clearMap runs.
     */
    public void getFacBSBasicInfo(List<FacBSBasicInfo> value, boolean isFirst, EmphasisMonitorUtil.OnGetFacBSBasicInfoListener onGetFacBSBasicInfoListener) {
        if (mMap == null || value == null) return;
        for (FacBSBasicInfo facbsBasicInfo : value) {
            LatLng p = facbsBasicInfo.getLatLng();
            // SetFlag 0 is a circular fence centred on the site with Range as its radius in
            // metres.
            if (facbsBasicInfo.SetFlag == 0) {
                Circle circle = mMap.addCircle(new CircleOptions().center(p)
                        .fillColor(EmphasisMonitorUtil.fillColor)
                        .setStrokeDottedLineType(1)
                        .strokeColor(EmphasisMonitorUtil.strokeColor)
                        .strokeWidth(4)
                        .radius(facbsBasicInfo.Range));
                mFacRadius.add(circle);
            } else if (facbsBasicInfo.SetFlag == 1) {//矩形围栏
                RECT point = facbsBasicInfo.rect;
                List<LatLng> points = new ArrayList<>();
                // Rectangle edges are stored in units of 1/3600000 degree, so a Top of 140400000
                // becomes 39.0 degrees; the corners go top-left, top-right, bottom-right,
                // bottom-left to trace the outline in order.
                points.add(new LatLng(point.Top / 3600000.0, point.Left / 3600000.0));
                points.add(new LatLng(point.Top / 3600000.0, point.Right / 3600000.0));
                points.add(new LatLng(point.Bottom / 3600000.0, point.Right / 3600000.0));
                points.add(new LatLng(point.Bottom / 3600000.0, point.Left / 3600000.0));
                Polygon polygon = mMap.addPolygon(new PolygonOptions()
                        .addAll(points)
                        .fillColor(EmphasisMonitorUtil.fillColor)
                        .strokeColor(EmphasisMonitorUtil.strokeColor)
                        .strokeWidth(4));
                mFacRadius.add(polygon);
            } else if (facbsBasicInfo.SetFlag == 2) {//多边形围栏
                List<LatLng> points = facbsBasicInfo.getPointGaode();
                // Fewer than three points cannot form an area, so such a polygon fence is skipped
                // while the site marker is still added.
                if (points.size() > 2) {
                    Polygon polygon = mMap.addPolygon(new PolygonOptions()
                            .addAll(points)
                            .fillColor(EmphasisMonitorUtil.fillColor)
                            .strokeColor(EmphasisMonitorUtil.strokeColor)
                            .strokeWidth(4));
                    mFacRadius.add(polygon);
                }
            }
            // The marker is added even when the site has no position; it is hidden, but it still
            // counts and still appears in the list popups.
            Marker marker = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f));
            // Flag 0 marks a plant, and any other value marks a construction site; the snippet
            // holds the name used by the list popups.
            marker.setTitle(facbsBasicInfo.Flag == 0 ? "厂区" : "工地");
            marker.setSnippet(facbsBasicInfo.strName);
            if (p != null) {
                marker.setPosition(p);
                marker.setIcon(BitmapDescriptorFactory.fromResource(facbsBasicInfo.Flag == 0 ? R.drawable.marker_factory : R.drawable.marker_construction_site));
                if (isFirst)
                    mLatLngBounds.include(p);
            } else
                marker.setVisible(false);
            if (facbsBasicInfo.Flag == 0)
                mFacMarker.add(marker);
            else
                mBsMarker.add(marker);
        }
        // The listener must be non-null; it receives the plant count first, then the site count.
        onGetFacBSBasicInfoListener.click(mFacMarker.size(), mBsMarker.size());
    }

    /**
     * Hidden site markers have no position, so selecting one shows a toast instead of moving the
     * camera. changeLatLng pans while keeping the current zoom.
     */
    private void showMarkerInfoWindow(Marker marker) {
        if (marker.getPosition() == null) {
            ToastUtils.showShort("没有获取到坐标信息");
            return;
        }
        if (showInfoWindowsMarker != null && showInfoWindowsMarker.isInfoWindowShown())
            showInfoWindowsMarker.hideInfoWindow();
        mMap.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
        marker.showInfoWindow();
        showInfoWindowsMarker = marker;
    }

    public void showFacBsListPop() {
        showFacBsListPop(mFacMarker);
    }

    public void showSiteListPop() {
        showFacBsListPop(mBsMarker);
    }

    /**
     * An empty list shows a toast, and a single entry opens directly. Otherwise the entries are
     * listed by name in a bottom sheet, and picking one opens that marker and closes the sheet.
     */
    private void showFacBsListPop(List<Marker> list) {
        if (ObjectUtils.isEmpty(list)) {
            ToastUtils.showShort("没有获取到坐标信息");
            return;
        }
        if (list.size() == 1) {
            showMarkerInfoWindow(list.get(0));
            return;
        }
        // names[i] comes from list.get(i), so the clicked adapter position maps straight back to
        // its marker.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getSnippet();
        }
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(mActivity.getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(decoration);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_spinner_dropdown_item, Arrays.asList(names)) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item).setBackgroundColor(android.R.id.text1, ContextCompat.getColor(mActivity, R.color.bg_model));
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            showMarkerInfoWindow(list.get(position));
            dialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(recyclerView);
        dialog.show();
    }

    /**
     * Lists vehicles in the SparseArray's key order. A pick is refused when the vehicle has no GPS
     * marker yet, then when its service is stopped; only then does the popup close.
     */
    public void showCarPop(SparseArray<DispatchTaskForRealTime> mCars, View v) {
        List<DispatchTaskForRealTime> carList = new ArrayList<>();
        for (int i = 0; i < mCars.size(); i++) {
            carList.add(mCars.valueAt(i));
        }
        MonitorCarPopup carPopup = new MonitorCarPopup(mActivity, carList);
        carPopup.setOnItemClickListener((adapter, view, position) -> {
            DispatchTaskForRealTime dispatchTaskForRealTime = (DispatchTaskForRealTime) adapter.getItem(position);
            if (dispatchTaskForRealTime == null)
                return;
            Marker marker = mCarMarkerMap.get(dispatchTaskForRealTime.SOID);//获取车辆坐标信息
            if (marker == null) {
                ToastUtils.showShort("没有获取到该车辆GPS数据");
                return;
            }
            if (!dispatchTaskForRealTime.isService()) {
                ToastUtils.showShort("欠费停机车辆不提供服务");
                return;
            }
            showMarkerInfoWindow(marker);
            carPopup.dismiss();
        });
        carPopup.show(v);
    }

    /**
     * True until showCar has placed at least one vehicle marker, or again after clearMap.
     */
    public boolean allIsNull() {
        return ObjectUtils.isEmpty(mCarMarkerMap);
    }

    public void setBSName(String projectName) {
        bsName = projectName;
    }

    //清除地图上标记点信息
    public void clearMap() {
        // The tracking lists are emptied before mMap.clear() removes every marker, circle and
        // polygon from the map itself.
        mFacMarker.clear();
        mBsMarker.clear();
        mCarMarkerMap.clear();
        mFacRadius.clear();
        mMap.clear();
    }
}
