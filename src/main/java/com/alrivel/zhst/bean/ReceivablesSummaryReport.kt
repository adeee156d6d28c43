/*
 * Holds one receivables summary row parsed by Gson, with each field bound to the JSON key in its
 * annotation; every field is nullable, so a key missing from the response stays null.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all ten fields, including objectGuid and
 * objectName.
 */
data class ReceivablesSummaryReport(
    @SerializedName("BQCube")
    val bQCube: Double?,
    @SerializedName("BQInMoney")
    val bQInMoney: Double?,
    @SerializedName("BQMoney")
    val bQMoney: Double?,
    @SerializedName("BQUnMoney")
    val bQUnMoney: Double?,
    @SerializedName("ObjectGuid")
    val objectGuid: String?,
    @SerializedName("ObjectName")
    val objectName: String?,
    @SerializedName("QMCube")
    val qMCube: Double?,
    @SerializedName("QMInMoney")
    val qMInMoney: Double?,
    @SerializedName("QMMoney")
    val qMMoney: Double?,
    @SerializedName("QMUnMoney")
    val qMUnMoney: Double?,
)
