/*
 * Parameters for fetching one unit's GPS points. The one-argument constructor leaves from and to
 * null, and CompressionType stays 0 unless assigned.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * 获取GPS点
 */
public class GPSPackParam implements Serializable {
    public int soid;
    public String from;
    public String to;
    public int CompressionType;

    public GPSPackParam(int soid) {
        this.soid = soid;
    }

    public GPSPackParam(int soid, String from, String to) {
        this.soid = soid;
        this.from = from;
        this.to = to;
    }
}
