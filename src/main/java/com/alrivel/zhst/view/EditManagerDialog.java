/*
 * Holds an AlertDialog.Builder around a form for a manager's name and position. setText can
 * prefill both fields before show() displays the dialog. OK passes both values to the listener
 * only when neither is empty.
 */
package com.alrivel.zhst.view;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.databinding.DialogEditManagerBinding;

public class EditManagerDialog {

    private DialogEditManagerBinding mBinding;
    private AlertDialog.Builder mBuilder;
    private OnClickListener mListener;

    public EditManagerDialog(Activity activity, OnClickListener listener) {
        mListener = listener;
        mBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.dialog_edit_manager, null, false);
        mBuilder = new AlertDialog.Builder(activity)
                .setView(mBinding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = mBinding.etName.getText().toString();
                    String position = mBinding.etPosition.getText().toString();
                    // The name is checked before the position, so when both are empty only the
                    // name toast appears.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("未输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(position)) {
                        ToastUtils.showShort("未输入职位");
                        return;
                    }

                    if (mListener != null) {
                        mListener.onClick(name, position);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false);
    }

    public EditManagerDialog setText(String name, String position) {
        mBinding.etName.setText(name);
        mBinding.etPosition.setText(position);
        return this;
    }

    /**
     * Builder.show() creates and displays an AlertDialog from the builder's stored settings and
     * view.
     */
    public void show() {
        mBuilder.show();
    }

    public interface OnClickListener {
        void onClick(String name, String position);
    }
}
