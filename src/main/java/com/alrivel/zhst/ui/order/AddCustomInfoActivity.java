/*
 * Lets the user create or edit a customer record, post it to the server and hand the saved record
 * back to the caller as an activity result. initViews reads an optional parcelable "object" extra;
 * when one is present it fills the form and is reused at commit, otherwise a new record is built
 * then. Tapping the business field loads the person list once, caches it in mEntPersonInfoList and
 * shows it in a popup. Picking an entry sets mPersonInfo, whose values commit prefers over the
 * field's text. Commit checks four inputs in order and stops at the first empty one.
 */
package com.alrivel.zhst.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CustomInfo;
import com.alrivel.zhst.bean.CustomInfos;
import com.alrivel.zhst.bean.EntPersonInfo;
import com.alrivel.zhst.bean.EntPersonInfoSearchCondition;
import com.alrivel.zhst.bean.EntPersonInfoSearchConditions;
import com.alrivel.zhst.databinding.ActivityAddCustomInfoBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AddCustomInfoActivity extends BaseActivity<ActivityAddCustomInfoBinding> {

    /**
     * The record being edited, taken from the intent. When adding it stays null until commit,
     * which then creates it so one object is filled and posted.
     */
    private CustomInfo mCustomInfo;
    /**
     * Cached result of the person query. Null means not loaded yet, so the next tap queries
     * instead of showing the popup. An empty loaded list stays cached, so later taps only show the
     * empty-list toast.
     */
    private List<EntPersonInfo> mEntPersonInfoList;
    /**
     * Person chosen in the popup. It stays null when the user never picks one, such as an edit
     * where the field was prefilled from YWJLName.
     */
    private EntPersonInfo mPersonInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void bindListener() {
        mBinding.tvBusiness.setOnClickListener(view -> {
            // Only taps made while the list is still null reach the server. loadEntPerson shows
            // the popup itself once the list arrives.
            if (mEntPersonInfoList != null) {
                showListPop();
            } else {
                EntPersonInfoSearchCondition condition = new EntPersonInfoSearchCondition();
                condition.JobType = 7;

                EntPersonInfoSearchConditions conditions = new EntPersonInfoSearchConditions(condition);
                conditions.IsQueryAll = 1;
                loadEntPerson(conditions);
            }
        });
        mBinding.btnCommit.setOnClickListener(view -> {
            String companyName = mBinding.etCompanyName.getText().toString();
            // Checks run top to bottom and return at the first empty input, putting the error and
            // focus there so only one message shows at a time.
            if (TextUtils.isEmpty(companyName)) {
                mBinding.etCompanyName.setError("请输入客户名称");
                mBinding.etCompanyName.requestFocus();
                return;
            }

            String customManager = mBinding.etCustomManager.getText().toString();
            if (TextUtils.isEmpty(customManager)) {
                mBinding.etCustomManager.setError("请输入联系人姓名");
                mBinding.etCustomManager.requestFocus();
                return;
            }

            String phone = mBinding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                mBinding.etPhone.setError("请输入联系电话");
                mBinding.etPhone.requestFocus();
                return;
            }

            String business = mBinding.tvBusiness.getText().toString();
            // The business field is filled only by the popup or by initViews, so an empty one gets
            // a toast rather than an inline error.
            if (TextUtils.isEmpty(business)) {
                ToastUtils.showShort("请选择业务经理");
                return;
            }

            // Reusing the intent's record keeps every field not overwritten below, so an edit
            // posts the original record's remaining values.
            if (mCustomInfo == null) {
                mCustomInfo = new CustomInfo();
            }
            mCustomInfo.CompanyName = companyName;
            mCustomInfo.CustomManager = customManager;
            mCustomInfo.DepPhone = phone;
            // The field's text is only the fallback name; after a pick it holds "name phone", so
            // the plain Name and EntGUID from mPersonInfo replace it. On an untouched edit the
            // prefilled YWJLName is kept and CustomManagerID stays as loaded.
            mCustomInfo.YWJLName = business;
            if (mPersonInfo != null) {
                mCustomInfo.YWJLName = mPersonInfo.Name;
                mCustomInfo.CustomManagerID = mPersonInfo.EntGUID;
            }
            mCustomInfo.Remark = mBinding.etRemark.getText().toString();

            addModifyCustomInfo(mCustomInfo);
        });
    }

    /**
     * Posts the record wrapped in CustomInfos as JSON. RxLife.toMain ties the subscription to this
     * activity and delivers results on the main thread.
     */
    private void addModifyCustomInfo(CustomInfo customInfo) {
        RxHttp.postJson("ERP/Basic/Basic_AddModifyCustomInfo")
                .addAll(GsonUtil.toJson(new CustomInfos(customInfo)))
                .asResponse(CustomInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<CustomInfo>(this) {
                    @Override
                    public void onNext(CustomInfo value) {
                        ToastUtils.showShort(getTitle() + "成功");
                        // The server's returned record goes back under "object", so the caller
                        // sees the saved values.
                        setResult(RESULT_OK, new Intent().putExtra("object", value));
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // When the reply has no data, the locally filled record is returned
                        // instead, so the caller still gets the entered values.
                        setResult(RESULT_OK, new Intent().putExtra("object", customInfo));
                        finish();
                    }

                    // Besides the empty-data case above, the activity only closes from here, so it
                    // stays open when neither is reached.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finish();
                    }
                });
    }

    private void loadEntPerson(EntPersonInfoSearchConditions param) {
        RxHttp.postJson("ERP/Basic/Basic_LoadEntPerson")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(EntPersonInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<EntPersonInfo>>(this) {
                    @Override
                    public void onNext(List<EntPersonInfo> value) {
                        // Stored before showing the popup, so later taps reuse it without another
                        // request.
                        mEntPersonInfoList = value;
                        showListPop();
                    }
                });
    }

    private void showListPop() {
        // Covers both a null and an empty list, so the popup is never built with no rows.
        if (ObjectUtils.isEmpty(mEntPersonInfoList)) {
            ToastUtils.showShort("业务经理列表为空");
            return;
        }

        // Rows show only Name. Each index in items matches the index in mEntPersonInfoList, which
        // the click handler relies on.
        final String[] items = new String[mEntPersonInfoList.size()];
        for (int i = 0; i < mEntPersonInfoList.size(); i++) {
            items[i] = mEntPersonInfoList.get(i).Name;
        }

        final ListPopupWindow window = new ListPopupWindow(mActivity);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, items);
        window.setAdapter(adapter);
        window.setAnchorView(mBinding.tvBusiness);
        window.setOnItemClickListener((view, parent, position, id) -> {
            mPersonInfo = mEntPersonInfoList.get(position);
            // Name "A" with Phone "123" shows as "A 123". Commit later posts mPersonInfo.Name
            // rather than this text.
            mBinding.tvBusiness.setText(String.format("%s %s", mPersonInfo.Name, mPersonInfo.Phone));
            window.dismiss();
        });
        window.show();
    }

    private void initViews() {
        // A missing extra means add mode. The title set here also prefixes the success toast
        // through getTitle().
        mCustomInfo = getIntent().getParcelableExtra("object");
        if (mCustomInfo == null) {
            setTitle("新增客户信息");
            return;
        }

        setTitle("修改客户信息");
        mBinding.etCompanyName.setText(mCustomInfo.CompanyName);
        mBinding.etCustomManager.setText(mCustomInfo.CustomManager);
        mBinding.etPhone.setText(mCustomInfo.DepPhone);
        mBinding.tvBusiness.setText(mCustomInfo.YWJLName);
        mBinding.etRemark.setText(mCustomInfo.Remark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_custom_info;
    }
}
