/*
 * Wraps one MatchCheckResult in a private Info field, which only the constructor assigns.
 */
package com.alrivel.zhst.bean;

/**
 * 校验返回参数 服务器
 */
public class MatchCheckResults {

    private MatchCheckResult Info;

    public MatchCheckResults(MatchCheckResult info) {

        Info = info;
    }


}
