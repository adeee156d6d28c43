/*
 * Models one grouped report row for a BRV list: Gson fills the totals and the ReportItem children,
 * and the list expands the row into those children through itemSublist.
 */
package com.alrivel.zhst.bean

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by identity; the vals start at zero or empty until Gson sets
 * them, and itemHover starts true for every row.
 */
class Report: BaseObservable(), ItemHover, ItemExpand {
    //搅拌车数
    @SerializedName("CarOrder")
    val carOrder: Int=0

    //是否展开？
    override var itemExpand: Boolean=false

    //所在组
    override var itemGroupPosition: Int=0

    //方量
    @SerializedName("SaleCube")
    val saleCube: Double=0.0

    //金额
    @SerializedName("SaleMoney")
    val saleMoney: Double=0.0

    //是否悬浮
    override var itemHover: Boolean=true

    //日期
    @SerializedName("BillDate")
    val billDate: String=""

    //报表子项目列表
    @SerializedName("ReportItemList")
    var reportItemList: List<ReportItem> = ArrayList()

    //子元素列表
    override val itemSublist: List<ReportItem>
        get() = reportItemList
}
