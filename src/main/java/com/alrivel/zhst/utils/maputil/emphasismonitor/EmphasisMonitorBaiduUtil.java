/*
 * Draws vehicles, factories and construction sites on a Baidu map and shows an info window for
 * whichever marker is picked. The constructor ties the map view to the activity lifecycle and
 * installs click listeners; getFacBSBasicInfo adds site markers with fence overlays, and showCar
 * is called per GPS packet to create or move a car marker keyed by SOID. Each marker carries a
 * Bundle, CAR_DATA for cars and FAC_NAME for sites, and getInfoWindowView picks its layout from
 * that. showInfoWindowsMarker is shared by the click handlers, list popups and showCar so only one
 * window stays open and it follows a moving car.
 */
package com.alrivel.zhst.utils.maputil.emphasismonitor;

import android.os.Bundle;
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

public class EmphasisMonitorBaiduUtil {


    private static final String CAR_DATA = "CAR_DATA";

    private static final String FAC_NAME = "FAC_NAME";

    private final BaiduMap mMap;

    private final FragmentActivity mActivity;

    private final TextureMapView mapView;

    private String bsName;

    /**
     * Markers for sites whose Flag is not 0; an entry has a null marker when the source had no
     * coordinates.
     */
    private List<BaseMarker> mBsMarker = new ArrayList<>();

    /**
     * Markers for factories (Flag 0); entries may hold only a name, as in mBsMarker.
     */
    private List<BaseMarker> mFacMarker = new ArrayList<>();

    /**
     * Fence overlays (circles and polygons) drawn around factories and sites.
     */
    private List<Overlay> mFacRadius = new ArrayList<>();

    /**
     * Collects points passed with isFirst set; isShowCarMarker fits the camera to it when no car
     * is selected.
     */
    private LatLngBounds.Builder mLatLngBounds = new LatLngBounds.Builder();

    /**
     * Car markers keyed by SOID, so each GPS packet updates the same marker instead of adding a
     * new one.
     */
    private SparseArray<Marker> mCarMarkerMap = new SparseArray<>();

    /**
     * Marker whose info window was last opened; used to hide it on map taps and to move it along
     * with its car.
     */
    private Marker showInfoWindowsMarker;

    /**
     * Inflated once and reused for every car, so its TextViews are cached in the fields below.
     */
    private View mCarInfoWindow;
    // car marker whose data the reused info window currently shows
    private Marker mCarInfoMarker;
    private TextView tv_carBrand;
    private TextView tv_driver;
    private TextView tv_cube;
    private TextView tv_time;
    private TextView tv_project_name;

    public EmphasisMonitorBaiduUtil(FragmentActivity activity, TextureMapView mapView) {
        mActivity = activity;
        this.mapView = mapView;
        mMap = mapView.getMap();
        init(activity.getLifecycle());
    }

    private void init(Lifecycle lifecycle) {
        // The map view gets no lifecycle calls on its own, so resume, pause and destroy are
        // forwarded from the activity here.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });


        // Only stored values 1 or 2 are passed to the map directly; any other value, including the
        // default 5 when nothing is stored, falls back to the normal type.
        int type = SPUtils.getInstance().getInt("map_type", 5);
        if (type == 1 || type == 2) {
            mMap.setMapType(type);
        } else {
            mMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        }

        UiSettings uiSettings = mMap.getUiSettings();

        // Rotation and tilt gestures are turned off, so the map stays flat and north-up.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);


        mMap.setOnMarkerClickListener(marker -> {
            showMarkerInfoWindow(marker);
            return false;
        });

        mMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                // A tap on empty map closes whichever info window was opened last.
                if (showInfoWindowsMarker != null && showInfoWindowsMarker.isInfoWindowEnabled()) {
                    showInfoWindowsMarker.hideInfoWindow();
                }
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }


