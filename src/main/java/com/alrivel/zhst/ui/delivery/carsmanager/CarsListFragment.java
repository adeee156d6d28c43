package com.alrivel.zhst.ui.delivery.carsmanager;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.CarsManagerAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.CarList;
import com.alrivel.zhst.bean.CarLists;
import com.alrivel.zhst.bean.CarParam;
import com.alrivel.zhst.databinding.FragmentCarsListBinding;
import com.alrivel.zhst.http.observer.BaseObserver;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 运力管理的一页车辆，按CarFlag区分，每页15条
 */
public class CarsListFragment extends BaseFragment<FragmentCarsListBinding> {
    private static final int REQUEST_DETAIL = 100;

    private CarsManagerAdapter mAdapter;
    private final CarParam mParam = new CarParam();

    /**
     * @param carFlag -1全部 0自有车辆 1外协车辆
     */
    public static CarsListFragment getInstance(int carFlag) {
        CarsListFragment fragment = new CarsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int", carFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cars_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new CarsManagerAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListener() {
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
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarList item = mAdapter.getItem(position);
            Intent intent = new Intent(getContext(), CarDetailInfoActivity.class);
            intent.putExtra("string", item.GUID);
            intent.putExtra("int", item.CarSource);
            startActivityForResult(intent, REQUEST_DETAIL);
        });
    }

    @Override
    protected void lazyLoad() {
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * 显示中的页立即刷新，其余页下次显示时刷新
     */
    public void refresh() {
        if (mBinding != null && isResumed()) {
            mBinding.refreshLayout.autoRefresh();
        } else {
            setLoadedData(false);
        }
    }

    private void initData() {
        CarsManagerActivity activity = (CarsManagerActivity) getActivity();
        if (activity == null) return;
        // 筛选条件取自页面，CarFlag取自本页
        CarParam filter = activity.getParam();
        mParam.CompanyID = filter.CompanyID;
        mParam.CarType = filter.CarType;
        mParam.CarStatus = filter.CarStatus;
        mParam.BeginDate = filter.BeginDate;
        mParam.EndDate = filter.EndDate;
        int carFlag = getArguments() == null ? -1 : getArguments().getInt("int", -1);
        mParam.CarFlag = carFlag < 0 ? null : carFlag;
        mParam.PageSize = 15;
        if (mBinding.refreshLayout.isLoading()) mParam.PageIndex += 1;
        else mParam.PageIndex = 1;

        RxHttp.postJson("Basic/Car/GetCarInfoList")
                .addAll(GsonUtil.toJson(mParam))
                .asResponse(CarLists.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<CarLists>() {
                    @Override
                    public void onNext(CarLists carLists) {
                        activity.setCarLists(carLists);
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mAdapter.setList(carLists.CarInfos);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            if (carLists.CarInfos != null) mAdapter.addData(carLists.CarInfos);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(carLists.CarInfos)
                                || carLists.CarInfos.size() < mParam.PageSize);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 车辆被删除或编辑
        if (requestCode == REQUEST_DETAIL && resultCode == android.app.Activity.RESULT_OK
                && getActivity() instanceof CarsManagerActivity) {
            ((CarsManagerActivity) getActivity()).refreshAll();
        }
    }
}
