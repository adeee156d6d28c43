/*
 * Shows one day's concrete production tasks as a paged list, filtered by the chosen date and
 * pouring method. onCreate builds the views, attaches the listeners and then starts an automatic
 * refresh; both pull-to-refresh and load-more go through initData, which reads the layout's state
 * to choose between reloading page 1 and fetching the next page. The date arrows, the date picker
 * and the pump-type popup change the shared fields mCurrentDate or mPouringMethod and then ask
 * mIdleRefresher to refresh. A TractorTaskRefreshEvent received on the main thread reloads the
 * list.
 */
package com.alrivel.zhst.ui.producetask;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.ProduceTaskAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ProduceTaskForRealTime;
import com.alrivel.zhst.bean.ProduceTaskSearchCondition;
import com.alrivel.zhst.databinding.ActivityProduceTaskMainBinding;
import com.alrivel.zhst.event.TractorTaskRefreshEvent;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.utils.IdleRefresher;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 商砼生产任务
 */
public class ProduceTaskMainActivity extends BaseActivity<ActivityProduceTaskMainBinding> {

    /**
     * Date patterns with fixed time parts, so one selected day becomes a request range from its
     * first to its last second.
     */
    private static final String FORMAT_START_TIME = "yyyy-MM-dd 00:00:00";  //开始日期
    private static final String FORMAT_END_TIME = "yyyy-MM-dd 23:59:59";  //结束日期
    private static final String FORMAT_YESTERDAY = "dd日";
    private static final String FORMAT_TODAY = "yyyy年MM月dd日";
    private static final String FORMAT_TOMORROW = "dd日";

    private ProduceTaskAdapter mAdapter;

    /**
     * The day being shown. setDateText briefly moves it and then restores it, and the date
     * listeners change it in place.
     */
    private Calendar mCurrentDate;  //当前日期

    /**
     * Request object created on the first load and then reused, so the page index carries over
     * between load-more calls.
     */
    private ProduceTaskSearchCondition mParam;
    /**
     * Matches the popup position: 0 all, 1 pumping, 2 non-pumping.
     */
    private int mPouringMethod = 0;   //泵送类型，默认所有
    private IdleRefresher mIdleRefresher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_produce_task_main;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run before bindListener, because bindListener attaches a listener to
        // mAdapter, which initViews creates.
        initViews();

        bindListener();

        // Runs after the listeners are attached so that the refresh reaches onRefresh and loads
        // page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    private void initData() {
        if (mParam == null) {
            mParam = new ProduceTaskSearchCondition();
            mParam.PageSize = 15;
        }
        // A load-more request asks for the next page, while a refresh or filter change starts
        // again at page 1.
        if (mBinding.refreshLayout.isLoading()) {
            mParam.PageIndex++;
        } else {
            mParam.PageIndex = 1;
        }
        // For any chosen day the range runs from 00:00:00 to 23:59:59 of that same day.
        mParam.BeginDate = DateFormat.format(FORMAT_START_TIME, mCurrentDate).toString();
        mParam.EndDate = DateFormat.format(FORMAT_END_TIME, mCurrentDate).toString();
        mParam.PouringMethod = mPouringMethod;
        RxHttp.postJson("ERP/Task/ST_GetProduceTask")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(ProduceTaskForRealTime.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<ProduceTaskForRealTime>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<ProduceTaskForRealTime>> info) {
                        // Header data is bound only from a first-page response, so later pages do
                        // not replace it.
                        if (mParam.PageIndex == 1) {
                            mBinding.setData(info);
                        }
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mAdapter.setList(info.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        // More data is assumed only when a full page comes back. With PageSize 15,
                        // 15 items keep load-more enabled, while 9 items or an empty or null Data
                        // list turn it off.
                        boolean b = !ObjectUtils.isEmpty(info.Data) && info.Data.size() >= mParam.PageSize;
                        mBinding.refreshLayout.setNoMoreData(!b);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more rolls the index back, so the next attempt asks for
                        // the same page again.
                        if (mBinding.refreshLayout.isLoading()) {
                            mParam.PageIndex--;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    private void bindListener() {
        // Both gestures share initData, which tells them apart through isLoading().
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
        // Created here, so the date and filter listeners below can use it. setDateText in
        // initViews does not call it.
        mIdleRefresher = new IdleRefresher(mBinding.refreshLayout);
        mBinding.tvYesterday.setOnClickListener(view -> updateDateText(-1));
        mBinding.tvTomorrow.setOnClickListener(view -> updateDateText(1));

        mBinding.btnDate.setOnClickListener(new View.OnClickListener() {
            private DatePickerDialog mDialog;
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused. Later clicks only move it to the current
                // date.
                if (mDialog == null) {
                    DatePicker datePicker = (mDialog = new DatePickerDialog(mActivity, (picker, year, month, dayOfMonth) -> {
                        // Calendar.set keeps the time of day already in mCurrentDate and changes
                        // only the date.
                        mCurrentDate.set(year, month, dayOfMonth);
                        setDateText(mCurrentDate);
                        mIdleRefresher.refresh();   //刷新
                    }, mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.DATE))).getDatePicker();
                    Calendar instance = Calendar.getInstance();
                    // The picker allows dates up to seven days after today.
                    instance.add(Calendar.DATE, 7);
                    datePicker.setMaxDate(instance.getTimeInMillis());

                    // Going 372 days back from today plus seven sets the earliest date to 365 days
                    // before today.
                    instance.add(Calendar.DATE, -372);
                    datePicker.setMinDate(instance.getTimeInMillis());
                } else {
                    mDialog.updateDate(mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.DATE));
                }
                mDialog.show();
            }
        });

        mBinding.tvPumpType.setOnClickListener(new View.OnClickListener() {
            private ListPopupWindow mListPopupWindow;
            @Override
            public void onClick(View v) {
                // The popup is built on the first click. Its list positions 0 to 2 map directly
                // onto mPouringMethod.
                if (mListPopupWindow == null) {
                    mListPopupWindow = new ListPopupWindow(mActivity);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item,
                            new String[]{"全部", "泵送", "非泵送"});
                    mListPopupWindow.setAdapter(adapter);
                    mListPopupWindow.setModal(true);
                    mListPopupWindow.setAnchorView(v);
                    // A negative offset of the anchor's height makes the list open over the
                    // pump-type label.
                    mListPopupWindow.setVerticalOffset(-v.getHeight());
                    mListPopupWindow.setOnItemClickListener((parent, itemView, position, id) -> {
                        mListPopupWindow.dismiss();
                        // Picking the filter that is already active closes the popup and does not
                        // reload.
                        if (position == mPouringMethod) {
                            return;
                        }
                        mPouringMethod = position;
                        final String item = (String) parent.getAdapter().getItem(position);
                        mBinding.tvPumpType.setText(item);
                        mIdleRefresher.refresh();
                    });
                }
                mListPopupWindow.show();
            }
        });

