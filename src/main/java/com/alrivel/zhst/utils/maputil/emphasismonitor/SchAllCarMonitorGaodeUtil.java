/*
 * Drives a Gaode (AMap) map that watches many vehicles at once. It ties the TextureMapView to the
 * activity lifecycle, draws one marker per car keyed by soId, and draws factory and site markers
 * with their circle, rectangle or polygon fences. Each car marker carries its DispatchCarVo as the
 * marker object, and the single info window adapter reads that object whenever a window is built,
 * so fresh data reaches the screen by updating the object and then reopening the window. Two
 * bounds builders collect positions: one is fed by updataMarker for showAllCar, and the other by
 * initial showCar calls and fence loading for the fallback in isShowCarMarker.
 * showInfoWindowsMarker tracks the window this class last opened, so opening another hides it
 * first.
 */
package com.alrivel.zhst.utils.maputil.emphasismonitor;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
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
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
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
import com.alrivel.zhst.ui.schedule.ScheduleAllCarMonitorActivity;
import com.alrivel.zhst.utils.AlriVelHelper;
import com.alrivel.zhst.utils.StringUtils;
import com.alrivel.zhst.utils.maputil.carsmonitor.CarsMonitorUtil;
import com.alrivel.zhst.view.MonitorAllCarPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 高德
 */
public class SchAllCarMonitorGaodeUtil {


    /**
     * Weak handle used by the refresh and window paths; once the activity has been collected,
     * get() returns null and those paths return early.
     */
    private final WeakReference<FragmentActivity> mActivityRef;
    /**
     * Strong reference used to inflate info windows and to build the bottom sheet and car popup.
     */
    private final FragmentActivity mActivity;
    /**
     * Obtained once from mapView in the constructor; every marker and overlay below is added to
     * it.
     */
    private final AMap mMap;

    private final TextureMapView mapView;
    /**
     * Widened by every position passed to updataMarker; showAllCar fits the camera to it.
     */
    private LatLngBounds.Builder builder = LatLngBounds.builder();
    private String bsName;
    /**
     * Site markers (Flag not 0) from getFacBSBasicInfo; the external click listener checks this
     * list to send site taps to showFactory.
     */
    private List<Marker> mBsMarker = new ArrayList<>();
    /*厂区*/
    private List<Marker> mFacMarker = new ArrayList<>();
    /**
     * Holds car positions seen with isInit and fence centres loaded with isChange; isShowCarMarker
     * falls back to these bounds when the requested car has no marker.
     */
    private LatLngBounds.Builder mLatLngBounds = new LatLngBounds.Builder();
    /**
     * Car markers keyed by soId; showCar and updataMarker create an entry on first sight and reuse
     * it afterwards.
     */
    private SparseArray<Marker> mCarMarkerMap = new SparseArray<>();
    /**
     * Fence overlays drawn by getFacBSBasicInfo; clearMap empties this list while mMap.clear
     * removes the shapes themselves.
     */
    private List<BaseOverlay> mFacRadius = new ArrayList<>();
    /**
     * Marker whose window this class last opened; a map tap and the next open both hide it.
     */
    private Marker showInfoWindowsMarker;

    public SchAllCarMonitorGaodeUtil(FragmentActivity activity, TextureMapView mapView) {
        mActivityRef = new WeakReference<>(activity);
        mActivity = activity;
        this.mapView = mapView;

        mMap = mapView.getMap();
        // Runs after mMap is assigned because init configures that map and installs listeners on
        // it.
        init(activity.getLifecycle());

    }

