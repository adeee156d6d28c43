/*
 * Shows a non-cancelable approval form for a driver application and posts the decision to the
 * server. The caller creates it, sets the GUID, company id and display texts through the chained
 * setters, and then shows it. A pass needs an organisation picked in SelectDeptActivity, whose
 * result fills mDeptId and the label. A return needs a remark instead. On success the server's
 * string goes to the listener and the dialog closes.
 */
package com.alrivel.zhst.view;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.XDriverSHParam;
import com.alrivel.zhst.callback.ActivityResultCallback;
import com.alrivel.zhst.databinding.DialogCheckApprovalBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.delivery.SelectDeptActivity;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class CheckApprovalDialog extends AlertDialog {

    private final CheckApprovalDialog.OnClickListener mListener;
    private final BaseActivity<?> mActivity;
    private DialogCheckApprovalBinding mBinding;
    /**
     * Company id handed to the department picker to scope it. It is not part of the posted
     * parameters.
     */
    private int mCompanyId;
    private String mGuid;
    /**
     * Department chosen in the picker. It stays 0 until a result arrives and is sent as DeptID
     * only on a pass.
     */
    private int mDeptId;

    public CheckApprovalDialog(BaseActivity activity, CheckApprovalDialog.OnClickListener listener) {
        super(activity, false, null);

        mActivity = activity;
        mListener = listener;
        mBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_check_approval, null, false);

        // Choosing pass hides the keyboard. Choosing return focuses the remark field and opens the
        // keyboard, because a return requires a remark.
        mBinding.rgCheckType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_check_pass) {
                KeyboardUtils.hideSoftInput(mBinding.etRemark);
            } else if (checkedId == R.id.rb_check_return) {
                mBinding.etRemark.requestFocus();
                KeyboardUtils.showSoftInput(mBinding.etRemark);
            }
        });

        mBinding.tvSelectCompany.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SelectDeptActivity.class);
            // The picker receives the company id under the extra int. It answers with the chosen
            // dept id under int and the dept name under string.
            intent.putExtra("int", mCompanyId);// 使用公司id，而不是部门id
            activity.startActivityForResult(intent, new ActivityResultCallback() {
                @Override
                public void onResultOk(Intent data) {
                    // If the int extra is missing, the dept id falls back to 0.
                    mDeptId = data.getIntExtra("int", 0);
                    mBinding.tvSelectCompany.setText(data.getStringExtra("string"));
                }
            });
        });

        mBinding.btnCancel.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(mBinding.etRemark);
            dismiss();
        });

        mBinding.btnOk.setOnClickListener(view -> {
            XDriverSHParam param = new XDriverSHParam(mGuid);
            // Any checked state other than pass, including no selection, is handled as a return.
            if (mBinding.rgCheckType.getCheckedRadioButtonId() == R.id.rb_check_pass) {
                // 审批通过需要选择所属组织
                if (TextUtils.isEmpty(mBinding.tvSelectCompany.getText())) {
                    ToastUtils.showShort("请选择所属组织");
                    return;
                }

                // Here CheckStatus 1 means pass and 2 means return. The car number is sent as
                // SelfNum only on a pass.
                param.CheckStatus = 1;
                param.DeptID = mDeptId;
                param.SelfNum = mBinding.etCarNumber.getText().toString();
            } else {
                if (TextUtils.isEmpty(mBinding.etRemark.getText())) {
                    ToastUtils.showShort("请输入审批备注");
                    return;
                }
                param.CheckStatus = 2;
                param.CheckRemark = mBinding.etRemark.getText().toString();
            }
            KeyboardUtils.hideSoftInput(mBinding.etRemark);
            // The dialog stays open while the request runs and closes only in onNext.
            checkDriverApplyCom(param);
        });

        setView(mBinding.getRoot());
    }

    // 审批车辆
    private void checkDriverApplyCom(XDriverSHParam param) {
        // The whole param object is serialised with Gson and its fields are added to the JSON
        // body. RxLife ties the subscription to the activity and delivers results on the main
        // thread.
        RxHttp.postJson("Basic/Driver/SHDriverApplyCom")
                .addAll(GsonUtil.toJson(param))
                .asResponse(String.class)
                .to(RxLife.toMain(mActivity))
                .subscribe(new LoadingObserver<String>(mActivity) {
                    @Override
                    public void onNext(String data) {
                        if (mListener != null) {
                            mListener.onResult(data);
                        }
                        dismiss();
                    }
                });
    }

    public CheckApprovalDialog setCompanyId(int companyId) {
        mCompanyId = companyId;
        return this;
    }

    public CheckApprovalDialog setGuid(String guid) {
        mGuid = guid;
        return this;
    }

    public CheckApprovalDialog setCarBrand(String carBrand) {
        // mBinding is created in the constructor, so these setters work before show().
        if (mBinding != null) {
            mBinding.tvCarBrand.setText(carBrand);
        }
        return this;
    }

    public CheckApprovalDialog setCheckType(String checkType) {
        if (mBinding != null) {
            mBinding.tvCheckType.setText(checkType);
        }
        return this;
    }

    public CheckApprovalDialog setDriverName(String driverName) {
        if (mBinding != null) {
            mBinding.tvDriverName.setText(driverName);
        }
        return this;
    }

    public CheckApprovalDialog setDriverPhone(String driverPhone) {
        if (mBinding != null) {
            mBinding.tvDriverPhone.setText(driverPhone);
        }
        return this;
    }

    public interface OnClickListener {
        void onResult(String msg);
    }
}