        //列表条目点击，查看任务详情
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the task detail, passing TaskGUID under the key "string".
            final ProduceTaskForRealTime item = (ProduceTaskForRealTime) adapter.getItem(position);
            if (item == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("string", item.TaskGUID);  //任务编号TaskGUID
            ActivityUtils.startActivity(bundle, ProduceTaskDetailActivity.class);
        });

        //创建拖拉机任务
        mBinding.fab.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("TaskType", 0);
            ActivityUtils.startActivity(bundle, AddOrEditTractorTaskActivity.class);
        });
    }

    /**
     * Moves the shown day by the given number of days (-1 or 1), updates the labels and reloads.
     */
    private void updateDateText(int date) {
        mCurrentDate.add(Calendar.DATE, date);
        setDateText(mCurrentDate);
        mIdleRefresher.refresh();
    }


    /**
     * Moves the calendar -1, then +2, then -1, so each side label can be formatted from the same
     * object. The net change is zero, so the caller's calendar ends on its original day.
     */
    private void setDateText(Calendar date) {
        //1.设置昨日显示
        date.add(Calendar.DATE, -1);
        CharSequence format = DateFormat.format(FORMAT_YESTERDAY, date);
        mBinding.tvYesterday.setText(format);
        date.add(Calendar.DATE, 2);
        format = DateFormat.format(FORMAT_TOMORROW, date);
        mBinding.tvTomorrow.setText(format);
        date.add(Calendar.DATE, -1);
        CharSequence today = DateFormat.format(FORMAT_TODAY, date);
        mBinding.btnDate.setText(today);

        //2.判断显示与隐藏,查询最早时间1年前
        long diff = TimeUtils.getTimeSpanByNow(date.getTimeInMillis(), TimeConstants.DAY);
        // diff counts whole days from now to the shown day and is negative for past days. The
        // arrows are hidden when diff is below -364 or at 6 or more, roughly matching the picker's
        // range of one year back to seven days ahead. INVISIBLE keeps the arrows' space in the
        // layout.
        mBinding.tvYesterday.setVisibility(diff >= -364 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvTomorrow.setVisibility(diff >= 6 ? View.INVISIBLE : View.VISIBLE);
    }

    private void initViews() {
        getToolbar().setOverflowIcon(ContextCompat.getDrawable(mActivity, R.drawable.ic_menu_filter));
        // The floating button appears only with this menu permission. GONE removes it from the
        // layout.
        if (MenuPermissionsUtils.isGranted("APP_ERP_TASK", "XZ")) {
            mBinding.fab.setVisibility(View.VISIBLE);
        } else {
            mBinding.fab.setVisibility(View.GONE);
        }

        // Starts on today, and setDateText fills in the three date labels.
        mCurrentDate = Calendar.getInstance();
        setDateText(mCurrentDate);

        mAdapter = new ProduceTaskAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item ids 1 to 3 are the cases handled in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, 0, "搜索").setIcon(R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);  //搜索
        menu.add(Menu.NONE, 2, 0, "今日任务").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(Menu.NONE, 3, 0, "牵引车任务").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                ActivityUtils.startActivity(SearchTaskActivity.class);
                break;
            case 2:
                ActivityUtils.startActivity(TodayTaskActivity.class);
                break;
            case 3:
                ActivityUtils.startActivity(TractorTaskActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTractorTaskRefreshEvent(TractorTaskRefreshEvent event) {
        mBinding.refreshLayout.autoRefresh();
    }

}
