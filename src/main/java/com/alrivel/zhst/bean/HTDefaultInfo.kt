/*
 * Holds the fields of a contract record under Gson @SerializedName keys, so it can be filled from
 * or written to JSON whose keys match those names. The constructor properties are plain mutable
 * vars that send no change notification. Only checkTimeLong, declared in the class body, reports
 * its changes to data binding observers through BaseObservable. Code that edits any other field
 * must refresh bound views itself.
 */
package com.alrivel.zhst.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so an instance can be built empty and filled in
 * later. Amounts such as contractMoney, agencyFee and prepaidAmount default to 0.0. contractCube,
 * otherMoney, makeMoneyDay and similar fields are nullable, so an unset value stays distinct from
 * zero. details defaults to an empty mutable list rather than null, unlike attachmentList and
 * buildSetList. payXJRate and payYQRate both start at 50. checkTimeLong sits outside the primary
 * constructor, so the data class equals, hashCode, toString and copy ignore it. A copy gets a
 * fresh current time, not the original's value.
 */
data class HTDefaultInfo(
    /**
     * 合同编号
     */
    @SerializedName(value = "ContractID")
    var contractID: String? = null,

    /**
     * 合同类型
     */
    @SerializedName(value = "ContractTypeID")
    var contractTypeID: Int = 0,

    /**
     * 合作单位
     */
    @SerializedName(value = "AgencyLinker")
    var agencyLinker: String? = null,

    /**
     * 合同方量
     */
    @SerializedName(value = "ContractCube")
    var contractCube: Double? = null,

    /**
     * 合同金额
     */
    @SerializedName(value = "ContractMoney")
    var contractMoney: Double = 0.0,

    /**
     * 中介费
     */
    @SerializedName(value = "AgencyFee")
    var agencyFee: Double = 0.0,

    /**
     * 预付款
     */
    @SerializedName(value = "PrepaidAmount")
    var prepaidAmount: Double = 0.0,

    /**
     * 备注
     */
    @SerializedName(value = "Remark")
    var remark: String? = null,

    /**
     * 其他费用名称
     */
    @SerializedName(value = "OtherMoneyInfoName")
    var otherMoneyInfoName: String? = null,

    /**
     * 其他费用
     */
    @SerializedName(value = "OtherMoney")
    var otherMoney: Double? = null,

    /**
     * 附件
     */
    @SerializedName(value = "AttachmentList")
    var attachmentList: List<AttachmentInfo>? = null,

    /**
     * 编号
     */
    @SerializedName(value = "BANumber")
    var bANumber: String? = null,

    @SerializedName(value = "CustomGuid")
    var customGuid: String? = null,

    /**
     * 甲方单位名称
     */
    @SerializedName(value = "OfferCompanyName")
    var offerCompanyName: String? = null,

    /**
     * 甲方联系人
     */
    @SerializedName(value = "OfferName")
    var offerName: String? = null,

    /**
     * 甲方电话
     */
    @SerializedName(value = "OfferPhone")
    var offerPhone: String? = null,

    /**
     * 甲方地址
     */
    @SerializedName(value = "OfferAddress")
    var offerAddress: String? = null,

    /**
     * 甲方公司法人
     */
    @SerializedName(value = "OfferCorporator")
    var offerCorporator: String? = null,

    /**
     * 甲方银行账号
     */
    @SerializedName(value = "OfferBailor")
    var offerBailor: String? = null,

    /**
     * 甲方信息备注
     */
    @SerializedName(value = "OfferRemark")
    var offerRemark: String? = null,

    /**
     * 乙方单位名称
     */
    @SerializedName(value = "CustomCompanyName")
    var customCompanyName: String? = null,

    /**
     * 乙方联系人
     */
    @SerializedName(value = "CustomName")
    var customName: String? = null,

    /**
     * 乙方电话
     */
    @SerializedName(value = "CustomPhone")
    var customPhone: String? = null,

    /**
     * 乙方地址
     */
    @SerializedName(value = "CustomAddress")
    var customAddress: String? = null,

    /**
     * 乙方公司法人
     */
    @SerializedName(value = "CustomCorporator")
    var customCorporator: String? = null,

    /**
     * 乙方银行账号
     */
    @SerializedName(value = "CustomBailor")
    var customBailor: String? = null,

    /**
     * 乙方信息备注
     */
    @SerializedName(value = "CustomRemark")
    var customRemark: String? = null,

    /**
     * 建设设置列表
     */
    @SerializedName(value = "BuildSetList")
    var buildSetList: MutableList<ContractBuildSetModel>? = null,

    /**
     * 打款日期（天）
     */
    @SerializedName(value = "MakeMoneyDay")
    var makeMoneyDay: Int? = null,

    /**
     * 打款时间方式
     */
    @SerializedName(value = "PayMoneyTimeMethod")
    var payMoneyTimeMethod: Int = 0,

    /**
     * 打款时间
     */
    @SerializedName(value = "PayMoneyTime")
    var payMoneyTime: Int? = null,

    /**
     * 下个月打款期限方式
     */
    @SerializedName(value = "ClosePayMoneyDayMethod")
    var closePayMoneyDayMethod: Int = 0,

    /**
     * 下个月打款期限
     */
    @SerializedName(value = "ClosePayMoneyDay")
    var closePayMoneyDay: Int? = null,

    /**
     * 付款备注
     */
    @SerializedName(value = "PayRemark")
    var payRemark: String? = null,

    /**
     * 账户类型
     */
    @SerializedName(value = "AccountType")
    var accountType: Int = 0,

    /**
     * 标准协议uuid
     */
    @SerializedName(value = "ProtocolGUID")
    var protocolGUID: String? = null,

    @SerializedName(value = "Details")
    var details: MutableList<ContractDetailModel> = mutableListOf(),

    /**
     * 价格备注
     */
    @SerializedName(value = "PriceRemark")
    var priceRemark: String? = null,

    /**
     * 合同付款方式
     */
    @SerializedName(value = "ContractPaymentMethod")
    var contractPaymentMethod: Int? = null,

    @SerializedName(value = "PayXJRate")
    var payXJRate: Int = 50,

    @SerializedName(value = "PayYQRate")
    var payYQRate: Int = 50,

    @SerializedName(value = "PriceType")
    var priceType: Int = 0,

    @SerializedName(value = "DownFloatPrice")
    var downFloatPrice: Double? = null
) : BaseObservable() {

    /**
     * 当前时间毫秒时间值
     */
    @Bindable
    @SerializedName(value = "CheckTimeLong")
    var checkTimeLong: Long = System.currentTimeMillis()
        set(value) {
            // The backing field is written before notifyPropertyChanged, so views that read the
            // getter in response already see the new value. Every assignment notifies, even when
            // the new value equals the old one. Without the initial assignment, the default is the
            // wall-clock time in milliseconds at which the instance was constructed.
            field = value
            // data binding id of checkTimeLong
            notifyPropertyChanged(3)
        }
}
