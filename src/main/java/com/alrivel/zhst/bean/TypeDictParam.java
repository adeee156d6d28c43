/*
 * Carries one dictionary code in a private field fixed at construction.
 */
package com.alrivel.zhst.bean;

public class TypeDictParam {
    private int DictCode;
//1   12   调价商品类型
//    3   10    需求认证信息类型
//    5  13  小票列设置
//    8  16 车辆类型

    public TypeDictParam(int dictCode) {
        DictCode = dictCode;
    }
}
