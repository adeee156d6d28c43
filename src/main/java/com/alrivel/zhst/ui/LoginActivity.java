/*
 * Login screen supporting password login and SMS-code login, switched by the cbLoginType checkbox.
 * When checked, the phone field takes at most 11 phone-type characters, getCode can request a
 * code, and the code field supplies the secret with login type 1. When unchecked, the field takes
 * up to 20 characters of text and the password field supplies the secret with type 0. On success,
 * the name and secret are written to SPUtils under the keys that initViews reads back to prefill
 * the fields, LoginInfoUtils receives the login info, and MainActivity replaces this screen.
 */
package com.alrivel.zhst.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.GetSmsInfo;
import com.alrivel.zhst.bean.LoginInfo;
import com.alrivel.zhst.bean.UserLogin;
import com.alrivel.zhst.databinding.ActivityLoginBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.settings.ServerSettingsActivity;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.LoginInfoUtils;
import com.alrivel.zhst.utils.TimeCount;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        bindListener();
    }

    private void initViews() {
        // The keys "user_name" and "password" are written by login's onNext, so a later launch
        // starts with the fields already filled.
        String userName = SPUtils.getInstance().getString("user_name");
        if (!TextUtils.isEmpty(userName)) {
            mBinding.tilPhone.getEditText().setText(userName);
        }
        String password = SPUtils.getInstance().getString("password");
        if (!TextUtils.isEmpty(password)) {
            mBinding.tilPassword.getEditText().setText(password);
        }
    }

    private void bindListener() {
        mBinding.btnServer.setOnClickListener(
                v -> ActivityUtils.startActivity(ServerSettingsActivity.class)
        );
        mBinding.btnGetCode.setOnClickListener(v -> getCode());

        mBinding.cbLoginType.setOnClickListener(v -> {
            // The field is cleared on each toggle, so text typed under one mode's input type and
            // length limit never carries into the other mode.
            mBinding.tilPhone.getEditText().setText(null);
            if (mBinding.cbLoginType.isChecked()) {
                mBinding.tilPhone.setHint("手机号码");
                mBinding.tilPhone.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                // setFilters replaces the whole filter array, so the 11 and 20 limits never stack
                // after repeated toggles.
                mBinding.tilPhone.getEditText().setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(11) {
                        }
                });
            } else {
                mBinding.tilPhone.setHint("用户名/手机号码");
                mBinding.tilPhone.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                mBinding.tilPhone.getEditText().setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(20) {
                        }
                });
            }
        });

        mBinding.viewRegister.setOnClickListener(
                v -> ActivityUtils.startActivity(RegistrationActivity.class)
        );
        mBinding.btnLogin.setOnClickListener(v -> login());

        mBinding.viewLoginByWechat.setOnClickListener(v -> ToastUtils.showShort(v.toString()));

        mBinding.btnTest.setOnClickListener(v -> ActivityUtils.startActivity(TestActivity.class));
    }

    private void getCode() {
        String phone = mBinding.tilPhone.getEditText().getText().toString();
        // The number is checked before any request is made; an invalid number only shows a toast.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        GetSmsInfo getSmsInfo = new GetSmsInfo(3, phone);
        RxHttp.postJson("Basic/SendMsgCode")
                .addAll(GsonUtil.toJson(getSmsInfo))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String info) {
                        // The countdown starts only after the server accepts the request; on an
                        // error, LoadingObserver shows a toast and no countdown starts.
                        new TimeCount(mBinding.btnGetCode).start();

                        DialogHelper.getMessageDialog(info).show();
                    }
                });
    }

    private void login() {
        String phone = mBinding.tilPhone.getEditText().getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入用户名或手机号码");
            return;
        }
        String password;
        // In SMS mode, the code field's text is sent as the password and the password field is
        // ignored.
        if (mBinding.cbLoginType.isChecked()) {
            password = mBinding.tilCode.getEditText().getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
        } else {
            password = mBinding.tilPassword.getEditText().getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
        }
        // For example, a checked box gives loginType 1 with the SMS code as password, and an
        // unchecked box gives 0 with the typed password.
        int loginType = mBinding.cbLoginType.isChecked() ? 1 : 0;
        UserLogin login = new UserLogin(phone, password, loginType);

        RxHttp.postJson("Basic/CheckLogin")
                .addAll(GsonUtil.toJson(login))
                .asResponse(LoginInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<LoginInfo>(this) {
                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        //保存用户信息
                        SPUtils.getInstance().put("user_name", loginInfo.LogName);
                        // Type 0 stores the password the user typed; type 1 stores the Password
                        // field returned by the server, which is what initViews later puts into
                        // the password field.
                        SPUtils.getInstance().put("password", loginType == 0 ? password : loginInfo.Password);
                        LoginInfoUtils.set(loginInfo);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete hides the loading indicator before navigating;
                        // onComplete is only reached after a successful response, so a failed
                        // login stays on this screen.
                        super.onComplete();

                        ActivityUtils.startActivity(MainActivity.class);
                        // Closing the login screen after starting MainActivity keeps it out of the
                        // back stack.
                        LoginActivity.this.finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
