/*
 * A non-cancelable dialog for approving or returning a contract. When shown, it focuses the remark
 * field and opens the keyboard. OK posts the decision with the logged-in person's name as auditor.
 * A return needs a reason, while a pass may send an empty remark. On success the server's string
 * goes to the listener, the keyboard is hidden and the dialog is dismissed.
 */
package com.alrivel.zhst.view;

import android.text.Editable;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.databinding.DialogCheckContractBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.LoginInfoUtils;

import rxhttp.RxHttp;

public class CheckContractDialog extends AlertDialog {

    private final CheckContractDialog.OnClickListener mListener;
    private final BaseActivity<?> mActivity;
    private final DialogCheckContractBinding mBinding;
    private String mGuid;

    public CheckContractDialog(BaseActivity activity, CheckContractDialog.OnClickListener listener) {
        super(activity, false, null);

        mActivity = activity;
        mListener = listener;
        mBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_check_contract, null, false);

        mBinding.btnCancel.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(mBinding.etRemark);
            dismiss();
        });

        mBinding.btnOk.setOnClickListener(view -> {
            Editable text = mBinding.etRemark.getText();
            // Only a return requires text. A pass sends whatever is in the field, including an
            // empty string.
            if (getCheckStatus() == 2 && TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入退回原因");
                return;
            }
            checkHT(text.toString());
        });

        setOnShowListener(dialogInterface -> {
            mBinding.etRemark.requestFocus();
            KeyboardUtils.showSoftInput(mBinding.etRemark);
        });

        setView(mBinding.getRoot());
    }

    private void checkHT(String auditOpinion) {
        // The status is read from getCheckStatus at send time: pass sends 4 and return sends 2.
        // The remark is sent as AuditOpinion.
        RxHttp.postJson("HT/Check")
                .add("ContractGUID", mGuid)
                .add("Auditor", LoginInfoUtils.getPersonName())
                .add("AuditOpinion", auditOpinion)
                .add("ContractStatus", getCheckStatus())
                .asResponse(String.class)
                .to(RxLife.toMain(mActivity))
                .subscribe(new LoadingObserver<String>(mActivity) {
                    @Override
                    public void onNext(String data) {
                        if (mListener != null) {
                            mListener.onResult(data);
                        }
                        KeyboardUtils.hideSoftInput(mBinding.etRemark);
                        dismiss();
                    }
                });
    }

    // 合同状态：审批通过为4，退回为2
    private int getCheckStatus() {
        // Any selection other than the pass button, including none, maps to 2.
        return mBinding.rgCheckType.getCheckedRadioButtonId() == R.id.rb_check_pass ? 4 : 2;
    }

    public CheckContractDialog setGuid(String guid) {
        mGuid = guid;
        return this;
    }

    public interface OnClickListener {
        void onResult(String msg);
    }
}
