/*
 * One mix entry in a detail's TableTypeList. It carries the origin match, technical parameters,
 * reference and actual weights, bill number, match and mixture types, slump, and the MaterialInfo
 * rows in TableList.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class ExperimentCompositionNotifyDetailList {

    /**
     * OriginMatchName :
     * AddPerson :
     * SpecialMaterial :
     * TechParam :
     * TechParamNew :
     * MatchType : 0
     * ReferenceWeight : 0
     * ActualWeight : 2371
     * MatchBillNo : 20200207110555
     * OriginMatchGUID :
     * UpdateTime :
     * MixtureType : 0
     */

    public String OriginMatchName;
    public String AddPerson;
    public String SpecialMaterial;
    public String TechParam;
    public String TechParamNew;
    public int MatchType;
    public double ReferenceWeight;
    public double ActualWeight;
    public String MatchBillNo;
    public String OriginMatchGUID;
    public String UpdateTime;
    public int MixtureType;
    public String SlumpParam;
    public List<MaterialInfo> TableList;
}
