/*
 * Shows a sales summary for the current or previous month, chosen with a toggle group. Each newly
 * checked toggle reloads the data from the server. Two entries open the settlement and sale report
 * screens.
 */
package com.alrivel.zhst.ui.salesreport

import android.os.Bundle
import android.text.format.DateFormat
import com.blankj.utilcode.util.ActivityUtils
import com.rxjava.rxlife.RxLife
import com.alrivel.zhst.R
import com.alrivel.zhst.base.BaseActivity
import com.alrivel.zhst.bean.SaleInfo
import com.alrivel.zhst.databinding.ActivitySalesReportBinding
import com.alrivel.zhst.http.observer.LoadingObserver
import rxhttp.RxHttp
import java.util.Calendar

/**
 * 销售报告
 */
class SalesReportActivity : BaseActivity<ActivitySalesReportBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_sales_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        bindListener()
    }

    private fun bindListener() {
        // Fires for unchecking too, so only the checked event reloads; both branches behave the
        // same because initData reads the checked button itself.
        mBinding.tgDate.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.btn_current_month -> {
                        initData()
                    }
                    R.id.btn_last_month -> {
                        initData()
                    }
                }
            }
        }

        mBinding.viewConcreteSettlementReport.setOnClickListener {
            ActivityUtils.startActivity(ConcreteSettlementReportActivity::class.java)
        }

        mBinding.viewConcreteSaleReport.setOnClickListener {
            ActivityUtils.startActivity(ConcreteSaleReportActivity::class.java)
        }
    }

    private fun initData() {
        val calendar = Calendar.getInstance()
        // Last month only when that toggle is checked; otherwise, including when nothing is
        // checked, the current month is used.
        if (mBinding.tgDate.checkedButtonId == R.id.btn_last_month) {
            calendar.add(Calendar.MONTH, -1)
        }
        RxHttp.postJson("HT/GetSaleInfo")
            .add("SearchMonth", DateFormat.format("yyyy-MM", calendar))
            .asResponse(SaleInfo::class.java)
            .to(RxLife.toMain(this))
            .subscribe(object : LoadingObserver<SaleInfo>(this) {
                override fun onNext(value: SaleInfo) {
                    mBinding.m = value
                }
            })
    }
}
