/*
 * Payload for a production task's editable fields; extending QueryBase stamps the current login
 * key at construction, and ProduceTask_Info builds on it.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class ProduceTask_Add extends QueryBase implements Serializable {
    public String TaskGUID;
    public int CompanyID;
    public String BuildPlaceGUID;
    public String FacGUID;
    public int PouringMethod;
    public String TechParamNew;
    public String Remark;
    public String WorkTime;
    public double CurrentCube;
    public String BsGUID;
    public int Type;

    public String PouringMethod2;//泵送方式
    public String SpecialMaterial;//特殊材料
    public String StationGuids;//可配站点
    public String RelationGuid;//任务单GUID

    /**
     * Boxed Double, so it can stay null when unset, unlike the primitive CurrentCube, which
     * defaults to 0.
     */
    public Double DefaultDispCube;
}
