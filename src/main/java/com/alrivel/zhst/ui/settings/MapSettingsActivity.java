/*
 * Lets the user choose map display options and stores each choice at once in the default SPUtils
 * preferences, which other screens can read under the same keys. On create, initViews first reads
 * the stored values and checks the matching buttons, and only then does bindListener attach the
 * listeners that write changes back. The integer and string codes written in bindListener must
 * match the cases read in initViews, or a saved choice will show as the default button when the
 * screen reopens.
 */
package com.alrivel.zhst.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.databinding.ActivityMapSettingsBinding;

public class MapSettingsActivity extends BaseActivity<ActivityMapSettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before bindListener, so that checking the saved buttons does not fire
        // the listeners and write the same values straight back.
        initViews();
        bindListener();
    }

    /**
     * 离线地图
     */
    public void offlineMap(View v) {
        // Public method taking a View, so it can be bound as a click handler; it opens the map
        // SDK's own offline map download screen.
        ActivityUtils.startActivity(OfflineMapActivity.class);
    }

    private void bindListener() {
        // 地图类型
        mBinding.tgMapType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // In a single-choice toggle group, the button being unchecked also reports here with
            // isChecked false; the return keeps that event from overwriting the new choice.
            if (!isChecked) return;
            if (checkedId == R.id.btn_normal) {
                // Each button stores a fixed code: normal 1, bus 5, night 3, satellite 2.
                // initViews reverses this same mapping.
                SPUtils.getInstance().put("map_type", 1);
            } else if (checkedId == R.id.btn_bus) {
                SPUtils.getInstance().put("map_type", 5);
            } else if (checkedId == R.id.btn_night) {
                SPUtils.getInstance().put("map_type", 3);
            } else if (checkedId == R.id.btn_satellite) {
                SPUtils.getInstance().put("map_type", 2);
            }
        });

        // 标记文本类型
        mBinding.tgMarkerTextType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (!isChecked) return;
            if (checkedId == R.id.btn_car_number) {
                SPUtils.getInstance().put("marker_text_type", 1);
            } else if (checkedId == R.id.btn_self_number) {
                SPUtils.getInstance().put("marker_text_type", 2);
            }
        });

        // 地图上显示的车辆样式
        mBinding.tgMapCarType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (!isChecked) return;
            if (checkedId == R.id.btn_car) {
                SPUtils.getInstance().put("map_car_type", 1);
            } else if (checkedId == R.id.btn_arrow) {
                SPUtils.getInstance().put("map_car_type", 2);
            }
        });

        // 监控页面是否显示生产状态
        mBinding.switchCarMonitorShowFactory.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves the flag and shows or hides the factory status choices right away, so the
            // status group is visible only while the switch is on.
            SPUtils.getInstance().put("car_monitor_show_factory", isChecked);
            mBinding.tgFactoryStatus.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // 监控页面显示工状态选择
        mBinding.tgFactoryStatus.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (!isChecked) return;
            if (checkedId == R.id.btn_factory_status_working) {
                // The status is stored as a string, "6" for working and "1" for done, and read
                // back with getString.
                SPUtils.getInstance().put("car_monitor_show_factory_status", "6");
            } else if (checkedId == R.id.btn_factory_status_done) {
                SPUtils.getInstance().put("car_monitor_show_factory_status", "1");
            }
        });
    }

    private void initViews() {
        // 地图类型
        switch (SPUtils.getInstance().getInt("map_type", 5)) {
            case 1:
                mBinding.tgMapType.check(R.id.btn_normal);
                break;
            case 5:
                mBinding.tgMapType.check(R.id.btn_bus);
                break;
            case 3:
                mBinding.tgMapType.check(R.id.btn_night);
                break;
            case 2:
                mBinding.tgMapType.check(R.id.btn_satellite);
                break;
            default:
                mBinding.tgMapType.check(R.id.btn_bus);
                break;
        }

        // 标记文本类型
        switch (SPUtils.getInstance().getInt("marker_text_type", 1)) {
            case 2:
                mBinding.tgMarkerTextType.check(R.id.btn_self_number);
                break;
            case 1:
            default:
                mBinding.tgMarkerTextType.check(R.id.btn_car_number);
                break;
        }

        // 地图车辆样式
        switch (SPUtils.getInstance().getInt("map_car_type")) {
            case 2:
                mBinding.tgMapCarType.check(R.id.btn_arrow);
                break;
            case 1:
            default:
                mBinding.tgMapCarType.check(R.id.btn_car);
                break;
        }

        // 监控页面是否显示生产状态
        boolean carMonitorShowFactory = SPUtils.getInstance().getBoolean("car_monitor_show_factory", false);
        // The switch is set before its listener is attached, so the visibility has to be applied
        // here by hand rather than by the listener.
        mBinding.switchCarMonitorShowFactory.setChecked(carMonitorShowFactory);
        mBinding.tgFactoryStatus.setVisibility(carMonitorShowFactory ? View.VISIBLE : View.GONE);
        // 监控页面工状态选择
        switch (SPUtils.getInstance().getString("car_monitor_show_factory_status", "6")) {
            case "1":
                mBinding.tgFactoryStatus.check(R.id.btn_factory_status_done);
                break;
            case "6":
            default:
                mBinding.tgFactoryStatus.check(R.id.btn_factory_status_working);
                break;
        }
    }
}
