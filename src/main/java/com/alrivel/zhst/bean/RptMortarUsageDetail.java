/*
 * One usage record, shown as a leaf row under RptMortarUsageDay, with in and out counts and
 * weights.
 */
package com.alrivel.zhst.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:一个集料单记录，多个的就画多行表格
 */
public class RptMortarUsageDetail extends BaseNode implements Serializable {


    public String DataGUID;
    //列表名称 集料单名称或者料罐号
    public String TJName;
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


    /**
     * Returning null marks this node as having no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
