/*
 * Extends the basic GPS fix with optional extension blocks and turns them into display values.
 * Each block is a nested holder with an Effect byte. The distance, stop-time and weight getters
 * treat a null block or an Effect of 0 as absent and return 0, "0.0km" or "". The signal getter
 * needs Effect to be exactly 1. getTurnData combines the inherited GPS time and status byte with
 * the turn block, and getTurnDataStr maps its code to a label.
 */
package com.alrivel.zhst.bean;

import com.alrivel.zhst.utils.AlriVelHelper;
import com.alrivel.zhst.utils.ValueUtils;

import java.io.Serializable;
import java.util.Locale;

public class GPSPack extends GPSPackSimple implements Serializable {

	private int[] Temperture;//温度
	private EXTEND_CURDAY_DIS extDayDis;
	private APP_EXTEND_CURDAY_STOPTIME extDayStopTime;
	private EXTEND_TURNDATA extTurnData;
	private EXTEND_BUSSIGNALSTATUS extBusSignalStatus;
	private EXTEND_SJGWEIGHT extSJGWeight;
	private int loclatitude;
	private int loclongitude;
	private short oil;
	private int DayOilCost;
	public int SOID;
	private EXTEND_CANDATA extCanData;//CAN总线数据
	private EXTEND_DOOR_DKS_STATUS extDoorDKSStatus;//车门、DKS状态
	private EXTEND_DORMANCY extDormancy;//休眠时长

	public int getSOID() {
		return SOID;
	}

	public int getDayOilCost() {
		return DayOilCost;
	}

	public short getOil() {
		return oil;
	}

	public String getTemperature() {
		return ValueUtils.toString(Temperture);
	}

	/**
	 * Returns null unless both raw coordinates are non-zero. The test here is != 0, so negative
	 * values pass, unlike the > 0 test in the inherited getLatLng.
	 */
	public Coordinate getAddressParam() {
		if (latitude != 0 && longitude != 0) {
			return new Coordinate(SOID, latitude, longitude);
		}
		return null;
	}

	/**
	 * 当天里程
	 */
	public String getDayDis() {
		// Distance is stored in tenths of a km, so LastSumDayDistance 1234 gives "123.4km".
		// Locale.CHINA keeps the decimal separator a dot.
		return String.format(Locale.CHINA, "%.1fkm", extDayDis == null || extDayDis.Effect == 0 ? 0F : extDayDis.LastSumDayDistance / 10F);
	}

	/**
	 * @return 当天停车时间
	 */
	public String getDayStopTime() {
		// An absent or inactive block gives the empty string, not null. StopTime itself is passed
		// through as stored.
		return extDayStopTime == null || extDayStopTime.Effect == 0 ? "" : extDayStopTime.StopTime;
	}

	/**
	 * 车头方向
	 * 0	离线
	 * 1	未知
	 * 2	正转
	 * 3	反转
	 * 4	停止
	 */
	public int getTurnData() {
		// Offline is decided from the inherited GPS time first, so an offline unit reports 0 even
		// when a turn block is present.
		if (!AlriVelHelper.isOffline(getGpstm())) {
			if (extTurnData == null) {
				//无转向扩展数据时，由状态1的D2、D3位判断
				if ((InStatus1 & 12) == 12) return 4;
				if ((InStatus1 & 8) == 8) return 3;
				if ((InStatus1 & 4) == 4) return 2;
				return 1;
			} else {
				// Effect is not consulted here. Any Flag outside 1 to 3 falls through to 1,
				// unknown.
				switch (extTurnData.Flag) {
					case 1:
						return 2;//正转
					case 2:
						return 3;//反转
					case 3:
						return 4;//停止
				}
				return 1;
			}
		}
		return 0;
	}

	public String getTurnDataStr() {
		String strTurnDir = "未知";
		// Each case mirrors a code from getTurnData. The initial value covers any other code.
		switch (getTurnData()) {
			case 0:
				strTurnDir = "离线";
				break;
			case 1:
				strTurnDir = "未知";
				break;
			case 2:
				strTurnDir = "正转";
				break;
			case 3:
				strTurnDir = "反转";
				break;
			case 4:
				strTurnDir = "停止";
				break;
		}
		return strTurnDir;
	}

