/*
 * Shows one page-by-page list of task orders for the status passed to getInstance, narrowed by a
 * date-range spinner and a pouring-method spinner. Each filter change writes into mSearchInfo and
 * calls lazyLoad, which starts the refresh layout's refresh; its listener calls initData. initData
 * reads the layout's loading state to choose between reloading page 1 and appending the next page.
 * TaskOrderEvent messages arriving over EventBus call setLoadedData(false) on the tabs whose
 * status matches the event type.
 */
package com.alrivel.zhst.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.OrderManagerAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderSearchConditions;
import com.alrivel.zhst.databinding.FragmentOrderManagerBinding;
import com.alrivel.zhst.event.TaskOrderEvent;
import com.alrivel.zhst.http.observer.BaseObserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class OrderManagerFragment extends BaseFragment<FragmentOrderManagerBinding> {

    private OrderManagerAdapter mAdapter;
    private ProduceTaskOrderSearchConditions mSearchInfo;

    /**
     * The status is stored under "int" and read twice: by initViews as the order-status filter,
     * and by onMessageEvent to choose which events apply.
     */
    public static OrderManagerFragment getInstance(int status) {
        OrderManagerFragment fragment = new OrderManagerFragment();
        Bundle args = new Bundle();
        args.putInt("int", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindListener() {
        mBinding.spnDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                // Each case mutates the same calendar, so the end date is formatted before the
                // calendar is moved back.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                switch (position) {
                    case 0://全部
                        // Null bounds mean no date filter is sent.
                        mSearchInfo.BeginDate = null;
                        mSearchInfo.EndDate = null;
                        break;
                    case 1://明天
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        mSearchInfo.BeginDate = sdf.format(calendar.getTime());
                        // The end bound carries " 23:59:59" so the whole day is included, while
                        // the begin bound is a bare date.
                        mSearchInfo.EndDate = sdf.format(calendar.getTime()) + " 23:59:59";
                        break;
                    case 2://今天
                        mSearchInfo.BeginDate = sdf.format(calendar.getTime());
                        mSearchInfo.EndDate = sdf.format(calendar.getTime()) + " 23:59:59";
                        break;
                    case 3://近3天
                        mSearchInfo.EndDate = sdf.format(calendar.getTime()) + " 23:59:59";
                        // Moving back 2 days gives a three-day range that includes today; case 4
                        // moves back 6 days for seven days.
                        calendar.add(Calendar.DAY_OF_MONTH, -2);
                        mSearchInfo.BeginDate = sdf.format(calendar.getTime());
                        break;
                    case 4://近7天
                        mSearchInfo.EndDate = sdf.format(calendar.getTime()) + " 23:59:59";
                        calendar.add(Calendar.DAY_OF_MONTH, -6);
                        mSearchInfo.BeginDate = sdf.format(calendar.getTime());
                        break;
                    case 5://近30天
                        mSearchInfo.EndDate = sdf.format(calendar.getTime()) + " 23:59:59";
                        // Moving back 30 days here gives 31 calendar days, counting today.
                        calendar.add(Calendar.DAY_OF_MONTH, -30);
                        mSearchInfo.BeginDate = sdf.format(calendar.getTime());
                        break;
                }
                lazyLoad();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.spnPumpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner index itself is sent as the pouring-method value, so the item order
                // in the spinner must match the codes the server expects.
                mSearchInfo.Info.PouringMethod = position;
                lazyLoad();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more share initData, which tells them apart by checking
                // isLoading on the layout.
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProduceTaskOrderInfo item = (ProduceTaskOrderInfo) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("object", item);
                ActivityUtils.startActivity(bundle, TaskOrderDetailInfoActivity.class);
            }
        });
    }

    private void initData() {
        // For example, with PageIndex at 2, a load-more asks for page 3, while any refresh goes
        // back to page 1.
        if (mBinding.refreshLayout.isLoading()) {
            mSearchInfo.PageIndex++;
        } else {
            mSearchInfo.PageIndex = 1;
        }

        RxHttp.postJson("ERP/Order/TaskOrder_LoadData")
                .addAll(GsonUtil.toJson(mSearchInfo))
                .asBaseJsonInfoList(ProduceTaskOrderInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<ProduceTaskOrderInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBinding.refreshLayout.isLoading()) {
                            // A failed load-more undoes the increment, so the next attempt asks
                            // for the same page again.
                            mSearchInfo.PageIndex--;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onNext(BaseJsonInfo<List<ProduceTaskOrderInfo>> taskOrderBaseJsonInfo) {
                        // A refresh replaces the rows and a load-more appends to them.
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mAdapter.setList(taskOrderBaseJsonInfo.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(taskOrderBaseJsonInfo.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }

                        // With PageSize 15, a page of 12 rows, or an empty one, turns off further
                        // load-more; a full page of 15 leaves it on.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(taskOrderBaseJsonInfo.Data)
                                || taskOrderBaseJsonInfo.Data.size() < mSearchInfo.PageSize);
                    }
                });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSearchInfo = new ProduceTaskOrderSearchConditions();
        // PageSize also sets the end-of-data test in initData, so the two must stay consistent.
        mSearchInfo.PageSize = 15;
        mSearchInfo.Info.OrderStatus = getArguments().getInt("int");

        mAdapter = new OrderManagerAdapter(false);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void lazyLoad() {
        mBinding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaskOrderEvent event) {
        switch (getArguments().getInt("int")) {
            case 0:
                // The pending tab (status 0) responds to event types 0 through 4, while tabs 1 and
                // 2 respond only to the type equal to their own status.
                if (event.type == 0 || event.type == 1 || event.type == 2 || event.type == 3 || event.type == 4) {
                    setLoadedData(false);
                }
                break;
            case 1:
                if (event.type == 1) {
                    setLoadedData(false);
                }
                break;
            case 2:
                if (event.type == 2) {
                    setLoadedData(false);
                }
                break;
        }
    }
}
