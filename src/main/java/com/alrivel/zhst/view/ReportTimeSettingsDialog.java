/*
 * Builds an AlertDialog for choosing when a daily or monthly report is generated. The nested
 * Builder holds the preset hour, minute, day and month choice, and build() creates the dialog and
 * inflates the bound layout. For DAY it shows a 24-hour TimePicker; for MONTH it hides that and
 * shows two NumberPickers, one for previous or current month and one for day 1 to 31. Picker
 * listeners write each change back into the Builder's fields, and the confirm button reports all
 * four fields in one callback. setType, setCurrentTime and setOnTimeSelectListener must come
 * before build(), because build reads them only then.
 */
package com.alrivel.zhst.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alrivel.zhst.R;
import com.alrivel.zhst.databinding.DialogReportTimeSettingsBinding;

import java.util.ArrayList;
import java.util.List;

//日/月报生成时间选择器弹窗
public class ReportTimeSettingsDialog extends AlertDialog.Builder {

    /**
     * Private, so dialogs are only created through Builder.build().
     */
    private ReportTimeSettingsDialog(Context context) {
        super(context);
    }

    public static class Builder {

        /**
         * DAY and MONTH are the only values mType can hold, because setType clamps anything else
         * to one of them.
         */
        public static final int DAY = 0;
        public static final int MONTH = 1;
        private Context mContext;
        private ReportTimeSettingsDialog mDialog;

        /**
         * These start as the values from setCurrentTime and are overwritten by the picker
         * listeners, so the callback gets the shown values even if the user never moves a picker.
         */
        private int mHourOfDay = 0;
        private int mMinute = 0;
        private int mDay = 0;
        /**
         * Index into the month labels: 0 is the previous month and 1 is the current month.
         */
        private int mMonthCheck;
        private OnTimeSelectListener mListener;
        private DialogReportTimeSettingsBinding mBinding;
        private int mType;

        public Builder(Context context) {
            mContext = context;
        }

        public ReportTimeSettingsDialog build() {
            // The dialog must exist before buildViews runs, because buildViews calls
            // mDialog.setTitle.
            mDialog = new ReportTimeSettingsDialog(mContext);
            mDialog.setView(buildViews());
            mDialog.setNegativeButton("取消", null);
            // With no listener set, the dialog has only the cancel button and no confirm button.
            if (mListener != null) {
                mDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the fields for the active type can change, so in DAY mode the day
                        // and month are the unchanged preset values, and in MONTH mode the hour
                        // and minute are.
                        mListener.onTimeSelectListener(mHourOfDay, mMinute, mDay, mMonthCheck);
                    }
                });
            }
            return mDialog;
        }

        private View buildViews() {
            //数据与UI绑定
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_report_time_settings, null, false);
            if (mType == DAY) {
                mDialog.setTitle("日报时间设置");
                // Blocking descendant focus keeps the picker's inner fields from taking focus, so
                // values are chosen by scrolling rather than typing.
                mBinding.timePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                //设置格式
                resizePicker(mBinding.timePicker);
                mBinding.timePicker.setIs24HourView(true);
                mBinding.timePicker.setCurrentHour(mHourOfDay);
                mBinding.timePicker.setCurrentMinute(mMinute);
                mBinding.timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                        mHourOfDay = hourOfDay;
                        mMinute = minute;
                    }
                });
            } else {
                mDialog.setTitle("月报时间设置");
                mBinding.timePicker.setVisibility(View.GONE);

                //月
                mBinding.npMonth.setVisibility(View.VISIBLE);
                mBinding.npMonth.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                String[] monthStr = new String[]{"上月", "当月"};

                mBinding.npMonth.setDisplayedValues(monthStr);
                mBinding.npMonth.setMinValue(0);
                mBinding.npMonth.setMaxValue(1);
                mBinding.npMonth.setValue(mMonthCheck);
                mBinding.npMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        mMonthCheck = newVal;
                    }
                });

                //日
                mBinding.npDay.setVisibility(View.VISIBLE);
                mBinding.npDay.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // The labels map index i to day i+1: index 0 shows "1日" and index 30 shows "31日".
                String[] dayStr = new String[31];
                for (int i = 0; i < dayStr.length; i++) {
                    dayStr[i] = (i + 1) + "日";
                }
                mBinding.npDay.setDisplayedValues(dayStr);
                mBinding.npDay.setMinValue(0);
                mBinding.npDay.setMaxValue(30);
                // The stored day is 1-based and the picker is 0-based; for example, day 15 selects
                // index 14.
                mBinding.npDay.setValue(mDay - 1);
                mBinding.npDay.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        //选择器下标从0开始，日从1开始
                        mDay = newVal + 1;
                    }
                });
            }
            return mBinding.getRoot();
        }

        /**
         * Out-of-range types are clamped: 5 becomes MONTH and -2 becomes DAY.
         */
        public Builder setType(int type) {
            if (type > MONTH)
                type = MONTH;
            else if (type < DAY)
                type = DAY;
            mType = type;
            return this;
        }

        public Builder setCurrentTime(int hourOfDay, int minute, int day, int month) {
            mHourOfDay = hourOfDay;
            mMinute = minute;
            mDay = day;
            mMonthCheck = month;
            return this;
        }

        public Builder setOnTimeSelectListener(final OnTimeSelectListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Gives each NumberPicker found inside the TimePicker wrap-content size, so the hour and
         * minute columns take only the width they need.
         */
        private void resizePicker(FrameLayout tp) {
            List<NumberPicker> npList = findNumberPicker(tp);
            for (NumberPicker np : npList) {
                resizeNumberPicker(np);
            }
        }

        /**
         * Searches depth-first. As soon as a nested LinearLayout yields any NumberPicker, that
         * list is returned at once, and pickers collected so far at the current level are dropped.
         */
        private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
            List<NumberPicker> npList = new ArrayList<>();
            if (null != viewGroup) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof NumberPicker) {
                        npList.add((NumberPicker) child);
                    } else if (child instanceof LinearLayout) {
                        List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                        if (result.size() > 0) {
                            return result;
                        }
                    }
                }
            }
            return npList;
        }

        private void resizeNumberPicker(NumberPicker np) {
            // LinearLayout params are used because the pickers are found inside a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            np.setLayoutParams(params);
        }

    }

    /**
     * The month argument is the month picker index, 0 or 1, and the day argument is 1-based.
     */
    public interface OnTimeSelectListener {
        void onTimeSelectListener(int hourOfDay, int minute, int day, int month);
    }
}
