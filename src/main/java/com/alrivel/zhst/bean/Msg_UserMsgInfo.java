/*
 * Serializable message record: id, title, content and address; type codes with display strings;
 * publisher and publish time, both raw and as FBTimeStr; click count as text; and attached files
 * in File. Serializing an instance also requires GOV_AnnexInfo objects to be serializable.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.List;

public class Msg_UserMsgInfo implements Serializable {
	public String ID;
	public int CompanyID ;
	public String CompanyIDName;
	public int Type ;
	public String MsgTitle ;
	public String MsgContent;
	public String MsgAddr;
	public int MsgType ;
	public String FBPerson ;
	public String FBTime ;

	public String MsgTypeStr;
	public String TypeStr;
	/**
	 * 源时间格式字符串
	 */
	public String FBTimeStr ;

	public String ClickNum;

	public List<GOV_AnnexInfo> File;
}
