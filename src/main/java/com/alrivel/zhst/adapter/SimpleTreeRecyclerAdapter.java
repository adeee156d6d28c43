/*
 * Shows a tree of Node objects as an indented list. Each row's left padding grows with the node's
 * level. Tapping the row reports the node to the registered listener, and tapping its icon expands
 * or collapses it through the base TreeRecyclerAdapter. The two arrow drawables are handed to the
 * base class, and the node-based bind shows the node's icon, or hides it when the icon is -1.
 */
package com.alrivel.zhst.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.multilevel.treelist.TreeRecyclerAdapter;
import com.alrivel.zhst.R;

import java.util.List;

public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {

    private OnTreeNodeClickListener mOnTreeNodeClickListener;

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel, R.drawable.ic_arrow_down, R.drawable.ic_arrow_right);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout root's layout parameters are not applied
        // and the RecyclerView supplies defaults.
        MyHolder holder = new MyHolder(View.inflate(mContext, R.layout.item_dept,
                null));
        return holder;
    }

    /**
     * 设置条目点击和展开、关闭的事件
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        // 30 px per level, so a level-0 node gets only the 3 px padding.
        holder.itemView.setPadding(node.getLevel() * 30, 3, 3, 3);
        holder.itemView.setOnClickListener(view -> {
            if (mOnTreeNodeClickListener != null) {
                // The node is looked up again at click time, using the position captured when the
                // row was bound.
                mOnTreeNodeClickListener.onClick(mNodes.get(position), position);
            }
        });
        ((MyHolder) holder).icon.setOnClickListener(view -> expandOrCollapse(position));
        onBindViewHolder(node, holder, position);
    }

    @Override
    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.mOnTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * 设置图标、文字状态
     */
    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        MyHolder h = (MyHolder) holder;
        if (node.getIcon() == -1) {
            // INVISIBLE rather than GONE keeps the icon's space, so labels at one level stay
            // aligned.
            h.icon.setVisibility(View.INVISIBLE);
        } else {
            h.icon.setVisibility(View.VISIBLE);
            h.icon.setImageResource(node.getIcon());
        }
        h.label.setText(node.getName());
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView label;
        ImageView icon;

        MyHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_title);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