	public BusSignalStatus getBusSignalStatus() {
		// A new object is built on each call. If the block is null or Effect is not 1, every flag
		// stays false.
		BusSignalStatus status = new BusSignalStatus();
		if (extBusSignalStatus != null && extBusSignalStatus.Effect == 1) {
			// SignalStatus is read in four nibbles, shifted by 0, 4, 8 and 12, and each bit is one
			// signal. For example, 0x15 (binary 10101) sets lowBeam, rightTurn and brake.
			status.lowBeam = ((extBusSignalStatus.SignalStatus & 1) == 1);
			status.highBeam = ((extBusSignalStatus.SignalStatus & 2) != 0);
			status.rightTurn = ((extBusSignalStatus.SignalStatus & 4) != 0);
			status.leftTurn = ((extBusSignalStatus.SignalStatus & 8) != 0);

			status.brake = (((extBusSignalStatus.SignalStatus >> 4) & 1) == 1);
			status.reverseGear = (((extBusSignalStatus.SignalStatus >> 4) & 2) != 0);
			status.fogLight = (((extBusSignalStatus.SignalStatus >> 4) & 4) != 0);
			status.outlineLight = (((extBusSignalStatus.SignalStatus >> 4) & 8) != 0);

			status.speaker = (((extBusSignalStatus.SignalStatus >> 8) & 1) == 1);
			status.airConditioning = (((extBusSignalStatus.SignalStatus >> 8) & 2) != 0);
			status.neutral = (((extBusSignalStatus.SignalStatus >> 8) & 4) != 0);
			status.retarder = (((extBusSignalStatus.SignalStatus >> 8) & 8) != 0);

			status.abs = (((extBusSignalStatus.SignalStatus >> 12) & 1) == 1);
			status.heater = (((extBusSignalStatus.SignalStatus >> 12) & 2) != 0);
			status.clutch = (((extBusSignalStatus.SignalStatus >> 12) & 4) != 0);
		}
		return status;
	}

	public int getSJGWeight() {
		// Weight is returned unscaled.
		return extSJGWeight == null || extSJGWeight.Effect == 0 ? 0 : extSJGWeight.Weight;
	}

	private static class EXTEND_CANDATA implements Serializable {
		public byte Effect;
		public byte ExtendStatus;
		public int SumDis;//--总里程
		public int SumOil;//--总油耗
		public short Motor;//--发动机转速
		public short OilDoorDegree;//--油门开度
		public byte Speed;//--瞬时速度
		public short FDJTemp;//--发动机温度
		public byte TurnLight;
	}

	private static class EXTEND_DOOR_DKS_STATUS implements Serializable {
		public byte Effect;
		public byte DoorStatus;//--车门状态
		public byte DKSStatus;//--DKS状态
	}

	private static class EXTEND_DORMANCY implements Serializable {
		public byte Effect;
		public short Dormancy;//--休眠时长
	}

	private static class EXTEND_SJGWEIGHT implements Serializable {
		byte Effect;//--扩展属性是否生效
		int Weight;//--当前载重量
	}

	private static class EXTEND_CURDAY_DIS implements Serializable {
		byte Effect;
		int LastSumDayDistance;//--当天行驶里程，单位：0.1km
	}

	private static class APP_EXTEND_CURDAY_STOPTIME implements Serializable {
		byte Effect;
		String StopTime;
	}

	private static class EXTEND_TURNDATA implements Serializable {
		byte Flag;//--行驶状态，1：正转，2：反转，3：停止
		byte Effect;
		short HostTime;//--发动机运转时间
		short TurnCount;//--正转圈数
		short AvgTurnSpeed;//--平均正转转速
	}

	private static class EXTEND_BUSSIGNALSTATUS implements Serializable {
		byte Effect;//--车辆信号是否生效
		int SignalStatus;//--信号状态(D0-D3：近光灯、远光灯、右转向灯、左转向灯 D4-D7：刹车、倒车、雾灯、示廓灯 D8-D11：喇叭、空调、空挡信号、缓速器工作信号 D12-D15：ABS工作、加热、离合器状态)
	}

	public static class BusSignalStatus implements Serializable {
		public boolean lowBeam;//近光灯
		public boolean highBeam;//远光灯
		public boolean rightTurn;//右转向灯
		public boolean leftTurn;//左转向灯

		public boolean brake;//刹车
		public boolean reverseGear;//倒车
		public boolean fogLight;//雾灯
		public boolean outlineLight;//示廓灯

		public boolean speaker;//喇叭
		public boolean airConditioning;//空调
		public boolean neutral;//空挡信号
		public boolean retarder;//缓速器工作信号

		public boolean abs;//ABS工作
		public boolean heater;//加热
		public boolean clutch;//离合器状态
	}
}
