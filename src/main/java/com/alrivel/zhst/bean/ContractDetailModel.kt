/*
 * Holds one contract pricing row from JSON. Every field has a default, so Kotlin generates a
 * no-arg constructor, and keys absent from the JSON stay at zero or empty.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

data class ContractDetailModel(
    @SerializedName("Name1")
    val name1: String = "",
    @SerializedName("Name2")
    val name2: String = "",
    @SerializedName("Price")
    var price: Double = 0.0,
    @SerializedName("RecordType")
    val recordType: Int = 0,
    @SerializedName("Status")
    val status: Int = 0,

    @SerializedName("PumpAddPrice")
    var pumpAddPrice: Double = 0.0,
    @SerializedName("BasicCube")
    var basicCube: Double = 0.0,
    @SerializedName("Sort")
    val sort: Int = 0,
    @SerializedName("Variety")
    val variety: Int = 0,
)
