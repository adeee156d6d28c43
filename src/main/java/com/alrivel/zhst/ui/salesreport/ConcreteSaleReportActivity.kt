/*
 * Shows a monthly receivables summary list, grouped by customer or by project, with previous,
 * current and next month buttons, a month picker and a filter screen. Every month change goes
 * through setMonth(Date). That call relabels the three buttons, stores the current label in
 * startDate and puts the state layout into loading, whose refresh handler from bindListener runs
 * initData. initData posts startDate, groupType, project and customer and fills the list. The
 * filter screen receives and returns those four values as one string array in that order.
 */
package com.alrivel.zhst.ui.salesreport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.BaseJsonInfo
import com.alrivel.zhst.bean.ReceivablesSummaryReport
import com.alrivel.zhst.databinding.ActivityConcreteSaleReportBinding
import com.alrivel.zhst.http.observer.BaseObserver
import com.alrivel.zhst.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import rxhttp.RxHttp

class ConcreteSaleReportActivity : BaseActivity<ActivityConcreteSaleReportBinding>() {
    var startDate: String? = null
    /**
     * 0 groups by customer name and 1 by project name; the value picks the subtitle, the detail
     * screen and the GroupType request field.
     */
    var groupType: Int = 0
    private var project: String? = null
    private var customer: String? = null
    /**
     * Shared by the button labels, the picker's preset date and string parsing, so a button label
     * can always be parsed back into a month.
     */
    private val pattern = "yyyy-MM"
    private lateinit var timePicker: TimePickerView
    override fun getLayoutId(): Int {
        return R.layout.activity_concrete_sale_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs before bindListener, so the loading call inside the first setMonth
        // happens before any refresh handler is registered.
        initViews()
        bindListener()
    }

    private fun bindListener() {
        mBinding.btnLastMonth.setOnClickListener {
            setMonth((it as Button).text.toString())
        }
        mBinding.btnCurrentMonth.setOnClickListener {
            showDatePickerDialog(it as Button)
        }
        mBinding.btnNextMonth.setOnClickListener {
            setMonth((it as Button).text.toString())
        }
        // Registering the handler and then showing loading starts the first request; later
        // setMonth calls reuse this handler.
        mBinding.state.onRefresh { initData() }.showLoading()
    }

    private fun showDatePickerDialog(btn: Button) {
        val startDate = Calendar.getInstance()
        // The picker's range runs from two years back to now, matching the 24-month limit on the
        // previous button in setMonth.
        startDate.add(Calendar.YEAR, -2)
        val builder = TimePickerBuilder(this) { date, _ ->
            setMonth(date)
        }.setDecorView(window.decorView.findViewById(android.R.id.content)).setType(
            booleanArrayOf(true, true, false, false, false, false)
        ).setLayoutRes(R.layout.pickerview_custom_time) { view ->
            view.findViewById<View>(R.id.btn_finish).setOnClickListener {
                // returnData passes the chosen date to the builder callback, which calls
                // setMonth(Date); timePicker is assigned before show, so it is set when these
                // buttons are tapped.
                timePicker.returnData()
                timePicker.dismiss()
            }
            view.findViewById<View>(R.id.btn_cancel).setOnClickListener { timePicker.dismiss() }
        }.setRangDate(startDate, Calendar.getInstance())
        val selectedDate = Calendar.getInstance()
        // The picker opens on the month currently shown on the middle button.
        selectedDate.time = TimeUtils.string2Date(btn.text.toString(), pattern)
        timePicker = builder.setDate(selectedDate).build()
        timePicker.show()
    }

    private fun setMonth(str: String) {
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        val date = sdf.parse(str)
        if (date != null) setMonth(date)
    }

