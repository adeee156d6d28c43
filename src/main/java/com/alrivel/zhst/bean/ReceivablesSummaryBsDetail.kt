/*
 * Carries one row of a receivables summary decoded by Gson: the time range, contract and customer
 * names, order and volume counts, and money totals for the current month and overall. Each
 * @SerializedName ties a PascalCase JSON key to a camelCase property, so a property can be renamed
 * freely but the annotation string must match the server key exactly.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent or null JSON keys decode to null. Begin and end times stay
 * raw strings and amounts are Doubles, so callers must parse them and check for null.
 */
data class ReceivablesSummaryBsDetail(
    @SerializedName("BeginTime")
    val beginTime: String?,
    @SerializedName("BsGuid")
    val bsGuid: String?,
    @SerializedName("BsName")
    val bsName: String?,
    @SerializedName("CarOrderTotal")
    val carOrderTotal: Int?,
    @SerializedName("ContractID")
    val contractID: String?,
    @SerializedName("ContractCube")
    val contractCube: Double?,
    @SerializedName("CubeTotal")
    val cubeTotal: Double?,
    @SerializedName("CurrMonthBillMoney")
    val currMonthBillMoney: Double?,
    @SerializedName("CurrMonthBillMoneyTotal")
    val currMonthBillMoneyTotal: Double?,
    @SerializedName("CurrentMonthCarOrder")
    val currentMonthCarOrder: Int?,
    @SerializedName("CurrentMonthCube")
    val currentMonthCube: Double?,
    @SerializedName("CurrentMonthInMoney")
    val currentMonthInMoney: Double?,
    @SerializedName("CurrentMonthMoney")
    val currentMonthMoney: Double?,
    @SerializedName("CustomName")
    val customName: String?,
    @SerializedName("EndTime")
    val endTime: String?,
    @SerializedName("HXMoney")
    val hXMoney: Double?,
    @SerializedName("InMoneyTotal")
    val inMoneyTotal: Double?,
    @SerializedName("InMoneyUnBillMoney")
    val inMoneyUnBillMoney: Double?,
    @SerializedName("LastMonthOweMoney")
    val lastMonthOweMoney: Double?,
    @SerializedName("MoneyTotal")
    val moneyTotal: Double?,
    @SerializedName("OweMoneyTotal")
    val oweMoneyTotal: Double?,
    @SerializedName("UnBillMoneyTotal")
    val unBillMoneyTotal: Double?
)
