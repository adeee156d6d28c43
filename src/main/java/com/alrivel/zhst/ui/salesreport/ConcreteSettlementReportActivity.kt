/*
 * Shows a contract billing check report fetched for a month range, a project and a customer, as
 * expandable groups whose rows open a detail screen. The four filter fields are shared state:
 * initViews seeds the dates, the filter screen result overwrites all four, and initData sends them
 * as request parameters. Showing the loading state on the state layout runs its onRefresh
 * callback, so each showLoading call re-requests the report. The request outcome then chooses
 * among the error, empty and content states.
 */
package com.alrivel.zhst.ui.salesreport

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.BaseJsonInfo
import com.alrivel.zhst.bean.ContractBillCheckReport
import com.alrivel.zhst.bean.ContractBillReportModel
import com.alrivel.zhst.databinding.ActivityConcreteSettlementReportBinding
import com.alrivel.zhst.http.observer.BaseObserver
import java.util.Calendar
import rxhttp.RxHttp

class ConcreteSettlementReportActivity : BaseActivity<ActivityConcreteSettlementReportBinding>() {
    /**
     * The four filter values are kept in one fixed order (start, end, project, customer), shared
     * by the request, the intent extra and the returned array.
     */
    private var startDate: String? = null
    private var endData: String? = null
    private var project: String? = null
    private var customer: String? = null

    // Takes the filter values back; closes the screen if canceled without any dates set
    private val filterResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val stringArray = it.data?.getStringArrayExtra("tag")
            if (stringArray != null) {
                // Indexes 0 to 3 follow the array order built in startActivityForResult, so the
                // filter screen must return the same four-slot layout.
                startDate = stringArray[0]
                endData = stringArray[1]
                project = stringArray[2]
                customer = stringArray[3]
                mBinding.btnStartDate.text = startDate
                mBinding.btnEndDate.text = endData
                // Triggers onRefresh, which re-runs initData with the new filter values.
                mBinding.state.showLoading()
            }
        }
        if (it.resultCode == RESULT_CANCELED && (TextUtils.isEmpty(mBinding.btnStartDate.text) || TextUtils.isEmpty(mBinding.btnEndDate.text))) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindListener()
    }

    private fun bindListener() {
        // showLoading comes after onRefresh is registered, so the first report request starts here
        // with the default month range.
        mBinding.state.onRefresh { initData() }.showLoading()
        mBinding.btnStartDate.setOnClickListener { startActivityForResult() }
        mBinding.btnEndDate.setOnClickListener { startActivityForResult() }
    }

    private fun initData() {
        RxHttp.postJson("HT/GetContractBillCheckReport")
            .add("BeginMonth", startDate)
            .add("EndMonth", endData)
            .add("BsName", project)
            .add("CustomName", customer)
            .asBaseJsonInfoList(ContractBillCheckReport::class.java)
            .to(RxLife.toMain(this@ConcreteSettlementReportActivity))
            .subscribe(object : BaseObserver<BaseJsonInfo<MutableList<ContractBillCheckReport>>>() {
                // Expanding the first group makes its child rows visible as soon as the list is
                // shown.
                override fun onNext(beans: BaseJsonInfo<MutableList<ContractBillCheckReport>>) {
                    val list = beans.Data
                    if (!list.isNullOrEmpty()) list[0].itemExpand = true
                    mBinding.rv.models = list;
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.state.showError()
                }

                // RxJava delivers either onError or onComplete, never both, so the error state is
                // not overwritten here; the models set in onNext decide between the empty and
                // content states.
                override fun onComplete() {
                    if (ObjectUtils.isEmpty(mBinding.rv.models)) {
                        mBinding.state.showEmpty()
                    } else {
                        mBinding.state.showContent()
                    }
                }
            })
    }

    private fun initViews() {
        val calendar = Calendar.getInstance()
        val format = "yyyy-MM"
        // End is the current month and start is one month earlier; Calendar.add rolls the year
        // back, so January gives December of the prior year.
        endData = DateFormat.format(format, calendar).toString()
        mBinding.btnEndDate.text = endData
        calendar.add(Calendar.MONTH, -1)
        startDate = DateFormat.format(format, calendar).toString()
        mBinding.btnStartDate.text = startDate
        mBinding.state.showEmpty()
        mBinding.rv.linear().divider(R.drawable.divider).setup {
            addType<ContractBillCheckReport>(R.layout.item_concrete_settlement_report_title)
            addType<ContractBillReportModel>(R.layout.item_concrete_settlement_report)
            // Group header rows toggle their children, while child rows open the detail screen.
            onFastClick(R.id.item) {
                when (itemViewType) {
                    R.layout.item_concrete_settlement_report_title -> expandOrCollapse()
                    R.layout.item_concrete_settlement_report -> {
                        val bundle = Bundle()
                        // The child model is passed as a Parcelable, and the parent group's
                        // billMonth is found through findParentPosition.
                        bundle.putParcelable("object", getModel<Parcelable>())
                        bundle.putString(
                            "string", getModel<ContractBillCheckReport>(findParentPosition())
                                .billMonth
                        )
                        ActivityUtils.startActivity(bundle, ConcreteSettlementReportDetailActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Every selected menu item opens the filter screen, and the default handling still runs
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        startActivityForResult()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Passes the current filters so the filter screen can show them, and the edited values come
     * back through filterResult.
     */
    private fun startActivityForResult() {
        filterResult.launch(
            Intent(
                mActivity,
                FilterSettlementReportActivity::class.java
            ).putExtra("tag", arrayOf(startDate, endData, project, customer))
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds one always-visible search action; selecting it goes through onOptionsItemSelected.
        val searchItem = menu.add("搜索").apply {
            setIcon(R.drawable.ic_menu_search)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_concrete_settlement_report
    }
}
