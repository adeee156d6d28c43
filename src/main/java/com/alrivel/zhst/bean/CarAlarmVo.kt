package com.alrivel.zhst.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.alrivel.zhst.R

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
    var Soid: Int = 0,
    /**
     * 车牌号
     */
    var CarNumber: String = "",
    /**
     * 车辆自编号
     */
    var CarBrand: String = "",
    /**
     * 报警类型ID
     */
    var AlarmItemID: Int = 0,
    /**
     * 报警类型名称
     */
    var AlarmName: String = "",
    /**
     * 报警类型
     */
    var AlarmType: Int = 0,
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
    var AlarmTime: String = "",
    /**
     * 开始时间
     */
    var StartTime: String = "",
    /**
     * 结束时间
     */
    var EndTime: String = "",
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
    var JPLatitude: Int = 0,
    /**
     * 经度
     */
    var JPLongitude: Int = 0,
    /**
     * 报警附件列表
     */
    var AlarmAffixList: List<AlarmAffixVo> = listOf(),
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field must change both. readString()!! fails if a null string was written.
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
            // Each item is read with AlarmAffixVo.CREATOR, so it must consume exactly what that
            // item's writeToParcel wrote.
            repeat(parcel.readInt()) {
                add(AlarmAffixVo.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * 是否持续中
     */
    fun isContinuing(): Boolean {
        // A whitespace-only EndTime also counts as still continuing.
        return EndTime.isBlank()
    }

    /**
     * 持续时长
     */
    fun timeLength(): String {
        // Only an empty StartTime gives ""; a whitespace-only one is still passed on to be parsed.
        return if (StartTime.isEmpty()) {
            ""
        } else if (isContinuing()) {
            // Measures from StartTime up to now, shown in at most four units.
            TimeUtils.getFitTimeSpan(TimeUtils.getNowString(), StartTime, 4)
        } else {
            TimeUtils.getFitTimeSpan(EndTime, StartTime, 4)
        }
    }

    /**
     * 持续中
     */
    fun continuingStr(): String {
        return if (isContinuing()) {
            "持续中"
        } else {
            EndTime
        }
    }

    /**
     * 速度
     */
    fun speedStr(): String {
        // Integer division drops the remainder: 657 gives "65" and 9 gives "0".
        return (Speed / 10).toString()
    }

    /**
     * 报警图标
     */
    val alarmIcon: Int
        get() {
            // Only types 1 to 13 have their own icon; any other value, including the default 0,
            // gets the generic one.
            return when (AlarmType) {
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AlarmGuid)
        parcel.writeInt(Soid)
        parcel.writeString(CarNumber)
        parcel.writeString(CarBrand)
        parcel.writeInt(AlarmItemID)
        parcel.writeString(AlarmName)
        parcel.writeInt(AlarmType)
        parcel.writeString(Content)
        parcel.writeString(Address)
        parcel.writeInt(driverId)
        parcel.writeString(driverName)
        parcel.writeInt(departId)
        parcel.writeString(deptName)
        parcel.writeString(AlarmTime)
        parcel.writeString(StartTime)
        parcel.writeString(EndTime)
        parcel.writeInt(AlarmTimes)
        parcel.writeInt(Speed)
        parcel.writeInt(JPLatitude)
        parcel.writeInt(JPLongitude)
        // The list length is written before the items so the reader knows how many AlarmAffixVo
        // entries to read back. An empty list writes just 0.
        parcel.writeInt(AlarmAffixList.size)
        for (item in AlarmAffixList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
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
