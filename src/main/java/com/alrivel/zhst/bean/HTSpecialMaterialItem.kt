/*
 * Models one special material entry parsed by Gson, with a sale price, sort order, deletion flag,
 * operation type and audit timestamps.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality is by reference and there is no
 * generated copy or toString.
 */
class HTSpecialMaterialItem(
        @SerializedName("CompanyID")
        val companyID: Int?,
        @SerializedName("createtime")
        val createtime: String?,
        @SerializedName("createuser")
        val createuser: String?,
        @SerializedName("DataType")
        val dataType: Int?,
        @SerializedName("IsDeleted")
        val isDeleted: Boolean?,
        @SerializedName("Name")
        val name: String = "",
        @SerializedName("SalePrice")
        val salePrice: Double = 0.0,
        @SerializedName("SortOrder")
        val sortOrder: Int?,
        @SerializedName("TSCLGuid")
        val tSCLGuid: String?,
        @SerializedName("UpdateTime")
        val updateTime: String?,
        @SerializedName("OpType")
        val opType: Int?
)
