package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 砼协签发配比单接口
 */
public class ExperimentCompositionNotifyDetail_TY implements Serializable {


    /**
     * TaskID : 联系单号
     * StationGuids : 搅拌站ids
     * PBDetail : 配比单详情列表
     * MixName : 混凝土名称
     * Tester : 试验员
     * ProduceRemark : 生产备注
     * TechParamNew : 技术指标
     * TaskGUID : 任务id
     * MixGUID : 配比单guid
     * LineStir : 线混
     * AddPerson : 初始人
     * PouringMethod2 : 浇筑部位
     * MixTime : 搅拌时间
     * ProConstructUnit : 施工方
     * PouringMethod : 泵车要求
     * SlumpParam : 塌落度要求
     * SpecialMaterial : 特殊要求材料
     * UpdateTime : 修改时间
     * TechParam : 设计强度
     * CurrentCube : 当前生产方量
     * ContractID : 合同编号
     * MatchID : 配比单id
     * BsName : 搅拌站名称
     * AddTime : 提交时间
     * WorkTime : 生产时间
     * MixMatch : 配比参数
     * BuildPlaceName : 施工地点
     */

    public String TaskID;
    public String ProduceRemark;
    public String StationGuids;
    public String MixName;
    public String Tester;
    public String TechParamNew;
    public String TaskGUID;
    public String MixGUID;
    public String LineStir;
    public String AddPerson;
    public String PouringMethod2;
    /**
     * MixTime is an int here. A missing value reads as 0, not null.
     */
    public int MixTime;
    public String ProConstructUnit;
    /**
     * PouringMethod is an int code. The pouring location text is in PouringMethod2.
     */
    public int PouringMethod;
    public String SlumpParam;
    public String SpecialMaterial;
    public String UpdateTime;
    public String TechParam;
    public double CurrentCube;
    public String ContractID;
    public String MatchID;
    public String BsName;
    public String AddTime;
    public String WorkTime;
    public String BuildPlaceName;
    /**
     * Serializing this object also serializes every element of MixMatch and PBDetail. LineInfo and
     * this nested type must be Serializable, or a non-empty list throws NotSerializableException.
     */
    public List<LineInfo> MixMatch;
    public List<ExperimentCompositionNotifyLineDetail> PBDetail;

    /**
     * Static, so it serializes without an enclosing instance.
     */
    public static class ExperimentCompositionNotifyLineDetail implements Serializable {
        /**
         * 混合料类型
         */
        public int MixtureType;
        /**
         * 技术指标
         */
        public String TechParamNew;
        /**
         * 初始人
         */
        public String AddPerson;
        /**
         * 修改时间
         */
        public String UpdateTime;
        /**
         * 实际重量
         */
        public double ActualWeight;
        /**
         * 审核人
         */
        public String CheckPerson;
        /**
         * 审核内容
         */
        public String CheckRemark;
        /**
         * 配比类型
         */
        public int MatchType;
        /**
         * 配比单编号
         */
        public String MatchBillNo;
        /**
         * 原配比GUID
         */
        public String OriginMatchGUID;
        /**
         * 设计强度
         */
        public String TechParam;
        /**
         * 特殊配比材料
         */
        public String SpecialMaterial;
        /**
         * 参考重量
         */
        public double ReferenceWeight;
        /**
         * 表单详情
         */
        public List<MaterialInfo> TableList;
        /**
         * 容重
         */
        public double ApparentDensity;
        /**
         * 搅拌时间
         */
        public int MixTime;
        /**
         * 水胶比
         */
        public double WaterBinder;
        /**
         * 塌落度
         */
        public String SlumpParam;
        /**
         * 砂率
         */
        public double SandAdmix;
        /**
         * 石子粒径
         */
        public String BallastGrain;
        /**
         * 沙子粒径
         */
        public String SedimentGrain;
        /**
         * 抗渗等级
         */
        public String ImperviousLevel;
        /**
         * 抗折等级
         */
        public String BendingLevel;
        /**
         * 混凝土名称
         */
        public String OriginMatchName;
        /**
         * 配比单GUID
         */
        public String MixGUID;
    }
}
