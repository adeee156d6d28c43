/*
 * Searches cars by keyword and lists the results. Pressing the keyboard's search action posts a
 * CarParam with IsQueryAll set to 1 and the keyword in CarBrand, and the returned CarInfos replace
 * the adapter's list. Tapping a row opens CarDetailInfoActivity for that car and closes this
 * screen.
 */
package com.alrivel.zhst.ui.delivery.carsmanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.CarsManagerAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CarList;
import com.alrivel.zhst.bean.CarLists;
import com.alrivel.zhst.bean.CarParam;
import com.alrivel.zhst.databinding.ActivitySearchCarsManagerBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 介绍:搜索车辆
 */
public class SearchCarsManagerActivity extends BaseActivity<ActivitySearchCarsManagerBinding> {

    private CarsManagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_cars_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new CarsManagerAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        //搜索
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled here; any other action returns false so
                // the framework's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    KeyboardUtils.hideSoftInput(v);
                    if (TextUtils.isEmpty(v.getText())) {
                        // An empty query shows a toast and sends no request; the keyboard has
                        // already been hidden in either case.
                        ToastUtils.showShort("请输入关键字");
                        return false;
                    } else {
                        String keyWord = v.getText().toString();
                        searchCars(keyWord);
                        return true;
                    }
                }
                return false;
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CarList data = (CarList) adapter.getItem(position);
                if (data == null) return;
                Bundle bundle = new Bundle();
                // The detail screen receives the car's GUID under "string" and its CarSource under
                // "int".
                bundle.putSerializable("string", data.GUID);
                bundle.putInt("int", data.CarSource);
                ActivityUtils.startActivity(bundle, mActivity, CarDetailInfoActivity.class, view);
                //进入后关闭当前页面
                finish();
            }
        });
    }

    private void searchCars(String keyWord) {
        CarParam param = new CarParam();
        // Each search builds a fresh CarParam, so only IsQueryAll and CarBrand are set on the
        // request body.
        param.IsQueryAll = 1;
        param.CarBrand = keyWord;
        // RxLife.toMain delivers the response on the main thread and binds the request to this
        // activity's lifecycle; LoadingObserver receives the parsed CarLists.
        RxHttp.postJson("Basic/Car/GetCarInfoList")
                .addAll(GsonUtil.toJson(param))
                .asResponse(CarLists.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<CarLists>(this) {
                    @Override
                    public void onNext(CarLists carLists) {
                        // Each response replaces the whole list instead of adding to it, so the
                        // results of an earlier search are dropped.
                        mAdapter.setList(carLists.CarInfos);
                    }
                });
    }
}
