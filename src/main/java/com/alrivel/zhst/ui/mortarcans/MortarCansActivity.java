/*
 * Hosts three tank views (by site, by margin, by map) and loads the data they share. initData
 * saves two settings lists into SPUtils without waiting on them and loads the factories. Only when
 * the factory request completes does it load the tank list, which it sorts, turns into an SOID
 * list, broadcasts as MortarCansListRefreshEvent and uses to start GPS polling. Each GPS reply is
 * posted as LastGpsRefreshEvent and reschedules the next poll through the handler, but only while
 * the activity is resumed; onPause cancels the poll. EventBus events can trigger a full reload at
 * once or defer it until the next resume.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.MortarRemoteSetValuesRange;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.QueryBaseInfo;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.bean.SJGWarnSetParam;
import com.alrivel.zhst.databinding.ActivityMortarCansBinding;
import com.alrivel.zhst.event.InitMortarListEvent;
import com.alrivel.zhst.event.LastGpsRefreshEvent;
import com.alrivel.zhst.event.MortarCansListRefreshEvent;
import com.alrivel.zhst.event.PostDelayRefreshMortarListEvent;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MortarCansActivity extends BaseActivity<ActivityMortarCansBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortar_cans;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * These are the SPUtils keys for the JSON of the fetched lists; an empty string is stored when
     * a reply is empty.
     */
    public static final String SET_VALUE_RANGE_PARAM = "SetValueRangeParam";
    public final static String SET_MIN_WARN = "SetMinWarn";

    /**
     * This stays null until the factory request delivers; getAllFactory returns an empty list in
     * that case.
     */
    private List<FacBSBasicInfo> allFactory;
    /**
     * 全部的砂浆罐基础数据集合
     */
    private List<SJGBasicInfo> allSJGBasicInfo;
    /**
     * The setting is in seconds and the default of 45 gives 45000 ms. It is read once when the
     * activity is constructed.
     */
    private final int REFRESH_INTERVAL = SPUtils.getInstance().getInt("map_refresh_interval", 45) * 1000;
    /**
     * Set by PostDelayRefreshMortarListEvent and cleared in onResume, where it triggers a full
     * reload.
     */
    private boolean isNeedRefresh = false;

    /**
     * Created on the thread that constructs the activity, so refreshGps runs on the main thread.
     */
    private Handler handler = new Handler();
    Runnable refreshGps = this::getGps;

    /**
     * Removing any pending post first keeps at most one scheduled poll at a time.
     */
    private void startRefresh() {
        stopRefresh();
        handler.postDelayed(refreshGps, REFRESH_INTERVAL);
    }

    private void stopRefresh() {
        // 结束定时任务
        handler.removeCallbacks(refreshGps);
    }

    public List<FacBSBasicInfo> getAllFactory() {
        return allFactory == null ? new ArrayList<>() : allFactory;
    }

    /**
     * Unlike getAllFactory, this returns null until the tank list has loaded.
     */
    public List<SJGBasicInfo> getAllSJGBasicInfo() {
        return allSJGBasicInfo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        getSJGCompanyMinWarnSet();
        loadSetValueRangeParam();
        // Only a successful completion chains to getGuanBasicInfo, so if the factory request fails
        // the tank list is not loaded. The two settings requests above run independently of this
        // chain.
        RxHttp.postJson("ERP/Basic/Basic_LoadAllBuildSet").addAll(GsonUtil.toJson(new QueryBaseInfo(true))).asBaseJsonInfoList(FacBSBasicInfo.class).to(RxLife.toMain(this)).subscribe(new BaseObserver<BaseJsonInfo<List<FacBSBasicInfo>>>() {
            @Override
            public void onNext(BaseJsonInfo<List<FacBSBasicInfo>> value) {
                allFactory = value.Data;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getGuanBasicInfo();
            }
        });
    }

    /**
     * 获取砂浆罐远程设置值范围并存入sp
     */
    private void loadSetValueRangeParam() {
        // The stored JSON is overwritten on every load.
        RxHttp.postJson("ERP/SJG/LoadSetValueRangeParam").addAll(GsonUtil.toJson(new QueryBase())).asResponseList(MortarRemoteSetValuesRange.class).to(RxLife.toMain(this)).subscribe(new BaseObserver<List<MortarRemoteSetValuesRange>>() {
            @Override
            public void onNext(List<MortarRemoteSetValuesRange> value) {
                if (ObjectUtils.isEmpty(value)) {
                    SPUtils.getInstance().put(SET_VALUE_RANGE_PARAM, "");
                } else {
                    SPUtils.getInstance().put(SET_VALUE_RANGE_PARAM, GsonUtils.toJson(value));
                }
            }
        });
    }
    /**
     * 调用接口获取砂浆罐的公司最小预警值设置并存入sp
     */
    private void getSJGCompanyMinWarnSet() {
        RxHttp.postJson("ERP/CNCL/ST_GetSJGCompanyMinWarnSet").addAll(GsonUtil.toJson(new QueryBase())).asResponseList(SJGWarnSetParam.class).to(RxLife.toMain(this)).subscribe(new BaseObserver<List<SJGWarnSetParam>>() {
            @Override
            public void onNext(List<SJGWarnSetParam> value) {
                if (ObjectUtils.isEmpty(value)) {
                    SPUtils.getInstance().put(SET_MIN_WARN, "");
                } else {
                    SPUtils.getInstance().put(SET_MIN_WARN, GsonUtils.toJson(value));
                }
            }
        });
    }

    /**
     * 获取砂浆罐基础数据集合
     */
    private void getGuanBasicInfo() {
        RxHttp.postJson("ERP/SJG/SJG_GetGuanBasicInfo").addAll(GsonUtil.toJson(new QueryBaseInfo())).asResponseList(SJGBasicInfo.class).to(RxLife.toMain(this)).subscribe(new LoadingObserver<List<SJGBasicInfo>>(this) {

            @Override
            public void onNext(List<SJGBasicInfo> value) {
                allSJGBasicInfo = value;
                try {
                    // "@" sorts first, "#" sorts last, and all others sort by string order. For
                    // example, B, #, @, A becomes @, A, B, #. Any exception thrown during the sort
                    // is printed, and the list is used in whatever order it then has.
                    Collections.sort(allSJGBasicInfo, (info1, info2) -> {
                        if ((info1.GTPMNo.equals("@") || info2.GTPMNo.equals("#")))
                            return -1;
                        if ((info1.GTPMNo.equals("#") || info2.GTPMNo.equals("@")))
                            return 1;
                        return info1.GTPMNo.compareTo(info2.GTPMNo);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The SOIDs are collected in sorted order and become the GPS request body.
                soidList = new ArrayList<>();
                for (SJGBasicInfo sjgBasicInfo : allSJGBasicInfo) {
                    soidList.add(sjgBasicInfo.SOID);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The sorted list is broadcast to the tab fragments before the first GPS query is
                // made.
                EventBus.getDefault().post(new MortarCansListRefreshEvent(allSJGBasicInfo));
                getGps();
            }

            @Override
            public void onErrorByDataEmpty() {
                ToastUtils.showShort("没有砂浆罐数据");
            }
        });
    }

    private ArrayList<Integer> soidList;
    private long lastUpdateTime;

    private void getGps() {
        // With no tanks nothing is requested, so polling never starts.
        if (ObjectUtils.isEmpty(soidList)) return;
        RxHttp.postBody("GPS/QueryCarGPS")
                .setBody(soidList)
                .asResponseList(GPSPack.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<List<GPSPack>>() {
                    @Override
                    public void onNext(List<GPSPack> value) {
                        EventBus.getDefault().post(new LastGpsRefreshEvent(value));
                        lastUpdateTime = System.currentTimeMillis();
                        // A reply that arrives while paused does not schedule another poll;
                        // onResume decides what to do next.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            startRefresh();
                        }
                    }
                });
    }

    private void initView() {
        // Swiping is disabled, so pages change only through the tabs.
        mBinding.viewPager.setUserInputEnabled(false);
        String[] tabs = {"按工地", "按余量", "按地图"};
        Fragment[] fragments = {new MortarCansSiteFragment(), new MortarCansMarginFragment(), new MortarCansMapFragment()};
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        // A limit of 3 keeps all three pages alive once they are created, so each can keep
        // receiving events.
        mBinding.viewPager.setOffscreenPageLimit(3);
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) -> tab.setText(tabs[position])).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("查询").setIcon(R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Bundle bundle = new Bundle();
        // Passes true unless the margin tab at position 1 is selected.
        bundle.putBoolean("boolean", mBinding.tabs.getSelectedTabPosition() != 1);
        ActivityUtils.startActivity(bundle, SearchMortarCansActivity.class);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace with a 45 s interval: if the last GPS update was 60 s ago, the poll runs at once.
        // If it was 20 s ago, startRefresh waits a full 45 s from now. Before any update,
        // lastUpdateTime is 0 and startRefresh is used.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            initData();
        } else {
            if (lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime > REFRESH_INTERVAL) {
                getGps();
            } else {
                startRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while the activity is not in the foreground.
        stopRefresh();
    }

    /**
     * The reload is deferred to the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostDelayRefreshMortarListEvent event) {
        isNeedRefresh = true;
    }

    /**
     * The whole load chain is rerun immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitMortarListEvent event) {
        initData();
    }
}
