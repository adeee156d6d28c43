package com.alrivel.zhst.bean

/**
 * 车信息
 */
data class CarInfoMx(
    var carBrand: String = "",
    var selfNum: String = ""
)
