/*
 * Customer decoded by Gson, holding contact fields and a nested list of report rows.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * Both reportList and its elements may be null, so callers must check each.
 */
data class ReceivablesSummaryCustomDetail(
    @SerializedName("CustomGuid")
    val customGuid: String?,
    @SerializedName("CustomManager")
    val customManager: String?,
    @SerializedName("CustomName")
    val customName: String?,
    @SerializedName("LinkPhone")
    val linkPhone: String?,
    @SerializedName("ReportList")
    val reportList: List<ReceivablesSummaryCustomDetailReport?>?
)
