/*
 * Lets the user pick how often the map and the dispatch data refresh, choosing from 30, 45, 60 or
 * 90 seconds. Each choice is saved at once in SPUtils under "map_refresh_interval" or
 * "dispatch_refresh_interval". On create, initViews checks the buttons that match the stored
 * values, and only then does bindListener attach the listeners. If either value is missing or
 * unrecognized, the screen shows 45 seconds as the selected choice.
 */
package com.alrivel.zhst.ui.settings;

import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.databinding.ActivitySystemSettingsBinding;

public class RefreshIntervalSettingsActivity extends BaseActivity<ActivitySystemSettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Binding after initViews means the check calls made while restoring do not fire the
        // listeners, so an unset key stays unset and is not saved as 45.
        bindListener();
    }

    private void bindListener() {
        // 地图刷新时间间隔
        mBinding.tgMapRefreshInterval.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // Ignores the event for the button being unchecked, so only the newly selected
            // interval is saved.
            if (!isChecked) return;
            if (checkedId == R.id.btn_map_refresh_interval_30s) {
                // The stored value is the interval in seconds, taken from the button; for example,
                // the 60s button stores 60.
                SPUtils.getInstance().put("map_refresh_interval", 30);
            } else if (checkedId == R.id.btn_map_refresh_interval_45s) {
                SPUtils.getInstance().put("map_refresh_interval", 45);
            } else if (checkedId == R.id.btn_map_refresh_interval_60s) {
                SPUtils.getInstance().put("map_refresh_interval", 60);
            } else if (checkedId == R.id.btn_map_refresh_interval_90s) {
                SPUtils.getInstance().put("map_refresh_interval", 90);
            }
        });
        // 调度刷新时间间隔
        mBinding.tgDispatchRefreshInterval.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (!isChecked) return;
            if (checkedId == R.id.btn_dispatch_refresh_interval_30s) {
                SPUtils.getInstance().put("dispatch_refresh_interval", 30);
            } else if (checkedId == R.id.btn_dispatch_refresh_interval_45s) {
                SPUtils.getInstance().put("dispatch_refresh_interval", 45);
            } else if (checkedId == R.id.btn_dispatch_refresh_interval_60s) {
                SPUtils.getInstance().put("dispatch_refresh_interval", 60);
            } else if (checkedId == R.id.btn_dispatch_refresh_interval_90s) {
                SPUtils.getInstance().put("dispatch_refresh_interval", 90);
            }
        });
    }

    private void initViews() {
        // 地图刷新时间间隔
        switch (SPUtils.getInstance().getInt("map_refresh_interval")) {
            case 30:
                mBinding.tgMapRefreshInterval.check(R.id.btn_map_refresh_interval_30s);
                break;
            case 45:
                mBinding.tgMapRefreshInterval.check(R.id.btn_map_refresh_interval_45s);
                break;
            case 60:
                mBinding.tgMapRefreshInterval.check(R.id.btn_map_refresh_interval_60s);
                break;
            case 90:
                mBinding.tgMapRefreshInterval.check(R.id.btn_map_refresh_interval_90s);
                break;
            // 45 seconds is the button shown when no valid interval is stored.
            default:
                mBinding.tgMapRefreshInterval.check(R.id.btn_map_refresh_interval_45s);
                break;
        }

        // 调度刷新时间间隔
        switch (SPUtils.getInstance().getInt("dispatch_refresh_interval")) {
            case 30:
                mBinding.tgDispatchRefreshInterval.check(R.id.btn_dispatch_refresh_interval_30s);
                break;
            case 45:
                mBinding.tgDispatchRefreshInterval.check(R.id.btn_dispatch_refresh_interval_45s);
                break;
            case 60:
                mBinding.tgDispatchRefreshInterval.check(R.id.btn_dispatch_refresh_interval_60s);
                break;
            case 90:
                mBinding.tgDispatchRefreshInterval.check(R.id.btn_dispatch_refresh_interval_90s);
                break;
            default:
                mBinding.tgDispatchRefreshInterval.check(R.id.btn_dispatch_refresh_interval_45s);
                break;
        }
    }
}
