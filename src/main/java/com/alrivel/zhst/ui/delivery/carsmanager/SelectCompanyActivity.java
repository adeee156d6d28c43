/*
 * Loads the company list from Basic/Company/GetComList and returns the tapped CommonInfo to the
 * caller. FilterSearchCarsActivity opens this screen with REQUEST_SELECT_COMPANY and shows the
 * returned item's Value as its company label.
 */
package com.alrivel.zhst.ui.delivery.carsmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.SelectCompanyAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.bean.CompanyInfoQueryModel;
import com.alrivel.zhst.databinding.ActivitySelectCompanyBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 介绍:选择车辆公司
 */
public class SelectCompanyActivity extends BaseActivity<ActivitySelectCompanyBinding> {

    private SelectCompanyAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_company;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new SelectCompanyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        // A default CompanyInfoQueryModel is serialized as the request body, and the response is
        // parsed as a list of CommonInfo.
        RxHttp.postJson("Basic/Company/GetComList")
                .addAll(GsonUtil.toJson(new CompanyInfoQueryModel()))
                .asResponseList(CommonInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CommonInfo>>(this) {
                    @Override
                    public void onNext(List<CommonInfo> commonInfos) {
                        // setList replaces any items already shown with the response list.
                        mAdapter.setList(commonInfos);
                    }
                });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item goes back under "object" with RESULT_OK; leaving with back sets no
                // RESULT_OK, so the caller keeps its earlier selection.
                CommonInfo item = (CommonInfo) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("object", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
