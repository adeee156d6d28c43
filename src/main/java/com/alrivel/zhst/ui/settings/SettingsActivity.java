/*
 * Acts as the settings hub: it shows the current night-mode choice and opens each settings screen
 * or a bundled HTML page. Each public method takes a View so that it can serve as a click handler.
 * logout clears local login state and sends the user back to the login screen.
 */
package com.alrivel.zhst.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.UserLogin;
import com.alrivel.zhst.databinding.ActivitySettingsBinding;
import com.alrivel.zhst.ui.LoginActivity;
import com.alrivel.zhst.ui.WebViewActivity;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.LoginInfoUtils;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is read only once, when the activity is created. Stored value 1 shows "已关闭"
        // (off), 2 shows "已开启" (on), and any other value, including an unset key, shows "跟随系统"
        // (follow system).
        int nightMode = SPUtils.getInstance().getInt("system_night_mode");
        switch (nightMode) {
            case 1:
                mBinding.tvNightMode.setText("已关闭");
                break;
            case 2:
                mBinding.tvNightMode.setText("已开启");
                break;
            default:
                mBinding.tvNightMode.setText("跟随系统");
                break;
        }
    }

    public void nightModeSettings(View view) {
        ActivityUtils.startActivity(NightModeSettingsActivity.class);
    }

    public void systemSettings(View view) {
        // Despite its name, this handler opens the refresh-interval settings screen.
        ActivityUtils.startActivity(RefreshIntervalSettingsActivity.class);
    }

    public void reportTimeSettings(View view) {
        ActivityUtils.startActivity(ReportTimeSettingsActivity.class);
    }

    public void taskControlSettings(View view) {
        ActivityUtils.startActivity(TaskControlSettingsActivity.class);
    }

    public void mapSettings(View view) {
        ActivityUtils.startActivity(MapSettingsActivity.class);
    }

    public void messageSettings(View view) {
        ActivityUtils.startActivity(MessageSettingsActivity.class);
    }

    public void serviceAgreement(View view) {
        // Loads an HTML page bundled in the app's assets rather than a remote URL.
        WebViewActivity.start("file:///android_asset/ServiceAgreement.html");
    }

    public void privacyPolicy(View view) {
        WebViewActivity.start("file:///android_asset/PrivacyPolicy.html");
    }

    public void about(View view) {
        ActivityUtils.startActivity(AboutActivity.class);
    }

    public void logout(View view) {
        DialogHelper.getConfirmDialog("是否要退出登录？", (dialog, which) -> {
            // The response is not awaited; local login state is cleared straight away, whatever
            // the server returns, and a failed request is ignored.
            RxHttp.postJson("Basic/LoginOut")
                    .addAll(GsonUtil.toJson(new UserLogin()))
                    .asResponse(String.class)
                    .onErrorComplete()
                    .subscribe();
            // The stored login info and saved password are removed first, so the login screen
            // starts without them.
            LoginInfoUtils.delete();
            SPUtils.getInstance().remove("password");
            // All activities are finished before the login screen starts, so Back cannot return to
            // a logged-in screen.
            ActivityUtils.finishAllActivities();
            ActivityUtils.startActivity(LoginActivity.class);
        }).show();
    }
}
