/*
 * Serializable record of one task's mix and build place data: identifiers, mix and slump text,
 * pouring methods, cube amounts as doubles, status codes and a list of line entries. All fields
 * are public and unvalidated, and ListMix stays null unless assigned.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.List;

public class TaskMatchInfo implements Serializable {

    public String MatchID;
    public String SpecialMaterial;
    public String SlumpParam;
    public String Remark;
    public String PouringMethod;
    public String PouringMethod2;
    public String TechParam;
    public String TechParamNew;
    public double CurrentCube;
    public int CompanyID;
    public String TaskID;
    public String TaskGUID;
    public String MixName;
    public String WorkTime;
    public String ConstructUnit;
    public String BuildPlaceGUID;
    public String BuildPlaceName;


    //-1无完成的任务  1生产中 2要求中 3确认中 4完成中 5发起合单通知 6下达任务通知 7--计划中
    public int PBStatus;
    public double ScheduleCube;//可下单方量
    public int DeptID;
    public List<LineInfo> ListMix;


    public String StationGuids;
    public boolean IsConcern;

    public String bsName;
    public String bsGUID;
}
