/*
 * Lets the user choose a start and end day plus two text filters, then fetches matching production
 * tasks page by page into a list; tapping a row opens that task's detail screen. The toolbar query
 * action creates or reuses mParam, resets it to page 1 and calls initData. Load-more reuses the
 * same mParam and moves to the next page, so nothing pages until a first query has run. initData
 * tells a first page from a later page by whether the refresh layout is in its load-more state,
 * both when sending and when the reply or error comes back.
 */
package com.alrivel.zhst.ui.producetask;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.ProduceTaskAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ProduceTaskForRealTime;
import com.alrivel.zhst.bean.ProduceTaskSearchCondition;
import com.alrivel.zhst.databinding.ActivitySearchTaskBinding;
import com.alrivel.zhst.http.observer.BaseObserver;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 生产任务 - 搜索页
 */
public class SearchTaskActivity extends BaseActivity<ActivitySearchTaskBinding> {
    /**
     * Pattern shared by both date buttons; the click listener parses the button text back with it,
     * so button text must stay in this form.
     */
    private static final String FORMAT_DAY = "yyyy-MM-dd";
    private ProduceTaskAdapter mAdapter;
    /**
     * Stays null until the first query from the menu; load-more does nothing while it is null.
     */
    private ProduceTaskSearchCondition mParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    /** 初始化视图 */
    private void initViews() {
        //设置默认时间 最近一周
        Calendar calendar = Calendar.getInstance();
        // The end button shows today; the calendar is then moved back 6 days for the start button.
        // If today is the 10th, the start is the 4th, which gives seven days counting both ends.
        mBinding.btnEndTime.setText(DateFormat.format(FORMAT_DAY, calendar));
        calendar.add(Calendar.DATE, -6);
        mBinding.btnStartTime.setText(DateFormat.format(FORMAT_DAY, calendar));

        mAdapter = new ProduceTaskAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void bindListener() {
        // One listener serves both buttons: it edits whichever button was tapped and opens the
        // picker at that button's current date.
        View.OnClickListener listener = v -> {
            Button view = (Button) v;//starttime/endtime 值为yyyy-MM-dd
            String text = view.getText().toString();
            // Parsing depends on the button text being in FORMAT_DAY.
            Date date = TimeUtils.string2Date(text, FORMAT_DAY);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            DatePickerDialog picker = new DatePickerDialog(mActivity, (view1, year, month, dayOfMonth) -> {
                // The picker's month is zero-based like Calendar's, so it is passed through
                // unchanged.
                c.set(year, month, dayOfMonth);
                view.setText(DateFormat.format(FORMAT_DAY, c));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            //设置可选范围为一年前至7天后
            DatePicker datePicker = picker.getDatePicker();
            // The limits come from one Calendar: +7 days gives the max. Then -7-365 undoes that
            // shift and goes back 365 days, so the min is a year before today.
            Calendar now = Calendar.getInstance();
            now.add(Calendar.DATE, 7);//最大为7天后
            datePicker.setMaxDate(now.getTimeInMillis());
            now.add(Calendar.DATE, -7 - 365);//最小为去年
            datePicker.setMinDate(now.getTimeInMillis());
            picker.show();
        };
        mBinding.btnStartTime.setOnClickListener(listener);
        mBinding.btnEndTime.setOnClickListener(listener);

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A load-more pulled before any query only stops the footer animation.
            if (mParam == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            initData();
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProduceTaskForRealTime item = (ProduceTaskForRealTime) adapter.getItem(position);
                if (item == null) return;
                Bundle bundle = new Bundle();
                // The detail screen receives the task id under the key "string".
                bundle.putString("string", item.TaskGUID);
                ActivityUtils.startActivity(bundle, ProduceTaskDetailActivity.class);
            }
        });
    }

    private void initData() {
        // isLoading() is true only during a load-more, so the page advances. Otherwise this is a
        // menu query: the caller has already set PageIndex to 1, and the blocking loading view is
        // shown instead.
        if (mBinding.refreshLayout.isLoading()) {
            mParam.PageIndex += 1;
        } else {
            showLoading();
        }
        // The request body is the whole of mParam serialized to JSON, paging fields included.
        RxHttp.postJson("ERP/Task/ST_GetProduceTask")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(ProduceTaskForRealTime.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<ProduceTaskForRealTime>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<ProduceTaskForRealTime>> info) {
                        // The same check as before the request decides between appending a page
                        // and replacing the list.
                        if (mBinding.refreshLayout.isLoading()) {
                            mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        } else {
                            hideLoading();
                            mAdapter.setList(info.Data);
                        }
                        // Load-more is turned off when a page is empty or short. With PageSize 15,
                        // 9 rows end paging. Exactly 15 rows allow one more load-more, which may
                        // come back empty and then stop paging.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(info.Data) || info.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBinding.refreshLayout.isLoading()) {
                            // Undoes the increment so the next load-more asks for the same page
                            // again.
                            mParam.PageIndex -= 1;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            hideLoading();
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add("查询");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //查询
        if (mParam == null) {//初始化参数
            // Defaults are set once, on the first query: both methods 0 and 15 rows per page.
            // Later queries keep them and only refresh the page, dates and text filters.
            mParam = new ProduceTaskSearchCondition();
            mParam.PouringMethod = 0;
            mParam.SearchMethod = 0;
            mParam.PageSize = 15;
        }
        mParam.PageIndex = 1;
        // The times added widen the range from the start of the first day to the last second of
        // the end day.
        mParam.BeginDate = mBinding.btnStartTime.getText() + " 00:00:00";
        mParam.EndDate = mBinding.btnEndTime.getText() + " 23:59:59";
        mParam.strBSName = mBinding.etBuildSetName.getText().toString();
        mParam.strTechParam = mBinding.etPowerLevel.getText().toString();
        initData();
        return super.onOptionsItemSelected(item);
    }
}
