/*
 * Wraps a person search condition in Info, alongside QueryBaseInfo's inherited query fields.
 */
package com.alrivel.zhst.bean;

public class EntPersonInfoSearchConditions extends QueryBaseInfo {

    public EntPersonInfoSearchCondition Info;

    public EntPersonInfoSearchConditions(EntPersonInfoSearchCondition info) {
        Info = info;
    }
}
