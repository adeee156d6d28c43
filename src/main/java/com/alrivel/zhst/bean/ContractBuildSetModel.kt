/*
 * Holds a JSON-mapped record with an id, a name, contact details, an area and a contract status
 * code. From that code it derives a Chinese display label and a color taken from app resources.
 */
package com.alrivel.zhst.bean

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName
import com.alrivel.zhst.R

data class ContractBuildSetModel(
    @SerializedName("BsGUID")
    var bsGUID: String,
    @SerializedName("Name")
    var name: String,
    @SerializedName("ContactName")
    var contactName: String? = null,
    @SerializedName("ContactTel")
    var contactTel: String? = null,
    @SerializedName("BuildArea")
    var buildArea: Int? = null,
    /**
     * 合同审批状态
     * 0:作废
     * 1:审核中
     * 2:审核未通过
     * 3:已审核
     * 4:执行中
     * 5:暂停执行
     * 6:已完成
     */
    @SerializedName("ContractStatus")
    var contractStatus: Int? = null
) {
    /** 合同状态 */
    val contractStatusStr: String
        get() {
            // Null or any code outside 0–6 falls to the else branch with the raw value appended.
            // For example, 7 gives 未知状态7 and null gives 未知状态null.
            return when (contractStatus) {
                0 -> "作废"
                1 -> "审核中"
                2 -> "审核未通过"
                3 -> "已审核"
                4 -> "执行中"
                5 -> "暂停执行"
                6 -> "已完成"
                else -> "未知状态$contractStatus"
            }
        }

    val contractStatusColor: Int
        get() {
            // Code 0 has no branch of its own, so it shares the light grey of null and unknown
            // codes. For example, 4 gives green. Each read resolves the color again through
            // Utils.getApp().
            return when (contractStatus) {
                1 -> ContextCompat.getColor(Utils.getApp(), R.color.blue)
                2 -> ContextCompat.getColor(Utils.getApp(), R.color.red)
                3 -> ContextCompat.getColor(Utils.getApp(), R.color.purple)
                4 -> ContextCompat.getColor(Utils.getApp(), R.color.green)
                5 -> ContextCompat.getColor(Utils.getApp(), R.color.orange)
                6 -> ContextCompat.getColor(Utils.getApp(), R.color.ps_color_grey)
                else -> ContextCompat.getColor(Utils.getApp(), R.color.ps_color_light_grey)
            }
        }
}
