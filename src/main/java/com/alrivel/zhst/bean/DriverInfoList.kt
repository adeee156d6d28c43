package com.alrivel.zhst.bean

/**
 * 绑定驾驶人列表
 */
data class DriverInfoList(
    var RelationGID: String,
    var DriverGID: String,
    var DriverName: String,
    var DriverPhone: String //电话
)