    private fun setMonth(date: Date) {
        val c = Calendar.getInstance()
        c.time = date
        // Months are only selectable within the last two years up to now
        val diff = DateUtils.getDifferMonth(c, Calendar.getInstance())
        // A difference of 24 or more hides the previous button and 0 or less hides the next
        // button, so stepping cannot leave the allowed span.
        if (diff >= 24) {
            mBinding.btnLastMonth.visibility = View.GONE
        } else {
            mBinding.btnLastMonth.visibility = View.VISIBLE
        }
        if (diff <= 0) {
            mBinding.btnNextMonth.visibility = View.GONE
        } else {
            mBinding.btnNextMonth.visibility = View.VISIBLE
        }

        mBinding.btnCurrentMonth.text = DateFormat.format(pattern, c)
        // Calendar rolls over years: for a December label, the previous button shows November and
        // the next shows January of the following year, since +2 undoes the -1 and moves one month
        // forward.
        c.add(Calendar.MONTH, -1)
        mBinding.btnLastMonth.text = DateFormat.format(pattern, c)
        c.add(Calendar.MONTH, 2)
        mBinding.btnNextMonth.text = DateFormat.format(pattern, c)

        // startDate is taken from the formatted label, so it is always in the yyyy-MM form sent as
        // Month.
        startDate = mBinding.btnCurrentMonth.text.toString()
        val state = mBinding.state
        state.showLoading()
    }


    private fun initData() {
        RxHttp.postJson("HT/GetReceivablesSummaryReport")
            .add("Month", startDate)
            .add("GroupType", groupType)
            .add("BsName", project)
            .add("CustomName", customer)
            .asBaseJsonInfoList(ReceivablesSummaryReport::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : BaseObserver<BaseJsonInfo<List<ReceivablesSummaryReport>>>() {
                override fun onNext(t: BaseJsonInfo<List<ReceivablesSummaryReport>>) {
                    mBinding.rv.models = t.Data
                    // Subtitle reads "by customer name" for 0 and "by project name" otherwise.
                    supportActionBar?.subtitle = if (groupType == 0) "按客户名称" else "按工程名称"
                }

                override fun onComplete() {
                    // Empty versus content is decided only after the stream completes, from the
                    // models set in onNext.
                    if (mBinding.rv.models.isNullOrEmpty()) {
                        mBinding.state.showEmpty()
                    } else {
                        mBinding.state.showContent()
                    }
                }

                override fun onError(e: Throwable) {
                    mBinding.state.showError()
                }

            })
    }

    private fun initViews() {
        setMonth(Date())
        mBinding.state.showEmpty()
        mBinding.rv.linear().divider(R.drawable.space_5dp).setup {
            addType<ReceivablesSummaryReport>(R.layout.item_concrete_sale_report)
            onClick(R.id.item) {
                val entity = getModel<ReceivablesSummaryReport>()
                val arg = Bundle().apply {
                    // The detail screen gets the month under "string" and the tapped row's
                    // objectGuid under "tag".
                    putString("string", startDate)
                    putString("tag", entity.objectGuid)
                }
                if (groupType == 1) {
                    ActivityUtils.startActivity(arg, ConcreteSaleReportBsDetailActivity::class.java)
                } else {
                    ActivityUtils.startActivity(arg, ConcreteSaleReportCustomDetailActivity::class.java)
                }
            }
        }
    }

    /**
     * Registered during construction, because result launchers must exist before the activity
     * starts.
     */
    private val filterResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val stringArray = it.data?.getStringArrayExtra("tag")
                stringArray?.let { s ->
                    startDate = s[0]
                    groupType = s[1].toInt()
                    project = s[2]
                    customer = s[3]
                    // A null month skips the reload; otherwise setMonth relabels the buttons and
                    // triggers a fresh request with the new filters.
                    setMonth(startDate ?: return@let)
                }
            }
            // Cancelling the filter while no month is shown closes this screen.
            if (it.resultCode == Activity.RESULT_CANCELED && TextUtils.isEmpty(mBinding.btnCurrentMonth.text)) {
                finish()
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(mActivity, FilterSaleReportActivity::class.java).apply {
            putExtra("tag", arrayOf(startDate, groupType.toString(), project, customer))
        }
        // Every menu item selection opens the filter screen seeded with the current values.
        filterResult.launch(intent)
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add("搜索").apply {
            setIcon(R.drawable.ic_menu_search)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }
}
