/*
 * Loads one month's summary detail for a single object from the server and binds it to the page.
 * onCreate reads the month and guid from the intent, then bindListener sets up the state layout.
 * The request in initData runs from the state layout's refresh callback. The page moves from
 * loading to content once the request completes, or to the error view if it fails.
 */
package com.alrivel.zhst.ui.salesreport

import android.os.Bundle
import com.drake.statelayout.onRefresh
import com.drake.statelayout.showContent
import com.drake.statelayout.showError
import com.drake.statelayout.showLoading
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.ReceivablesSummaryBsDetail
import com.alrivel.zhst.databinding.ActivityConcreteSaleReportBsDetailBinding
import com.alrivel.zhst.http.observer.BaseObserver
import rxhttp.RxHttp

/**
 * @description:砼销售台账 Bs 明细 页面
 */
class ConcreteSaleReportBsDetailActivity :
    BaseActivity<ActivityConcreteSaleReportBsDetailBinding>() {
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
        // String concatenation puts the month in front of the label, so a missing "string" extra
        // shows the literal text null.
        title = month + title
    }

    private fun bindListener() {
        // The refresh callback is registered before showLoading, so the loading state can start
        // initData.
        mBinding.state
            .onRefresh { initData() }
            .showLoading()
    }

    private fun initData() {
        // The JSON body carries Month and ObjectGuid from the intent. RxLife.toMain delivers
        // results on the main thread and ties the subscription to this activity.
        RxHttp.postJson("HT/GetReceivablesSummaryBsDetail")
            .add("Month", month)
            .add("ObjectGuid", guid)
            .asResponse(ReceivablesSummaryBsDetail::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : BaseObserver<ReceivablesSummaryBsDetail>() {
                override fun onNext(t: ReceivablesSummaryBsDetail) {
                    // The binding variable m drives the layout's data-bound fields.
                    mBinding.m = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // An error ends the stream, so onComplete is not called and the error view
                    // stays.
                    mBinding.state.showError()
                }

                override fun onComplete() {
                    mBinding.state.showContent()
                }
            })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_concrete_sale_report_bs_detail
    }
}
