/*
 * Loads the brand-type list from Basic/Car/GetBrandTypeList as CommonInfo items and shows them
 * through a SelectCompanyAdapter. Tapping an item returns it to the caller under "object" with
 * RESULT_OK and closes the screen.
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
import com.alrivel.zhst.bean.QueryBaseInfo;
import com.alrivel.zhst.databinding.ActivitySelectBrandTypeBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 介绍:车辆品牌型号
 */
public class SelectBrandTypeActivity extends BaseActivity<ActivitySelectBrandTypeBinding> {

    private SelectCompanyAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_brand_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new SelectCompanyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        // The request starts as soon as the screen is created, with a QueryBaseInfo built with
        // true serialized as the JSON body.
        RxHttp.postJson("Basic/Car/GetBrandTypeList")
                .addAll(GsonUtil.toJson(new QueryBaseInfo(true)))
                .asResponseList(CommonInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CommonInfo>>(this) {
                    @Override
                    public void onNext(List<CommonInfo> data) {
                        // setList replaces any items already shown with the response list.
                        mAdapter.setList(data);
                    }
                });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item goes back without changes; the caller reads it with
                // getSerializableExtra("object").
                CommonInfo item = (CommonInfo) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("object", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
