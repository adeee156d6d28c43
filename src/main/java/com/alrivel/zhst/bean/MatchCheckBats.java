/*
 * Wraps one MatchCheckBat in a private Info field, which only the constructor assigns.
 */
package com.alrivel.zhst.bean;

/**
 * 校验计算参数 服务器
 */
public class MatchCheckBats {

    private MatchCheckBat Info;

    public MatchCheckBats(MatchCheckBat info) {
        Info = info;
    }


}
