/*
 * Query holding only a ModifyID, shared with QZJ_EntCodeInfo.
 */
package com.alrivel.zhst.bean;

public class QZJEntCodeQuery {
    public int ModifyID;

}
