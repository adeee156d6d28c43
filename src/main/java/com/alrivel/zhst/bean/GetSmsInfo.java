/*
 * Request body for an SMS code. The timestamp, OS version and local IP are captured when the
 * object is built, next to fixed project values and the caller's model and phone.
 */
package com.alrivel.zhst.bean;

import androidx.annotation.IntDef;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;

public class GetSmsInfo {
	/**
	 * Stored in seconds: currentTimeMillis divided by 1000.
	 */
	private long Timestamp = System.currentTimeMillis() / 1000;
	private int ProjectType = 8;
	private int Source = 3;
	private String MainSoftVersion = "2.2.2";
	private String OSVersion = DeviceUtils.getSDKVersionName();
	private int OwnerModel;
	private String IP;
	private String Phone;
	public String Remark;
	private int SMSType;

	public GetSmsInfo(int ownerModel, String phone) {
		OwnerModel = ownerModel;
		IP = NetworkUtils.getIPAddress(true);
		Phone = phone;
		// Every instance starts as REGISTER, and the field has no setter.
		SMSType = SmsType.REGISTER;
	}

	/**
	 * Lint flags any int annotated with SmsType that is not one of these five constants.
	 */
	@IntDef({SmsType.REGISTER, SmsType.BIND_PHONE, SmsType.LOGIN, SmsType.CHANGE_PASSWORD, SmsType.LOGOUT})
	public @interface SmsType {
		/**
		 * 注册账号
		 */
		int REGISTER = 1;
		/**
		 * 绑定手机
		 */
		int BIND_PHONE = 2;
		/**
		 * 手机登录
		 */
		int LOGIN = 3;
		/**
		 * 修改密码
		 */
		int CHANGE_PASSWORD = 4;
		/**
		 * 注销
		 */
		int LOGOUT = 5;
	}
}
