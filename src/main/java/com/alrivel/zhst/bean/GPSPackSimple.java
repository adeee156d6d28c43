/*
 * Holds one GPS fix as scaled integers and converts it for display. Distance and speed are stored
 * in tenths and direction in tenths of a degree. Coordinates are in 1/3,600,000-degree units and
 * are converted for the AMap and Baidu LatLng types. Status bytes are decoded bit by bit.
 */
package com.alrivel.zhst.bean;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.TimeUtils;
import com.alrivel.zhst.utils.AlriVelHelper;

import java.io.Serializable;
import java.util.Locale;

public class GPSPackSimple implements Serializable {
	private String gpstm;//GPS时间
	protected int latitude;//纬度
	protected int longitude;//经度
	private short gpsHeight;//海拔高度
	private short direction;//方向，单位：0.1度
	private short speed;//速度，单位：0.1km/h
	private int AllDis;//--累计运行里程，单位：0.1km
	protected byte InStatus1;//--状态1，D0 ACC：1开、0关
	private byte InStatus2;//--状态2
	private byte byLock;//--锁定状态

	public String getAllDis() {
		return String.format(Locale.CHINA, "%.1fkm", AllDis / 10F);
	}

	public boolean isUnlock() {
		return AlriVelHelper.isUnlock(byLock);
	}

	public int getDirection() {
		// Integer division truncates, so 3575 (357.5°) gives 357.
		return direction / 10;
	}

	public String getGpstm() {
		return gpstm;
	}

	public String getGpsHourMinute() {
		if (TextUtils.isEmpty(gpstm)) return "-";
		// A non-positive parse result is treated as a failure and shown as "-".
		long time = TimeUtils.string2Millis(gpstm);
		if (time <= 0) return "-";
		return DateFormat.format("HH:mm", time).toString();
	}

	public LatLng getLatLng() {
		// Dividing by 3,600,000 gives degrees, so 108000000 becomes 30.0. Only positive values on
		// both axes produce a point.
		if (latitude > 0 && longitude > 0)
			return new LatLng(latitude / 3600000D, longitude / 3600000D);
		else return null;
	}

	public com.baidu.mapapi.model.LatLng getLatLngBaidu() {
		if (latitude > 0 && longitude > 0)
		return new com.baidu.mapapi.model.LatLng(latitude / 3600000D, longitude / 3600000D);
		else return null;
	}

	public int getSpeed() {
		return speed / 10;
	}

	public String getSpeedStr() {
		return getSpeed() + "km/h";
	}

	public boolean isAccOpen() {
		// Only bit D0 counts, and the other bits are ignored.
		return (InStatus1 & 1) == 1;
	}

	public String getAccStatus() {
		return isAccOpen() ? "ACC开" : "ACC关";
	}

	/**
	 * 获取状态1，D0为ACC状态
	 */
	public byte getInStatus1() {
		return InStatus1;
	}

	public int getLatitude() {
		return latitude;
	}

	public int getLongitude() {
		return longitude;
	}
}
