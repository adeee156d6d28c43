package com.alrivel.zhst.ui.delivery.drivermanager;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.DriverTaskListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.DriversParam;
import com.alrivel.zhst.bean.DriverTask;
import com.alrivel.zhst.databinding.ActivityDriverTaskListBinding;
import com.alrivel.zhst.http.observer.BaseObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 司机某一分类的任务，每页15条
 * 参数："object"=DriversParam(DriverGid, RelationGID, Type)，"string"=分类名称(标题)
 */
public class DriverTaskListActivity extends BaseActivity<ActivityDriverTaskListBinding> {
    private DriversParam mParam;
    private DriverTaskListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_task_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("string");
        if (!TextUtils.isEmpty(title)) setTitle(title);
        mParam = (DriversParam) getIntent().getSerializableExtra("object");
        mParam.PageSize = 15;

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new DriverTaskListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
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
        mBinding.refreshLayout.autoRefresh();
    }

    private void initData() {
        if (mBinding.refreshLayout.isLoading()) mParam.PageIndex += 1;
        else mParam.PageIndex = 1;

        RxHttp.postJson("Basic/Driver/GetDriverTaskList")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(DriverTask.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<DriverTask>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<DriverTask>> info) {
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mAdapter.setList(info.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            if (info.Data != null) mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(info.Data)
                                || info.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBinding.refreshLayout.isLoading()) {
                            mParam.PageIndex -= 1;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }
}
