/*
 * Pairs an alarm item id with its name, as a Parcelable.
 */
package com.alrivel.zhst.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps the capitalized JSON keys to these properties.
 */
@Parcelize
data class AlarmItem(
    @SerializedName("AlarmItemId") var alarmItemId: Int,
    @SerializedName("AlarmItemName") var alarmItemName: String
) : Parcelable
