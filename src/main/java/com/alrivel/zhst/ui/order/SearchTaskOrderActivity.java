/*
 * Searches task orders of every status by date range, project name and strength grade, showing
 * results in an OrderManagerAdapter with paged load-more and no pull-to-refresh. The toolbar's 查询
 * item builds or reuses mParam, resets it to page 1 and calls initData, which posts it as JSON to
 * ERP/Order/TaskOrder_LoadData; load-more calls initData again for the next page. Whether a
 * request is a new search or a next page is read from refreshLayout.isLoading(), both before the
 * request and again when its reply or error arrives. Tapping an order opens
 * TaskOrderDetailInfoActivity with it under "object".
 */
package com.alrivel.zhst.ui.order;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.OrderManagerAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderSearchCondition;
import com.alrivel.zhst.bean.ProduceTaskOrderSearchConditions;
import com.alrivel.zhst.databinding.ActivitySearchTaskOrderBinding;
import com.alrivel.zhst.http.observer.BaseObserver;

import java.util.Calendar;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 任务订单 - 搜索页：按日期范围、工程名称和强度等级查询全部状态的订单
 */
public class SearchTaskOrderActivity extends BaseActivity<ActivitySearchTaskOrderBinding> {
    /**
     * The same pattern formats the shown dates and parses them back when a picker opens, so the
     * two must stay in step.
     */
    private static final String FORMAT_DAY = "yyyy-MM-dd";
    private OrderManagerAdapter mAdapter;
    /**
     * 第一次查询时创建，之前上拉加载只结束加载
     */
    private ProduceTaskOrderSearchConditions mParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_task_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void initViews() {
        //默认最近一周
        Calendar calendar = Calendar.getInstance();
        mBinding.tvEndTime.setText(DateFormat.format(FORMAT_DAY, calendar));
        // Going back six days from today gives a seven-day range with both ends included.
        calendar.add(Calendar.DATE, -6);
        mBinding.tvStartTime.setText(DateFormat.format(FORMAT_DAY, calendar));

        mBinding.refreshLayout.setEnableRefresh(false);
        mAdapter = new OrderManagerAdapter(true);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void bindListener() {
        View.OnClickListener listener = v -> {
            // The cast holds because only the two date TextViews are given this listener.
            TextView view = (TextView) v;
            Calendar c = Calendar.getInstance();
            // The picker opens on the date currently shown in the tapped view rather than on
            // today.
            c.setTime(TimeUtils.string2Date(view.getText().toString(), FORMAT_DAY));
            new DatePickerDialog(mActivity, (picker, year, month, dayOfMonth) -> {
                c.set(year, month, dayOfMonth);
                view.setText(DateFormat.format(FORMAT_DAY, c));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        };
        mBinding.tvStartTime.setOnClickListener(listener);
        mBinding.tvEndTime.setOnClickListener(listener);

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Before the first search there are no conditions to page through, so load-more just
            // ends.
            if (mParam == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            initData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProduceTaskOrderInfo item = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", item);
            ActivityUtils.startActivity(bundle, TaskOrderDetailInfoActivity.class);
        });
    }

    private void initData() {
        // 上拉加载时页码加一，查询时已重置为第一页
        if (mBinding.refreshLayout.isLoading()) {
            // A next-page request advances PageIndex before posting; the error path below steps it
            // back so a retry asks for the same page.
            mParam.PageIndex += 1;
        } else {
            // The loading dialog is shown only for a new search; load-more relies on the layout's
            // own footer.
            showLoading();
        }
        RxHttp.postJson("ERP/Order/TaskOrder_LoadData")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(ProduceTaskOrderInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<ProduceTaskOrderInfo>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<ProduceTaskOrderInfo>> info) {
                        if (mBinding.refreshLayout.isLoading()) {
                            // Next pages are appended, while a new search replaces the whole list.
                            mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        } else {
                            hideLoading();
                            mAdapter.setList(info.Data);
                        }
                        // A short page ends paging: with PageSize 15, a reply of 9 rows stops
                        // load-more, while exactly 15 allows one more request, which may come back
                        // empty.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(info.Data) || info.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBinding.refreshLayout.isLoading()) {
                            // Undoes the page advance made before the failed request.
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
        menu.add("查询").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Created on the first search only; PageSize 15 and the all-status filter are set once and
        // kept by later searches.
        if (mParam == null) {
            mParam = new ProduceTaskOrderSearchConditions();
            mParam.PageSize = 15;
            mParam.Info.OrderStatus = ProduceTaskOrderSearchCondition.STATUS_ALL;
        }
        mParam.PageIndex = 1;
        // The time suffixes widen the picked days to cover the whole start day and the whole end
        // day.
        mParam.BeginDate = mBinding.tvStartTime.getText() + " 00:00:00";
        mParam.EndDate = mBinding.tvEndTime.getText() + " 23:59:59";
        mParam.Info.BSName = mBinding.etProjectName.getText().toString().trim();
        mParam.Info.TechParam = mBinding.etTechParam.getText().toString().trim();
        initData();
        return super.onOptionsItemSelected(item);
    }
}
