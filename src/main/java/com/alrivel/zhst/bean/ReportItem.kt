/*
 * Holds one child line of a Report, read by Gson from the JSON keys in the annotations; every
 * field is nullable.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * Report returns its list of these as itemSublist, so they appear when the group expands.
 */
data class ReportItem(
    @SerializedName("CarOrder")
    val carOrder: Int?,//搅拌车数
    @SerializedName("PlaceName")
    val placeName: String?,//工地名称
    @SerializedName("PouringMethod")
    val pouringMethod: String?,//灌注部位
    @SerializedName("SaleCube")
    val saleCube: Double?,//销售方量
    @SerializedName("SaleMoney")
    val saleMoney: Double?,//销售金额
    @SerializedName("SlumpParam")
    val slumpParam: String?,//坍落度要求
    @SerializedName("TechParam")
    val techParam: String?//技术参数
)