    private void init(Lifecycle lifecycle) {

        // TextureMapView needs the host's resume, pause and destroy calls forwarded to it, and
        // this observer does that.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mapView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.onDestroy();
            }
        });
        // Map type comes from the stored "map_type" preference, or 5 when nothing is stored.
        mMap.setMapType(SPUtils.getInstance().getInt("map_type", 5));
        UiSettings uiSettings = mMap.getUiSettings();
        // 自定义 Logo 的底边距
        uiSettings.setLogoBottomMargin(-60);
        // 隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        // 禁止旋转
        uiSettings.setRotateGesturesEnabled(false);
        //地图倾斜
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        //标点点击
        mMap.setOnMarkerClickListener(marker -> {
            // Every tap goes through showMarkerInfoWindow, and returning true consumes it, so the
            // map's default marker handling does not also run.
            showMarkerInfoWindow(marker);
            return true;
        });
        //地图点击
        mMap.setOnMapClickListener((latLng) -> {
            // Hides only a window this class opened and recorded; the reference is kept, so hiding
            // it again later does no harm.
            if (showInfoWindowsMarker != null && showInfoWindowsMarker.isInfoWindowShown()) {
                showInfoWindowsMarker.hideInfoWindow();
            }
        });

        // The map calls this adapter each time a window is shown, so the window always reflects
        // the marker's object at that moment.
        mMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {

                // Factory and site markers carry no object and get the plain title and snippet
                // layout; showCar and updataMarker always attach a DispatchCarVo to car markers.
                if (marker.getObject() == null) {
                    View infoWindow = mActivity.getLayoutInflater().inflate(R.layout.window_locmarkerinfo, null);
                    TextView title = (TextView) infoWindow.findViewById(R.id.marker_title);
                    title.setText(marker.getTitle());
                    TextView snippet = (TextView) infoWindow.findViewById(R.id.marker_snippet);
                    snippet.setText(marker.getSnippet());
                    return infoWindow;
                }
                View infoWindow = mActivity.getLayoutInflater().inflate(R.layout.window_all_car_monitor, null);
                TextView tv_carBrand = (TextView) infoWindow.findViewById(R.id.tv_carBrand);
                TextView tv_gps_time = (TextView) infoWindow.findViewById(R.id.tv_gps_time);
                TextView tv_driver = (TextView) infoWindow.findViewById(R.id.tv_driver);
                TextView tv_speed = (TextView) infoWindow.findViewById(R.id.tv_speed);
                TextView tv_task_info = (TextView) infoWindow.findViewById(R.id.tv_task_info);
                TextView tv_bs_name = (TextView) infoWindow.findViewById(R.id.tv_bs_name);
                TextView tv_address = (TextView) infoWindow.findViewById(R.id.tv_address);

                DispatchCarVo object = (DispatchCarVo) marker.getObject();

                // The header shows selfNum followed by carBrand in brackets, e.g. "12【ABC123】".
                tv_carBrand.setText(String.format("%s【%s】", object.selfNum, object.carBrand));
                tv_gps_time.setText(object.gpsTime);
                // The driver field is left blank when StringUtils.isGuid reports it as a GUID, so
                // an id is never shown as a name.
                tv_driver.setText(StringUtils.isGuid(object.driver) ? "" : object.driver);
                tv_speed.setText(String.valueOf(object.speed));

                String currentCube = "";
                // A currentCube of "12" gives "12方", and a productionTime of "08:30" adds "
                // (08:30)", so the line reads "12方 (08:30)"; either part drops out when its field
                // is empty.
                if (!TextUtils.isEmpty(object.currentCube) && object.currentCube != null) {
                    currentCube = String.format("%s方", object.currentCube);

                }
                String productionTime = object.productionTime;
                productionTime = TextUtils.isEmpty(productionTime) ? "" : " (" + productionTime + ")";
                tv_task_info.setText(currentCube + productionTime);

                tv_bs_name.setText(object.bsName);
                tv_address.setText(object.currentAddress);

                infoWindow.findViewById(R.id.btn_detail).setOnClickListener(v -> {
                    // The detail screen gets this car's soId, with the brand and self number
                    // copied into the request.
                    ErpCarInfo mErpCarInfo = new ErpCarInfo(object.soId);

                    mErpCarInfo.CarBrand = object.carBrand;
                    mErpCarInfo.SelfNum = object.selfNum;
                    MonitorCarDetailInfoActivity.start(mErpCarInfo, 2);
                });

                infoWindow.findViewById(R.id.btn_zoom).setOnClickListener(v -> {
                    // Recentres on the marker one zoom level closer than the current camera, e.g.
                    // from 12 to 13.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), mMap.getCameraPosition().zoom + 1.0f);
                    mMap.moveCamera(cameraUpdate);
                });

                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // getInfoWindow returns a view in both branches, so this content hook only returns
                // null.
                return null;
            }
        });
    }

    /**
     * mCars must already hold a DispatchCarVo for the pack's soId. Its speed and turn data are
     * overwritten in place, and the same object becomes the marker's object, so the info window
     * shows them. With isInit set, the position also widens mLatLngBounds.
     */
    public void showCar(GPSPack gps, boolean isInit, SparseArray<DispatchCarVo> mCars) {

        Marker marker = mCarMarkerMap.get(gps.getSOID());
        if (marker == null) {
            // A new marker starts with only its centred anchor; position, object, title and icon
            // are all set below.
            MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f);
            marker = mMap.addMarker(markerOptions);
        }
        DispatchCarVo vo = mCars.get(gps.getSOID());
        vo.speed = gps.getSpeed();
        vo.carStatus = gps.getTurnData();
        mCars.put(gps.getSOID(), vo);

        LatLng latLng = gps.getLatLng();

        marker.setPosition(latLng);
        marker.setObject(vo);

        String description;
        // The label prefers the self number and falls back to the plate, and the same text is
        // drawn into the icon by AlriVelHelper.
        if (TextUtils.isEmpty(vo.selfNum) || vo.selfNum == null) {
            description = vo.carBrand;
        } else {
            description = vo.selfNum;
        }

        marker.setTitle(description);
        marker.setIcon(AlriVelHelper.getMarkerIcon(description, gps));

        mCarMarkerMap.put(gps.getSOID(), marker);

        if (isInit) {
            mLatLngBounds.include(latLng);
        }
    }

    /**
     * The live-update path: every position widens builder for showAllCar, the speed is written
     * into the given object, and the car's marker is either created or moved and re-iconed.
     */
    public void updataMarker(GPSPack pack, DispatchCarVo dispatchCarVo) {
        builder.include(pack.getLatLng());
        dispatchCarVo.speed = pack.getSpeed();
        Marker marker = mCarMarkerMap.get(pack.getSOID());

        String description;
        if (TextUtils.isEmpty(dispatchCarVo.selfNum) || dispatchCarVo.selfNum == null) {
            description = dispatchCarVo.carBrand;
        } else {
            description = dispatchCarVo.selfNum;
        }
        if (marker == null) {
            // A first sighting builds the marker in one call and draws its icon from carBrand;
            // later updates draw the icon from description.
            marker = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(AlriVelHelper.getMarkerIcon(dispatchCarVo.carBrand, pack))
                    .title(description)
                    .position(pack.getLatLng()));
            marker.setObject(dispatchCarVo);
        } else {
            marker.setPosition(pack.getLatLng());
            marker.setIcon(AlriVelHelper.getMarkerIcon(description, pack));
            // When its window is open, reopening it rebuilds it through the adapter, so it shows
            // the speed just written.
            if (marker.isInfoWindowShown()) {
                marker.showInfoWindow();
            }

        }
        mCarMarkerMap.put(dispatchCarVo.soId, marker);
    }

    public void clearCarMarker() {
        if (mMap == null) {
            return;
        }
        // keyAt yields each key so its marker can be removed from the map before clear empties the
        // index; no car marker is left drawn.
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
        if (mMap == null) return;

        if (builder == null) return;

        // Fits every position gathered by updataMarker, with 200 px of padding.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));

    }

    /**
     * 设置标点点击回调
     */
    public void setOnMarkerClickListener(CarsMonitorUtil.OnMarkerClickListener listener) {
        if (mMap == null) {
            return;
        }
        // This replaces the click listener set in init, because the map keeps only one. Cars then
        // report their soId instead of opening their window.
        mMap.setOnMarkerClickListener(marker -> {
            // Factory and site taps both go to showFactory, and car taps report their soId; any
            // other marker is swallowed by returning true.
            if (mFacMarker.contains(marker) || mBsMarker.contains(marker)) {
                listener.showFactory();
            } else if (marker.getObject() instanceof DispatchCarVo) {
                listener.showCar(((DispatchCarVo) marker.getObject()).soId);
            }
            return true;
        });
    }


    /**
     * If the car has a marker, it is recorded, centred at zoom 14, and its window is opened from
     * the stored object without the refresh that a tap triggers. A car without a marker fits the
     * camera to mLatLngBounds instead.
     */
    public void isShowCarMarker(int carSoid) {
        Marker marker = mCarMarkerMap.get(carSoid);

        if (marker != null) {
            showInfoWindowsMarker = marker;
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14));
            marker.showInfoWindow();
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mLatLngBounds.build(), 200));
        }
    }

    /**
     * SetFlag chooses the fence shape: 0 draws a circle of radius Range, 1 an axis-aligned
     * rectangle, and 2 a free polygon; any other value draws only the marker. The counts passed to
     * listener.click are totals across calls, because the lists are emptied only by clearMap.
     */
    public void getFacBSBasicInfo(List<FacBSBasicInfo> value, boolean isChange, SchAllCarMonitorUtil.OnGetFacBSBasicInfoListener listener) {

        if (mMap == null) {
            return;
        }

        if (value == null) {
            return;
        }

        for (FacBSBasicInfo info : value) {
            LatLng latLng = info.getLatLng();

            if (info.SetFlag == 0) {
                //画圆
                BaseOverlay mMultiRotatePolygon = mMap.addCircle(new CircleOptions()
                        .center(latLng)
                        .fillColor(SchAllCarMonitorUtil.fillColor)
                        .setStrokeDottedLineType(1)
                        .strokeColor(SchAllCarMonitorUtil.strokeColor)
                        .strokeWidth(4)
                        .radius(info.Range));
                mFacRadius.add(mMultiRotatePolygon);
            } else if (info.SetFlag == 1) {

                RECT rect = info.rect;
                List<LatLng> polygons = new ArrayList<>();
                // Each edge is divided by 3,600,000 to give the degrees LatLng takes, e.g. a Top
                // of 144,000,000 becomes latitude 40.0. The corners go top-left, top-right,
                // bottom-right, bottom-left, so the outline closes without crossing.
                polygons.add(new LatLng(rect.Top / 3600000d, rect.Left / 3600000d));
                polygons.add(new LatLng(rect.Top / 3600000d, rect.Right / 3600000d));
                polygons.add(new LatLng(rect.Bottom / 3600000d, rect.Right / 3600000d));
                polygons.add(new LatLng(rect.Bottom / 3600000d, rect.Left / 3600000d));

                BaseOverlay mMultiRotatePolygon = mMap.addPolygon(new PolygonOptions().addAll(polygons)
                        .fillColor(SchAllCarMonitorUtil.fillColor)
                        .strokeColor(SchAllCarMonitorUtil.strokeColor)
                        .strokeWidth(4));

                mFacRadius.add(mMultiRotatePolygon);
            } else if (info.SetFlag == 2) {
                List<LatLng> polygons = info.getPointGaode();
                // Fewer than three points cannot enclose an area, so the polygon is skipped while
                // its marker is still added below.
                if (polygons.size() > 2) {
                    BaseOverlay mMultiRotatePolygon = mMap.addPolygon(new PolygonOptions().addAll(polygons)
                            .fillColor(SchAllCarMonitorUtil.fillColor)
                            .strokeColor(SchAllCarMonitorUtil.strokeColor)
                            .strokeWidth(4));

                    mFacRadius.add(mMultiRotatePolygon);
                }
            }

            // The marker is added even without coordinates; it is then hidden but still kept in
            // its list, so it is counted and still appears in the list popups.
            Marker marker = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f));
            marker.setTitle(info.Flag == 0 ? "厂区" : "工地");
            marker.setSnippet(info.strName);
            if (latLng != null) {
                marker.setPosition(latLng);
                marker.setIcon(BitmapDescriptorFactory.fromResource(info.Flag == 0 ? R.drawable.marker_factory : R.drawable.marker_construction_site));
                // isChange decides whether fence centres join mLatLngBounds, the fallback view of
                // isShowCarMarker.
                if (isChange) {
                    mLatLngBounds.include(latLng);
                }
            } else {
                marker.setVisible(false);
            }

            if (info.Flag == 0) {
                mFacMarker.add(marker);
            } else {
                mBsMarker.add(marker);
            }
        }

        listener.click(mFacMarker.size(), mBsMarker.size());
    }

    /**
     * A car marker's window does not open straight away. The host activity is asked to refresh
     * that car by soId, and the window opens in the callback with the new data. If the host is not
     * ScheduleAllCarMonitorActivity, a car tap shows nothing. Any other marker opens at once.
     */
    private void showMarkerInfoWindow(Marker marker) {
        if (marker.getObject() instanceof DispatchCarVo) {
            DispatchCarVo dispatchCarVo = (DispatchCarVo) marker.getObject();
            FragmentActivity activity = mActivityRef.get();
            if (activity instanceof ScheduleAllCarMonitorActivity) {
                ((ScheduleAllCarMonitorActivity) activity).refreshCarInfo(dispatchCarVo.soId, new ScheduleAllCarMonitorActivity.OnCarInfoRefreshedListener() {
                    @Override
                    public void onRefreshed(Pair<GPSPack, String> result) {

                        updateMarkerWithLatestData(marker, result);
                    }
                });
            }
        } else {
            showSimpleMarkerInfo(marker);
        }


    }

    /**
     * Keeps at most one tracked window open: it hides the recorded marker's window, opens this one
     * and records it, with all of this posted to the UI thread.
     */
    private void showSimpleMarkerInfo(Marker marker) {
        FragmentActivity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (showInfoWindowsMarker != null) {
                showInfoWindowsMarker.hideInfoWindow();
            }
            marker.showInfoWindow();
            showInfoWindowsMarker = marker;
        });
    }

    /**
     * The refreshed address, speed and GPS time are written into the marker's object before
     * showInfoWindow is called, because the adapter builds the window from that object; reversing
     * the order would show stale values.
     */
    private void updateMarkerWithLatestData(Marker marker, Pair<GPSPack, String> result) {
        FragmentActivity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            GPSPack gps = result.first;
            String address = result.second;

            DispatchCarVo v = (DispatchCarVo) marker.getObject();
            v.currentAddress = address;
            v.speed = gps.getSpeed();
            v.gpsTime = gps.getGpstm();

            marker.setPosition(gps.getLatLng());
            marker.setIcon(AlriVelHelper.getMarkerIcon(v.carBrand, gps));
            marker.setObject(v);
            if (showInfoWindowsMarker != null) {
                showInfoWindowsMarker.hideInfoWindow();
            }
            marker.showInfoWindow();
            showInfoWindowsMarker = marker;
        });
    }


    public void showFacBsListPop() {
        // Lists factory markers.
        showFacBsListPop(mFacMarker);
    }

    public void showSiteListPop() {
        // Lists site markers.
        showFacBsListPop(mBsMarker);
    }

    /**
     * An empty list shows a toast, a single marker opens straight away, and a longer list becomes
     * a bottom sheet of names. Titles are built in list order, so a row's position picks the same
     * marker.
     */
    private void showFacBsListPop(List<Marker> markers) {

        if (ObjectUtils.isEmpty(markers)) {
            ToastUtils.showShort("没有获取到坐标信息");
            return;
        }
        if (markers.size() == 1) {
            showMarkerInfoWindow(markers.get(0));
            return;
        }

        String[] titles = new String[markers.size()];
        for (int i = 0; i < markers.size(); i++) {
            titles[i] = markers.get(i).getSnippet();
        }

        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);

        RecyclerView rv = new RecyclerView(mActivity);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));

        DividerItemDecoration decorator = new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL);

        Drawable divider = mActivity.getDrawable(R.drawable.divider);
        decorator.setDrawable(divider);
        rv.addItemDecoration(decorator);

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_spinner_dropdown_item, Arrays.asList(titles)) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                // Each row shows the marker's snippet, which is the name set by getFacBSBasicInfo.
                helper.setText(android.R.id.text1, item).setBackgroundColor(android.R.id.text1, ContextCompat.getColor(mActivity, R.color.bg_model));
            }
        };

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            showMarkerInfoWindow(markers.get(position));
            dialog.dismiss();
        });

        rv.setAdapter(adapter);

        dialog.setContentView(rv);
        dialog.show();
    }

    /**
     * Copies the cars into the popup in SparseArray key order, which is ascending soId. A pick
     * needs a car marker, meaning GPS data has arrived, and a car in service; otherwise a toast
     * explains and the popup stays open.
     */
    public void showCarPop(SparseArray<DispatchCarVo> mCars, View v) {
        List<DispatchCarVo> cars = new ArrayList<>();
        for (int i = 0; i < mCars.size(); i++) {
            cars.add(mCars.valueAt(i));
        }

        MonitorAllCarPopup popup = new MonitorAllCarPopup(mActivity, cars);
        popup.setOnItemClickListener((adapter, view, position) -> {

            DispatchCarVo item = (DispatchCarVo) adapter.getItem(position);
            if (item == null) {
                return;
            }
            Marker marker = mCarMarkerMap.get(item.soId);
            if (marker == null) {
                ToastUtils.showShort("没有获取到该车辆GPS数据");
                return;
            }
            if (item.isService()) {
                showMarkerInfoWindow(marker);
                popup.dismiss();
            } else {
                ToastUtils.showShort("欠费停机车辆不提供服务");
            }

        });
        popup.show(v);
    }

    public boolean allIsNull() {
        // True when no car marker exists, e.g. before any GPS has arrived or after clearCarMarker
        // or clearMap.
        return ObjectUtils.isEmpty(mCarMarkerMap);
    }

    public void setBSName(String bsName) {
        this.bsName = bsName;
    }

    /**
     * Empties every tracked list and removes everything drawn on the map; the two bounds builders
     * and showInfoWindowsMarker keep their contents.
     */
    public void clearMap() {
        mFacMarker.clear();
        mBsMarker.clear();
        mCarMarkerMap.clear();
        mFacRadius.clear();
        mMap.clear();
    }
}
