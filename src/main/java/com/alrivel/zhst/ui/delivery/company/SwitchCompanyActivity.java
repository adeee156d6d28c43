/*
 * Lists the companies in the user's scope and switches the current company. A pull-to-refresh,
 * fired once at start, loads the list from GetUserScopeCompany. Tapping a child view of a row that
 * is not the current company posts ChooseCompany with its CompanyID. On success the returned
 * RightInfos are stored through MenuPermissionsUtils, every activity is finished and MainActivity
 * is started fresh.
 */
package com.alrivel.zhst.ui.delivery.company;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.SwitchCompanyAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ComParam;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.RightInfos;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.ActivitySwitchCompanyBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.MainActivity;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 切换当前企业
 */
public class SwitchCompanyActivity extends BaseActivity<ActivitySwitchCompanyBinding> {

    private SwitchCompanyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before bindListener attaches its child-click listener.
        initViews();
        bindListener();
        // Fires the refresh listener set in bindListener, which runs initData.
        mBinding.refreshLayout.autoRefresh();
    }

    private void initViews() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new SwitchCompanyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void bindListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
        // Reacts to taps on child views only. Which children are clickable is decided by
        // SwitchCompanyAdapter.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> { // 切换企业
            CompanyInfo item = (CompanyInfo) adapter.getItem(position);
            // Tapping the current company or a missing item sends nothing.
            if (item == null || item.IsCurrentCom) {
                return;
            }
            // 切换企业
            RxHttp.postJson("Basic/User/ChooseCompany")
                .addAll(GsonUtil.toJson(new ComParam(item.CompanyID)))
                .asResponse(RightInfos.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<RightInfos>(this) {
                    @Override
                    public void onNext(RightInfos infos) {
                        // The new rights are stored before the restart below.
                        MenuPermissionsUtils.set(infos); // 设置权限信息
                        // Clears the whole back stack, this screen included, so no screen still
                        // shows state from the old company.
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                });
        });
    }

    /**
     * 加载数据
     */
    private void initData() {
        RxHttp.postJson("Basic/User/GetUserScopeCompany")
            .addAll(GsonUtil.toJson(new UserParam()))
            .asResponseList(CompanyInfo.class)
            .to(RxLife.toMain(this))
            .subscribe(new LoadingObserver<List<CompanyInfo>>(this) {
                @Override
                public void onNext(List<CompanyInfo> t) {
                    // The refresh is ended as a success and the list replaced in full. Paging is
                    // off, so one request holds everything.
                    mBinding.refreshLayout.finishRefresh(true);
                    mAdapter.setList(t);
                }

                @Override
                public void onError(Throwable e) {
                    // Stops the refresh header before the shared error handling runs.
                    mBinding.refreshLayout.finishRefresh(false);
                    super.onError(e);
                }

                @Override
                public void onErrorByDataEmpty() {
                    mBinding.refreshLayout.finishRefresh(false);
                    DialogHelper.getMessageDialog("没有可用的企业！")
                            .show();
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_company;
    }
}
