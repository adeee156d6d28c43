/*
 * One tab of the approval list: paged driver applications filtered by the status in the "int"
 * argument. Pull-to-refresh and load-more both call initData. initData picks the page from the
 * refresh layout's state: page 1 on refresh, the next page on load-more, and it steps back when a
 * load-more fails. Tapping a row opens ApprovalDetailInfoActivity with the RecordID. A child view
 * click opens CheckApprovalDialog in place and posts ApprovalDoneEvent on success. The first load
 * starts from lazyLoad.
 */
package com.alrivel.zhst.ui.delivery.approval;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.ApprovalAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.XDriverList;
import com.alrivel.zhst.bean.XDriverParam;
import com.alrivel.zhst.databinding.FragmentApprovalBinding;
import com.alrivel.zhst.event.ApprovalDoneEvent;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.view.CheckApprovalDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ApprovalFragment extends BaseFragment<FragmentApprovalBinding> {
    private ApprovalAdapter mAdapter;
    /**
     * Created on the first initData and then kept, so PageIndex carries over between requests.
     */
    private XDriverParam mParam;

    /**
     * 传递参数
     *
     * @param status 0=未审批，1=已审批
     */
    public static ApprovalFragment getInstance(int status) {
        ApprovalFragment fragment = new ApprovalFragment();
        Bundle bundle = new Bundle();
        // Read back under the same key when initData builds the request parameters.
        bundle.putInt("int", status);
        fragment.setArguments(bundle);
        return fragment;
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
            XDriverList item = (XDriverList) adapter.getItem(position);
            if(item == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("string", item.RecordID);
            // ApprovalDetailInfoActivity reads the record id from this "string" extra.
            ActivityUtils.startActivity(bundle, ApprovalDetailInfoActivity.class);
        });

        // Unlike the row click, this approves without leaving the list. The event makes
        // ApprovalActivity reload both tabs, so this callback does not touch the adapter itself.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            XDriverList item = (XDriverList) adapter.getItem(position);
            if(item == null) return;
            // The cast requires the host activity to be ApprovalActivity.
            new CheckApprovalDialog((ApprovalActivity) getActivity(), message -> {
                ToastUtils.showShort(message);
                EventBus.getDefault().post(new ApprovalDoneEvent());
            })
                    .setCompanyId(item.CompanyID)
                    .setGuid(item.RecordID)
                    .setCarBrand(item.CarBrand)
                    .setCheckType(item.CheckTypeText)
                    .setDriverName(item.DriverName)
                    .setDriverPhone(item.DriverPhone)
                    .show();
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new ApprovalAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval;
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh fires onRefresh, which runs initData for page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    private void initData() {
        if (mParam == null) {
            mParam = new XDriverParam(getArguments().getInt("int"));
            // The page size also serves as the threshold that decides whether more pages may
            // exist.
            mParam.PageSize = 15;
        }

        // For example, after pages 1 and 2 are loaded, load-more sends page 3, and a
        // pull-to-refresh resets it to 1.
        if(mBinding.refreshLayout.isLoading()) mParam.PageIndex += 1;
        else mParam.PageIndex = 1;

        RxHttp.postJson("Basic/Driver/GetDriverApplyComList")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(XDriverList.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<XDriverList>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<XDriverList>> info) {
                        // The layout state at response time chooses between replacing the list and
                        // appending to it.
                        if(mBinding.refreshLayout.isRefreshing()) {
                            mAdapter.setList(info.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        // With PageSize 15, a full page of 15 leaves load-more enabled, while 9
                        // rows or none mark the end. A total that is an exact multiple of 15
                        // therefore costs one extra request that returns nothing.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(info.Data) || info.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed load-more the page is stepped back so the next attempt asks
                        // for the same page again; for example, a failed page 3 returns PageIndex
                        // to 2, and the retry sends 3 again.
                        super.onError(e);
                        if(mBinding.refreshLayout.isLoading()) {
                            mParam.PageIndex -= 1;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }
}
