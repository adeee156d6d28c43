/*
 * Production statistics report: car, cube and group totals over all days, plus day rows that hold
 * their records.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:生产统计报表信息
 */
public class RptSCTJInfo implements Serializable {


    public int TotalCarCount;
    public String TotalCube;
    public int TotalGroupCount;
    public List<RptSCTJDay> lstRecord;
}
