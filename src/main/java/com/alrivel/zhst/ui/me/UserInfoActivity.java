/*
 * Shows the user's personal profile with a list built from PComList, and lets the user replace the
 * avatar or delete the account. onCreate sets up the list and the account name, fetches
 * UPersonInfo into the binding, and then attaches listeners; the bound UPersonInfo is the state
 * the deletion dialog reads. Picking a photo opens the gallery with a square crop and compression,
 * then Base64-encodes the file and uploads it; a successful upload sets RESULT_OK. Deletion takes
 * two confirmations: a warning dialog, then a form that needs the password and, when the profile
 * has a phone, an SMS code; on success the app returns to login and finishes every other activity.
 */
package com.alrivel.zhst.ui.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.JobListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.GOV_AnnexInfo;
import com.alrivel.zhst.bean.GetSmsInfo;
import com.alrivel.zhst.bean.LogoutInfo;
import com.alrivel.zhst.bean.UComFileParam;
import com.alrivel.zhst.bean.UPersonInfo;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.ActivityUserInfoBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.LoginActivity;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.SystemPermissionManagerKt;
import com.alrivel.zhst.utils.TimeCount;
import com.alrivel.zhst.utils.picturnselector.GlideEngine;
import com.alrivel.zhst.utils.picturnselector.ImageCropEngine;
import com.alrivel.zhst.utils.picturnselector.LubanCompressEngine;
import com.alrivel.zhst.utils.picturnselector.PictureSelectorUtils;
import com.alrivel.zhst.utils.picturnselector.UCropOptions;

