/*
 * Shows attachment photos as a sectioned grid. Type-1 items are section headers drawn with the
 * platform's simple dropdown text layout, and type-2 items are photo cells loaded with Glide.
 * Headers span 2 columns and photos 1, which fits a two-column GridLayoutManager.
 */
package com.alrivel.zhst.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.GOV_AnnexInfo;
import com.alrivel.zhst.bean.MySectionEntity;

import org.jetbrains.annotations.NotNull;

public class PhotoAdapter extends BaseMultiItemQuickAdapter<MySectionEntity<GOV_AnnexInfo>, BaseViewHolder> {

    public PhotoAdapter() {
        // Starts with no data; the list is supplied later.
        super(null);

        addItemType(1, android.R.layout.simple_spinner_dropdown_item);
        addItemType(2, R.layout.item_photo);
        // View type 2 takes one span; every other type takes two.
        setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == 2 ? 1 : 2);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MySectionEntity<GOV_AnnexInfo> item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(android.R.id.text1, item.getHeader());
                break;
            case 2:
                // Loads AnnexFile into the cell and shows the gallery icon until the image
                // arrives.
                Glide.with(helper.itemView).load(item.getData().AnnexFile).placeholder(android.R.drawable.ic_menu_gallery).into((ImageView) helper.getView(R.id.iv_photo));
                // Title and subtitle are hidden when empty so blank text takes no space.
                helper.setText(R.id.tv_title, item.getData().AnnexName)
                        .setGone(R.id.tv_title, TextUtils.isEmpty(item.getData().AnnexName))
                        .setText(R.id.tv_subtitle, item.getData().UpdateTime)
                        .setGone(R.id.tv_subtitle, TextUtils.isEmpty(item.getData().UpdateTime));
                break;
        }
    }
}
