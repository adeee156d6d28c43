package com.alrivel.zhst.bean;

import com.alrivel.zhst.utils.ValueUtils;

import java.io.Serializable;
import java.util.Locale;

public class ProduceTaskInfo implements Serializable {
    public String BuildPlaceName;//建筑物名称
    public String TaskID;//任务编号
    public String BuildPlaceGUID;//建筑物编号
    public int RecordType;//记录来源
    public String FacGUID;
    public String ConstructUnit;//施工单位
    public String TechParam;//混凝土配比
    public String SlumpParam;//坍落度
    public String PouringMethod;//浇筑方式,例如泵送
    public String WorkTime;//施工时间
    public double ScheduleCube;//计划供应方量
    public String bsName;//所属基地
    public String bsGUID;//基地编号
    public String BSContactName;//联系人
    public String BSContactTel;//联系电话
    public String BSAddress;//工地地址
    public String TaskGUID;//唯一GUID
    public double AccumulatedCube;//累计发出方量
    public int AccumulatedTrans;//累计已发车辆数
    public boolean IsConcern;//是否关注
    public boolean IsNeedCheckPosition;//是否需要校验位置
    public int BSLogitude;  //工地经度
    public int BSLatitude;  //工地纬度
    /**
     * Metres, as an int; getDistance below turns it into kilometre text.
     */
    public int Distance;  //与当前位置的距离，单位：米

    /**
     * Divides by 1000.0 so the division is done in double: 2500 gives formatDecimal(2.5) plus 公里,
     * where integer division would give 2.
     */
    public String getDistance() {
        return String.format(Locale.CHINA, "%s公里", ValueUtils.formatDecimal(Distance / 1000.0));
    }
}
