/*
 * Day row of the usage report tree: one date's counts, weights and tank count, with that day's
 * records as expandable child nodes.
 */
package com.alrivel.zhst.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:集料单每日记录
 */
public class RptMortarUsageDay extends BaseExpandNode implements Serializable {
    //日期
    public String TJDate;
    //进料次数
    public int InCount;
    //出料次数
    public int OutCount;
    //进料重量
    public double InWeight;
    //出料重量
    public double OutWeight;
    //料罐个数
    public int GuanCount;
    //当天所有集料单记录
    public List<RptMortarUsageDetail> lstRecord;

    public RptMortarUsageDay() {
        // Day rows start collapsed, so their details show only after expanding.
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Copies into a new ArrayList because a List<RptMortarUsageDetail> is not a List<BaseNode>
        // in Java generics; a null record list gives no children.
        return lstRecord==null? null : new ArrayList<>(lstRecord);
    }


}
