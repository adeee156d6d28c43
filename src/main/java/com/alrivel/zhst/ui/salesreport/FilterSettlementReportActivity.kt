/*
 * Lets the user edit a settlement report filter and hands it back to the caller. The filter is a
 * four-string array under the "tag" extra: start month, end month, project and customer. The array
 * fills the two month buttons and two text fields on open. Each month button opens a
 * year-and-month picker that writes its choice back into that button. The query button returns the
 * edited array under the same key with RESULT_OK.
 */
package com.alrivel.zhst.ui.salesreport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.databinding.ActivityFilterSettlementReportBinding
import java.util.Calendar

/**
 * 过滤条件
 */
class FilterSettlementReportActivity : BaseActivity<ActivityFilterSettlementReportBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_filter_settlement_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindListener()
    }

    private fun initViews() {
        // Elements are read by position 0 to 3 in the order above; with no extra, the views keep
        // their layout defaults.
        intent.getStringArrayExtra("tag")?.let {
            mBinding.btnStartTime.text = it[0]
            mBinding.btnEndTime.text = it[1]
            // If either month is blank, both are replaced: end becomes the current month and start
            // the month before, so January rolls back to December of the previous year.
            if (TextUtils.isEmpty(mBinding.btnStartTime.text) || TextUtils.isEmpty(mBinding.btnEndTime.text)) {
                val calendar = Calendar.getInstance()
                mBinding.btnEndTime.text = DateFormat.format(pattern, calendar)
                // The same calendar is reused, so the end month must be formatted before the month
                // is subtracted.
                calendar.add(Calendar.MONTH, -1)
                mBinding.btnStartTime.text = DateFormat.format(pattern, calendar)
            }
            mBinding.etProject.setText(it[2])
            mBinding.etCustomer.setText(it[3])
        }
    }

    private fun bindListener() {
        mBinding.btnStartTime.setOnClickListener {
            showDatePickerDialog(it as Button)
        }
        mBinding.btnEndTime.setOnClickListener {
            showDatePickerDialog(it as Button)
        }
        mBinding.btnQuery.setOnClickListener {
            val intent = Intent()
            // Same key and element order that initViews reads, so the caller can pass the result
            // straight back in next time.
            intent.putExtra("tag", arrayOf(
                mBinding.btnStartTime.text.toString(),
                mBinding.btnEndTime.text.toString(),
                mBinding.etProject.text.toString(),
                mBinding.etCustomer.text.toString()
            ))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Used both to format picked dates and to parse button text when preselecting, so shown text
     * and parsing always agree.
     */
    private val pattern = "yyyy-MM"

    /**
     * Reassigned on every picker opening; the custom layout's finish and cancel handlers read it
     * when clicked, after it has been built.
     */
    private lateinit var timePicker: TimePickerView

    /**
     * 显示时间选择器
     */
    private fun showDatePickerDialog(btnStartTime: Button) {
        val calendar = Calendar.getInstance()
        // Lower bound of the selectable range, two years before now; the upper bound is the
        // current moment.
        calendar.add(Calendar.YEAR, -2)
        val builder = TimePickerBuilder(this) { date, _ ->
            val selectedDate = DateFormat.format(pattern, date)
            btnStartTime.text = selectedDate
        }.setDecorView(window.decorView.findViewById(android.R.id.content)) //非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLayoutRes(R.layout.pickerview_custom_time) { v: View ->
                val btnFinish = v.findViewById<View>(R.id.btn_finish)
                // returnData runs the builder's select callback, which formats the date and writes
                // it into the clicked button.
                btnFinish.setOnClickListener {
                    timePicker.returnData()
                    timePicker.dismiss()
                }
                v.findViewById<View>(R.id.btn_cancel).setOnClickListener { timePicker.dismiss() }
            }
            .setRangDate(calendar, Calendar.getInstance())
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.time = TimeUtils.string2Date(btnStartTime.text.toString(), pattern)
        // Opens on the month currently shown in the button.
        timePicker = builder.setDate(selectedCalendar).build()
        timePicker.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }
}
