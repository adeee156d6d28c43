/*
 * Models one technical parameter entry parsed by Gson, covering mix time, cube rate, sale price, a
 * deletion flag and audit fields.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike the nullable fields, mixTime, name, salePrice and tPguid are non-null and default to zero
 * or empty.
 */
data class HTTechParamItem(
        @SerializedName("CompanyID")
        val companyID: Int?,
        @SerializedName("createtime")
        val createtime: String?,
        @SerializedName("createuser")
        val createuser: String?,
        @SerializedName("CubeRate")
        val cubeRate: Int?,
        @SerializedName("IsDeleted")
        val isDeleted: Boolean?,
        @SerializedName("MixTime")
        val mixTime: Int = 0,
        @SerializedName("Name")
        val name: String = "",
        @SerializedName("SalePrice")
        val salePrice: Double = 0.0,
        @SerializedName("TPguid")
        val tPguid: String = ""
)
