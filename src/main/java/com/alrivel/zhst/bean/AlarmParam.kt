package com.alrivel.zhst.bean

/**
 * Paging starts at the first page of ten; the filters default to null.
 */
data class AlarmParam(
    var LoginKey: String? = null,
    var Soid: Int? = null,
    var PageIndex: Int = 1,
    var PageSize: Int = 10,
    var alarmItemId: Int? = null,
    var alarmLevel: Int? = null,
    var handleStatus: Int? = null,
    var alarmStatus: Int? = null
)
