/*
 * Collects a production-statistics query and opens ProduceStatisticsResultActivity with it. Two
 * toggle groups choose the period unit (day or month) and the grouping (project name or strength
 * grade). Switching the unit resets both date buttons to a default range written in that unit's
 * format. The date buttons open a picker whose columns and pattern follow the current unit. The
 * query button turns the button texts into full begin and end timestamps, checks the range length,
 * and passes the condition on.
 */
package com.alrivel.zhst.ui.productionstatistics;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.Button;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.RptSCTJSearchCondition;
import com.alrivel.zhst.databinding.ActivityProductionStatisticsBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ProductionStatisticsActivity extends BaseActivity<ActivityProductionStatisticsBinding> {
    private static final String FORMAT_DAY = "yyyy-MM-dd";
    private static final String FORMAT_MONTH = "yyyy-MM";
    /**
     * Kept in a field because the custom layout's finish and cancel handlers refer to it when
     * clicked, which happens after build() has assigned it.
     */
    private TimePickerView mTimePickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(FORMAT_DAY);
        bindListener();
    }

    /**
     * Day mode ends today and starts six days earlier, giving a seven-day range. Month mode ends
     * this month and starts eleven months earlier, giving a twelve-month range. The format
     * argument only selects the branch, because month mode always formats with FORMAT_MONTH.
     */
    private void initViews(String format) {
        Calendar calendar = Calendar.getInstance();
        if (format.equals(FORMAT_DAY)) {
            mBinding.btnEndTime.setText(DateFormat.format(format, calendar));
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            mBinding.btnStartTime.setText(DateFormat.format(format, calendar));
        } else {
            mBinding.btnEndTime.setText(DateFormat.format(FORMAT_MONTH, calendar));
            calendar.add(Calendar.MONTH, -11);
            mBinding.btnStartTime.setText(DateFormat.format(FORMAT_MONTH, calendar));
        }
    }

    private void bindListener() {
        //选择日月时的点击事件
        mBinding.tgTime.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // Only the newly checked button acts, and the other button's unchecked event is
            // ignored, so the range resets once per switch.
            if (isChecked) {
                initViews(checkedId == R.id.btn_time_day ? FORMAT_DAY : FORMAT_MONTH);
            }
        });
        mBinding.tgGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked){
                // The search text is cleared on every grouping change, so text typed for one
                // grouping is never sent under the other.
                mBinding.etBuildSetName.setText(null);
                if (checkedId == R.id.btn_group_by_project_name){
                    mBinding.etBuildSetName.setHint("请输入工程名称");
                }else {
                    mBinding.etBuildSetName.setHint("请输入强度等级");
                }
            }
        });
        //选择日期的点击事件
        mBinding.btnStartTime.setOnClickListener(v -> showDatePickerDialog(mBinding.btnStartTime));
        mBinding.btnEndTime.setOnClickListener(v -> showDatePickerDialog(mBinding.btnEndTime));
        //查询按钮：验证参数后进入结果页面
        mBinding.btnQuery.setOnClickListener(v -> {
            RptSCTJSearchCondition condition = new RptSCTJSearchCondition();
            // PageSize, IncludeHZ and HZMethod are sent with these fixed values on every query.
            condition.PageSize = -1;
            condition.IncludeHZ = 1;
            condition.HZMethod = 1;
            condition.RPTMethod = mBinding.tgTime.getCheckedButtonId() == R.id.btn_time_day ? 0 : 1;
            condition.TJMethod = mBinding.tgGroup.getCheckedButtonId() == R.id.btn_group_by_project_name ? 0 : 1;
            condition.SearchName = mBinding.etBuildSetName.getText().toString();
            // In month mode, yyyy-MM text gains -01, so the start becomes the first day of that
            // month at midnight.
            condition.BeginDate = mBinding.btnStartTime.getText() + (condition.RPTMethod == 0 ? " 00:00:00" : "-01 00:00:00");
            if (condition.RPTMethod == 0) {
                condition.EndDate = mBinding.btnEndTime.getText() + " 23:59:59";
            } else {
                // The month end is the last real day of the chosen month: a month whose maximum
                // day is 30 gives day 30 at 23:59:59, and February follows the length of its year.
                Calendar calendar = Calendar.getInstance();
                Date date = TimeUtils.string2Date(mBinding.btnEndTime.getText().toString(), FORMAT_MONTH);
                calendar.setTime(date);
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
                condition.EndDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar).toString();
            }
            if (condition.RPTMethod == 0) {//判断日期合法性
                // Compares the whole-day span between the end stamp at 23:59:59 and the start
                // stamp at 00:00:00 with 31.
                if (TimeUtils.getTimeSpan(condition.EndDate, condition.BeginDate, TimeConstants.DAY) > 31) {
                    ToastUtils.showShort("所选时间不能超过31天");
                    return;
                }
            }else {
                // Parsing with yyyy-MM-dd reads only the date part of each stamp, so the span runs
                // from the first day of the start month to the last day of the end month. Twelve
                // months cover at most 366 days, a difference of at most 365. Thirteen months
                // cover at least 393 days, so the 366 limit passes any twelve-month range and
                // rejects longer ones.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                if (TimeUtils.getTimeSpan(condition.EndDate, condition.BeginDate, format, TimeConstants.DAY) > 366) {
                    ToastUtils.showShort("所选时间不能超过12个月");
                    return;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", condition);
            ActivityUtils.startActivity(bundle, ProduceStatisticsResultActivity.class);
        });
    }

    private void showDatePickerDialog(Button button){
        Calendar selectDate = Calendar.getInstance();
        // Selectable dates run from two years before now up to now.
        selectDate.add(Calendar.YEAR, -2);
        mTimePickerView = new TimePickerBuilder(mActivity, (date, v) -> button.setText(getTimeStr(date)))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(mBinding.tgTime.getCheckedButtonId() == R.id.btn_time_day ?
                        new boolean[]{true, true, true, false, false, false} :
                        new boolean[]{true, true, false, false, false, false})
                .setLayoutRes(R.layout.pickerview_custom_time, view -> {
                    view.findViewById(R.id.btn_finish).setOnClickListener(v -> {
                        // returnData hands the picked date to the builder's callback, which writes
                        // it to the button in the current unit's pattern before the picker closes.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    });
                    view.findViewById(R.id.btn_cancel).setOnClickListener(v -> mTimePickerView.dismiss());
                })
                .setRangDate(selectDate, Calendar.getInstance())
                .setDate(getDateByString(button.getText().toString()))
                .build();
        mTimePickerView.show();
    }

    private Calendar getDateByString(String dateStr){
        // The text is parsed with the current unit's pattern, which matches because switching
        // units rewrites both button texts in the new pattern.
        Date date = TimeUtils.string2Date(dateStr, mBinding.tgTime.getCheckedButtonId() == R.id.btn_time_day ? FORMAT_DAY : FORMAT_MONTH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private String getTimeStr(Date date) {
        return DateFormat.format(mBinding.tgTime.getCheckedButtonId() == R.id.btn_time_day ? FORMAT_DAY : FORMAT_MONTH, date).toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_statistics;
    }
}
