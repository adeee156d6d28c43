/*
 * Shows on a map the live positions of delivery cars for one production task, passed as the
 * "object" extra, or for all running tasks, chosen from the menu. Cars whose task is not completed
 * are kept once per SOID in mCars; those whose isService is true are also queued for GPS. getGps
 * posts that queue, draws each returned pack through EmphasisMonitorUtil, and schedules itself
 * again on mHandler after REFRESH_INTERVAL, but only while the activity is resumed. onPause
 * cancels the pending poll, and onResume either polls at once or schedules one. isFirst marks the
 * first round, which shows loading and lets the map do its initial positioning.
 */
package com.alrivel.zhst.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.baidu.mapapi.map.TextureMapView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.DispatchParam;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.FacBSSearch;
import com.alrivel.zhst.bean.FacBSSearchParam;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.RunProduceTaskSimpleInfo;
import com.alrivel.zhst.databinding.ActivityEmphasisMonitorBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.emphasismonitor.EmphasisMonitorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class EmphasisMonitorActivity extends BaseActivity<ActivityEmphasisMonitorBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_emphasis_monitor;
    }

    private RunProduceTaskSimpleInfo mProduceTaskInfo;
    private Handler mHandler;
    /**
     * Keyed by SOID, so a car listed more than once keeps only its last task entry.
     */
    private SparseArray<DispatchTaskForRealTime> mCars = new SparseArray<>();//车辆去重
    private List<Integer> mRefreshGPSSoidList = new ArrayList<>();//需要获取gps的车辆
    private EmphasisMonitorUtil emphasisMonitorUtil;

    private TextureMapView mMapViewBaidu;
    private com.amap.api.maps.TextureMapView mMapViewGaode;

    private boolean isFirst = true;

    /**
     * Read once when the activity is created, in seconds, and converted to milliseconds; the
     * default 45 gives 45000 ms.
     */
    private final int REFRESH_INTERVAL = SPUtils.getInstance().getInt("map_refresh_interval", 45) * 1000;

    /**
     * Set when a GPS round finishes, whether it succeeds or fails; onResume uses it to decide
     * whether a poll is overdue.
     */
    private long mLastRefreshTime;
    private Runnable mRunnable = this::getGps;

    private void startRefreshData() {
        // Cancelling first means at most one poll is pending; after onDestroy nulls mHandler, both
        // helpers do nothing.
        stopRefreshData();
        if (mHandler != null) {
            mHandler.postDelayed(mRunnable, REFRESH_INTERVAL);
        }
    }

    private void stopRefreshData() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(savedInstanceState);
        initData();
        bindListener();
    }

    private void initData() {
        mProduceTaskInfo = (RunProduceTaskSimpleInfo) getIntent().getSerializableExtra("object");
        // Without the task extra, nothing is loaded and GPS polling never starts.
        if (mProduceTaskInfo == null || mProduceTaskInfo.produceInfo == null) {
            ToastUtils.showShort("获取数据出错");
            return;
        }

        emphasisMonitorUtil.setBSName(mProduceTaskInfo.produceInfo.bsName);

        // Looks up the task's factory with kind 0 and its site with kind 1 in a single request.
        FacBSSearch[] searchList = new FacBSSearch[]{
                new FacBSSearch(0, mProduceTaskInfo.produceInfo.FacGUID),
                new FacBSSearch(1, mProduceTaskInfo.produceInfo.bsGUID)
        };
        getFacBSBasicInfo(new FacBSSearchParam(searchList));

        for (DispatchTaskForRealTime task : mProduceTaskInfo.lstDispCars) {
            // Cars of completed tasks are neither shown nor polled.
            if (task.Completed == 0) {
                mCars.put(task.SOID, task);
                if (task.isService()) {
                    mRefreshGPSSoidList.add(task.SOID);
                }
            }
        }

        mBinding.btnCars.setText(String.format(Locale.CHINA, "全景(%d)", mCars.size()));
        getGps();
    }

    private void getGps() {
        // An empty queue sends no request and schedules nothing, so polling stops until the queue
        // is refilled.
        if (mRefreshGPSSoidList.isEmpty()) return;
        RxHttp.postBody("GPS/QueryCarGPS")
                .setBody(mRefreshGPSSoidList)
                .asResponseList(GPSPack.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        packList -> {
                            for (GPSPack pack : packList) {
                                emphasisMonitorUtil.showCar(pack, isFirst, mCars);
                            }
                        },
                        throwable -> {
                            // A failed round also ends the first-round loading and still schedules
                            // the next poll. isFirst stays true here, so the next round is again
                            // treated as the first.
                            if (isFirst) {
                                hideLoading();
                            }
                            mLastRefreshTime = Calendar.getInstance().getTimeInMillis();
                            // No poll is scheduled while the activity is paused or stopped;
                            // onResume takes over then.
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                startRefreshData();
                            }
                        },
                        () -> {
                            if (isFirst) {
                                hideLoading();
                                //检查如果带了点击定位的车辆进来 那么就显示车辆定位
                                emphasisMonitorUtil.isShowCarMarker(getIntent().getIntExtra("int", -1));
                                isFirst = false;
                            }
                            mLastRefreshTime = Calendar.getInstance().getTimeInMillis();
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                startRefreshData();
                            }
                        },
                        disposable -> {
                            // Runs at subscription, so the loading indicator shows before the
                            // first request goes out.
                            if (isFirst) {
                                showLoading();
                            }
                        }
                );
    }

    /**
     * 获取厂站的基本信息
     */
    private void getFacBSBasicInfo(FacBSSearchParam param) {
        RxHttp.postJson("ERP/FC/ST_GetFacBSBasicInfo")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(FacBSBasicInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<FacBSBasicInfo>>(this) {
                    @Override
                    public void onNext(List<FacBSBasicInfo> facBSBasicInfos) {
                        emphasisMonitorUtil.getFacBSBasicInfo(facBSBasicInfos, isFirst, (factory, site) -> {
                            // A count appears in the label only when it is above 1; for example, 3
                            // sites read "工地(3)" and a single site reads just "工地".
                            mBinding.btnFactory.setText(factory > 1 ? "厂区(" + factory + ")" : "厂区");
                            mBinding.btnSite.setText(site > 1 ? "工地(" + site + ")" : "工地");
                        });
                    }
                });
    }

    private void bindListener() {
        mBinding.btnFactory.setOnClickListener(view -> emphasisMonitorUtil.showFacBsListPop());
        mBinding.btnSite.setOnClickListener(view -> emphasisMonitorUtil.showSiteListPop());
        mBinding.btnCars.setOnClickListener(view -> {
            // Blocks the car list popup when the helper reports that it has no car data.
            if (emphasisMonitorUtil.allIsNull()) {
                ToastUtils.showShort("没有可用车辆");
                return;
            }
            emphasisMonitorUtil.showCarPop(mCars, view);
        });
    }

    private void initViews(Bundle bundle) {
        // Only one map view is created; the other stays null and both are handed to the helper.
        // Only the Gaode view receives onCreate with the saved state.
        if (MapUtil.getMapShowType() == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.TextureMapView(this);
            mBinding.fl.addView(mMapViewGaode, 0);
            mMapViewGaode.onCreate(bundle);
        } else {
            mMapViewBaidu = new TextureMapView(this);
            mBinding.fl.addView(mMapViewBaidu, 0);
        }
        emphasisMonitorUtil = new EmphasisMonitorUtil(this, mMapViewGaode, mMapViewBaidu);
        // Created in onCreate, so polls run on the main thread.
        mHandler = new Handler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRefreshData();
        mHandler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing during the first round, which schedules itself when it ends. With a 45000
        // ms interval, a 60 s pause polls at once, while a 10 s pause waits a full new interval,
        // not the remaining 35 s.
        if (!isFirst) {
            if (Calendar.getInstance().getTimeInMillis() - mLastRefreshTime >= REFRESH_INTERVAL) {
                getGps();
            } else {
                startRefreshData();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopRefreshData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapViewBaidu != null) {
            mMapViewBaidu.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 1, Menu.NONE, "当前任务");
        menu.add(Menu.NONE, 2, Menu.NONE, "所有任务");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // Comparing titles stops a reload while already in this mode. Going back to the
                // single task restarts the activity with the same intent, which rebuilds all of
                // its state.
                if (!getTitle().equals(getString(R.string.title_emphasis_monitor))) {
                    setTitle(getString(R.string.title_emphasis_monitor));
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
                break;
            case 2:
                if (!getTitle().equals(item.getTitle())) {
                    setTitle(item.getTitle());
                    // The pending poll is cancelled before the all-tasks fetch; the next poll is
                    // scheduled by the getGps call in onNext.
                    stopRefreshData();
                    getAllRunProduceTaskForReal();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getAllRunProduceTaskForReal() {
        RxHttp.postJson("ERP/Basic/ST_GetAllRunProduceTaskForReal")
                .addAll(GsonUtil.toJson(new DispatchParam()))
                .asResponseList(RunProduceTaskSimpleInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<RunProduceTaskSimpleInfo>>(this) {
                    @Override
                    public void onNext(List<RunProduceTaskSimpleInfo> runProduceTaskSimpleInfoList) {
                        //重置参数
                        mCars.clear();
                        mRefreshGPSSoidList.clear();
                        emphasisMonitorUtil.clearMap();
                        isFirst = true;
                        //解析数据
                        List<FacBSSearch> searchList = new ArrayList<>();
                        for (RunProduceTaskSimpleInfo info : runProduceTaskSimpleInfoList) {
                            // Adds one factory and one site lookup per task; tasks that share a
                            // factory or site add the same lookup again.
                            searchList.add(new FacBSSearch(0, info.produceInfo.FacGUID));
                            searchList.add(new FacBSSearch(1, info.produceInfo.bsGUID));
                            for (DispatchTaskForRealTime task : info.lstDispCars) {
                                if (task.Completed == 0) {
                                    mCars.put(task.SOID, task);
                                    if (task.isService()) {
                                        mRefreshGPSSoidList.add(task.SOID);
                                    }
                                }
                            }
                        }
                        getFacBSBasicInfo(new FacBSSearchParam(searchList.toArray(new FacBSSearch[0])));

                        mBinding.btnCars.setText(String.format(Locale.CHINA, "全景(%d)", mCars.size()));
                        getGps();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        DialogHelper.getMessageDialog("没有调度任务").show();
                    }
                });
    }
}
