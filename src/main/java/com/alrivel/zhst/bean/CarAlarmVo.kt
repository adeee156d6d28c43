/*
 * Holds one vehicle alarm record that Gson fills from JSON through the SerializedName keys, and
 * that is passed between Android components by hand-written Parcelable code. The private Parcel
 * constructor and writeToParcel must handle the fields in exactly the same order. The list of
 * affixes is written as a count followed by each item. The helper methods derive display values
 * from the raw fields: whether the alarm is still running, how long it has lasted, the speed and
 * an icon.
 */
package com.alrivel.zhst.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import com.alrivel.zhst.R
import kotlinx.parcelize.parcelableCreator

/**
 * 车辆报警信息
 */
data class CarAlarmVo(
    /**
     * 报警唯一编号
     */
    var AlarmGuid: String = "",
    /**
     * 车辆唯一编号
     */
    @SerializedName("Soid") var soid: Int = 0,
    /**
     * 车牌号
     */
    @SerializedName("CarNumber") var carNumber: String = "",
    /**
     * 车辆自编号
     */
    @SerializedName("CarBrand") var carBrand: String = "",
    /**
     * 报警类型ID
     */
    var AlarmItemID: Int = 0,
    /**
     * 报警类型名称
     */
    @SerializedName("AlarmName") var alarmName: String = "",
    /**
     * 报警类型
     */
    @SerializedName("AlarmType") var alarmType: Int = 0,
    /**
     * 报警内容
     */
    var Content: String = "",
    /**
     * 地址
     */
    var Address: String = "",
    /**
     * 驾驶员编号
     */
    var driverId: Int = 0,

    var driverName: String = "",
    /**
     * 车所在企业id
     */
    var departId: Int = 0,
    /**
     * 车所在企业名称
     */
    var deptName: String = "",
    /**
     * 报警时间
     */
    @SerializedName("AlarmTime") var alarmTime: String = "",
    /**
     * 开始时间
     */
    @SerializedName("StartTime") var startTime: String = "",
    /**
     * 结束时间
     */
    @SerializedName("EndTime") var endTime: String = "",
    /**
     * 报警次数
     */
    var AlarmTimes: Int = 0,
    /**
     * 速度
     */
    var Speed: Int = 0,
    /**
     * 纬度
     */
    @SerializedName("JPLatitude") var jpLatitude: Int = 0,
    /**
     * 经度
     */
    @SerializedName("JPLongitude") var jpLongitude: Int = 0,
    /**
     * 报警附件列表
     */
    @SerializedName("AlarmAffixList") var alarmAffixList: List<AlarmAffixVo> = listOf(),
) : Parcelable {

    /**
     * Each value is read in the same order that writeToParcel writes it, which is also the order
     * of the primary constructor's parameters. Adding or moving a field means changing all three
     * places together, or later values are read into the wrong properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<AlarmAffixVo>().apply {
            // The count written before the items decides how many affixes are rebuilt. A count of
            // zero leaves the list empty, and each item is read with AlarmAffixVo's own creator.
            repeat(parcel.readInt()) {
                add(parcelableCreator<AlarmAffixVo>().createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * 是否持续中
     */
    fun isContinuing(): Boolean {
        // An end time that is blank, including whitespace only, is treated as still ongoing.
        return endTime.isBlank()
    }

    /**
     * 持续时长
     */
    fun timeLength(): String {
        // With no start time there is nothing to measure, so an empty string is returned.
        return if (startTime.isEmpty()) {
            ""
        } else if (isContinuing()) {
            // Measures from the current time back to the start. Both strings are parsed with the
            // library's default date pattern, and at most four units are shown, so 90 minutes
            // gives "1小时30分钟".
            TimeUtils.getFitTimeSpan(TimeUtils.getNowString(), startTime, 4)
        } else {
            TimeUtils.getFitTimeSpan(endTime, startTime, 4)
        }
    }

    /**
     * 持续中
     */
    fun continuingStr(): String {
        // Shows the label while the alarm runs and the raw end time once it has ended.
        return if (isContinuing()) {
            "持续中"
        } else {
            endTime
        }
    }

    /**
     * 速度
     */
    fun speedStr(): String {
        // Integer division drops the remainder, so a stored value of 657 gives "65".
        return (Speed / 10).toString()
    }

    /**
     * 报警图标
     */
    val alarmIcon: Int
        get() {
            // Only types 1 to 13 have their own icon. Any other value, including the default 0,
            // falls back to the generic icon.
            return when (alarmType) {
                1 -> R.drawable.ic_message_alarm_dai

                2 -> R.drawable.ic_message_alarm_qidong

                3 -> R.drawable.ic_message_alarm_chu

                4 -> R.drawable.ic_message_alarm_ting

                5 -> R.drawable.ic_message_alarm_li

                6 -> R.drawable.ic_message_alarm_chao

                7 -> R.drawable.ic_message_alarm_wei

                8 -> R.drawable.ic_message_alarm_pi

                9 -> R.drawable.ic_message_alarm_adas

                10 -> R.drawable.ic_message_alarm_chao_yu

                11 -> R.drawable.ic_message_alarm_wei_yu

                12 -> R.drawable.ic_message_alarm_pi_yu

                13 -> R.drawable.ic_message_alarm_jin

                else -> R.drawable.ic_message_alarm_qita
            }
        }

    /**
     * The write order here is the read order used by the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AlarmGuid)
        parcel.writeInt(soid)
        parcel.writeString(carNumber)
        parcel.writeString(carBrand)
        parcel.writeInt(AlarmItemID)
        parcel.writeString(alarmName)
        parcel.writeInt(alarmType)
        parcel.writeString(Content)
        parcel.writeString(Address)
        parcel.writeInt(driverId)
        parcel.writeString(driverName)
        parcel.writeInt(departId)
        parcel.writeString(deptName)
        parcel.writeString(alarmTime)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(AlarmTimes)
        parcel.writeInt(Speed)
        parcel.writeInt(jpLatitude)
        parcel.writeInt(jpLongitude)
        // The size goes first so the reader knows how many items follow.
        parcel.writeInt(alarmAffixList.size)
        for (item in alarmAffixList) {
            // Items are written inline with no type marker, so the reader must use AlarmAffixVo's
            // creator directly.
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets Android find the creator it needs to rebuild this class
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CarAlarmVo> {
        override fun createFromParcel(parcel: Parcel): CarAlarmVo {
            return CarAlarmVo(parcel)
        }

        override fun newArray(size: Int): Array<CarAlarmVo?> {
            return arrayOfNulls(size)
        }
    }

}
