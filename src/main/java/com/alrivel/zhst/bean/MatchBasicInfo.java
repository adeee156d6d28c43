/*
 * Serializable record of one mix proportion's base data: text parameters such as the technical and
 * slump values, ratios and density stored as double, mixing time and status as int, and the check
 * person, remark and time. Fields are public and unchecked. CheckTime is a plain String in
 * whatever format the sender used. PFDetail embeds this class, so changing a field's type changes
 * the serialized form of both.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class MatchBasicInfo implements Serializable {
    /**
     * 记录编号
     */
    public String RecordID;
    /**
     * 公司id
     */
    public int CompanyID;
    /**
     * 配比号
     */
    public String MixGUID;

    /**
     * 技术参数
     */
    public String TechParam;
    /**
     * 技术参数新
     */
    public String TechParamNew;
    /**
     * 专用材料
     */
    public String SpecialMaterial;
    /**
     * 坍落度或等级
     */
    public String SlumpParam;
    /**
     * 粗骨料粒径
     */
    public String BallastGrain;
    /**
     * 泥沙含量
     */
    public String SedimentGrain;
    /**
     * 视密度
     */
    public double ApparentDensity;
    /**
     * 骨灰比
     */
    public double Aggregate;
    /**
     * 砂率
     */
    public double SandAdmix;

    /**
     * 水灰比
     */
    public double WaterBinder;
    /**
     * 搅拌时间
     */
    public int MixTime;
    /**
     * 制作状态
     */
    public int Status;
    /**
     * 备注
     */
    public String Remark;

    /**
     * 抗渗等级整合
     */
    public String ImperviousLevel;
    /**
     * 抗弯等级整合
     */
    public String BendingLevel;
    /**
     * 校对人
     */
    public String CheckPerson;
    /**
     * 校对备注
     */
    public String CheckRemark;
    /**
     * 校对时间
     */
    public String CheckTime;

}
