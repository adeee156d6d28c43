/*
 * Goods entry whose toString returns only Name, so anything printing the item shows just the name.
 */
package com.alrivel.zhst.bean;

/**
 * 绑定货物名称
 */
public class BsFacList {

    public String GUID;
    public String Name;
    public int Value;

    @Override
    public String toString() {
        return Name;
    }
}
