/*
 * Generic response wrapper adding a typed Data payload to IBaseJsonInfo.
 */
package com.alrivel.zhst.bean;

public class BaseJsonInfo<T> extends IBaseJsonInfo {
    public T Data;
}
