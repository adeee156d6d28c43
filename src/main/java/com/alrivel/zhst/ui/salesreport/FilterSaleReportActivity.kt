/*
 * Edits the sales-report filter and returns it to the caller as a four-string array under the
 * "tag" extra. The array holds the month, the group type, the project and the customer. initViews
 * prefills the controls from the incoming array. The query button builds an array in the same
 * order and finishes with RESULT_OK. The month button opens a year-and-month picker. The picker is
 * rebuilt on each open and stored in timePicker, which its custom buttons read at click time.
 */
package com.alrivel.zhst.ui.salesreport

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.databinding.ActivityFilterSaleReportBinding
import java.util.Calendar

class FilterSaleReportActivity : BaseActivity<ActivityFilterSaleReportBinding>() {
    private val pattern = "yyyy-MM"

    override fun getLayoutId(): Int {
        return R.layout.activity_filter_sale_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()

        bindListener()
    }

    private fun initViews() {
        // Index 0 is the month and index 1 the group type; "0" selects customer and any other
        // number selects project, while a non-numeric value makes toInt throw.
        val arr = intent.getStringArrayExtra("tag")
        if (arr != null) {
            mBinding.btnStartTime.text = arr[0]
            when (arr[1].toInt()) {
                0 -> mBinding.tgGroupType.check(R.id.btn_group_by_customer_name)
                else -> mBinding.tgGroupType.check(R.id.btn_group_by_project_name)
            }
            // An empty incoming month falls back to the current month in yyyy-MM form.
            if (TextUtils.isEmpty(mBinding.btnStartTime.text))
                mBinding.btnStartTime.text = DateFormat.format(pattern, Calendar.getInstance())
            mBinding.etProject.setText(arr[2])
            mBinding.etCustomer.setText(arr[3])
        }
    }

    private fun bindListener() {
        mBinding.btnStartTime.setOnClickListener { showDatePickerDialog(it as Button) }

        mBinding.btnQuery.setOnClickListener {
            // Project maps to 1 and every other state, including nothing checked, maps to 0, the
            // inverse of the mapping in initViews.
            val groupType = when (mBinding.tgGroupType.checkedButtonId) {
                R.id.btn_group_by_project_name -> 1
                else -> 0
            }
            // The element order must match the indices read in initViews, since the caller passes
            // this array back in later.
            val intent = Intent().putExtra("tag", arrayOf(
                mBinding.btnStartTime.text.toString(),
                groupType.toString(),
                mBinding.etProject.text.toString(),
                mBinding.etCustomer.text.toString()
            ))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun showDatePickerDialog(btn: Button) {
        // Selection is limited to the span from two years before now up to now.
        val to = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }

        // Only the year and month columns are enabled, and the chosen date is written back to the
        // button in the same yyyy-MM pattern.
        val builder = TimePickerBuilder(this) { date, _ ->
            btn.text = DateFormat.format(pattern, date)
        }
            .setDecorView(
                window.decorView.findViewById<ViewGroup>(android.R.id.content)// 目前控件支持在非decorView上展示
            )
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                v.findViewById<View>(R.id.btn_finish).setOnClickListener {
                    // returnData fires the builder callback that sets the button text; timePicker
                    // is already assigned because these listeners run only after build.
                    timePicker.returnData()
                    timePicker.dismiss()
                }
                v.findViewById<View>(R.id.btn_cancel).setOnClickListener {
                    timePicker.dismiss()
                }
            }.setRangDate(to, Calendar.getInstance())

        // Preselects the picker by parsing the button's current text with the same pattern.
        val selected = Calendar.getInstance().apply { time = TimeUtils.string2Date(btn.text.toString(), pattern) }
        timePicker = builder.setDate(selected).build()
        timePicker.show()
    }

    private lateinit var timePicker: TimePickerView

    override fun onBackPressed() {
        super.onBackPressed()
        // Marks the result as cancelled with no data, so no filter array reaches the caller.
        setResult(RESULT_CANCELED)
    }
}
