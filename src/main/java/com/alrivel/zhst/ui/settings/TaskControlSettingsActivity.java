/*
 * Edits the task display preferences. Four spinners each store the index of the selected option as
 * an int in SPUtils under their own key, and a toggle group stores a ScheduleShowType value.
 * initViews fills the spinners and restores the saved choices before bindListener attaches the
 * listeners, so restoring does not count as a user change. Because an index is stored rather than
 * a label, the order of each option array defines what the stored numbers mean.
 */
package com.alrivel.zhst.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.constant.ScheduleShowType;
import com.alrivel.zhst.databinding.ActivityTaskControlSettingsBinding;

public class TaskControlSettingsActivity extends BaseActivity<ActivityTaskControlSettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_control_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        bindListener();
    }

    private void bindListener() {
        // A spinner can report its current selection once after the listener is attached. That
        // only writes the same stored index back.
        mBinding.spinnerTaskSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SPUtils.getInstance().put("task_sort", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.spinnerTransportVolume.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SPUtils.getInstance().put("transport_volume", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.spinnerCarReveal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SPUtils.getInstance().put("car_reveal", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.spinnerTaskAllSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SPUtils.getInstance().put("task_all_sort", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.tgScheduleShowType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The listener is also called when a button is unchecked, so only the newly checked
            // button writes the setting.
            if(isChecked) {
                if(checkedId == R.id.btn_schedule_only_to) {
                    SPUtils.getInstance().put("schedule_show_type", ScheduleShowType.ONLY_TO.getType());
                }
                if(checkedId == R.id.btn_schedule_to_and_comeback) {
                    SPUtils.getInstance().put("schedule_show_type", ScheduleShowType.TO_AND_COMEBACK.getType());
                }
            }
        });

    }

    private void initViews() {
        //任务排序
        String[] taskSorts = new String[]{"计划时间升序", "计划时间降序", "工地升序", "工地降序", "完成方量升序", "完成方量降序"};
        mBinding.spinnerTaskSort.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, taskSorts));
        // An unset key restores index 0, the first option.
        mBinding.spinnerTaskSort.setSelection(SPUtils.getInstance().getInt("task_sort", 0));

        //运输量 统计范围
        String[] transportVolumes = new String[]{"总完成方量、车次", "今日完成方量、车次"};
        mBinding.spinnerTransportVolume.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, transportVolumes));
        mBinding.spinnerTransportVolume.setSelection(SPUtils.getInstance().getInt("transport_volume", 0));

        //车号揭示
        String[] carReveal = new String[]{"回厂时间", "车辆核载", "不显示"};
        mBinding.spinnerCarReveal.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, carReveal));
        mBinding.spinnerCarReveal.setSelection(SPUtils.getInstance().getInt("car_reveal", 0));

        //所有任务排序
        String[] taskAllSort = new String[]{"按回厂排队", "按车号升序"};
        mBinding.spinnerTaskAllSort.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, taskAllSort));
        mBinding.spinnerTaskAllSort.setSelection(SPUtils.getInstance().getInt("task_all_sort", 0));

        //日程圈展示
        if(SPUtils.getInstance().getInt("schedule_show_type", ScheduleShowType.TO_AND_COMEBACK.getType()) == ScheduleShowType.ONLY_TO.getType()) {
            // This check runs before the toggle listener is attached, so restoring the state does
            // not write the setting again.
            mBinding.tgScheduleShowType.check(R.id.btn_schedule_only_to);
        } else {
            mBinding.tgScheduleShowType.check(R.id.btn_schedule_to_and_comeback);
        }

    }

}
