/*
 * Lets the user choose a start and end time for one vehicle's past track, then opens
 * TrackPlaybackActivity to replay it. The text of the two time buttons is the only place the
 * chosen range is kept. Each way of picking a time writes a "yyyy-MM-dd HH:mm" string there: the
 * date-then-time dialog, the calendar view that selects a whole day, and the preset range buttons.
 * The query handler parses the button texts back with that same pattern, orders and checks the
 * range, and sends it on in a GPSPackParam together with the car name from the arguments.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.GPSPackParam;
import com.alrivel.zhst.databinding.FragmentHistoricalTrackBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HistoricalTrackFragment extends BaseFragment<FragmentHistoricalTrackBinding> {

    /**
     * Without a preset range, initViews fills the buttons with today from 00:00 to now. The "int"
     * and "string" keys are read back by the query handler.
     */
    public static HistoricalTrackFragment getInstance(int soid, String car) {
        HistoricalTrackFragment fragment = new HistoricalTrackFragment();
        Bundle args = new Bundle();
        args.putInt("int", soid);
        args.putString("string", car);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * timeArray holds the start at index 0 and the end at index 1. Both are shown as given and
     * later parsed with "yyyy-MM-dd HH:mm", so they must use that form.
     */
    public static HistoricalTrackFragment getInstance(int soid, String car, String[] timeArray) {
        HistoricalTrackFragment fragment = new HistoricalTrackFragment();
        Bundle args = new Bundle();
        args.putInt("int", soid);
        args.putString("string", car);
        args.putStringArray("timeArray", timeArray);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_historical_track;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // A passed array overrides the defaults. Only the array itself is checked for null, not
        // its elements.
        if(getArguments() != null && getArguments().getStringArray("timeArray") != null){
            String[] timeArray = getArguments().getStringArray("timeArray");
            mBinding.btnStartTime.setText(timeArray[0]);
            mBinding.btnEndTime.setText(timeArray[1]);
        }else {
            // 开始时间默认为当天0时0分
            mBinding.btnStartTime.setText(String.format("%s 00:00", DateFormat.format("yyyy-MM-dd", calendar)));
            mBinding.btnEndTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
        }
        // 设置日历控件的最大时间为今天
        mBinding.viewCalendar.setMaxDate(calendar.getTimeInMillis());
        // 设置日历控件的最小时间为3个月前
        calendar.add(Calendar.MONTH, -3);
        mBinding.viewCalendar.setMinDate(calendar.getTimeInMillis());
    }

    @Override
    protected void bindListener() {
        // Both buttons share one dialog routine. The button passed in gives the dialog its
        // starting value and also receives the result.
        mBinding.btnStartTime.setOnClickListener(view -> showDateTimeDialog(mBinding.btnStartTime));
        mBinding.btnEndTime.setOnClickListener(view -> showDateTimeDialog(mBinding.btnEndTime));
        // Picking a day selects the whole day, from 00:00 to 23:59. The month is zero-based, as
        // Calendar.set expects.
        mBinding.viewCalendar.setOnDateChangeListener((view, year, month, day) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day, 0, 0);
            mBinding.btnStartTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
            calendar.set(year, month, day, 23, 59);
            mBinding.btnEndTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
        });
        mBinding.btnQuery.setOnClickListener(view -> {
            String startTime = mBinding.btnStartTime.getText().toString();
            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showShort("请选择开始时间");
                return;
            }
            String endTime = mBinding.btnEndTime.getText().toString();
            if (TextUtils.isEmpty(endTime)) {
                ToastUtils.showShort("请选择结束时间");
                return;
            }
            // The pattern matches what every input path writes, so both texts parse the same way.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            GPSPackParam param = new GPSPackParam(getArguments().getInt("int"));
            // 轨迹压缩精度
            param.CompressionType = mBinding.seekBar.getProgress();
            // The user may pick the ends in either order. Swapping them when start is later keeps
            // from no later than to.
            if (TimeUtils.string2Millis(startTime, formatter) > TimeUtils.string2Millis(endTime, formatter)) {
                param.from = endTime;
                param.to = startTime;
            } else {
                param.from = startTime;
                param.to = endTime;
            }
            // This is the span in milliseconds between to and from. It is never negative here
            // because of the swap above.
            long interval = TimeUtils.getTimeSpan(param.to, param.from, formatter, TimeConstants.MSEC);
            // 7天内
            if (interval > 7 * 24 * 60 * 60 * 1000L) {
                ToastUtils.showShort("查询时间不能超过7天");
                return;
            }
            // 不能小于5分钟
            if (interval < 5 * 60 * 1000L) {
                ToastUtils.showShort("查询时间须大于5分钟");
                return;
            }
            // "object" carries the query parameters and "string" carries the car name passed into
            // this fragment.
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", param);
            bundle.putString("string", getArguments().getString("string"));
            ActivityUtils.startActivity(bundle, TrackPlaybackActivity.class);
        });
        // The layout's preset range buttons call onClick on this object through data binding.
        mBinding.setOnTimeButtonClickListener(new OnTimeButtonClickListener());
    }

    /**
     * 显示日期时间选择对话框
     *
     * @param selectButton 当前选中的按钮
     */
    private void showDateTimeDialog(TextView selectButton) {
        // c holds the value being edited. Both nested listeners capture it, so the time step is
        // applied to the date picked in the first step.
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // 获取当前按钮文字设置控件默认选择时间月份
        try {
            Date startDate = formatter.parse(selectButton.getText().toString());
            if (startDate != null) {
                c.setTime(startDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 日期选择完后再选择时间
        DatePickerDialog.OnDateSetListener OnDateSetListener = (view, year, month, dayOfMonth) -> {
            TimePickerDialog.OnTimeSetListener onTimeSetListener = (view1, hourOfDay, minute) -> {
                // The date comes from the outer listener and the hour and minute from this one.
                // Seconds are left as they were but are dropped by the formatter.
                c.set(year, month, dayOfMonth, hourOfDay, minute);
                selectButton.setText(formatter.format(c.getTime()));
            };
            // The time dialog opens at c's hour and minute, which is the parsed button time or
            // now. It uses the 24-hour format.
            TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), onTimeSetListener,
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
            timePickerDialog.show();

        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), OnDateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // 设置选择时间最大为当前时间
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // A fresh Calendar gives the same bounds as the calendar view: from three months ago up to
        // now.
        Calendar calendar = Calendar.getInstance();
        datePicker.setMaxDate(calendar.getTimeInMillis());
        // 设置选择时间最小为3个月前
        calendar.add(Calendar.MONTH, -3);
        datePicker.setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * 时间按钮监听器
     */
    public class OnTimeButtonClickListener {

        public void onClick(View view) {
            // Each preset overwrites both buttons, measured from the moment of the click.
            Calendar calendar = Calendar.getInstance();
            switch (view.getId()) {
                case R.id.view_today:// 今天
                    mBinding.btnStartTime.setText(String.format("%s 00:00", DateFormat.format("yyyy-MM-dd", calendar)));
                    mBinding.btnEndTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    break;
                case R.id.view_yesterday:// 昨天
                    // Yesterday covers the whole day, from 00:00 to 23:59.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    CharSequence yesterday = DateFormat.format("yyyy-MM-dd", calendar);
                    mBinding.btnStartTime.setText(String.format("%s 00:00", yesterday));
                    mBinding.btnEndTime.setText(String.format("%s 23:59", yesterday));
                    break;
                case R.id.view_1hours:// 近1小时
                    // The end is written before the calendar is moved back, so it shows the
                    // current time.
                    mBinding.btnEndTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    calendar.add(Calendar.HOUR_OF_DAY, -1);
                    mBinding.btnStartTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    break;
                case R.id.view_3hours:// 近3小时
                    mBinding.btnEndTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    calendar.add(Calendar.HOUR_OF_DAY, -3);
                    mBinding.btnStartTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    break;
                case R.id.view_6hours:// 近6小时
                    mBinding.btnEndTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    calendar.add(Calendar.HOUR_OF_DAY, -6);
                    mBinding.btnStartTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    break;
                // The start is midnight three days back. At 14:35 the span is therefore 3 days 14
                // h 35 min.
                case R.id.view_3day:// 近3天
                    mBinding.btnEndTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    calendar.add(Calendar.DAY_OF_MONTH, -3);
                    mBinding.btnStartTime.setText(String.format("%s 00:00", DateFormat.format("yyyy-MM-dd", calendar)));
                    break;
                case R.id.view_7day:// 近7天
                    mBinding.btnEndTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", calendar));
                    // The start is midnight six days back. Even at 23:59 the span is 6 days 23 h
                    // 59 min, which passes the 7-day check in the query handler.
                    calendar.add(Calendar.DAY_OF_MONTH, -6);
                    mBinding.btnStartTime.setText(String.format("%s 00:00", DateFormat.format("yyyy-MM-dd", calendar)));
                    break;
            }
        }
    }
}
