/*
 * Holds one contract record read from JSON, with each constructor parameter bound to a server key
 * through its SerializedName annotation. Computed properties below turn the raw codes, day counts
 * and timestamps into display text and colours, reading only the stored fields. None of them cache
 * a result, so each read recomputes it. The Operator, UpdateTime, OtherMoney and
 * OtherMoneyInfoName fields are the only mutable ones, and no computed property reads them.
 */
package com.alrivel.zhst.bean

import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName
import com.alrivel.zhst.R

/**
 * 合同
 */
data class HTDetail(@SerializedName("AccountType") val accountType: Int,
                    @SerializedName("Auditor") val auditor: String?,
                    @SerializedName("AuditOpinion") val auditOpinion: String,
                    @SerializedName("AuditDate") val auditDate: String,
                    @SerializedName("AgencyFee") val agencyFee: Double?,
                    @SerializedName("AgencyLinker") val agencyLinker: String?,
                 @SerializedName("Blanace") val blanace: Double = 0.0,
                    @SerializedName("BANumber") val baNumber: String,
                 @SerializedName("BuildSetList") val buildSetList: List<ContractBuildSetModel>?,
                    @SerializedName("CheckTimeLong") val checkTimeLong: Long?,
                    @SerializedName("CustomGuid") val customGuid: String,
                    @SerializedName("ClosePayMoneyDay") val closePayMoneyDay: Int?, // 回款天数
                    @SerializedName("ClosePayMoneyDayMethod") val closePayMoneyDayMethod: Int?, // 回款时间类型
                    @SerializedName("ContractCube") val contractCube: Double?, // 工程量
                 @SerializedName("ContractFilelist") val contractFilelist: List<HTAnnex>?,
                 @SerializedName("ContractGUID") val contractGUID: String?,
                 @SerializedName("ContractID") val contractID: String?,
                 @SerializedName("ContractMoney") val contractMoney: Double = 0.0,
                 @SerializedName("ContractPaymentMethod") val contractPaymentMethod: Int?,
                 @SerializedName("ContractStatus") val contractStatus: Int?,
                    @SerializedName("ContractStatusDesc") val contractStatusDesc: String?,
                 @SerializedName("ContractTypeID") val contractTypeID: Int?, // 合同类型
                    @SerializedName("CustomCompanyName") val customCompanyName: String,
                 @SerializedName("CustomName") val customName: String, // 甲方
                 @SerializedName("CustomPhone") val customPhone: String, // 甲方电话
                 @SerializedName("CustomAddress") val customAddress: String, // 甲方地址
                    @SerializedName("CustomCorporator") val customCorporator: String, // 甲方法人
                    @SerializedName("CustomBailor") val customBailor: String,
                 @SerializedName("CustomRemark") val customRemark: String, // 甲方备注
                 @SerializedName("Details") val details: List<ContractDetailModel>?,
                 @SerializedName("DownFloatPrice") val downFloatPrice: Double,
                    @SerializedName("MakeMoneyDay") val makeMoneyDay: Int?, // 开票天数
                    @SerializedName("OfferCompanyName") val offerCompanyName: String?,
                 @SerializedName("OfferName") val offerName: String,
                 @SerializedName("OfferPhone") val offerPhone: String,
                 @SerializedName("OfferAddress") val offerAddress: String,
                    @SerializedName("OfferCorporator") val offerCorporator: String?, // 乙方法人
                    @SerializedName("OfferBailor") val offerBailor: String,
                    @SerializedName("OfferRemark") val offerRemark: String,
                    @SerializedName("Operator") var operator: String,
                    @SerializedName("UpdateTime") var updateTime: String,
                    @SerializedName("OtherMoney") var otherMoney: Double? = null,
                    @SerializedName("OtherMoneyInfoName") var otherMoneyInfoName: String? = null,
                 @SerializedName("PrepaidAmount") val prepaidAmount: Double?, // 预付款
                 @SerializedName("PayMoneyTime") val payMoneyTime: Int?, // 付款时间
                    @SerializedName("PayMoneyTimeMethod") val payMoneyTimeMethod: Int?, // 付款时间类型
                    @SerializedName("PayRemark") val payRemark: String,
                    @SerializedName("PriceRemark") val priceRemark: String,
                    @SerializedName("PayXJRate") val payXJRate: Int = 0,
                    @SerializedName("PayYQRate") val payYQRate: Int = 0,
                    @SerializedName("PriceType") val priceType: Int?,
                    @SerializedName("ProtocolGUID") val protocolGUID: String,
                 @SerializedName("Remark") val remark: String,
                 @SerializedName("SaleCube") val saleCube: Double?,
                 @SerializedName("SaleMoney") val saleMoney: Double = 0.0,
                 @SerializedName("TransCount") val transCount: Int = 0
) {

    // Check date rendered as year-month-day, or empty text when there is no usable timestamp.
    val checkTimeStr: CharSequence
        get() {
            // Null and non-positive values both yield an empty string, so a zero placeholder never
            // shows as the epoch date.
            return if (checkTimeLong != null && checkTimeLong > 0L)
                // The long overload treats the value as epoch milliseconds and formats it in the
                // device's default time zone.
                DateFormat.format("yyyy-MM-dd", checkTimeLong)
            else
                ""
        }

    // Maps the contract type code to a fixed label: 0 is an ordinary contract and 1 an entrusted
    // one.
    val contractType: String
        get() {
            // Any other code, null included, falls to the else branch, which embeds the raw value,
            // for example "未知类型 7" or "未知类型 null".
            return when (contractTypeID) {
                0 -> "普通合同"
                1 -> "委托合同"
                else -> "未知类型 $contractTypeID"
            }
        }


    // Label for the payment method code: 0 cash, 1 deferred payment, 2 mixed payment, otherwise an
    // unknown-type text carrying the raw code.
    val payType: String
        get() {
            return when (contractPaymentMethod) {
                0 -> "现金"
                1 -> "期付"
                2 -> "混合支付"
                else -> "未知类型 $contractPaymentMethod"
            }
        }

    // A null or zero invoicing day count shows as an empty string rather than "0 日".
    val makeMoneyDayStr: String
        get() {
            return if (makeMoneyDay != null && makeMoneyDay > 0) "$makeMoneyDay 日" else ""
        }


    // Payment day combined with its method: method 0 means the given day of the current month.
    val payMoneyTimeStr: String
        get() {
            var payMoneyTimeStr = ""
            // Without a positive day the method is ignored and the result stays empty.
            if (payMoneyTime != null && payMoneyTime > 0)
                // Only an exact 0 selects the current month; null or any other method value gives
                // the next month, so day 5 with method 2 yields "次月 5 日".
                payMoneyTimeStr = if (payMoneyTimeMethod == 0)
                    "当月 $payMoneyTime 日"
                else
                    "次月 $payMoneyTime 日"
            return payMoneyTimeStr
        }


    // Same rule as the payment time above, applied to the day count and method for returning
    // payment.
    val closePayMoneyDayStr: String
        get() {
            var closePayMoneyDayStr = ""
            if (closePayMoneyDay != null && closePayMoneyDay > 0)
                // A null method counts as next month, so day 10 with no method yields "次月 10 日".
                closePayMoneyDayStr = if (closePayMoneyDayMethod == 0)
                    "当月 $closePayMoneyDay 日"
                else
                    "次月 $closePayMoneyDay 日"
            return closePayMoneyDayStr
        }


    // Colour int for the contract status badge, looked up through the application context each
    // time the property is read.
    val contractStatusColor: Int
        get() {
            // Statuses 1 to 6 each get their own colour resource; null or any other value falls
            // back to light grey.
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