    public void showCar(GPSPack gps, boolean isFirst, SparseArray<DispatchTaskForRealTime> mCars) {
        // Looked up before the coordinate check, but a packet without Baidu coordinates returns
        // without changing either the marker or the task.
        Marker marker = mCarMarkerMap.get(gps.getSOID());
        LatLng latLngBaidu = gps.getLatLngBaidu();
        if (latLngBaidu == null) {
            return;
        }

        // Expects mCars to already hold a task for this SOID; its carStatus is replaced by the
        // packet's turn data and written back.
        DispatchTaskForRealTime task = mCars.get(gps.getSOID());
        task.carStatus = gps.getTurnData();
        mCars.put(gps.getSOID(), task);

        if (marker == null) {

            // First packet for this SOID creates the marker; later packets reuse it and only the
            // setters below run.
            marker = (Marker) mMap
                    .addOverlay(new MarkerOptions().position(latLngBaidu)
                            .title(task.BusNumber)
                            .icon(AlriVelHelper.getMarkerIconBaidu(task.BusNumber, gps))
                            .anchor(0.5f, 0.5f));
        }
        // A new Bundle is attached every time so the info window and detail button read the newest
        // task.
        Bundle bundle = new Bundle();
        bundle.putSerializable(CAR_DATA, task);
        marker.setExtraInfo(bundle);
        marker.setPosition(latLngBaidu);
        marker.setTitle(task.BusNumber);
        // The icon is rebuilt per packet from the bus number and the GPS data.
        marker.setIcon(AlriVelHelper.getMarkerIconBaidu(task.BusNumber, gps));
        mCarMarkerMap.put(gps.getSOID(), marker);


        // 合并point
        if (isFirst) {
            mLatLngBounds.include(latLngBaidu);
        }

        // Only moves a window that belongs to this car and is already shown; other markers'
        // windows are left alone.
        if (showInfoWindowsMarker != null &&
                showInfoWindowsMarker == marker &&
                showInfoWindowsMarker.isInfoWindowEnabled()
        ) {
            showInfoWindowsMarker.getInfoWindow().setPosition(showInfoWindowsMarker.getPosition());
        }
    }


