/*
 * Shows and edits when the daily and monthly report periods start, with the settings kept on the
 * server. On create, initData fetches the parameter list, and the type 1 entry fills four fields:
 * hour, minute, day of month, and a flag for the current or previous month. updateUI then shows
 * them. Each dialog callback changes some of those fields, redraws, and calls save. save always
 * sends all four fields together, so the pair of dialogs share one record. The time is sent as
 * minutes since midnight.
 */
package com.alrivel.zhst.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.RptGetParam;
import com.alrivel.zhst.bean.RptGetParams;
import com.alrivel.zhst.bean.RptSetParam;
import com.alrivel.zhst.bean.RptSetParams;
import com.alrivel.zhst.databinding.ActivityReportTimeSettingsBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.view.ReportTimeSettingsDialog;

import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ReportTimeSettingsActivity extends BaseActivity<ActivityReportTimeSettingsBinding> {

    // 当日时间
    private int mHourOfDay, mMinute;

    // 月报告日期
    private int mDay, mMonthCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_time_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // RxLife.toMain delivers the result on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks can touch views.
        RxHttp.postJson("ERP/CNCL/ST_GetRptTJTimeParam")
                .addAll(GsonUtil.toJson(new RptGetParams(new RptGetParam(1))))
                .asResponseList(RptSetParam.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<RptSetParam>>(this) {
                    @Override
                    public void onNext(List<RptSetParam> paramList) {
                        for (RptSetParam param : paramList) {
                            // Only report type 1 drives this screen; types 2, 3 and any others are
                            // only logged.
                            switch (param.RptType) {
                                case 1:
                                    mMonthCheck = param.MonthCheck;
                                    // A month day of zero or less is shown and later saved as day
                                    // 1.
                                    mDay = param.MonthDay > 0 ? param.MonthDay : 1;
                                    // SetTime holds minutes since midnight; for example, 510 gives
                                    // 510 / 60 = 8 hours and 510 % 60 = 30 minutes. A value of 0
                                    // or less leaves the current hour and minute as they are.
                                    if (param.SetTime > 0) {
                                        mHourOfDay = param.SetTime / 60;
                                        mMinute = param.SetTime % 60;
                                    }
                                    updateUI();
                                    break;
                                case 2:
                                    LogUtils.d("砂浆生产报表", param.toString());
                                    break;
                                case 3:
                                    LogUtils.d("砂浆用量报表", param.toString());
                                    break;
                                default:
                                    LogUtils.d("报表类型：" + param.RptType, param.toString());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // 无数据时不做处理
                    }
                });
    }

    private void updateUI() {
        // The daily period runs from one day's time to the same time the next day, so both the
        // hour and the minute appear twice.
        mBinding.tvDailyTime.setText(String.format(Locale.CHINA, "当日%d时%d分 - 次日%d时%d分", mHourOfDay, mMinute, mHourOfDay, mMinute));
        // A month flag other than 1 or 0 leaves the monthly text as it was.
        switch (mMonthCheck) {
            case 1:// 当月
                mBinding.tvMonthlyReportTime.setText(String.format(Locale.CHINA, "当月%d日 - 次月%d日", mDay, mDay));
                break;
            case 0:// 上月
                mBinding.tvMonthlyReportTime.setText(String.format(Locale.CHINA, "上月%d日 - 当月%d日", mDay, mDay));
                break;
        }
    }

    /**
     * 当日
     */
    public void dailyTime(View v) {
        new ReportTimeSettingsDialog.Builder(mActivity)
                .setOnTimeSelectListener((hourOfDay, minute, day, monthCheck) -> {
                    // The daily dialog changes only the hour and minute; save still sends the
                    // stored day and month flag with them.
                    mHourOfDay = hourOfDay;
                    mMinute = minute;
                    updateUI();
                    save();
                })
                .setType(0)
                .setCurrentTime(mHourOfDay, mMinute, mDay, mMonthCheck)
                .build()
                .show();
    }

    /**
     * 月报告
     */
    public void monthlyReportTime(View v) {
        new ReportTimeSettingsDialog.Builder(mActivity)
                .setOnTimeSelectListener((hourOfDay, minute, day, monthCheck) -> {
                    // The dialog reports the day 1-based already (picker index + 1).
                    mDay = day;
                    // The monthly dialog changes only the day and month flag, and the time fields
                    // stay as they were.
                    mMonthCheck = monthCheck;
                    updateUI();
                    save();
                })
                .setType(1)
                .setCurrentTime(mHourOfDay, mMinute, mDay, mMonthCheck)
                .build()
                .show();
    }

    /**
     * 保存到服务器。
     */
    private void save() {
        RptSetParam param = new RptSetParam();
        param.RptType = 1;
        param.MonthDay = mDay;
        // Reverses the split made in initData; for example, 8:30 is sent as 8 * 60 + 30 = 510.
        param.SetTime = mHourOfDay * 60 + mMinute;
        param.MonthCheck = mMonthCheck;
        // A toast confirms success only after the server replies; failures are left to
        // LoadingObserver.
        RxHttp.postJson("ERP/CNCL/ST_SaveRptTJTimeParam")
                .addAll(GsonUtil.toJson(new RptSetParams(param)))
                .asResponse(RptSetParam.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<RptSetParam>(this) {
                    @Override
                    public void onNext(RptSetParam rptSetParam) {
                        ToastUtils.showShort("设置成功");
                    }
                });
    }
}
