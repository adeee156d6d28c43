/*
 * Extends the inherited composition detail with a status code, checker and check remark.
 */
package com.alrivel.zhst.bean;

/**
 * 拌合站-任务单-比例
 */
public class ST_C_ExperimentCompositionNotify_Detail extends ExperimentCompositionNotifyDetail_TY {
    public int Status;
    public String CheckPerson;
    public String CheckRemark;

}
