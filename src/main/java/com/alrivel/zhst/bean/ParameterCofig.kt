/*
 * Holds a map key, a map type and the Umeng app and push keys, all of them required.
 */
package com.alrivel.zhst.bean

data class ParameterCofig(
        val MapKey: String,
        val MapType: Int,
        val UmengAppKey: String,
        val UmengPushKey: String
)
