/*
 * Shows the track playback screen for one vehicle: a toolbar titled with the "string" extra and
 * two fixed tabs, the track map and a graph. It posts the "object" extra's GPSPackParam as JSON,
 * keeps the returned GPS list in mData, and then posts TrackLoadedEvent so subscribed fragments
 * can read the list through getData.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.bean.GPSPackParam;
import com.alrivel.zhst.bean.GPSPackSimple;
import com.alrivel.zhst.databinding.ActivityTrackPlaybackBinding;
import com.alrivel.zhst.event.TrackLoadedEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 运输车辆（轨迹回放）
 */
public class TrackPlaybackActivity extends BaseActivity<ActivityTrackPlaybackBinding> {

    private List<GPSPackSimple> mData;

    public TrackPlaybackActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are set up before the request is sent, so the fragments exist when the load event
        // is posted; mData stays null until the response arrives.
        initViews();
        initData();
    }

    private void initViews() {
        String carBrand = getIntent().getStringExtra("string");
        mBinding.toolbar.setTitle(carBrand);
        mBinding.viewPager.setUserInputEnabled(false);//禁止Viewpager滑动
        String[] titles = new String[]{"轨迹", "曲线图"};
        Fragment[] fragments = new Fragment[]{
                TrackPlaybackFragment.getInstance(carBrand),
                GraphFragment.getInstance(),
        };
        // The same car brand string is handed to the track fragment, which uses it when drawing
        // the map; pages change only by tapping tabs because swiping is off.
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager,
                (tab, position) -> tab.setText(titles[position])
        ).attach();
    }

    /**
     * Returns null until the request succeeds, so readers must check it, as TrackPlaybackFragment
     * does with ObjectUtils.isEmpty.
     */
    public List<GPSPackSimple> getData() {
        return mData;
    }

    //初始化数据
    private void initData() {
        GPSPackParam param = (GPSPackParam) getIntent().getSerializableExtra("object");
        RxHttp.postJson("GPS/QueryHistoryDataSimp")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(GPSPackSimple.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<GPSPackSimple>>(this) {
                    @Override
                    public void onNext(List<GPSPackSimple> data) {
                        mData = data;

                        //通知页面加载数据，EventBus
                        EventBus.getDefault().post(new TrackLoadedEvent());
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // An empty result shows a message dialog whose button closes this screen
                        // instead of leaving empty tabs.
                        DialogHelper.getMessageDialog("搜索区间无车辆行驶轨迹", (dialog, which) -> TrackPlaybackActivity.this.finish()).show();
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_track_playback;
    }
}
