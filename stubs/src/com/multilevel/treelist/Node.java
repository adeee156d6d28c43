package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for multilevel treelist's Node (com.multilevel.treelist, not served): one tree entry,
 * linked to its parent by pId == the parent's id. TreeRecyclerAdapter sets its level, children,
 * expanded state and icon.
 */
public class Node {

    private final Object id;
    private final Object pId;
    private final String name;
    int level;
    int icon = -1;
    boolean expand;
    Node parent;
    final List<Node> children = new ArrayList<>();

    public Node(Object id, Object pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Object getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** 0 for a root, one more for each parent above. */
    public int getLevel() {
        return level;
    }

    /** The expand or collapse icon for a node with children, -1 for a leaf. */
    public int getIcon() {
        return icon;
    }

    Object getPId() {
        return pId;
    }

    boolean isVisible() {
        return parent == null || parent.expand && parent.isVisible();
    }
}
