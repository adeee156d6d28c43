package com.alrivel.zhst.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Neither field has a default, so every instance must supply both values.
 */
@Parcelize
data class AlarmItem(
    var AlarmItemId: Int,
    var AlarmItemName: String
) : Parcelable
