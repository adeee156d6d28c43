/*
 * Shows a paged, pull-to-refresh list of car messages loaded from "Basic/Car/GetCarMessage".
 * onCreate creates the adapter, routes both refresh and load-more to initData, then starts a
 * refresh. initData builds the request parameter once from intent extras and reuses it, setting
 * its page index according to whether the layout is loading more. Each response either replaces or
 * extends the list and decides whether more pages remain.
 */
package com.alrivel.zhst.ui.delivery.dynamic;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.CarDynamicListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.CarInfoParam;
import com.alrivel.zhst.bean.CarMessage;
import com.alrivel.zhst.databinding.ActivityCarDynamicListBinding;
import com.alrivel.zhst.http.observer.BaseObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 车辆动态状态
 */
public class CarDynamicListActivity extends BaseActivity<ActivityCarDynamicListBinding> {

    /**
     * Created on the first load from the "string" and "int" intent extras and then kept, so its
     * PageIndex carries the paging position from one request to the next.
     */
    private CarInfoParam mParam;
    private CarDynamicListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_dynamic_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        bindListener();

        // This runs after bindListener so that the refresh it starts reaches initData.
        mBinding.refreshLayout.autoRefresh();
    }

    private void bindListener() {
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
    }

    private void initData() {
        if(mParam == null){
            mParam = new CarInfoParam(getIntent().getStringExtra("string"),
                    getIntent().getIntExtra("int", 0));
            mParam.PageSize = 15;
        }

        // The layout's loading state tells a load-more apart from a refresh. Load-more requests
        // the next page (after page 2, page 3); anything else restarts at page 1.
        if(mBinding.refreshLayout.isLoading()){
            mParam.PageIndex += 1;
        } else {
            mParam.PageIndex = 1;
        }

        RxHttp.postJson("Basic/Car/GetCarMessage")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(CarMessage.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<CarMessage>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<CarMessage>> info) {
                        if(mBinding.refreshLayout.isRefreshing()){
                            mAdapter.setList(info.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        // A reply shorter than PageSize marks the last page. With PageSize 15, a
                        // reply of 9 rows, or none, stops further load-more.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(info.Data)
                                || info.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mBinding.refreshLayout.isLoading()){
                            // Undoes the increment made before the request, so a retried load-more
                            // asks for the same page again.
                            mParam.PageIndex -= 1;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    private void initViews() {
        mAdapter = new CarDynamicListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }
}
