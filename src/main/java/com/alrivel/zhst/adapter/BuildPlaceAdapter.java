/*
 * Shows build-place names in a list and reports clicks on the row content and its edit and delete
 * menu entries.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.BuildPlaceInfo;

public class BuildPlaceAdapter extends BaseQuickAdapter<BuildPlaceInfo, BaseViewHolder> {
    public BuildPlaceAdapter() {
        super(R.layout.item_build_place);
        // These IDs are routed to the adapter's child-click listener, so the screen tells edit,
        // delete and open apart by view ID.
        addChildClickViewIds(R.id.content,R.id.right_menu_edit,R.id.right_menu_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildPlaceInfo item) {
        helper.setText(R.id.content,item.BuildPlaceName);
    }

}
