/*
 * Adds a nullable report method code to the base query info.
 */
package com.alrivel.zhst.bean;

public class YYMoneyTJParam extends QueryBaseInfo {
    public Integer RPTMethod;

    public YYMoneyTJParam(Integer RPTMethod) {
        this.RPTMethod = RPTMethod;
    }

}
