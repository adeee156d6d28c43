/*
 * Lists tractor-pump production tasks one month at a time, with paging, monthly totals, and month
 * navigation limited to the last 12 months. mCurrentDate is the shared state. The month arrows and
 * the year-month picker change it, setDateText updates the labels and which arrows work, and
 * mIdleRefresher.refresh() is then called to reload. initData reads the month from mCurrentDate on
 * each request. A refresh, whether from pull, autoRefresh in onCreate or a
 * TractorTaskRefreshEvent, loads page 1 and the totals; load-more appends the next page. initViews
 * must run before bindListener, because it creates mAdapter and mCurrentDate.
 */
package com.alrivel.zhst.ui.producetask;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.TractorTaskAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ProduceTaskSearchCondition;
import com.alrivel.zhst.bean.ProduceTask_List;
import com.alrivel.zhst.bean.ProduceTask_Lists;
import com.alrivel.zhst.databinding.ActivityTractorTaskBinding;
import com.alrivel.zhst.event.TractorTaskRefreshEvent;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.utils.DateUtils;
import com.alrivel.zhst.utils.IdleRefresher;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.ValueUtils;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 拖泵 - 生产任务
 */
public class TractorTaskActivity extends BaseActivity<ActivityTractorTaskBinding> {
    /** 当前显示的年月 */
    private Calendar mCurrentDate;
    /**
     * Used for the centre button, with year; FORMAT_MONTH is used for the two arrow labels.
     */
    private static final String FORMAT_THIS_MONTH = "yyyy年M月";
    private static final String FORMAT_MONTH = "M月";
    private static final String FORMAT_START_TIME = "yyyy-MM";
    /**
     * Largest month gap from now at which the previous-month arrow still works.
     */
    private static final int MAX_MONTH = 12;
    /**
     * Created on the first initData call with 15 rows per page and reused after that.
     */
    private ProduceTaskSearchCondition mParam;
    private TractorTaskAdapter mAdapter;
    private IdleRefresher mIdleRefresher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tractor_task;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration lets onTractorTaskRefreshEvent receive events.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
        // setOnClickListener in bindListener makes the view clickable again. This turns the
        // next-month arrow back off, since the current month has no later month. The dimmed alpha
        // from setDateText remains.
        mBinding.tvNextMonth.setClickable(false);
        // Starts a refresh, which reaches initData through onRefresh.
        mBinding.refreshLayout.autoRefresh();
    }

    private void bindListener() {
        // Both paths go to initData, which tells them apart by isLoading().
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        mIdleRefresher = new IdleRefresher(mBinding.refreshLayout);
        mBinding.tvLastMonth.setOnClickListener(v -> updateDateText(-1));
        mBinding.tvNextMonth.setOnClickListener(v -> updateDateText(1));
        mBinding.btnDate.setOnClickListener(new View.OnClickListener() {
            // The picker is built on the first click and reused on later ones.
            private TimePickerView mBuild;

            @Override
            public void onClick(View v) {
                if (mBuild == null) {
                    Calendar startDate = Calendar.getInstance();
                    // Only months from 12 back up to now can be picked, and setType shows just the
                    // year and month columns.
                    startDate.add(Calendar.MONTH, -12);//显示最近一年的
                    mBuild = new TimePickerBuilder(mActivity, (date, view) -> {
                        mCurrentDate.setTime(date);
                        setDateText(mCurrentDate);
                        mIdleRefresher.refresh();
                    })
                            .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setRangDate(startDate, Calendar.getInstance())
                            .build();
                }
                // Each time the picker opens, it starts at the month now shown.
                mBuild.setDate(mCurrentDate);
                mBuild.show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProduceTask_List item = (ProduceTask_List) adapter.getItem(position);
            if (item == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("string", item.TaskGUID);
            ActivityUtils.startActivity(bundle, TractorTaskDetailActivity.class);
        });
        mBinding.fab.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The add screen is opened with TaskType 1.
            bundle.putInt("TaskType", 1);
            ActivityUtils.startActivity(bundle, AddOrEditTractorTaskActivity.class);
        });
    }

    private void updateDateText(int amount) {
        // Calendar.add crosses year bounds: one month back from January is December of the year
        // before.
        mCurrentDate.add(Calendar.MONTH, amount);
        setDateText(mCurrentDate);
        mIdleRefresher.refresh();
    }


    private void initData() {
        if (mParam == null) {
            mParam = new ProduceTaskSearchCondition();
            mParam.PageSize = 15;
        }
        if (mBinding.refreshLayout.isLoading()) {
            mParam.PageIndex += 1;
        } else {
            // A refresh always restarts at page 1, so the list and totals match the first page.
            mParam.PageIndex = 1;//重置页码
        }
        // Only year and month are sent, for example a four-digit year, a dash and a two-digit
        // month.
        mParam.BeginDate = DateFormat.format(FORMAT_START_TIME, mCurrentDate).toString();
        RxHttp.postJson("ERP/Task/WLProduceMgr/ST_GetProduceTask")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfo(ProduceTask_Lists.class)
                .to(RxLife.toMain(this))//感知生命周期，和activity/fragment绑定
                .subscribe(new BaseObserver<BaseJsonInfo<ProduceTask_Lists>>() {
                    @Override
                    public void onNext(BaseJsonInfo<ProduceTask_Lists> listBaseJsonInfo) {
                        ProduceTask_Lists data = listBaseJsonInfo.Data;
                        // A refresh replaces the list and updates the totals; otherwise the page
                        // is appended.
                        if (mBinding.refreshLayout.isRefreshing()) {//刷新
                            mAdapter.setList(data.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                            if (mParam.PageIndex == 1) {//仅在第1页更新统计数
                                //任务数量
                                mBinding.tvTotalTask.setText(String.format(Locale.CHINA, "小计：%d个任务", data.TaskCount));
                                //预发方量 发数
                                mBinding.tvTotalYf.setText(String.format(Locale.CHINA, "[%s(发数)/%d车]", ValueUtils.formatDecimal(data.HJYfCube), data.HJYsCarCount));
                                //签收方量 签数
                                mBinding.tvTotalQs.setText(String.format(Locale.CHINA, "[%s(签数)/%d车]", ValueUtils.formatDecimal(data.HJQsCube), data.HJQsCarCount));
                            }
                        } else {//加载更多
                            mAdapter.addData(data.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        // Same rule as for search: an empty page, or one shorter than PageSize,
                        // ends load-more.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(data.Data) || data.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBinding.refreshLayout.isLoading()) {
                            // Rolls the page back so a retry asks for the same page.
                            mParam.PageIndex -= 1;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Moves the given Calendar -1, +2 and then -1 months, a net change of zero, so mCurrentDate
     * ends on the month it started on. For March, the arrows read 2月 and 4月 and the button shows
     * the year with 3月.
     */
    private void setDateText(Calendar date) {

        //上月：当前日期减一月
        date.add(Calendar.MONTH, -1);
        CharSequence text = DateFormat.format(FORMAT_MONTH, date);
        mBinding.tvLastMonth.setText(text);

        //下月：当前日期加一月
        date.add(Calendar.MONTH, 2);
        text = DateFormat.format(FORMAT_MONTH, date);
        mBinding.tvNextMonth.setText(text);

        //本月：恢复为当前月
        date.add(Calendar.MONTH, -1);
        text = DateFormat.format(FORMAT_THIS_MONTH, date);
        mBinding.btnDate.setText(text);

        //最多显示12个月
        int month = DateUtils.getDifferMonth(date, Calendar.getInstance());
        mBinding.tvLastMonth.setClickable(month < MAX_MONTH);
        mBinding.tvLastMonth.setAlpha(mBinding.tvLastMonth.isClickable() ? 1f : 0.2f);
        mBinding.tvNextMonth.setClickable(month > 0);
        mBinding.tvNextMonth.setAlpha(mBinding.tvNextMonth.isClickable() ? 1f : 0.2f);
    }

    private void initViews() {
        //有新增权限才显示添加按钮
        if (MenuPermissionsUtils.isGranted("APP_ERP_TASK", "XZ")) {
            mBinding.fab.setVisibility(View.VISIBLE);
        } else {
            mBinding.fab.setVisibility(View.GONE);
        }
        // Must be set before setDateText and before any initData call reads it.
        mCurrentDate = Calendar.getInstance();
        setDateText(mCurrentDate);
        mAdapter = new TractorTaskAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /** 收到刷新事件时刷新列表 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTractorTaskRefreshEvent(TractorTaskRefreshEvent event) {
        // Reloads page 1 of the month now shown, along with the totals.
        mBinding.refreshLayout.autoRefresh();
    }
}
