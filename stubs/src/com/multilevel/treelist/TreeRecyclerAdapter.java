package com.multilevel.treelist;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for multilevel treelist's TreeRecyclerAdapter (not served): builds the tree from the nodes'
 * id/pId (a node whose parent is not in the list is a root), expands the levels below
 * defaultExpandLevel and lists the visible nodes depth-first in mNodes.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /** The visible nodes, in display order. */
    protected List<Node> mNodes = new ArrayList<>();
    private final List<Node> allNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconCollapse;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconCollapse) {
        mContext = context;
        this.iconExpand = iconExpand;
        this.iconCollapse = iconCollapse;
        for (Node node : datas) {
            for (Node other : datas) {
                if (other != node && other.getId().equals(node.getPId())) {
                    node.parent = other;
                    other.children.add(node);
                    break;
                }
            }
        }
        for (Node node : datas) {
            if (node.parent == null) {
                add(node, 0, defaultExpandLevel);
            }
        }
        if (mTree.getLayoutManager() == null) {
            mTree.setLayoutManager(new LinearLayoutManager(context));
        }
        refresh();
    }

    private void add(Node node, int level, int defaultExpandLevel) {
        node.level = level;
        node.expand = level < defaultExpandLevel;
        allNodes.add(node);
        for (Node child : node.children) {
            add(child, level + 1, defaultExpandLevel);
        }
    }

    private void refresh() {
        mNodes.clear();
        for (Node node : allNodes) {
            node.icon = node.children.isEmpty() ? -1 : node.expand ? iconExpand : iconCollapse;
            if (node.isVisible()) {
                mNodes.add(node);
            }
        }
        notifyDataSetChanged();
    }

    /** Opens or closes the children of the node at this position; a leaf stays as it is. */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (!node.children.isEmpty()) {
            node.expand = !node.expand;
            refresh();
        }
    }

    public abstract void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener);

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return mNodes.size();
    }
}
