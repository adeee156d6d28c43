/*
 * Day row of the production statistics tree: date, car count and cube, with that day's records as
 * children.
 */
package com.alrivel.zhst.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:每日生产统计信息
 */
public class RptSCTJDay extends BaseExpandNode implements Serializable {

    public String TJDate;
    public int CarCount;
    public String CurrentCube;
    public List<RptSCTJDetail> lstRecord;

    public RptSCTJDay() {
        // Day rows start collapsed.
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Copies into a new ArrayList to widen the detail list to List<BaseNode>; a null record
        // list gives no children.
        return lstRecord == null ? null : new ArrayList<>(lstRecord);
    }

}
