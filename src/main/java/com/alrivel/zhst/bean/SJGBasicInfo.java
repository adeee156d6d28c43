/*
 * Record for one numbered unit, shown as a leaf list node, holding contract, capacity and weight
 * data, a status code, day, week and month usage summaries and a GPS position. getStatus turns
 * Status into a label, and compareTo orders records by GTPMNo read as an integer, so sorting goes
 * by number rather than by text.
 */
package com.alrivel.zhst.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class SJGBasicInfo extends BaseNode implements Serializable, Comparable<SJGBasicInfo> {

    public String TerminalSign;  //终端标识
    public String EntrustUnit;  //委托单位
    public String BuildSetGUID;  //建设单位使用权guid
    public String BuildSetName;  //建设单位使用权名称
    public int CompanyID;  //公司ID
    public int GroupTypeID;  //集料单类型编号
    public String GroupTypeName;  //集料单类型名称
    public String GTPMNo;  //集料单号
    public int POTCapacity;  //罐体容量
    public String POTGUID;  //罐体GUID
    public String POTModel;  //罐体型号
    public String POTNo;  //罐号
    public int POTWeight;  //罐体自重
    public int ProtocolWeight;  //合同停用重量
    public String Receiver;  //收信人
    public String ReceiverPhone;  //收信人电话
    public String Remark;
    public int ShowMethod;  //显示状态：0=正常,1=余料不足，2=停用，3=运维
    public int SOID;
    public int Status;  //编号状态：0=正常,1=余料不足，2=停用，3=运维
    public String UpdateTime;  //合同更换时间
    public String UseDate;  //编号使用日期

    public MortarUsageInfo TodayUsage;  //当天统计数据
    public MortarUsageInfo WeekUsage;  //本周统计数据
    public MortarUsageInfo MonthUsage;  //本月统计数据

    public GPSPack gpsPack;  //位置坐标对象


    /**
     * Maps Status 0 to 3 onto fixed labels; any other value, e.g. 7, gives the prefix followed by
     * 7, so unknown codes still display.
     */
    public String getStatus() {
        switch (Status) {
            case 0:
                return "正常";
            case 1:
                return "余料不足";
            case 2:
                return "停用";
            case 3:
                return "维护";
            default:
                return "状态：" + Status;

        }
    }


    @Override
    public String toString() {
        // Includes all declared fields, then appends the superclass's toString.
        return "SJGBasicInfo{" +
                "TerminalSign='" + TerminalSign + '\'' +
                ", EntrustUnit='" + EntrustUnit + '\'' +
                ", BuildSetGUID='" + BuildSetGUID + '\'' +
                ", BuildSetName='" + BuildSetName + '\'' +
                ", CompanyID=" + CompanyID +
                ", GroupTypeID=" + GroupTypeID +
                ", GroupTypeName='" + GroupTypeName + '\'' +
                ", GTPMNo='" + GTPMNo + '\'' +
                ", POTCapacity=" + POTCapacity +
                ", POTGUID='" + POTGUID + '\'' +
                ", POTModel='" + POTModel + '\'' +
                ", POTNo='" + POTNo + '\'' +
                ", POTWeight=" + POTWeight +
                ", ProtocolWeight=" + ProtocolWeight +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiverPhone='" + ReceiverPhone + '\'' +
                ", Remark='" + Remark + '\'' +
                ", ShowMethod=" + ShowMethod +
                ", SOID=" + SOID +
                ", Status=" + Status +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", UseDate='" + UseDate + '\'' +
                ", TodayUsage=" + TodayUsage +
                ", WeekUsage=" + WeekUsage +
                ", MonthUsage=" + MonthUsage +
                ", gpsPack=" + gpsPack +
                "} " + super.toString();
    }

    /**
     * Null children make this a leaf node.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


    /**
     * Parses both GTPMNo strings as integers, so 9 sorts before 10, which plain text order would
     * not give; if a parse fails or o is null, the exception is printed and 0 is returned, and the
     * pair counts as equal.
     */
    @Override
    public int compareTo(SJGBasicInfo o) {
        int result=0;
        try {
            result= Integer.valueOf(GTPMNo).compareTo(Integer.valueOf(o.GTPMNo));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
