/*
 * Shows a paged, pull-to-refresh list of online cars, filtered by three spinners for car type,
 * company and car flag. initViews creates the shared request parameter and the spinner adapters,
 * each starting with an "all" entry at position 0. initData then fills the type and company
 * spinners from two server lists. Each spinner selection writes its filter into the shared
 * parameter and restarts the list. Refresh and load-more both go through refreshData, which pages
 * through "Basic/OnlineCar/GetOnlineCarList".
 */
package com.alrivel.zhst.ui.delivery.onlinecar;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.OnlineCarsAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.bean.CompanyInfoQueryModel;
import com.alrivel.zhst.bean.OnlineCarList;
import com.alrivel.zhst.bean.OnlineCarParam;
import com.alrivel.zhst.bean.TypeDictParam;
import com.alrivel.zhst.databinding.ActivityOnlineCarsBinding;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class OnlineCarsActivity extends BaseActivity<ActivityOnlineCarsBinding> {

    //车辆类别
    private ArrayAdapter<CommonInfo> mCarTypeAdapter;
    //公司
    private ArrayAdapter<CommonInfo> mCompanyAdapter;
    //参数
    private OnlineCarParam mParam;
    //在线车辆列表
    private OnlineCarsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_cars;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run first: the callbacks in initData add to the spinner adapters it
        // creates, and the listeners write into mParam.
        initViews();

        initData();

        bindListener();

        mBinding.refreshLayout.autoRefresh();
    }

    private void initData() {
        //获取车辆类别
        RxHttp.postJson("Basic/Company/GetComTypeList")
                .addAll(GsonUtil.toJson(new TypeDictParam(1)))
                .asResponseList(CommonInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CommonInfo>>(this) {
                    @Override
                    public void onNext(List<CommonInfo> value) {
                        // New items are appended after the "all" placeholder, so server entries
                        // start at position 1. The selection listener relies on this when it
                        // treats position 0 as "no filter".
                        mCarTypeAdapter.addAll(value);
                        mCarTypeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // When the observer reports empty data, the spinner is disabled, so only
                        // the placeholder stays selectable and no car-type filter can be set.
                        mBinding.spinnerCarType.setEnabled(false);
                    }
                });

        //获取公司
        RxHttp.postJson("Basic/Company/GetComList")
                .addAll(GsonUtil.toJson(new CompanyInfoQueryModel()))
                .asResponseList(CommonInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CommonInfo>>(this) {
                    @Override
                    public void onNext(List<CommonInfo> value) {
                        mCompanyAdapter.addAll(value);
                        mCompanyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        mBinding.spinnerCompany.setEnabled(false);
                    }
                });
    }

    private void bindListener() {
        mBinding.spinnerCarType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so null drops the car-type filter. Any other
                // position turns the chosen item's Keys into the Integer sent as CarType.
                mParam.CarType = position == 0 ? null : Integer.valueOf(((CommonInfo) parent.getAdapter()
                        .getItem(position)).Keys);
                // Each filter change starts again from page 1, because refreshData resets
                // PageIndex whenever it is not loading more.
                mBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.spinnerCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the car-type spinner. Position 0 clears CompanyID, and later
                // positions send the selected company's Keys.
                mParam.CompanyID = position == 0 ? null : Integer.valueOf(((CommonInfo) parent.getAdapter()
                        .getItem(position)).Keys);
                mBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.spinnerCarFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps positions of the fixed flag array to CarFlag: position 0 clears the filter,
                // 1 sends 0 and 2 sends 1. In other words, the value sent is the position minus
                // one.
                mParam.CarFlag = position == 0 ? null : Integer.valueOf(position == 1 ? 0 : 1);
                mBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Refresh and load-more share one loader, which tells them apart by the layout's loading
        // state.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Load-more moves to the next page (page 3 after page 2), and any refresh goes back to
        // page 1. The filters already in mParam stay in place.
        if(mBinding.refreshLayout.isLoading()){
            mParam.PageIndex += 1;
        } else {
            mParam.PageIndex = 1;
        }
        RxHttp.postJson("Basic/OnlineCar/GetOnlineCarList")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(OnlineCarList.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<OnlineCarList>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<OnlineCarList>> info) {
                        if(mBinding.refreshLayout.isRefreshing()){
                            mAdapter.setList(info.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        // With PageSize 15, a page of fewer than 15 rows, or an empty one, is
                        // taken as the last. Load-more is then turned off until the next refresh.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(info.Data)
                                || info.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mBinding.refreshLayout.isLoading()){
                            // Rolls back the page increment, so a failed load-more retries the
                            // same page instead of skipping it.
                            mParam.PageIndex -= 1;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    private void initViews() {

        // A single parameter object is shared by the three spinner listeners and refreshData, so
        // the filters persist across pages. Its PageSize of 15 is also the limit used in the
        // short-page check.
        mParam = new OnlineCarParam();
        mParam.PageSize = 15;

        List<CommonInfo> carTypeList = new ArrayList<>();
        // The placeholder at index 0 carries no real type. The spinner listener maps this position
        // to a null filter rather than reading its key.
        carTypeList.add(new CommonInfo(0, "所有车型"));
        mCarTypeAdapter = new ArrayAdapter<CommonInfo>(mActivity,
                android.R.layout.simple_spinner_dropdown_item, carTypeList);
        mBinding.spinnerCarType.setAdapter(mCarTypeAdapter);

        List<CommonInfo> companyList = new ArrayList<>();
        companyList.add(new CommonInfo(0, "所有公司"));
        mCompanyAdapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_spinner_dropdown_item, companyList);
        mBinding.spinnerCompany.setAdapter(mCompanyAdapter);

        // The order of this array fixes the positions that the car-flag listener converts into
        // CarFlag values.
        String[] carFlags = new String[] { "所有类型", "企业车辆", "外企车辆"};
        mBinding.spinnerCarFlag.setAdapter(new ArrayAdapter(mActivity,
                android.R.layout.simple_spinner_dropdown_item, carFlags));

        mAdapter = new OnlineCarsAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }
}
