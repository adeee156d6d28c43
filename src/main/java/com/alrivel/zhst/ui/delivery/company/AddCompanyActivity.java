/*
 * Collects a new company's name, industry, region and address, checks them, and posts them as JSON
 * to Basic/Company/AddComInfo. The industry choice comes back through onActivityResult and the
 * region choice through an area-picker callback. Both write into the shared mCompanyInfo, which
 * saveCompany then fills with the typed fields and sends. After a successful save a dialog is
 * shown; confirming it posts an AddedCompanyEvent on the default EventBus and closes the screen.
 */
package com.alrivel.zhst.ui.delivery.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ComInfoParam;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.bean.UserInfo;
import com.alrivel.zhst.databinding.ActivityAddCompanyBinding;
import com.alrivel.zhst.event.AddedCompanyEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.delivery.SelectCommonTypeActivity;
import com.alrivel.zhst.utils.AreaPickerHelper;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.LoginInfoUtils;
import com.alrivel.zhst.utils.ValueUtils;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AddCompanyActivity extends BaseActivity<ActivityAddCompanyBinding> {
    /**
     * Collects the form across callbacks: CompanyType and RegID are set by the pickers, while
     * CompanyName and Address are read only at save time. Save rejects a RegID of zero or less, so
     * a region must be picked first.
     */
    private ComInfoParam mCompanyInfo = new ComInfoParam();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        bindListener();
    }

    private void initViews() {
        // An optional UserInfo passed under "object" supplies the shown name and photo. Without
        // it, the name falls back to the logged-in person's name and the photo view keeps its
        // layout default.
        UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra("object");
        if (userInfo != null) {
            mBinding.etUserName.setText(userInfo.EntName);

            Glide.with(this)
                    .load(userInfo.getUserPhotoUrl())
                    .placeholder(R.drawable.ic_default_user_photo)
                    .into(mBinding.ivPersonPhoto);
        } else {
            mBinding.etUserName.setText(LoginInfoUtils.getPersonName());
        }
    }

    private void bindListener() {
        // The current CompanyType array is passed along, and the chosen array comes back in
        // onActivityResult.
        mBinding.tvCompanyType.setOnClickListener(v -> SelectCommonTypeActivity.startForResult(mActivity, 0, mCompanyInfo.CompanyType));
        mBinding.tvReg.setOnClickListener(new View.OnClickListener() {
            // Built on the first tap and reused, so later taps reopen the same picker instead of
            // building a new one.
            private AreaPickerHelper.Builder mBuilder;

            @Override
            public void onClick(View v) {
                if (mBuilder == null) {
                    // The picker callback stores the region id for the request and shows the
                    // chosen text on the same view.
                    mBuilder = new AreaPickerHelper.Builder(mActivity, (text, id) -> {
                        mCompanyInfo.RegID = id;
                        mBinding.tvReg.setText(text);
                    });
                }
                mBuilder.show();
            }
        });
        mBinding.btnSave.setOnClickListener(v -> saveCompany());
    }

    /**
     * Reads the form and checks name, industry, region and address in that order. The first
     * failing check shows a toast and stops; otherwise the whole mCompanyInfo is posted as JSON.
     */
    private void saveCompany() {
        mCompanyInfo.CompanyName = mBinding.etName.getText().toString();
        if (TextUtils.isEmpty(mCompanyInfo.CompanyName)) {
            ToastUtils.showShort("请输入企业名称");
            return;
        }
        if (ObjectUtils.isEmpty(mCompanyInfo.CompanyType)) {
            ToastUtils.showShort("请选择所属行业");
            return;
        }
        if (mCompanyInfo.RegID <= 0) {
            ToastUtils.showShort("请选择所属城市");
            return;
        }
        mCompanyInfo.Address = mBinding.etAddress.getText().toString();
        if (TextUtils.isEmpty(mCompanyInfo.Address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }

        // RxLife.toMain delivers the response on the main thread and ties the subscription to this
        // activity's lifecycle.
        RxHttp.postJson("Basic/Company/AddComInfo")
                .addAll(GsonUtil.toJson(mCompanyInfo))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String s) {
                        DialogHelper.getMessageDialog("企业信息保存成功", (dialog, which) -> {
                            // The event is posted only after the user confirms the success dialog,
                            // and the activity finishes right after.
                            EventBus.getDefault().post(new AddedCompanyEvent());
                            finish();
                        }).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5102 with RESULT_OK is handled, and a missing Intent is ignored.
        if (requestCode == 5102 && resultCode == RESULT_OK) {
            if (data == null) return;
            mCompanyInfo.CompanyType = (CommonInfo[]) data.getSerializableExtra("object");
            // An empty selection clears the label; otherwise ValueUtils.toString renders the
            // array.
            mBinding.tvCompanyType.setText(ObjectUtils.isEmpty(mCompanyInfo.CompanyType) ? null : ValueUtils.toString(mCompanyInfo.CompanyType));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_company;
    }
}
