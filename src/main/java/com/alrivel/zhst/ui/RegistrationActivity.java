/*
 * Registration screen that fills one RegisterInfo field by field from the form and posts it to
 * Basic/Register. The area is chosen through an AreaPickerHelper dialog that writes RegID straight
 * into mRegisterInfo. register copies in the other fields, checks them in a fixed order and stops
 * at the first failure with a toast. getCode requests an SMS code separately, and a successful
 * registration shows the server's message and closes the screen when the dialog button is pressed.
 */
package com.alrivel.zhst.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.GetSmsInfo;
import com.alrivel.zhst.bean.RegisterInfo;
import com.alrivel.zhst.databinding.ActivityRegistrationBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.AreaPickerHelper;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.TimeCount;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class RegistrationActivity extends BaseActivity<ActivityRegistrationBinding> {

    /**
     * Kept across taps and shared with the area callback, so an area picked once survives failed
     * submits; register treats a RegID of zero or below as no area chosen.
     */
    private RegisterInfo mRegisterInfo = new RegisterInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindListener();
    }

    private void bindListener() {
        mBinding.btnGetCode.setOnClickListener(v -> getCode());

        mBinding.viewSelectArea.setOnClickListener(new View.OnClickListener() {
            private AreaPickerHelper.Builder mBuilder;

            @Override
            public void onClick(View v) {
                // The builder is created on the first tap and reused afterwards, so later taps
                // reopen the same picker.
                if (mBuilder == null) {
                    mBuilder = new AreaPickerHelper.Builder(mActivity, (areaName, AreaID) -> {
                        mRegisterInfo.RegID = AreaID;
                        mBinding.viewSelectArea.setText(areaName);
                    });
                }
                mBuilder.show();
            }
        });
        mBinding.btnRegister.setOnClickListener(v -> register());
    }

    private void getCode() {
        String phone = mBinding.etPhone.getText().toString();
        // The number is checked before any request is made; an invalid number only shows a toast.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        GetSmsInfo getSmsInfo = new GetSmsInfo(1, phone);
        RxHttp.postJson("Basic/SendMsgCode")
                .addAll(GsonUtil.toJson(getSmsInfo))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String info) {
                        // The countdown starts only after the server accepts the request; on an
                        // error, only LoadingObserver's toast appears.
                        new TimeCount(mBinding.btnGetCode).start();

                        DialogHelper.getMessageDialog(info).show();
                    }
                });
    }

    private void register() {
        mRegisterInfo.LoginName = mBinding.etPhone.getText().toString();
        // The checks run in this order: phone, password present, length, confirmation, name, area,
        // code. The first failure shows a toast and returns without sending anything.
        if (!RegexUtils.isMobileExact(mRegisterInfo.LoginName)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        mRegisterInfo.PassWord = mBinding.etPassword.getText().toString();
        if (TextUtils.isEmpty(mRegisterInfo.PassWord)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // For example, "12345" has length 5 and is rejected, while any six characters pass this
        // check.
        if (mRegisterInfo.PassWord.length() < 6) {
            ToastUtils.showShort("密码长度过短");
            return;
        }
        mRegisterInfo.PassWord2 = mBinding.etVerifyPassword.getText().toString();
        // ObjectUtils.equals compares the two strings by content, so any single differing
        // character stops registration here.
        if (!ObjectUtils.equals(mRegisterInfo.PassWord, mRegisterInfo.PassWord2)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        mRegisterInfo.Name = mBinding.etName.getText().toString();
        if (TextUtils.isEmpty(mRegisterInfo.Name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        // RegID is set only by the area picker callback, never from a text field, so this check
        // fails until an area has been picked.
        if (mRegisterInfo.RegID <= 0) {
            ToastUtils.showShort("请选择区域");
            return;
        }
        mRegisterInfo.PassCode = mBinding.etCode.getText().toString();
        if (TextUtils.isEmpty(mRegisterInfo.PassCode)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }

        RxHttp.postJson("Basic/Register")
                .addAll(GsonUtil.toJson(mRegisterInfo))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String info) {
                        // The screen closes only when the dialog's button is pressed, through the
                        // click listener passed with the server's message.
                        DialogHelper.getMessageDialog(info, (dialog, which) -> RegistrationActivity.this.finish()).show();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration;
    }
}
