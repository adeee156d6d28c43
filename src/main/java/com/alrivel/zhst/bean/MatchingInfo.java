/*
 * Serializable record of one mix proportion: ids, bill number, name, parameters, and a MatchType
 * code from 0 (base material) to 4 (adjustment request). For a copied proportion, lstDetail holds
 * the material lines and OriginMatchGUID names the source. Weight and AddTime are kept as strings.
 * Serializing an instance also requires the list implementation to be serializable.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.List;

public class MatchingInfo implements Serializable {
    /**
     * 配比号
     */
    public String MatchID;
    /**
     * 配比号
     */
    public String PecGUID;
    /**
     * 配比编号
     */
    public String MatchBillNo;
    /**
     * 配比名称
     */
    public String MatchName;
    /**
     * 技术参数
     */
    public String TechParam;
    /**
     * 技术参数新
     */
    public String TechParamNew;
    /**
     * 坍落度或等级
     */
    public String SlumpParam;
    /**
     * 专用材料
     */
    public String SpecialMaterial;

    /**
     * 配比分类:0-基础材料,1-首开方,2-复制配比,3-新增配比,4-调整申请
     */
    public int MatchType;

    /**
     * 复制配比物料明细
     */
    public List<MaterialInfo> lstDetail;
    /**
     * 复制前配比号
     */
    public String OriginMatchGUID;
    /**
     * 重量
     */
    public String Weight;
    /**
     * 配比申请时间
     */
    public String AddTime;
}
