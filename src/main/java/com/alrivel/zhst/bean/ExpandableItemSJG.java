/*
 * Expandable tree group titled by mTitle. addSubItem creates its child list lazily, and
 * getChildNode exposes that list to the node adapter.
 */
package com.alrivel.zhst.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ExpandableItemSJG extends BaseExpandNode {

    private List<BaseNode> mData;
    private String mTitle;

    public ExpandableItemSJG(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void addSubItem(SJGBasicInfo item) {
        // The list is created on the first add, so getChildNode returns null until a sub-item has
        // been added.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(item);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return mData;
    }
}
