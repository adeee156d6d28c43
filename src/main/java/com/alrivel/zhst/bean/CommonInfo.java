/*
 * Key and value pair for a dictionary entry, with isSelected and data fields that the constructor
 * leaves false and null.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * 公共返回（数据字典）
 */

public class CommonInfo implements Serializable {
    public int Keys;//	int	键
    public String Value;//	string	值
    public boolean isSelected;
    public String data;

    public CommonInfo(int keys, String value) {
        Keys = keys;
        Value = value;
    }

    /**
     * Returns only Value, so string conversion shows the label, or null if it is unset.
     */
    @Override
    public String toString() {
        return Value;
    }
}
