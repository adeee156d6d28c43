package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * Serializable, so any field added later must itself be serializable or transient.
 */
public class ProduceTaskOrderInfo implements Serializable {

    public int CompanyID;  //公司代码
    public String BusinessGUID;  //业务员GUID
    public int DataType;  //记录方式，0=不记录/1=自动记录/2=保底记录
    public double PriceValue;  //合同价
    public String CustomName;  //客户名称
    public String CustomGUID;  //客户GUID
    public String OrderCheckTime;  //审核时间
    public String OrderCheckResult;  //审核结果
    public String BusinessPhone;  //业务员电话
    public int PriceMethod;  //价格选择方式
    public String TechParam;
    public String TechParamNew;  //混凝土配比
    public String BusinessName;  //业务员名称
    public String TaskOrderID;  //订单编号
    public int TransCarCount;  //已送车次
    public int OrderStatus;   //订单状态,0-待审核,1-已审核,2-已退回,3-已删除,4-已确认
    public String FacGUID;  //站点
    public String TaskOrderGUID;  //订单GUID
    public String BuildPlaceName;  //施工部位
    public String PouringMethod;  //浇筑方式
    public String ScheduleTime;  //工作日期
    public String Remark;  //备注
    public int PMChoose;  //泵车选择
    public String SpecialMaterial;  //特殊材料
    public double CurrentCube;  //方量
    public String bsName;//所属基地
    public String bsGUID;//基地编号
    public String BSContactName;//联系人
    public String BSContactTel;//联系电话
    public String BSAddress;//工地地址
    public String StationGuids;  //可配站点
    public String TaskGUID;  //任务单GUID
    public String TaskID;  //任务单号

    public double TransCube;  //已送方量
    public String BuildPlaceGUID;  //施工部位GUID
    public String POTNo;  //合同编号
    public String AddTM;  //下单时间
    public String SlumpParam;  //坍落度
    public double TransFee;  //运费
    public double TransportDistance;  //运输距离
    public String DdPersonName;  //下单人
    public String DdPhone;  //下单人电话
    public String AddUserPhone;  //制单人电话
    /**
     * Defaults to 1 (正常), so an order built here counts as normal until Source is set to 2 or 3.
     */
    public int Source = 1;  //来源 1正常 2指定 3司机代单
    public double OverTimeFee;//超时费

    public String YWContactName;//业务联系人
    public String YWContactPhone;//业务人联系电话

    /**
     * Maps OrderStatus codes 0 to 4 to display text; any other code, such as 99, comes back as
     * 未知状态： followed by the number instead of throwing.
     */
    public String getOrderStatusStr(){
        switch (OrderStatus){
            case 0:
                return "待审核";
            case 1:
                return "已审核";
            case 2:
                return "被退回";
            case 3:
                return "被删除";
            case 4:
                return "已确认";
            default:
                return "未知状态："+ OrderStatus;
        }
    }
}
