/*
 * Address entry pairing a numeric ID with its text, filled field by field.
 */
package com.alrivel.zhst.bean;

public class AddrInfo {
    public int ID;
    public String Address;
}