    public void isShowCarMarker(int SOID) {
        Marker marker = mCarMarkerMap.get(SOID);
        if (marker != null) {
            showInfoWindowsMarker = marker;
            // With a known car, centers on it at zoom level 14 and opens its window.
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(), 14));
            getInfoWindowView(marker);
        } else {
            // Without a marker for the SOID, fits all points gathered with isFirst, then zooms out
            // by 0.9 so edge markers are not flush with the screen.
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(mLatLngBounds.build()));
            mMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-0.9f));
        }
    }

    private void getInfoWindowView(Marker marker) {
        if (marker == null) return;
        Bundle extraInfo = marker.getExtraInfo();
        if (extraInfo == null) return;
        // Site markers carry FAC_NAME and no CAR_DATA, so a null result here means a factory or
        // construction site.
        DispatchTaskForRealTime serializable = (DispatchTaskForRealTime) extraInfo.getSerializable(CAR_DATA);
        if (serializable == null) {
            // Site windows are inflated fresh each time and drawn to a bitmap, with the title
            // hidden so only the site name shows, 100 pixels above the marker.
            View view = mActivity.getLayoutInflater().inflate(R.layout.window_locmarkerinfo, null);
            TextView marker_title = view.findViewById(R.id.marker_title);
            TextView marker_snippet = view.findViewById(R.id.marker_snippet);
            marker_title.setText(marker.getTitle());
            marker_title.setVisibility(View.GONE);
            marker_snippet.setText(extraInfo.getString(FAC_NAME, ""));
            InfoWindow infoWindows = new InfoWindow(BitmapDescriptorFactory.fromView(view),
                    marker.getPosition(), -100, () -> {
            });
            marker.showInfoWindow(infoWindows);
        } else {
            // Recorded so the button listeners, created only once, act on the car shown now and
            // not on the first car the view was built for.
            mCarInfoMarker = marker;
            if (null == mCarInfoWindow) {
                mCarInfoWindow = mActivity.getLayoutInflater().inflate(R.layout.window_emphasis_monitor, null);

                tv_carBrand = mCarInfoWindow.findViewById(R.id.tv_carBrand);
                tv_driver = mCarInfoWindow.findViewById(R.id.tv_driver);
                tv_cube = mCarInfoWindow.findViewById(R.id.tv_cube);
                tv_time = mCarInfoWindow.findViewById(R.id.tv_time);
                tv_project_name = mCarInfoWindow.findViewById(R.id.tv_project_name);

                mCarInfoWindow.findViewById(R.id.btn_detail).setOnClickListener(v -> {
                    // Reads the task at click time from mCarInfoMarker's bundle, which showCar
                    // keeps current.
                    DispatchTaskForRealTime task = (DispatchTaskForRealTime) mCarInfoMarker.getExtraInfo().getSerializable(CAR_DATA);
                    ErpCarInfo erpCarInfo = new ErpCarInfo(task.SOID);
                    erpCarInfo.CarBrand = task.BusBrand;
                    erpCarInfo.SelfNum = task.BusNumber;
                    MonitorCarDetailInfoActivity.start(erpCarInfo, 2);
                });

                mCarInfoWindow.findViewById(R.id.btn_zoom).setOnClickListener(v -> {
                    // Centers the map on the car, then zooms in one step.
                    mMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mCarInfoMarker.getPosition()));
                    mMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
                });

            }
            // Fields are refilled on every call because the same view serves all cars; the project
            // name comes from setBSName, not from the task.
            tv_carBrand.setText(String.format("%s【%s】", marker.getTitle(), serializable.BusBrand));

            tv_driver.setText(serializable.Driver);
            tv_cube.setText(String.format("%s方", serializable.CurrentCube));
            tv_time.setText(serializable.ProductionTime);
            tv_project_name.setText(bsName);

            // This view-based InfoWindow keeps the buttons clickable, unlike the bitmap window
            // used for sites.
            InfoWindow infoWindows = new InfoWindow(mCarInfoWindow, marker.getPosition(), -100);
            marker.showInfoWindow(infoWindows);
        }

    }


    /**
     * Lists are appended to, not replaced, so repeated calls grow the counts passed to the
     * listener until clearMap runs.
     */
    public void getFacBSBasicInfo(List<FacBSBasicInfo> value, boolean isFirst, EmphasisMonitorUtil.OnGetFacBSBasicInfoListener listener) {
        if (mMap == null) return;
        if (value == null) return;
        for (FacBSBasicInfo facBSBasicInfo : value) {
            LatLng latLngBaidu = facBSBasicInfo.getLatLngBaidu();
            if (latLngBaidu != null) {
                // SetFlag: 0 circle, 1 rectangle, 2 polygon
                if (facBSBasicInfo.SetFlag == 0) {
                    // Range is used as the circle radius around the site's coordinate.
                    Overlay overlay = mMap.addOverlay(new CircleOptions().center(latLngBaidu)
                            .fillColor(EmphasisMonitorUtil.fillColor)
                            .dottedStroke(true)
                            .stroke(new Stroke(4, EmphasisMonitorUtil.strokeColor))
                            .radius(facBSBasicInfo.Range));
                    mFacRadius.add(overlay);
                } else if (facBSBasicInfo.SetFlag == 1) {
                    RECT rect = facBSBasicInfo.rect;
                    List<LatLng> lists = new ArrayList<>();
                    // Rect edges are divided by 3600000 to get LatLng values; corners go top-left,
                    // top-right, bottom-right, bottom-left to form a closed ring.
                    lists.add(new LatLng(rect.Top / 3600000d, rect.Left / 3600000d));
                    lists.add(new LatLng(rect.Top / 3600000d, rect.Right / 3600000d));
                    lists.add(new LatLng(rect.Bottom / 3600000d, rect.Right / 3600000d));
                    lists.add(new LatLng(rect.Bottom / 3600000d, rect.Left / 3600000d));

                    Overlay overlay = mMap.addOverlay(new PolygonOptions()
                            .points(lists)
                            .dottedStroke(true)
                            .fillColor(EmphasisMonitorUtil.fillColor)
                            .stroke(new Stroke(4, EmphasisMonitorUtil.strokeColor))
                    );
                    mFacRadius.add(overlay);
                } else if (facBSBasicInfo.SetFlag == 2) {
                    List<LatLng> pointBaidu = facBSBasicInfo.getPointBaidu();
                    // At least three points are needed for a polygon; with fewer no fence is
                    // drawn, but the site marker below is still added.
                    if (pointBaidu.size() > 2) {
                        Overlay overlay = mMap.addOverlay(new PolygonOptions()
                                .points(pointBaidu)
                                .dottedStroke(true)
                                .fillColor(EmphasisMonitorUtil.fillColor)
                                .stroke(new Stroke(4, EmphasisMonitorUtil.strokeColor)));
                        mFacRadius.add(overlay);
                    }
                }

                // FAC_NAME in the bundle marks this as a site marker for getInfoWindowView.
                Bundle bundle = new Bundle();
                bundle.putString(FAC_NAME, facBSBasicInfo.strName);
                Marker marker = (Marker) mMap
                        .addOverlay(new MarkerOptions()
                                .position(latLngBaidu)
                                .anchor(0.5f, 0.5f)
                                .title(facBSBasicInfo.Flag == 0 ? "厂区" : "工地")
                                .icon(BitmapDescriptorFactory.fromResource(facBSBasicInfo.Flag == 0 ? R.drawable.marker_factory : R.drawable.marker_construction_site))
                                .extraInfo(bundle));

                if (isFirst) {
                    mLatLngBounds.include(latLngBaidu);
                }
                if (facBSBasicInfo.Flag == 0) {
                    mFacMarker.add(new BaseMarker(marker, facBSBasicInfo.strName));
                } else {
                    mBsMarker.add(new BaseMarker(marker, facBSBasicInfo.strName));
                }

            } else {
                if (facBSBasicInfo.Flag == 0) {
                    mFacMarker.add(new BaseMarker(facBSBasicInfo.strName));
                } else {
                    mBsMarker.add(new BaseMarker(facBSBasicInfo.strName));
                }
            }


        }
        // Reports the running totals of factories and sites, including ones without coordinates.
        listener.click(mFacMarker.size(), mBsMarker.size());
    }


    private void showMarkerInfoWindow(Marker marker) {
        // Covers list entries created without coordinates, whose marker is null.
        if (marker == null || marker.getPosition() == null) {
            ToastUtils.showShort("没有获取到坐标信息");
            return;
        }
        // Closes the previous window first so only one info window is open at a time.
        if (showInfoWindowsMarker != null && showInfoWindowsMarker.isInfoWindowEnabled()) {
            showInfoWindowsMarker.hideInfoWindow();
        }
        mMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
        // Set before building the window so map taps and showCar track this marker.
        showInfoWindowsMarker = marker;
        getInfoWindowView(marker);
    }

    public void showFacBsListPop() {
        showFacBsListPop(mFacMarker);
    }

    public void showSiteListPop() {
        showFacBsListPop(mBsMarker);
    }

    private void showFacBsListPop(List<BaseMarker> basemarkers) {
        if (ObjectUtils.isEmpty(basemarkers)) {
            ToastUtils.showShort("没有获取到坐标信息");
            return;
        }
        // A single entry is opened directly without showing a chooser.
        if (basemarkers.size() == 1) {
            showMarkerInfoWindow(basemarkers.get(0).marker);
            return;
        }
        // Titles are copied in list order, so the clicked position indexes the same BaseMarker
        // below.
        String[] titles = new String[basemarkers.size()];
        for (int i = 0; i < basemarkers.size(); i++) {
            titles[i] = basemarkers.get(i).title;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(mActivity.getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(itemDecoration);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_spinner_dropdown_item, Arrays.asList(titles)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item).setBackgroundColor(android.R.id.text1, ContextCompat.getColor(mActivity, R.color.bg_model));
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            showMarkerInfoWindow(basemarkers.get(position).marker);
            dialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(recyclerView);
        dialog.show();
    }


    public void showCarPop(SparseArray<DispatchTaskForRealTime> mCars, View v) {
        // Copies the tasks in SparseArray key order, which is ascending SOID.
        List<DispatchTaskForRealTime> list = new ArrayList<>();
        for (int i = 0; i < mCars.size(); i++) {
            list.add(mCars.valueAt(i));
        }

        final MonitorCarPopup carPopup = new MonitorCarPopup(mActivity, list);
        carPopup.setOnItemClickListener((adapter, view, position) -> {
            DispatchTaskForRealTime task = (DispatchTaskForRealTime) adapter.getItem(position);
            if (task == null) return;
            // Cars in the list may have no marker yet if no GPS packet with coordinates has
            // arrived for them.
            Marker marker = mCarMarkerMap.get(task.SOID);
            if (marker == null) {
                ToastUtils.showShort("没有获取到该车辆GPS数据");
                return;
            }
            // Cars that are not in service are refused before the window opens, and the popup
            // stays open.
            if (!task.isService()) {
                ToastUtils.showShort("欠费停机车辆不提供服务");
                return;
            }
            showMarkerInfoWindow(marker);
            carPopup.dismiss();
        });
        carPopup.show(v);

    }


    public boolean allIsNull() {
        // True when no car marker exists yet, whatever sites are drawn.
        return ObjectUtils.isEmpty(mCarMarkerMap);
    }

    public void setBSName(String bsName) {
        this.bsName = bsName;
    }

    /**
     * Clears the tracking lists before wiping every overlay from the map; the bounds builder and
     * the reused car window view are kept.
     */
    public void clearMap() {
        mFacMarker.clear();
        mBsMarker.clear();
        mCarMarkerMap.clear();
        mFacRadius.clear();
        mMap.clear();
    }


    /**
     * Pairs a map marker with the display name used in the factory and site list popups; the
     * marker is null when the source had no coordinates.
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


}
