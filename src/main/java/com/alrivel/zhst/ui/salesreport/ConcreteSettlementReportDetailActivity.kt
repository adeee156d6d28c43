/*
 * Loads one contract's settlement quantity-check report from the server and shows it as a list of
 * title rows with detail rows under them. onCreate sets up the list first, then binds the state
 * layout, whose refresh callback runs the request. The request's keys come from the launching
 * intent. The response is bound both to the layout and to the list. The observer drives the state
 * layout through loading, error, empty and content.
 */
package com.alrivel.zhst.ui.salesreport

import android.os.Bundle
import com.blankj.utilcode.util.ObjectUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.ContractBillCheckDetailReport
import com.alrivel.zhst.bean.ContractBillReportModel
import com.alrivel.zhst.bean.Report
import com.alrivel.zhst.bean.ReportItem
import com.alrivel.zhst.databinding.ActivityConcreteSettlementReportDetailBinding
import com.alrivel.zhst.http.observer.BaseObserver
import io.reactivex.rxjava3.disposables.Disposable
import rxhttp.RxHttp

/**
 * 混凝土结算报表数量核对详情页面
 */
class ConcreteSettlementReportDetailActivity : BaseActivity<ActivityConcreteSettlementReportDetailBinding>() {

  override fun getLayoutId(): Int {
    return R.layout.activity_concrete_settlement_report_detail
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initViews()
    bindListener()
  }

  private fun bindListener() {
    // Calling showLoading after registering onRefresh is what starts the first request, and the
    // same callback serves later retries.
    mBinding.state.onRefresh { initData() }.showLoading()
  }

  private fun initViews() {
    // Report items use the title layout and ReportItem items use the detail layout; tapping a
    // title row expands or collapses the rows under it.
    mBinding.rv.linear().divider(R.drawable.divider).setup {
      addType<Report>(R.layout.item_contract_bill_check_detail_report_title)
      addType<ReportItem>(R.layout.item_contract_bill_check_detail_report)

      R.id.item.onFastClick {
        when (itemViewType) {
          R.layout.item_contract_bill_check_detail_report_title -> {
            expandOrCollapse()
          }
        }
      }
    }
  }

  private fun initData() {
    // If the "object" extra is missing, BsGuid and CheckStatus are sent as null rather than
    // failing here.
    val o = intent.getParcelableExtra<ContractBillReportModel>("object")
    RxHttp.postJson("HT/GetContractBillCheckDetailReport")
        .add("BsGuid", o?.bsGuid)
        .add("SearchMonth", intent.getStringExtra("string"))
        .add("CheckStatus", o?.checkStatus)
        .asResponse(ContractBillCheckDetailReport::class.java)
        .to(RxLife.toMain(this))
        .subscribe(object : BaseObserver<ContractBillCheckDetailReport>() {
          override fun onNext(t: ContractBillCheckDetailReport) {
            // m is set before the list models, because onComplete decides between empty and
            // content by checking m.
            mBinding.m = t
            mBinding.rv.models = t.reportList
          }

          override fun onSubscribe(d: Disposable) {
            mBinding.state.showLoading()
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            // On failure onComplete is not called, so the error state stays shown until a refresh.
            mBinding.state.showError()
          }

          override fun onComplete() {
            // Only the whole response is tested, so a non-null response with an empty reportList
            // still shows content.
            mBinding.state.run { if (ObjectUtils.isEmpty(mBinding.m)) showEmpty() else showContent() }
          }
        })
  }

}
