/*
 * Save request extending the mix detail with task GUID, mix GUIDs and IsBS.
 */
package com.alrivel.zhst.bean;

/**
 * 提交保存配比单
 * */

public class ExperimentCompositionNotifyADD extends ExperimentCompositionNotifyDetail {

    public String TaskGUID;
    public String[] MixGUID;
    public boolean IsBS;
}
