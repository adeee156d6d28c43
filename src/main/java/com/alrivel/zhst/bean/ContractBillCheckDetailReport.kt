/*
 * Holds a report parsed from JSON, mapping capitalized keys to camelCase properties, with report
 * rows, cube and money totals, and a TjBeginDate to TjEndDate span. Every property is nullable, so
 * a missing key leaves null.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

class ContractBillCheckDetailReport(
    @SerializedName("BsName")
    val bsName: String?,
    @SerializedName("CustomName")
    val customName: String?,
    @SerializedName("ReportList")
    val reportList: List<Report>?,
    @SerializedName("SaleCubeTotal")
    val saleCubeTotal: Double?,
    @SerializedName("SaleMoneyTotal")
    val saleMoneyTotal: Double?,
    @SerializedName("TjBeginDate")
    val tjBeginDate: String?,
    @SerializedName("TjEndDate")
    val tjEndDate: String?
)
