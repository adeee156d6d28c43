/*
 * QueryBaseInfo query that nests one search condition under a private Info field set by the
 * constructor.
 */
package com.alrivel.zhst.bean;

public class CustomInfoSearchConditions extends QueryBaseInfo {
    private CustomInfoSearchCondition Info;

    public CustomInfoSearchConditions(CustomInfoSearchCondition info) {
        Info = info;
    }
}
