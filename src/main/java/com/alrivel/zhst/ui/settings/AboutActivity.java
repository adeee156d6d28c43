/*
 * Shows the app's about screen, where two buttons open the service agreement and the privacy
 * policy in the in-app web view, each loaded as a bundled HTML page from the app's assets rather
 * than from the network.
 */
package com.alrivel.zhst.ui.settings;

import android.os.Bundle;

import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.databinding.ActivityAboutBinding;
import com.alrivel.zhst.ui.WebViewActivity;

/**
 * 关于应用界面
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 服务协议
        mBinding.btnServiceAgreement.setOnClickListener(
                v -> WebViewActivity.start("file:///android_asset/ServiceAgreement.html"));
        // 隐私政策
        mBinding.btnPrivacyPolicy.setOnClickListener(
                v -> WebViewActivity.start("file:///android_asset/PrivacyPolicy.html"));
    }
}
