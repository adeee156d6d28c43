/*
 * Expandable group row for the BRV list library. It stores its own expanded flag and group
 * position, which the library reads and sets through ItemExpand, and it offers its children as the
 * sublist.
 */
package com.alrivel.zhst.bean;

import com.drake.brv.item.ItemExpand;

import java.util.List;

public class CustomManagerModel implements ItemExpand {
    private int itemGroupPosition;
    private boolean itemExpand;
    private String label;
    private List<CustomManagerTreeModel> children;

    public String getLabel() {
        return label;
    }

    @Override
    public boolean getItemExpand() {
        return itemExpand;
    }

    @Override
    public void setItemExpand(boolean b) {
        itemExpand = b;
    }

    @Override
    public int getItemGroupPosition() {
        return itemGroupPosition;
    }

    @Override
    public void setItemGroupPosition(int i) {
        itemGroupPosition = i;
    }

    /**
     * Returns the children list itself, or null if it was never set.
     */
    @Override
    public List getItemSublist() {
        return children;
    }
}
