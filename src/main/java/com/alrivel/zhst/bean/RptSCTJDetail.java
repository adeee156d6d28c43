/*
 * Leaf row of production statistics under RptSCTJDay; getChildNode returns null, so it has no
 * children.
 */
package com.alrivel.zhst.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:每条生产统计信息
 */
public class RptSCTJDetail extends BaseNode implements Serializable {

    public String TJDate;

    public String TJName;
    public int CarCount;
    public String CurrentCube;

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
