/*
 * Gson maps it under capitalized keys; by default it asks for page 1 with 10 rows.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * 合同列表查询条件（HT/GetPageList）。contractStatus 为 null 时查全部状态。
 */
class QueryHTList {
    @SerializedName("ContractStatus")
    var contractStatus: String? = null

    @SerializedName("KeyWord")
    var keyWord: String? = null

    @SerializedName("PageIndex")
    var pageIndex: Int = 1

    @SerializedName("PageSize")
    var pageSize: Int = 10
}
