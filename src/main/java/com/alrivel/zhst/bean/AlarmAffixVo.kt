/*
 * Describes one alarm affix as a Parcelable record that can be passed between Android components.
 */
package com.alrivel.zhst.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the no-argument call works.
 */
@Parcelize
data class AlarmAffixVo(
    var addTime: String = "",
    var affixGuid: String = "",
    var alarmGuid: String = "",
    var alarmTime: String = "",
    var fileLength: Int = 0,
    var filePath: String = "",
    var fileType: Int = 0,
    var terminalSign: String = ""
) : Parcelable
