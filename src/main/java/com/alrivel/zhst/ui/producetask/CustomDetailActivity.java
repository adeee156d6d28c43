/*
 * Shows one customer's details in two stages: it first fills the fields from the CustomList passed
 * under "object", then replaces them with the full Custom fetched from ERP/Task/GetCustom. The
 * "编辑" menu item opens AddOrEditCustomActivity with the fetched record. The "删除" item confirms,
 * calls ERP/Task/DelCustom, then tells the list screens to refresh and closes.
 */
package com.alrivel.zhst.ui.producetask;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.Custom;
import com.alrivel.zhst.bean.CustomList;
import com.alrivel.zhst.bean.CustomParam;
import com.alrivel.zhst.databinding.ActivityCustomDetailBinding;
import com.alrivel.zhst.event.CustomListRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 客户详情
 */
public class CustomDetailActivity extends BaseActivity<ActivityCustomDetailBinding> {
    private CustomList mCustomList;
    /**
     * Stays null until GetCustom responds; editing is refused until then.
     */
    private Custom mCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must come first because initData reads the GUID from mCustomList.
        initViews();
        initData();
    }

    private void initData() {
        CustomParam customParam = new CustomParam(mCustomList.CustomGUID);
        RxHttp.postJson("ERP/Task/GetCustom")
                .addAll(GsonUtil.toJson(customParam))
                .asResponse(Custom.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<Custom>(this) {
                    @Override
                    public void onNext(Custom value) {
                        mCustom = value;
                        // Overwrites the preliminary values and adds tvBusiness, which the
                        // passed-in summary does not fill.
                        mBinding.tvCustomName.setText(mCustom.CompanyName);
                        mBinding.tvCompany.setText(mCustom.CompanyText);
                        mBinding.tvContact.setText(mCustom.CustomManager);
                        mBinding.tvPhone.setText(mCustom.DepPhone);
                        mBinding.tvBusiness.setText(mCustom.YWJLName);
                    }
                });
    }

    private void initViews() {
        // The activity must be started with a CustomList under "object"; every later step
        // dereferences it.
        mCustomList = getIntent().getParcelableExtra("object");
        mBinding.tvCustomName.setText(mCustomList.CompanyName);
        mBinding.tvCompany.setText(mCustomList.CompanyText);
        mBinding.tvContact.setText(mCustomList.CustomManager);
        mBinding.tvPhone.setText(mCustomList.DepPhone);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_detail;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem edit = menu.add("编辑");
        edit.setIcon(R.drawable.ic_menu_edit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        MenuItem delete = menu.add("删除");
        delete.setIcon(R.drawable.ic_menu_delete)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are told apart by their title text, so these strings must match those used in
        // onCreateOptionsMenu.
        if ("删除".contentEquals(item.getTitle())) {
            DialogHelper.getConfirmDialog("是否删除该客户信息？", (dialogInterface, i) -> {
                CustomParam customParam = new CustomParam(mCustomList.CustomGUID);
                RxHttp.postJson("ERP/Task/DelCustom")
                        .addAll(GsonUtil.toJson(customParam))
                        .asResponse(String.class)
                        .to(RxLife.toMain(this))
                        .subscribe(new LoadingObserver<String>(this) {
                            @Override
                            public void onNext(String value) {
                                ToastUtils.showShort("客户信息已删除！");
                            }

                            // In RxJava, onComplete does not follow onError, so the refresh event
                            // and finish happen only after a successful delete.
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The event has no info, so CustomListActivity reloads instead of
                                // returning a result.
                                EventBus.getDefault().post(new CustomListRefreshEvent());
                                finish();
                            }
                        });
            }).show();
        }
        if ("编辑".contentEquals(item.getTitle())) {
            if (mCustom == null) {
                DialogHelper.getMessageDialog("没有获取到客户信息！").show();
                // Returning false here skips the base handling, and the user sees a message
                // instead of an edit screen with no data.
                return false;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", mCustom);
            ActivityUtils.startActivity(bundle, AddOrEditCustomActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

}
