package com.multilevel.treelist;

/** Stand-in for multilevel treelist's OnTreeNodeClickListener (not served): a tap on a tree row. */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
