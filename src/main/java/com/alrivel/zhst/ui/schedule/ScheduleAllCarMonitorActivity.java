/*
 * Shows a company's dispatch mixer trucks on a Baidu or Gaode map and keeps their GPS positions
 * refreshed while the screen is in front. onCreate builds the map view and the
 * SchAllCarMonitorUtil helper, then getAllCarData loads every car, sorts it into status lists and
 * starts both the first getCarGps call and the factory and site lookup. getCarGps posts the SOIDs
 * in mRefreshGPSSoidList, redraws the markers and, once finished, re-arms a Handler timer only
 * while the activity is resumed; onPause and onResume stop and restart that timer. The options
 * menu narrows mRefreshGPSSoidList to one status list, and the address lookups turn a GPS position
 * into text for markers or for callers.
 */
package com.alrivel.zhst.ui.schedule;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;

import com.baidu.mapapi.map.TextureMapView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.AddrInfo;
import com.alrivel.zhst.bean.AddrParam;
import com.alrivel.zhst.bean.AllDispatchCarDto;
import com.alrivel.zhst.bean.Coordinate;
import com.alrivel.zhst.bean.DispatchCarVo;
import com.alrivel.zhst.bean.DispatchParam;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.FacBSSearch;
import com.alrivel.zhst.bean.FacBSSearchParam;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.RunProduceTaskSimpleInfo;
import com.alrivel.zhst.databinding.ActivityScheduleAllCarMonitorBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.emphasismonitor.SchAllCarMonitorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import rxhttp.RxHttp;
import rxhttp.RxjavaHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ScheduleAllCarMonitorActivity extends BaseActivity<ActivityScheduleAllCarMonitorBinding> {
    //地图刷新时间
    private final int REFRESH_INTERVAL = SPUtils.getInstance().getInt("map_refresh_interval", 45) * 1000;
    private TextureMapView mMapViewBaidu;
    private com.amap.api.maps.TextureMapView mMapViewGaode;

    /**
     * Owns the markers, pop-ups and factory/site data on whichever map view was created; every map
     * drawing goes through it.
     */
    private SchAllCarMonitorUtil schAllCarMonitorUtil;

    //当前项目绑定的生产任务
    private RunProduceTaskSimpleInfo mProduceTaskInfo;
    //当前车辆gps
    private GPSPack selectCarPack;
    //当前车辆搅拌车
    private DispatchCarVo selectCar;
    //当前选中车辆的SOID
    private int selectCarSoId;


    /**
     * Car records keyed by SOID, filled in getAllCarData and used to find the record behind a GPS
     * pack.
     */
    private SparseArray<DispatchCarVo> selectCars = new SparseArray<>();
    /**
     * Latest GPS pack per SOID, overwritten by each getCarGps or refreshCarInfo reply.
     */
    private SparseArray<GPSPack> mGPSs = new SparseArray<>();

    /**
     * 需要刷新gps的车辆SOID列表
     */
    private List<Integer> mRefreshGPSSoidList = new ArrayList<>();
    /**
     * Time the last GPS poll ended, whether it succeeded or failed; onResume compares it with
     * REFRESH_INTERVAL.
     */
    private long mLastRefreshTime;
    private Handler mHandler;
    /**
     * True until the first GPS poll completes; it lets showCar and the factory/site drawing treat
     * the first load apart, and it keeps onResume from polling before the initial data is in.
     */
    private boolean isFirst = true;


    /**
     * Timer posts reload with the loading bar shown.
     */
    private Runnable mRunnable = () -> getCarGps(true);

    /**
     * Removing any pending run first keeps at most one refresh queued, however often this is
     * called.
     */
    private void startRefreshData() {
        stopRefreshData();
        if (mHandler != null)
            mHandler.postDelayed(mRunnable, REFRESH_INTERVAL);
    }

    private void stopRefreshData() {
        // Null after onDestroy, so late network callbacks cannot post new refreshes.
        if (mHandler != null)
            mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("====onCreateOptionsMenu",allCarList.toString());
        initViews(savedInstanceState);
        initData();
        bindListener();
    }

    private void initData() {
        selectCarSoId = getIntent().getIntExtra("int", 0);
        getAllCarData();
    }

    /**
     * 获取车辆信息
     *
     * @param isHideLoad 是否显示加载等待条 true--显示 false--不显示
     */
    private void getCarGps(boolean isHideLoad) {
        // With no SOIDs no request is made and nothing reschedules the timer, so polling stays
        // idle until onResume or a menu choice runs it again.
        if (mRefreshGPSSoidList.isEmpty()) {
            return;
        }
        //获取车辆gps信息
        RxHttp.postBody("GPS/QueryCarGPS")
                .setBody(mRefreshGPSSoidList)
                .asResponseList(GPSPack.class)
                .to(RxLife.toMain(this))
                .subscribe(gpsPacks -> {
                    // Old markers are cleared once per reply before every returned pack is drawn
                    // again.
                    schAllCarMonitorUtil.clearCarMarker();
                    for (GPSPack gpsPack : gpsPacks) {
                        mGPSs.put(gpsPack.getSOID(), gpsPack);
                        //若筛选的车辆与当前车辆
                        if (selectCarSoId > 0 && selectCarSoId == gpsPack.getSOID()) {
                            selectCarPack = gpsPack;
                        }

                        schAllCarMonitorUtil.showCar(gpsPack, isFirst,selectCars);
                    }

                    schAllCarMonitorUtil.showAllCar();
                }, throwable -> {
                    // The error and completion paths below both record the time and re-arm the
                    // timer, so a failed poll still leads to another one after REFRESH_INTERVAL.
                    if (isHideLoad) {
                        hideLoading();
                    }

                    mLastRefreshTime = Calendar.getInstance().getTimeInMillis();
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        startRefreshData();
                    }
                }, () -> {
                    if (isHideLoad) {
                        hideLoading();
                    }

                    // Only after the first successful poll: focus the marker of the car passed in
                    // by the intent and look up its address once.
                    if (isFirst) {
                        if (selectCarSoId > 0)
                            schAllCarMonitorUtil.isShowCarMarker(selectCarSoId);

                        isFirst = false;

                        if (selectCarPack != null)
                            getSelectCarAddress(selectCarPack);
                    }

                    mLastRefreshTime = Calendar.getInstance().getTimeInMillis();
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        startRefreshData();
                    }
                }, disposable -> {
                    if (isHideLoad) {
                        showLoading();
                    }
                });
    }


    private void getFacBSBasicInfo(FacBSSearchParam param) {
        RxHttp.postJson("ERP/FC/ST_GetFacBSBasicInfo")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(FacBSBasicInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<FacBSBasicInfo>>(this) {
                    @Override
                    public void onNext(List<FacBSBasicInfo> value) {
                        // The helper reports how many factories and sites it found; a count is
                        // shown only above 1, so 3 factories give "厂区(3)" and 1 gives plain "厂区".
                        schAllCarMonitorUtil.getFacBSBasicInfo(value, isFirst, (factoryCount, siteCount) -> {
                            mBinding.btnFactory.setText(factoryCount > 1 ? "厂区(" + factoryCount + ")" : "厂区");
                            mBinding.btnSite.setText(siteCount > 1 ? "工地(" + siteCount + ")" : "工地");
                        });
                    }
                });
    }

    private void bindListener() {
        mBinding.btnFactory.setOnClickListener(v -> {
            schAllCarMonitorUtil.showFacBsListPop();
        });

        mBinding.btnSite.setOnClickListener(v -> {
            schAllCarMonitorUtil.showSiteListPop();
        });

        mBinding.btnCars.setOnClickListener(v -> {
            // The helper decides whether any car can be listed; the pop-up gets selectCars so it
            // can show car records, not just GPS packs.
            if (schAllCarMonitorUtil.allIsNull()) {
                ToastUtils.showShort("没有可用车辆");
            } else {
                schAllCarMonitorUtil.showCarPop(selectCars,v);
            }

        });

    }

    private void initViews(Bundle savedInstanceState) {
        //判断选择的地图地图
        if (MapUtil.getMapShowType() == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.TextureMapView(this);
            // Added at index 0 so it sits under the buttons already inside the layout.
            mBinding.fl.addView(mMapViewGaode, 0);
            mMapViewGaode.onCreate(savedInstanceState);
        } else {
            mMapViewBaidu = new TextureMapView(this);
            mBinding.fl.addView(mMapViewBaidu, 0);

        }
        schAllCarMonitorUtil = new SchAllCarMonitorUtil(this, mMapViewGaode, mMapViewBaidu);
        // Created on the main thread in onCreate, so the refresh runnable runs on that thread too.
        mHandler = new Handler();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRefreshData();
        // Cleared after removing callbacks so startRefreshData and stopRefreshData become no-ops
        // for replies that arrive later.
        mHandler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume because getAllCarData drives the first poll. Later, with a
        // 45000 ms interval, a 50 s pause polls at once, while a 20 s pause schedules a full new
        // interval instead of the remaining 25 s.
        if (!isFirst) {
            if (Calendar.getInstance().getTimeInMillis() - mLastRefreshTime >= REFRESH_INTERVAL) {
                getCarGps(true);
            } else {
                startRefreshData();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in front; onResume decides when to start again.
        stopRefreshData();
    }


    /**
     * 获取当前选择车辆的位置信息
     */
    public void getSelectCarAddress(GPSPack gpsPack) {
        // The SOID travels with the coordinate so the address reply belongs to this car.
        Coordinate coordinate = new Coordinate(gpsPack.getSOID(), gpsPack.getLatitude(), gpsPack.getLongitude());
        RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                .addAll(GsonUtil.toJson(new AddrParam(Collections.singletonList(coordinate))))
                .asResponseList(AddrInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<AddrInfo>>(ScheduleAllCarMonitorActivity.this) {
                    @Override
                    public void onNext(List<AddrInfo> value) {
                        final String currentAddress = value.isEmpty() ? "未知地址" : value.get(0).Address;
                        // The car record is looked up by the pack's SOID from the map filled in
                        // getAllCarData.
                        DispatchCarVo carVo = selectCars.get(gpsPack.getSOID());
                        // The address text and the speed are stored on the car record before the
                        // helper redraws that car's marker with both.
                        carVo.currentAddress = currentAddress;
                        carVo.speed = gpsPack.getSpeed();
                        schAllCarMonitorUtil.updataMarker(gpsPack, carVo);

                    }
                });
    }

    /**
     * Callback for refreshCarInfo, given the car's latest GPS pack and its address text.
     */
    public interface OnCarInfoRefreshedListener {
        void onRefreshed(Pair<GPSPack, String> data);
    }

    /**
     * Runs two requests in a row for one car: its GPS, then the address for that position. An
     * error from either request, or a reply without this carId, ends in a toast carrying the
     * exception message, and the listener is not called.
     */
    public void refreshCarInfo(int carId, OnCarInfoRefreshedListener listener) {
        RxHttp.postBody("GPS/QueryCarGPS")
                .setBody(Collections.singletonList(carId))
                .asResponseList(GPSPack.class)
                .flatMap(list -> {
                    GPSPack gps = null;
                    for (GPSPack g : list) {
                        // Every returned pack also updates the shared GPS cache, and the matching
                        // one becomes selectCarPack.
                        mGPSs.put(g.getSOID(), g);
                        //若筛选的车辆与当前车辆
                        if (carId == g.getSOID()) {
                            selectCarPack = g;
                            gps = g;
                        }
                    }
                    if (gps == null) throw new Exception("未获取到gps数据");
                    // The address request is built from selectCarPack, which was just set to the
                    // matching pack.
                    Coordinate coordinate = new Coordinate(selectCarPack.getLatitude(), selectCarPack.getLongitude());
                    return RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                            .addAll(GsonUtil.toJson(new AddrParam(Collections.singletonList(coordinate))))
                            .asResponseList(AddrInfo.class);
                })
                .map(addrs -> {
                    // 获取车辆位置信息
                    String currentAddress = addrs.isEmpty() ? "未知地址" : addrs.get(0).Address;
                    return new Pair<>(selectCarPack, currentAddress);
                })
                .to(RxLife.toMain(this))
                .subscribe(r -> listener.onRefreshed(r),
                        e -> ToastUtils.showShort("刷新失败: " + e.getMessage()));
    }

    /**
     * Turns any coordinate into address text for a caller; an empty reply passes "未知地址" to the
     * callback.
     */
    public void getAddress(Coordinate param, Consumer<String> callback) {
        RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                .addAll(GsonUtil.toJson(new AddrParam(Collections.singletonList(param))))
                .asResponseList(AddrInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<AddrInfo>>(this) {
                    @Override
                    public void onNext(List<AddrInfo> addrInfos) {
                        final String currentAddress = addrInfos.isEmpty() ? "未知地址" : addrInfos.get(0).Address;
                        callback.accept(currentAddress);
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the Baidu view gets saved state here.
        if (mMapViewBaidu != null)
            mMapViewBaidu.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1 to 8 are the cases handled in onOptionsItemSelected, each tied to one status
        // list filled in getAllCarData.
        menu.add(0, 1, 0, "全部车辆");
        menu.add(0, 2, 0, "在厂");
        menu.add(0, 3, 0, "去程");
        menu.add(0, 4, 0, "在工地");
        menu.add(0, 5, 0, "回程");
        menu.add(0, 6, 0, "空闲");
        menu.add(0, 7, 0, "维保");
        menu.add(0, 8, 0, "下班");
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The SOID list is rebuilt from scratch, so a category with no cars leaves it empty and
        // getCarGps then makes no request.
        mRefreshGPSSoidList.clear();

        switch (item.getItemId()) {
            case 1:
                for (DispatchCarVo carVo : allCarList) {
                    mRefreshGPSSoidList.add(carVo.soId);
                }
                break;
            case 2:
                for (DispatchCarVo carVo : lineUpList) {
                    mRefreshGPSSoidList.add(carVo.soId);
                }
                break;
            case 3:
                for (DispatchCarVo carVo : tripList) {
                    mRefreshGPSSoidList.add(carVo.soId);
                }
                break;
            case 4:
                for (DispatchCarVo carVo : buildList) {
                    mRefreshGPSSoidList.add(carVo.soId);
                }
                break;
            case 5:
                for (DispatchCarVo carVo : returnList) {
                    mRefreshGPSSoidList.add(carVo.soId);
                }
                break;
            case 6:
                for (DispatchCarVo carVo : freeList) {
                    mRefreshGPSSoidList.add(carVo.soId);
                }
                break;
            case 7:
                for (DispatchCarVo carVo : maintainList) {
                    mRefreshGPSSoidList.add(carVo.soId);
                }
                break;
            case 8:
                for (DispatchCarVo carVo : offDutyList) {
                    mRefreshGPSSoidList.add(carVo.soId);
                }
                break;
        }
        // Clearing the selection stops the single-car marker and address handling from applying to
        // the filtered set.
        selectCarPack = null;
        selectCarSoId=0;
        selectCar=null;
        // Polls at once without the loading bar; its completion re-arms the timer, replacing any
        // pending run.
        getCarGps(false);

        return super.onOptionsItemSelected(item);
    }

    /**
     * Every car from the last getAllCarData reply, in reply order; the status lists below hold the
     * same objects split by dispatchCarStatus.
     */
    private List<DispatchCarVo> allCarList = new ArrayList<>();
    /**
     * 调度车辆状态：1--搅拌 2--待命 3--去程 4--作业 5--回程 6--空闲 7--维保 8--下班
     **/

    private List<DispatchCarVo> blenderList = new ArrayList<>();
    private List<DispatchCarVo> lineUpList = new ArrayList<>();
    private List<DispatchCarVo> tripList = new ArrayList<>();
    private List<DispatchCarVo> buildList = new ArrayList<>();
    private List<DispatchCarVo> returnList = new ArrayList<>();
    private List<DispatchCarVo> freeList = new ArrayList<>();
    private List<DispatchCarVo> maintainList = new ArrayList<>();
    private List<DispatchCarVo> offDutyList = new ArrayList<>();

    /**
     * Called once from initData. The lists are appended to and never cleared, so they reflect the
     * first load.
     */
    private void getAllCarData() {
        AllDispatchCarDto dto = new AllDispatchCarDto();
        dto.companyId = MenuPermissionsUtils.getCompanyId();
        RxjavaHttp.postJson("DispatchCar/getAllDispatchCar")
                .addAll(GsonUtil.toJson(dto))
                .asResponseList(DispatchCarVo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<DispatchCarVo>>(this) {
                    @Override
                    public void onNext(List<DispatchCarVo> value) {

                        // A status outside 1 to 8 matches no case below, so that car is in
                        // allCarList, selectCars and the SOID list but in no status list.
                        allCarList.addAll(value);

                        for (DispatchCarVo carVo : value) {
                            mRefreshGPSSoidList.add(carVo.soId);
                            // A repeated SOID replaces the earlier record in selectCars but is
                            // added to the lists twice.
                            selectCars.put(carVo.soId, carVo);
                            switch (carVo.dispatchCarStatus) {
                                case 1:
                                    blenderList.add(carVo);
                                    break;
                                case 2:
                                    lineUpList.add(carVo);
                                    break;
                                case 3:
                                    tripList.add(carVo);
                                    break;
                                case 4:
                                    buildList.add(carVo);
                                    break;
                                case 5:
                                    returnList.add(carVo);
                                    break;
                                case 6:
                                    freeList.add(carVo);
                                    break;
                                case 7:
                                    maintainList.add(carVo);
                                    break;
                                case 8:
                                    offDutyList.add(carVo);
                                    break;
                            }
                        }
                        // Label shows the total car count, e.g. 12 cars give "全景(12)".
                        mBinding.btnCars.setText(String.format(Locale.CHINA, "全景(%d)", allCarList.size()));
                        // The first GPS poll starts only once the SOID list is filled; it runs
                        // with isFirst still true.
                        getCarGps(false);
                        getRunTaskFacBS();
                    }
                });
    }

    /**
     * 厂区与工地：运行中任务的搅拌站与车辆所去的工地，同 EmphasisMonitorActivity。
     */
    private void getRunTaskFacBS() {
        RxHttp.postJson("ERP/Basic/ST_GetAllRunProduceTaskForReal")
                .addAll(GsonUtil.toJson(new DispatchParam()))
                .asResponseList(RunProduceTaskSimpleInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(tasks -> {
                    List<FacBSSearch> searchList = new ArrayList<>();
                    for (RunProduceTaskSimpleInfo info : tasks) {
                        // Each running task adds two search entries, type 0 for its factory GUID
                        // and type 1 for its site GUID, so 3 tasks give 6 entries.
                        searchList.add(new FacBSSearch(0, info.produceInfo.FacGUID));
                        searchList.add(new FacBSSearch(1, info.produceInfo.bsGUID));
                    }
                    // An error from this request is dropped without a message, leaving the factory
                    // and site buttons unchanged.
                    getFacBSBasicInfo(new FacBSSearchParam(searchList.toArray(new FacBSSearch[0])));
                }, throwable -> {
                });
    }

    @Override
    protected int getLayoutId() {
        // Layout behind ActivityScheduleAllCarMonitorBinding, whose fl container gets the map view
        // and whose buttons are wired in bindListener.
        return R.layout.activity_schedule_all_car_monitor;
    }

}
