/*
 * Wraps one MatchListSearch in a private Info field, which only the constructor assigns.
 */
package com.alrivel.zhst.bean;

/**
 * 列表搜索返回条件
 */
public class MatchListSearchs {

    private MatchListSearch Info;

    public MatchListSearchs(MatchListSearch info) {

        Info = info;
    }

}
