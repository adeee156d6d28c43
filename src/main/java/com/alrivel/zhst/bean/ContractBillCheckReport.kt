/*
 * Represents one billing-month group in an expandable list: Gson fills the month, totals and rows,
 * and the rows are exposed as the group's sublist.
 */
package com.alrivel.zhst.bean

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.google.gson.annotations.SerializedName

class ContractBillCheckReport : BaseObservable(), ItemExpand, ItemHover {
    @SerializedName("BillMonth")
    var billMonth: String = ""

    @SerializedName("SaleCubeTotal")
    var saleCubeTotal: Double = 0.0

    @SerializedName("SaleMoneyTotal")
    var saleMoneyTotal: Double = 0.0

    /**
     * Private, so callers reach the rows only through itemSublist. Gson still fills it by
     * reflection.
     */
    @SerializedName("ReportList")
    private var reportList: List<ContractBillReportModel> = mutableListOf()

    override val itemSublist: List<ContractBillReportModel> get() = reportList

    /**
     * Groups start collapsed.
     */
    override var itemExpand: Boolean = false

    /**
     * Defaults to true, so every group header can pin while scrolling.
     */
    override var itemHover: Boolean = true

    override var itemGroupPosition: Int = 0
}
