/*
 * Models one pouring method parsed by Gson, with basic cube and money amounts, a sale price and
 * creation metadata.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so a property can be renamed without changing parsing;
 * the prices, amounts and name default to zero or empty.
 */
data class HTPouringMethodItem(
        @SerializedName("BasicCube")
        val basicCube: Double = 0.0,
        @SerializedName("BasicMoney")
        val basicMoney: Double = 0.0,
        @SerializedName("CompanyID")
        val companyID: Int?,
        @SerializedName("createtime")
        val createtime: String?,
        @SerializedName("createuser")
        val createuser: String?,
        @SerializedName("Name")
        val name: String = "",
        @SerializedName("PMguid")
        val pMguid: String?,
        @SerializedName("PouringMethod")
        val pouringMethod: Int?,
        @SerializedName("SalePrice")
        val salePrice: Double = 0.0
)
