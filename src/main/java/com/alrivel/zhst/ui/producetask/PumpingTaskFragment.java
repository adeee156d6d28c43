/*
 * Lists production tasks for a single pouring method, passed in through getInstance, using the
 * same task endpoint and paging as the main task screen. The list loads when lazyLoad starts a
 * refresh. Refresh and load-more both call initData, which builds a fixed request once (search
 * method 2, no date range) and then only changes the page index. The response handling replaces
 * the list on refresh, appends it on load-more, and turns load-more off when a page comes back
 * short.
 */
package com.alrivel.zhst.ui.producetask;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.ProduceTaskAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ProduceTaskForRealTime;
import com.alrivel.zhst.bean.ProduceTaskSearchCondition;
import com.alrivel.zhst.databinding.FragmentPumpingTaskBinding;
import com.alrivel.zhst.http.observer.BaseObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PumpingTaskFragment extends BaseFragment<FragmentPumpingTaskBinding> {

    private ProduceTaskAdapter mAdapter;

    private ProduceTaskSearchCondition mParam;

    /**
     * Stores the method under the key "int", which initData reads back the first time it runs.
     */
    public static Fragment getInstance(int pouringMethod) {
        final Fragment fragment = new PumpingTaskFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("int", pouringMethod);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindListener() {
        // Both gestures share initData, which uses isLoading() to choose between the next page and
        // page 1.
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

        //列表条目点击，查看任务详情
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the task detail for the tapped row, passing TaskGUID under the key
                // "string".
                final ProduceTaskForRealTime item = (ProduceTaskForRealTime) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("string", item.TaskGUID);  //任务编号TaskGUID
                ActivityUtils.startActivity(bundle, ProduceTaskDetailActivity.class);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mAdapter = new ProduceTaskAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void lazyLoad() {
        // Loading starts here rather than when the view is created, and the refresh listener then
        // fetches page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pumping_task;
    }

    private void initData() {
        // All fields except PageIndex are set only once, so the pouring method stays fixed for the
        // life of the fragment.
        if (mParam == null) {
            mParam = new ProduceTaskSearchCondition();
            mParam.PageSize = 15;
            mParam.SearchMethod = 2;
            mParam.PouringMethod = getArguments().getInt("int");    //浇筑方式 0全部 1泵送 2非泵送
        }
        // Load-more moves to the next page, while a refresh restarts at page 1.
        if (mBinding.refreshLayout.isLoading()) {
            mParam.PageIndex++;
        } else {
            mParam.PageIndex = 1;
        }

        RxHttp.postJson("ERP/Task/ST_GetProduceTask")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(ProduceTaskForRealTime.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<ProduceTaskForRealTime>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<ProduceTaskForRealTime>> info) {
                        // The header is bound only from page 1, so appended pages leave it as it
                        // is.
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
                        // A page with at least PageSize (15) items keeps load-more enabled. A
                        // shorter, empty or null page ends it.
                        boolean b = !ObjectUtils.isEmpty(info.Data) && info.Data.size() >= mParam.PageSize;
                        mBinding.refreshLayout.setNoMoreData(!b);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from initData, so the next load-more asks for the
                        // same page again.
                        if (mBinding.refreshLayout.isLoading()) {
                            mParam.PageIndex--;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

}
