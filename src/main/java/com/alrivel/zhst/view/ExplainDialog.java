/*
 * A non-cancelable consent dialog showing the app's notice, with clickable links to the bundled
 * service agreement and privacy policy pages. Agreeing stores a marker value in preferences and
 * notifies the OK listener, while refusing closes all activities. hasAgreedAgreement lets callers
 * check the stored marker before showing the dialog. Changing the marker value makes every user
 * see the dialog again.
 */
package com.alrivel.zhst.view;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.databinding.DialogExplainBinding;
import com.alrivel.zhst.ui.WebViewActivity;

/**
 * @function: 说明
 */
public class ExplainDialog extends Dialog {

    private final DialogExplainBinding mBinding;
    private View.OnClickListener mListener;

    // 记录隐私协议版本号
    private static class ServiceAgreementUpdateTime{
        /**
         * KEY names the preference entry. VALUE is the marker compared on read, so changing VALUE
         * invalidates all earlier consent.
         */
        static String KEY = "SERVICE_AGREEMENT_UPDATE_TIME";
        static String VALUE = "2023-11-2";
    }

    /**
     * 判断用户是否已经同意过App《服务协议》
     */
    public static boolean hasAgreedAgreement(){
        String t = SPUtils.getInstance().getString(ServiceAgreementUpdateTime.KEY);
        // Consent counts only when the stored string exactly equals the current VALUE. A missing
        // or empty entry fails.
        return !TextUtils.isEmpty(t) && ServiceAgreementUpdateTime.VALUE.equals(t);
    }

    /**
     * 记录已同意《服务协议》
     */
    private void setAgreePrivacyAgreement(){
        // Writes to the same default SPUtils instance that hasAgreedAgreement reads.
        SPUtils.getInstance().put(ServiceAgreementUpdateTime.KEY, ServiceAgreementUpdateTime.VALUE);
    }


    public ExplainDialog(Context context) {
        super(context);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_explain, null, false);
        setContentView(mBinding.getRoot());
        // The back key and outside taps cannot close the dialog, so the user must press one of the
        // two buttons.
        setCancelable(false);

        mBinding.tvContent.setText(getContent());

        // 不同意，退出程序
        mBinding.btnCancel.setOnClickListener(view -> {
            dismiss();
            // Refusing closes every open activity through ActivityUtils, not just this dialog.
            ActivityUtils.finishAllActivities(true);
        });
        // 已阅读，并同意
        mBinding.btnOk.setOnClickListener(view -> {
            // The marker is saved before the listener runs, so a listener that calls
            // hasAgreedAgreement already sees true.
            setAgreePrivacyAgreement();
            dismiss();
            if (mListener != null) {
                mListener.onClick(view);
            }
        });
    }

    public ExplainDialog setOnOkClickListener(View.OnClickListener listener) {
        mListener = listener;
        return this;
    }

    private SpannableStringBuilder getContent() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Tab characters indent the first line, and the app name is read from string resources.
        builder.append("\t\t\t\t为切实保护")
                .append(StringUtils.getString(R.string.app_name))
                .append("用户的个人隐私，在使用服务之前，请您务必仔细阅读、充分理解");

        SpannableString serviceAgreement = new SpannableString("《服务协议》");
        // Each link is a ClickableSpan over the whole bracketed title that opens a local asset
        // page in WebViewActivity.
        serviceAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start("file:///android_asset/ServiceAgreement.html");
            }
        }, 0, serviceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(serviceAgreement);

        builder.append("与");

        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start("file:///android_asset/PrivacyPolicy.html");
            }
        }, 0, privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(privacyPolicy);

        builder.append("各条款。我们将严格按照您同意的各项条款，使用您的个人信息，以便为您提供更好的服务。");

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans. It is
        // set here because getContent is only called from the constructor.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        return builder;
    }
}
