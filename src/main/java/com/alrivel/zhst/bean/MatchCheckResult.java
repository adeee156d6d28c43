package com.alrivel.zhst.bean;

/**
 * 服务器交互实体类
 */
public class MatchCheckResult {
    /**
     * 任务GUID
     */
    public String TaskGUID;
    /**
     * 记录ID
     */
    public String RecordID;
    /**
     * 校对人
     */
    public String CheckPerson;
    /**
     * 校对备注
     */
    public String CheckRemark;
    /**
     * 1合格0不合格
     */
    public int Status;
}
