/*
 * Opens a page in a WebView. start packs the URL into the extras under the key string, and
 * onCreate reads it back, closing at once with a toast when it is empty. JavaScript and DOM
 * storage are turned on, navigation stays inside the view, and the activity title follows the page
 * title. Back walks the page history before leaving, and the WebView is destroyed before the
 * activity itself.
 */
package com.alrivel.zhst.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.databinding.ActivityWebViewBinding;

/**
 * 网页：本地协议页面(file:///android_asset/...)或服务器地址，标题取网页标题
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    public static void start(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("string", url);
        ActivityUtils.startActivity(bundle, WebViewActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must use the same extra key as start.
        String url = getIntent().getStringExtra("string");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("网页地址为空");
            finish();
            return;
        }
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // A wide viewport with overview mode fits pages to the screen width on first load.
        settings.setLoadWithOverviewMode(true);
        // 链接在本页打开
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are ignored so the previous title stays.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // 先回退网页历史
        if (mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null) {
            // Releases the WebView's resources before the activity finishes tearing down.
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }
}
