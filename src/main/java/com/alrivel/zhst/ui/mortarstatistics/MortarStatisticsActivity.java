/*
 * Lets the user choose a date range by day or by month and a grouping mode, posts them as a search
 * to the mortar usage report endpoint, and opens the result screen with both the response and the
 * search parameters. The day/month toggle is read again on each use. It decides the range text
 * written by initViews, the picker's columns, how getDateByString parses button text, how
 * getTimeStr formats a picked date, and the time suffixes added in querySJUsageData. The start and
 * end buttons hold the range only as text, and the query parses that text back.
 */
package com.alrivel.zhst.ui.mortarstatistics;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.Button;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.RptMortarUsageInfo;
import com.alrivel.zhst.bean.RptMortarUsageTJSearchParam;
import com.alrivel.zhst.databinding.ActivityMortarStatisticsBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.Calendar;
import java.util.Date;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MortarStatisticsActivity extends BaseActivity<ActivityMortarStatisticsBinding> {
    /**
     * Button text written in one format is later parsed with the format the toggle selects, so the
     * two agree only because initViews rewrites both buttons whenever the toggle changes.
     */
    private static final String FORMAT_DAY = "yyyy-MM-dd";
    private static final String FORMAT_MONTH = "yyyy-MM";
    /**
     * Kept in a field because the finish and cancel handlers of the custom picker layout run after
     * build() and need the picker built in the same call.
     */
    private TimePickerView mTimePickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortar_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(FORMAT_DAY);

        bindListener();
    }

    /**
     * The argument only selects the branch. Day mode sets end to today and start six days earlier,
     * seven days counting both ends. Month mode sets end to this month and start eleven months
     * earlier, twelve months counting both ends.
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
        // The listener also fires for the button being unchecked, so only the checked event resets
        // the range.
        mBinding.tgTime.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                initViews(checkedId == R.id.btn_time_day ? FORMAT_DAY : FORMAT_MONTH);
            }
        });

        mBinding.tgGroup.addOnButtonCheckedListener((group1, checkedId1, isChecked1) -> {
            if (isChecked1) {
                // Cleared so a name typed for one grouping is not sent as a search term for the
                // other.
                mBinding.etBuildSetName.setText(null);
                if (checkedId1 == R.id.btn_group_by_project_name) {
                    mBinding.etBuildSetName.setHint("请输入工程名称");
                } else {
                    mBinding.etBuildSetName.setHint("请输入砂浆罐");
                }
            }
        });

        mBinding.btnStartTime.setOnClickListener(v -> {
            showDatePickerDialog(mBinding.btnStartTime);
        });

        mBinding.btnEndTime.setOnClickListener(v -> {
            showDatePickerDialog(mBinding.btnEndTime);
        });

        mBinding.btnQuery.setOnClickListener(v -> querySJUsageData());

    }

    private void querySJUsageData() {
        RptMortarUsageTJSearchParam param = new RptMortarUsageTJSearchParam();
        param.PageSize = -1;
        param.IncludeHZ = 1;
        // 0 means a day report and 1 a month report; TJMethod likewise uses 0 for grouping by
        // project name and 1 for grouping by tank.
        param.RPTMethod = mBinding.tgTime.getCheckedButtonId() == R.id.btn_time_day ? 0 : 1;
        param.TJMethod = mBinding.tgGroup.getCheckedButtonId() == R.id.btn_group_by_project_name ? 0 : 1;
        param.SearchName = mBinding.etBuildSetName.getText().toString();
        // Month text lacks a day, so "-01" is added to start at the first day of that month.
        param.BeginDate = mBinding.btnStartTime.getText() + (param.RPTMethod == 0 ? " 00:00:00" : "-01 00:00:00");
        if (param.RPTMethod == 0) {
            param.EndDate = mBinding.btnEndTime.getText() + " 23:59:59";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.string2Date(mBinding.btnEndTime.getText().toString(), FORMAT_MONTH));
            // getActualMaximum gives the month's real last day, so a February in a non-leap year
            // ends on the 28th at 23:59:59.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
            param.EndDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar).toString();
        }
        // The parameter object is serialized with Gson as the JSON body; RxLife.toMain delivers
        // the result on the main thread and ties the subscription to this activity.
        RxHttp.postJson("ERP/SJG/ST_RPTQuerySJUsageData")
                .addAll(GsonUtil.toJson(param))
                .asResponse(RptMortarUsageInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<RptMortarUsageInfo>(this) {
                    @Override
                    public void onNext(RptMortarUsageInfo rptMortarUsageInfo) {
                        // With no records only a toast is shown; otherwise the result screen reads
                        // the response under "object" and the parameters under "tag".
                        if (ObjectUtils.isEmpty(rptMortarUsageInfo.lstRecord)) {
                            ToastUtils.showShort("该查询条件下没有统计结果");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("object", rptMortarUsageInfo);
                            bundle.putSerializable("tag", param);
                            ActivityUtils.startActivity(bundle, MortarStatisticsResultActivity.class);
                        }
                    }

                });
    }

    /**
     * The selectable range runs from two years ago to now. Day mode shows year, month and day
     * columns, month mode only year and month, and the initial selection is parsed from the
     * button's current text.
     */
    private void showDatePickerDialog(Button btn) {
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -2);

        mTimePickerView = new TimePickerBuilder(mActivity, (date, v) -> {
            btn.setText(getTimeStr(date));
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(mBinding.tgTime.getCheckedButtonId() == R.id.btn_time_day ?
                        new boolean[]{true, true, true, false, false, false} :
                        new boolean[]{true, true, false, false, false, false}).setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    v.findViewById(R.id.btn_finish).setOnClickListener(v1 -> {
                        // returnData runs the select callback above, which writes the chosen date
                        // into the button, before the dialog closes.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    });
                    v.findViewById(R.id.btn_cancel).setOnClickListener(v12 -> mTimePickerView.dismiss());
                }).setRangDate(startDate, Calendar.getInstance()).setDate(getDateByString(btn.getText().toString()))
                .build();

        mTimePickerView.show();
    }

    /**
     * 得到Calendar
     */
    private Calendar getDateByString(String time) {
        Date date = TimeUtils.string2Date(time,
                mBinding.tgTime.getCheckedButtonId() == R.id.btn_time_day ? FORMAT_DAY : FORMAT_MONTH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private String getTimeStr(Date date) {
        return DateFormat.format(mBinding.tgTime.getCheckedButtonId() == R.id.btn_time_day ? FORMAT_DAY : FORMAT_MONTH, date).toString();
    }

}
