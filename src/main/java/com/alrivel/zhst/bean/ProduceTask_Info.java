package com.alrivel.zhst.bean;

import com.alrivel.zhst.utils.ValueUtils;

import java.io.Serializable;

public class ProduceTask_Info extends ProduceTask_Add implements Serializable {

    public String TaskID;//单据号
    public String CompanyName;//公司名称
    public String BuildPlaceName;//部位名称
    public String GoodUnitName;//强度等级
    public String CustomName;//客户名称
    public String LinkName;//联系人
    public String LinkPhone;//联系人电话
    public String SpecialMaterialText;//特殊材料
    public String PouringMethodText;//泵送方式
    public String BsName;//工地名称
    public String ContactName;//工地联系人
    public String ContactTel;//工地联系人电话
    public String Address;//工地地址
    public double YfCube;//已发方量
    public String YfZB;//已发坐标
    public int YsCarCount;//应送车辆
    public int QsCarCount;//欠送车辆
    public int CarCount;//实送车辆
    public double QsCube;//欠送方量
    public String StationGuidsText;//可配站点
    private int ManualDis;//手动设置距离


    /**
     * ManualDis is in metres; dividing by 1000f gives kilometres as a float, so 1500 becomes
     * formatDecimal(1.5) followed by 公里. The field is private and readable only as this text.
     */
    public String getManualDis() {
        return ValueUtils.formatDecimal(ManualDis / 1000f) + "公里";
    }
}
