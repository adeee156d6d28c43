/*
 * Holder whose fields default to empty values, so unset fields are never null.
 */
package com.alrivel.zhst.bean

/**
 * 甲方下的工程（HT/GetCustomBsList）：name 工程名称，value 工程GUID，data 工程联系人、地址等。
 */
class HTCustomBsList {
    var name: String = ""
    var value: String = ""
    var data: BuildSetRelatedInfo = BuildSetRelatedInfo()
}
