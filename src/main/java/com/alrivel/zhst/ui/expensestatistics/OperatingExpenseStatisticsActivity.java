/*
 * Lets the user edit the filter for the operating expense statistics, a start month and a keyword,
 * and hands it back to the screen that opened it. On create, any OptMoneyTJParam passed under the
 * "object" extra fills the month button and keyword field. Tapping the month button opens a
 * year-month picker limited to the last two years. The query button packs the fields into a new
 * parameter with RPTMethod 1, returns it with RESULT_OK under the same "object" key and finishes.
 */
package com.alrivel.zhst.ui.expensestatistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.Button;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.OptMoneyTJParam;
import com.alrivel.zhst.databinding.ActivityOperatingExpenseStatistcsBinding;

import java.util.Calendar;
import java.util.Date;

/**
 * 运营费用-查询
 */

public class OperatingExpenseStatisticsActivity extends BaseActivity<ActivityOperatingExpenseStatistcsBinding> {

    /**
     * Four-digit year, dash, two-digit month; used both to write the picked month onto the button
     * and to parse the button text back when the picker reopens, so both sides must keep this
     * pattern.
     */
    private static final String FORMAT_MONTH = "yyyy-MM";

    /**
     * Kept in a field because the custom layout's finish and cancel buttons reach the picker
     * through it; it is rebuilt on every open.
     */
    private TimePickerView mTimePickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operating_expense_statistcs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        bindListener();
    }

    private void bindListener() {

        //监听-选择开始月份
        mBinding.btnStartTime.setOnClickListener(v -> {
            showDatePickerDialog(mBinding.btnStartTime);
        });

        //查询
        mBinding.btnQuery.setOnClickListener(v -> {
            OptMoneyTJParam optMoneyTJParam = new OptMoneyTJParam();
            optMoneyTJParam.PcompanyName = mBinding.etKeyword.getText().toString();
            optMoneyTJParam.RPTMethod =  1;
            // The month is read from the button text, so it is the yyyy-MM string written by the
            // picker or copied in by initViews.
            optMoneyTJParam.BeginDate = mBinding.btnStartTime.getText().toString() ;

            Intent data = new Intent();
            // The result screen reads the parameter back under this same "object" key in its
            // onActivityResult.
            data.putExtra("object",optMoneyTJParam);
            setResult(Activity.RESULT_OK,data);
            finish();
        });
    }

    private void showDatePickerDialog(Button button) {

        Calendar start = Calendar.getInstance();
        // The earliest selectable month is two years before now, and the range ends at the current
        // moment.
        start.add(Calendar.YEAR,-2);

        //时间选择器
        mTimePickerView = new TimePickerBuilder(mActivity, (date, v) -> { //选中事件回调
            // Runs only when returnData is called, so the button text changes on finish and never
            // on cancel.
            CharSequence resource = DateFormat.format(FORMAT_MONTH, date);
            button.setText(resource);
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    v.findViewById(R.id.btn_finish).setOnClickListener(v1 -> {
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    });
                    v.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> {
                        mTimePickerView.dismiss();
                    });
                })
                .setRangDate(start, Calendar.getInstance())

                .setDate(getDateByString(button.getText().toString()))
                .build();

        mTimePickerView.show();
    }

    /**
     * Turns the button's yyyy-MM text into a Calendar so the picker opens preset to the month
     * already shown.
     */
    private Calendar getDateByString(String data){

        Date date = TimeUtils.string2Date(data, FORMAT_MONTH);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar;
    }

    private void initViews() {
        // Without this extra the month button and keyword field keep whatever the layout gives
        // them.
        OptMoneyTJParam optMoneyTJParam = (OptMoneyTJParam) getIntent().getSerializableExtra("object");

        if (optMoneyTJParam == null){
            return;
        }

        mBinding.btnStartTime.setText(optMoneyTJParam.BeginDate);
        mBinding.etKeyword.setText(optMoneyTJParam.PcompanyName);
    }
}