import java.util.ArrayList;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    /**
     * It is created in initViews before initData runs, so the fetch callback can fill it.
     */
    private JobListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before initData, because the fetch callback writes into mAdapter.
        initViews();
        initData();
        bindListener();
    }

    private void bindListener() {
        mBinding.ivPhoto.setOnClickListener(view -> selectPicture());
        mBinding.trLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //注销账号
                //提示用户注销账户会永久删除账户，不可再使用该账号登录，是否继续
                DialogHelper.getDialog(mActivity)
                        .setCancelable(true)
                        .setTitle("警告")
                        .setMessage("注销账户后，账户数据将被删除，您将无法使用该账号登录，是否继续？")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> showLogOutDialog())
                        .show();
            }
        });
    }

    private void showLogOutDialog() {
        // The root is null because the view becomes the dialog's content through setView.
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_logout, null);
        AlertDialog dialog = DialogHelper.getDialog(mActivity)
                .setTitle("注销账号")
                .setCancelable(true)
                .setView(view)
                .create();
        TextView tv_mobile = view.findViewById(R.id.tv_mobile);
        EditText et_code = view.findViewById(R.id.et_code);
        EditText et_pwd = view.findViewById(R.id.et_pwd);
        Button btn_get_code = view.findViewById(R.id.btn_get_code);
        Button btn_commit = view.findViewById(R.id.bt_logout);
        // The data comes from initData, and until it arrives the dialog is not shown and the user
        // is asked to try again.
        UPersonInfo personInfo = mBinding.getData();
        if (personInfo == null) {
            ToastUtils.showShort("用户信息未加载，请稍后重试");
            return;
        }
        // The phone and code rows appear only when a phone is on file, and the commit check below
        // uses the same test to decide whether a code is required.
        if (!TextUtils.isEmpty(personInfo.EntPhone)) {
            view.findViewById(R.id.tr_mobile).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tr_code).setVisibility(View.VISIBLE);
            tv_mobile.setText(personInfo.EntPhone);
        }
        LogoutInfo logoutInfo = new LogoutInfo();
        // The login name is read from preferences when the dialog opens, under the same key that
        // initViews shows as the account.
        logoutInfo.setLoginName(SPUtils.getInstance().getString("user_name"));
        view.findViewById(R.id.bt_cancel).setOnClickListener(v -> dialog.dismiss());
        btn_get_code.setOnClickListener(v -> {
            // The number checked is the one on screen, copied from EntPhone, so an empty or
            // malformed value stops the request here.
            String mobile = tv_mobile.getText().toString();
            if (!RegexUtils.isMobileExact(mobile)) {
                ToastUtils.showShort("手机号码不正确");
            } else {
                // The value 3 is sent as given, together with the stored phone.
                GetSmsInfo smsInfo = new GetSmsInfo(3, mBinding.getData().EntPhone);
                RxHttp.postJson("Basic/SendMsgCode")
                        .addAll(GsonUtil.toJson(smsInfo))
                        .asResponse(String.class)
                        .to(RxLife.toMain(this))
                        .subscribe(new LoadingObserver<String>(this) {
                            // TimeCount starts on the button only after a successful response, and
                            // then a toast asks for the code within the stated time.
                            @Override
                            public void onNext(String value) {
                                //倒计时
                                new TimeCount(btn_get_code).start();
                                ToastUtils.showLong("验证码已发送到您的手机号码，请在10分钟内输入!");
                            }
                        });
            }
        });
        btn_commit.setOnClickListener(v -> {
            String pwd = et_pwd.getText().toString();
            // The password is checked first, and each failed check shows a toast and returns with
            // the dialog still open.
            if (ObjectUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (!TextUtils.isEmpty(personInfo.EntPhone)) {
                String code = et_code.getText().toString();
                if (ObjectUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                } else {
                    // The code is written into the one LogoutInfo shared by all taps on this
                    // dialog, and when there is no phone no code is set.
                    logoutInfo.setMsgCode(code);
                }
            }
            logoutInfo.setPassWord(pwd);
            // Unlike the asResponse calls elsewhere, asBaseJsonInfo returns the wrapper, so onNext
            // checks Suc itself and reports a refusal with a toast.
            RxHttp.postJson("Basic/LogOff")
                    .addAll(GsonUtil.toJson(logoutInfo))
                    .asBaseJsonInfo(String.class)
                    .to(RxLife.toMain(mActivity))
                    .subscribe(new LoadingObserver<BaseJsonInfo<String>>(mActivity) {
                        @Override
                        public void onNext(BaseJsonInfo<String> value) {
                            if (value.Suc) {
                                ToastUtils.showShort("当前账户已注销");
                                //返回登录页
                                ActivityUtils.startActivity(LoginActivity.class);
                                // Login is started first and then every other activity is
                                // finished, so only the login screen is left.
                                ActivityUtils.finishOtherActivities(LoginActivity.class);
                            } else {
                                ToastUtils.showShort("注销失败");
                            }
                        }
                    });
        });
        // The dialog is shown only after all its listeners are attached, and the early return
        // above skips this step.
        dialog.show();
    }

    private void selectPicture() {
        // setPermissions wraps the selector model before forResult, and with a 1:1 circular crop
        // and single selection the result holds one image.
        SystemPermissionManagerKt.setPermissions(PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new LubanCompressEngine())
                .setCropEngine(ImageCropEngine.build().setOptions(UCropOptions.build().withAspectRatio(1, 1).setCircleDimmedLayer(true).builder()))
                .setSelectionMode(SelectModeConfig.SINGLE))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Because selection is single, index 0 is the chosen image, and its whole
                        // file is read and Base64-encoded in this callback.
                        String path = PictureSelectorUtils.getPath(result.get(0));
                        //更新图片
                        showLoading();//转菊花
                        String base64 = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(path));
                        // The constant 97 and the Base64 string are passed unchanged as the upload
                        // parameters.
                        UComFileParam fileParam = new UComFileParam(97, base64);
                        editComFile(fileParam);
                    }

                    // Cancelling leaves the avatar and the activity result unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void editComFile(UComFileParam fileParam) {
        //上传企业附件
        RxHttp.postJson("Basic/Company/EditComFile")
                .addAll(GsonUtil.toJson(fileParam))
                .asResponse(GOV_AnnexInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<GOV_AnnexInfo>(this) {
                    @Override
                    public void onNext(GOV_AnnexInfo value) {
                        // The avatar shows the file URL returned by the server, not the local
                        // file.
                        Glide.with(mActivity)
                                .load(value.AnnexFile)
                                .placeholder(R.drawable.ic_default_user_photo)
                                .into(mBinding.ivPhoto);
                        // When MeFragment opened this screen, RESULT_OK makes it reload the
                        // profile after this screen closes.
                        setResult(RESULT_OK);
                    }
                });
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new JobListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // The account name comes from local preferences, so it shows before the network fetch
        // returns.
        mBinding.tvAccount.setText(SPUtils.getInstance().getString("user_name"));
    }

    private void initData() {
        RxHttp.postJson("Basic/User/GetUPersonInfo")
                .addAll(GsonUtil.toJson(new UserParam()))
                .asResponse(UPersonInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<UPersonInfo>(this) {
                    @Override
                    public void onNext(UPersonInfo value) {
                        mBinding.setData(value);
                        // PComList from the response goes straight into the list adapter.
                        mAdapter.setList(value.PComList);
                        Glide.with(mActivity)
                                .load(value.getPhotoUrl())
                                .placeholder(R.drawable.ic_default_user_photo)
                                .into(mBinding.ivPhoto);
                    }
                });
    }
}
