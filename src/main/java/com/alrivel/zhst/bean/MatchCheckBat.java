package com.alrivel.zhst.bean;

import java.util.List;

/**
 * 校验计算参数 服务器
 */
public class MatchCheckBat {
    /**
     * 任务id
     */
    public List<String> lstTaskGUID;
    /***
     * 校对状态
     */
    public int Status;
    /**
     * 校对人
     */
    public String CheckPerson;

    /**
     * 校对备注
     */
    public String CheckRemark;
}
