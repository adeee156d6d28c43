/*
 * A form for creating or editing a customer record. initViews prefills the form from the "object"
 * intent extra: a Custom switches to edit mode and keeps its GUID, company and business manager, a
 * usable Company fixes the company, and otherwise the user's own company is used. The company and
 * manager labels open popups whose lists are fetched on first use and cached, and picking a
 * different company drops the cached managers and the selection. Commit validates the fields,
 * posts the record, then announces it on EventBus and closes the screen.
 */
package com.alrivel.zhst.ui.producetask;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ComIDParam;
import com.alrivel.zhst.bean.Company;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.Custom;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.bean.YWJLList;
import com.alrivel.zhst.databinding.ActivityAddCustomBinding;
import com.alrivel.zhst.event.CustomListRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AddOrEditCustomActivity extends BaseActivity<ActivityAddCustomBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_custom;
    }

    /**
     * Zero or less means no company chosen; both the manager click and addCustom check this before
     * anything else.
     */
    private int mSelectedCompanyId;
    /**
     * Manager list for the current company only; showCompanyListPop nulls it on a company change
     * so the next click fetches again.
     */
    private List<YWJLList> mYWJLList;
    /**
     * Null until a manager is picked or prefilled from a Custom extra; addCustom refuses to submit
     * while it is null.
     */
    private YWJLList mSelectedYWJL;
    /**
     * Set only from a Custom extra, and copied into the request only when non-empty.
     */
    private String mCustomGUID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void bindListener() {
        mBinding.tvCompany.setOnClickListener(new View.OnClickListener() {
            // The list lives in this listener object, so it is fetched at most once while
            // non-empty and reused by later clicks.
            private List<CompanyInfo> mCompanyInfoList;

            @Override
            public void onClick(View view) {
                // A null or empty cache, including an empty server reply, triggers a new request
                // on every click.
                if (ObjectUtils.isEmpty(mCompanyInfoList)) {
                    RxHttp.postJson("Basic/User/GetUserScopeCompany")
                            .addAll(GsonUtil.toJson(new UserParam()))
                            .asResponseList(CompanyInfo.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<List<CompanyInfo>>(mActivity) {
                                @Override
                                public void onNext(List<CompanyInfo> value) {
                                    mCompanyInfoList = value;
                                    showCompanyListPop(mCompanyInfoList);
                                }
                            });
                } else showCompanyListPop(mCompanyInfoList);
            }
        });
        mBinding.tvBusiness.setOnClickListener(view -> {
            // The manager request needs a company id, so the company must be chosen first.
            if (mSelectedCompanyId <= 0) {
                DialogHelper.getMessageDialog("请选择所属单位！").show();
                return;
            }
            if (ObjectUtils.isEmpty(mYWJLList)) {
                RxHttp.postJson("ERP/Task/GetYWJLData")
                        .addAll(GsonUtil.toJson(new ComIDParam(mSelectedCompanyId)))
                        .asResponseList(YWJLList.class)
                        .to(RxLife.toMain(this))
                        .subscribe(new LoadingObserver<List<YWJLList>>(this) {
                            @Override
                            public void onNext(List<YWJLList> value) {
                                mYWJLList = value;
                                showYWJLListPop(mYWJLList);
                            }
                        });
            } else showYWJLListPop(mYWJLList);
        });
        mBinding.btnCommit.setOnClickListener(view -> addCustom());
    }

    /**
     * Checks run in order and stop at the first failure with a message dialog: company, customer
     * name, contact name, phone (must pass RegexUtils.isMobileExact), then manager.
     */
    private void addCustom() {
        if (mSelectedCompanyId <= 0) {
            DialogHelper.getMessageDialog("请选择所属单位！").show();
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCustomName.getText())) {
            DialogHelper.getMessageDialog("请输入客户名称！").show();
            return;
        }
        if (TextUtils.isEmpty(mBinding.etManager.getText())) {
            DialogHelper.getMessageDialog("请输入联系人姓名！").show();
            return;
        }
        if (!RegexUtils.isMobileExact(mBinding.etPhone.getText())) {
            DialogHelper.getMessageDialog("请输入正确的手机号码！").show();
            return;
        }
        // In edit mode this passes without a new pick only if the Custom extra carried a
        // CustomManagerID.
        if (ObjectUtils.isEmpty(mSelectedYWJL)) {
            DialogHelper.getMessageDialog("请选择业务经理！").show();
            return;
        }
        Custom custom = new Custom();
        if (!TextUtils.isEmpty(mCustomGUID)) custom.CustomGUID = mCustomGUID;
        custom.CompanyID = mSelectedCompanyId;
        // Taken from the label, which holds either the picked company's Name or the prefilled
        // text.
        custom.CompanyText = mBinding.tvCompany.getText().toString();
        custom.CompanyName = mBinding.etCustomName.getText().toString();
        custom.CustomManager = mBinding.etManager.getText().toString();
        custom.DepPhone = mBinding.etPhone.getText().toString();
        // Read from the label, which the popup or initViews sets to the selected manager's name.
        custom.YWJLName = mBinding.tvBusiness.getText().toString();
        // In edit mode this is the phone from the Custom extra unless a manager is picked again.
        custom.YWJLPhone = mSelectedYWJL.YWJLPhone;
        custom.CustomManagerID = mSelectedYWJL.CustomManagerID;
        RxHttp.postJson("ERP/Task/AddCustomInfo")
                .addAll(GsonUtil.toJson(custom))
                .asResponse(Custom.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<Custom>(this) {
                    @Override
                    public void onNext(Custom value) {
                        // Copies the server's GUID into the local record so the refresh event
                        // carries it; for a new customer this is its first GUID.
                        custom.CustomGUID = value.CustomGUID;
                        ToastUtils.showShort("操作成功！");
                        // Closes any open CustomDetailActivity before the list is told to refresh.
                        ActivityUtils.finishActivity(CustomDetailActivity.class);
                        EventBus.getDefault().post(new CustomListRefreshEvent(custom));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finish();
                    }
                });
    }

    private void showYWJLListPop(List<YWJLList> data) {
        // An empty list shows a message and no popup; since it is cached empty, the next click
        // fetches again.
        if (ObjectUtils.isEmpty(data)) {
            DialogHelper.getMessageDialog("所属单位下没有业务经理！").show();
            return;
        }
        ListPopupWindow popupWindow = new ListPopupWindow(mActivity);
        popupWindow.setAnchorView(mBinding.tvBusiness);
        popupWindow.setModal(true);
        // ArrayAdapter shows each item's toString(); position i indexes the same list, so
        // data.get(i) is the clicked entry.
        popupWindow.setAdapter(new ArrayAdapter<>(mActivity,
                android.R.layout.simple_spinner_dropdown_item, data));
        popupWindow.setOnItemClickListener((view, view1, i, l) -> {
            popupWindow.dismiss();
            mSelectedYWJL = data.get(i);
            mBinding.tvBusiness.setText(mSelectedYWJL.YWJLName);
        });
        popupWindow.show();
    }

    private void showCompanyListPop(List<CompanyInfo> companyInfoList) {
        ListPopupWindow popupWindow = new ListPopupWindow(mActivity);
        popupWindow.setAnchorView(mBinding.tvCompany);
        popupWindow.setModal(true);
        popupWindow.setAdapter(new ArrayAdapter<>(mActivity,
                android.R.layout.simple_spinner_dropdown_item, companyInfoList));
        // Choosing the already selected company changes nothing, so the manager choice survives.
        popupWindow.setOnItemClickListener((view, view1, i, l) -> {
            popupWindow.dismiss();
            CompanyInfo selected = companyInfoList.get(i);
            // A different company invalidates the loaded and selected business managers
            if (selected.CompanyID != mSelectedCompanyId) {
                mBinding.tvCompany.setText(selected.Name);
                mSelectedCompanyId = selected.CompanyID;
                mYWJLList = null;
                mBinding.tvBusiness.setText(null);
                mSelectedYWJL = null;
            }
        });
        popupWindow.show();
    }

    private void initViews() {
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("object");
        if (serializable instanceof Custom) {
            setTitle("编辑客户信息");
            Custom custom = (Custom) serializable;
            mCustomGUID = custom.CustomGUID;
            mSelectedCompanyId = custom.CompanyID;
            mBinding.tvCompany.setText(custom.CompanyText);
            mBinding.etCustomName.setText(custom.CompanyName);
            mBinding.etManager.setText(custom.CustomManager);
            mBinding.etPhone.setText(custom.DepPhone);
            // Without a CustomManagerID no selection is built, so the label shows the name but
            // commit still asks for a manager.
            if (!TextUtils.isEmpty(custom.CustomManagerID)) {
                // The null check keeps any selection already present and fills in its fields.
                if (mSelectedYWJL == null) mSelectedYWJL = new YWJLList();
                mSelectedYWJL.CustomManagerID = custom.CustomManagerID;
                mSelectedYWJL.YWJLName = custom.YWJLName;
                mSelectedYWJL.YWJLPhone = custom.YWJLPhone;
            }
            mBinding.tvBusiness.setText(custom.YWJLName);
        } else {
            if (serializable instanceof Company) {
                Company company = (Company) serializable;
                // A Company needs a positive id and a non-empty name; otherwise it falls through
                // to the user's default company.
                if (company.CompanyID > 0 && !TextUtils.isEmpty(company.Name)) {
                    // A true "boolean" extra hides the company row, so the company stays fixed to
                    // the one passed in.
                    boolean viewOnly = intent.getBooleanExtra("boolean", false);
                    mBinding.viewCompany.setVisibility(viewOnly ? View.GONE : View.VISIBLE);
                    mSelectedCompanyId = company.CompanyID;
                    mBinding.tvCompany.setText(company.Name);
                    // Returns so the default company below does not overwrite the passed one.
                    return;
                }
            }
            // Default for a new customer when the extra is missing or unusable.
            mSelectedCompanyId = MenuPermissionsUtils.getCompanyId();
            mBinding.tvCompany.setText(MenuPermissionsUtils.getCompanyName());
        }
    }
}
