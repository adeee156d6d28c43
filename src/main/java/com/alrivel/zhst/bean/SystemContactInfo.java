/*
 * Serializable contact entry with id, name, phone and a selection flag defaulting to false.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * 系统通讯录
 */
public class SystemContactInfo implements Serializable {
    public String id;
    public String name;
    public String phone;
    public boolean isSelect;
}
