/*
 * Lets the user either follow the system's day and night setting or pick day or night by hand.
 * Each choice is stored as an AppCompatDelegate night mode constant under "system_night_mode".
 * changeNightMode then reads that value back and applies it app-wide. When the mode really
 * changes, every open activity is recreated so that each one redraws with the new theme. initViews
 * runs before bindListener and restores both the switch and the manual choice panel from the
 * stored value.
 */
package com.alrivel.zhst.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.databinding.ActivityNightModeSettingsBinding;

import java.util.List;

public class NightModeSettingsActivity extends BaseActivity<ActivityNightModeSettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_night_mode_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void bindListener() {
        // 跟随系统（白天/夜间）
        mBinding.switchNightMode.setOnClickListener(v -> {
            if (mBinding.switchNightMode.isChecked()) {
                // 跟随系统
                SPUtils.getInstance().put("system_night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                mBinding.viewSelectMode.setVisibility(View.GONE);
            } else {
                // 手动选
                SPUtils.getInstance().put("system_night_mode", AppCompatDelegate.MODE_NIGHT_NO);
                mBinding.viewSelectMode.setVisibility(View.VISIBLE);
            }
            changeNightMode();
        });
        // 白天
        mBinding.rbLight.setOnClickListener(v -> {
            if (mBinding.rbLight.isChecked()) {
                SPUtils.getInstance().put("system_night_mode", AppCompatDelegate.MODE_NIGHT_NO);
                changeNightMode();
            }
        });
        // 夜间
        mBinding.rbNight.setOnClickListener(v -> {
            if (mBinding.rbNight.isChecked()) {
                SPUtils.getInstance().put("system_night_mode", AppCompatDelegate.MODE_NIGHT_YES);
                changeNightMode();
            }
        });
    }

    private void initViews() {
        // Any stored value other than the three handled modes goes to the default branch and is
        // shown as follow-system.
        int nightMode = SPUtils.getInstance().getInt("system_night_mode");

        switch (nightMode) {
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                mBinding.switchNightMode.setChecked(true);
                mBinding.viewSelectMode.setVisibility(View.GONE);
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                mBinding.viewSelectMode.setVisibility(View.VISIBLE);
                mBinding.switchNightMode.setChecked(false);
                mBinding.rgStyle.check(R.id.rb_light);
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                mBinding.viewSelectMode.setVisibility(View.VISIBLE);
                mBinding.switchNightMode.setChecked(false);
                mBinding.rgStyle.check(R.id.rb_night);
                break;
            // Unknown values are shown the same way as follow-system, with the manual choices
            // hidden.
            default:
                mBinding.switchNightMode.setChecked(true);
                mBinding.viewSelectMode.setVisibility(View.GONE);
                break;
        }
    }

    private void changeNightMode() {
        int nightMode = SPUtils.getInstance().getInt("system_night_mode");
        // Skips recreating when the stored mode is already the default, for example after tapping
        // day while day is already active.
        if (AppCompatDelegate.getDefaultNightMode() == nightMode) {
            return;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
        //重绘activity
        recreateAllActivity();
    }

    private void recreateAllActivity() {
        //获取 当前项目所有Activity的list
        List<Activity> activityList = ActivityUtils.getActivityList();
        // Recreates each activity that ActivityUtils tracks, this one included, so screens further
        // back in the stack also pick up the new theme.
        for (Activity activity : activityList) {
            //重绘activity
            activity.recreate();
        }
    }
}
