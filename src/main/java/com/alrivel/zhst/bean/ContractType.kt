/*
 * Gson-mapped contract type whose toString yields only the name, so code that displays it through
 * toString, such as an ArrayAdapter, shows just the name.
 */
package com.alrivel.zhst.bean

import com.google.gson.annotations.SerializedName

/**
 * 合同类型（HT/GetContractTypeList）。下拉框按 toString() 显示名称，所选位置即 ContractTypeID。
 */
data class ContractType(
    @SerializedName("ContractTypeID")
    val contractTypeID: Int = 0,
    @SerializedName("ContractTypeName")
    val contractTypeName: String = ""
) {
    override fun toString(): String = contractTypeName
}
