/*
 * Loads one month's customer detail for a single object and shows its header fields together with
 * a list of report rows. onCreate reads the month and guid from the intent and configures the
 * RecyclerView before bindListener triggers the first load. One response feeds both the binding
 * variable m and the list models. The page moves from loading to content on completion, or to the
 * error view if the request fails.
 */
package com.alrivel.zhst.ui.salesreport

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.onRefresh
import com.drake.statelayout.showContent
import com.drake.statelayout.showError
import com.drake.statelayout.showLoading
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.ReceivablesSummaryCustomDetail
import com.alrivel.zhst.bean.ReceivablesSummaryCustomDetailReport
import com.alrivel.zhst.databinding.ActivityConcreteSaleReportCustomDetailBinding
import com.alrivel.zhst.http.observer.BaseObserver
import rxhttp.RxHttp

/**
 * @description: 砼销售台账 客户明细 页面
 */
class ConcreteSaleReportCustomDetailActivity :
    BaseActivity<ActivityConcreteSaleReportCustomDetailBinding>() {
    var month: String? = null
    var guid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindListener()
    }

    private fun initViews() {
        month = intent.getStringExtra("string")
        guid = intent.getStringExtra("tag")
        // If the "string" extra is missing, the page title starts with the literal text null.
        title = month + title
        // Sets up a vertical list with 5dp spacing between rows, registered before any data
        // arrives.
        mBinding.rv.linear()
            .divider(R.drawable.space_5dp)
            .setup {
                // ReceivablesSummaryCustomDetailReport is the only row type registered, and it
                // uses the summary report item layout.
                addType<ReceivablesSummaryCustomDetailReport>(R.layout.item_receivables_summary_custom_detail_report)
            }
    }

    private fun bindListener() {
        mBinding.state
            .onRefresh { initData() }
            .showLoading()
    }

    private fun initData() {
        // The same Month and ObjectGuid pair as the intent extras selects the customer detail.
        // Results arrive on the main thread, bound to this activity's lifecycle.
        RxHttp.postJson("HT/GetReceivablesSummaryCustomDetail")
            .add("Month", month)
            .add("ObjectGuid", guid)
            .asResponse(ReceivablesSummaryCustomDetail::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : BaseObserver<ReceivablesSummaryCustomDetail>() {
                override fun onNext(t: ReceivablesSummaryCustomDetail) {
                    mBinding.m=t
                    // Assigning models replaces the whole list, so each refresh shows only the
                    // latest reportList.
                    mBinding.rv.models = t.reportList
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.state.showError()
                }

                override fun onComplete() {
                    // Content is shown only after onNext has bound both m and the list.
                    mBinding.state.showContent()
                }
            })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_concrete_sale_report_custom_detail
    }
}
