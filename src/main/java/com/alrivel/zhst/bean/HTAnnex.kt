/*
 * Gson maps the JSON keys Data, Name and Value onto mutable annex properties.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

data class HTAnnex(
        @SerializedName("Data")
        var data: Int,
        @SerializedName("Name")
        var name: String,
        @SerializedName("Value")
        var value: String
)
