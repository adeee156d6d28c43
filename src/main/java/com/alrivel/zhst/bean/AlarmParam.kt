/*
 * Collects the filters and paging for an alarm list request that Gson serializes.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * Paging starts at page 1 with 10 rows; Gson by default leaves null filters out of the JSON.
 */
data class AlarmParam(
    var LoginKey: String? = null,
    var Soid: Int? = null,
    @SerializedName("PageIndex") var pageIndex: Int = 1,
    @SerializedName("PageSize") var pageSize: Int = 10,
    var alarmItemId: Int? = null,
    var alarmLevel: Int? = null,
    var handleStatus: Int? = null,
    var alarmStatus: Int? = null
)
