/*
 * Builds a sectioned menu grid from permission entries. Type-1 items are section titles and type-2
 * items are menu cells with a name and an icon. Titles span 4 columns and cells 1, which fits a
 * four-column grid.
 */
package com.alrivel.zhst.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.MySectionEntity;
import com.alrivel.zhst.bean.RightInfos;

import org.jetbrains.annotations.NotNull;

public class STStarAdapter extends BaseMultiItemQuickAdapter<MySectionEntity<RightInfos.RightInfo>, BaseViewHolder> {

    public STStarAdapter() {
        super();
        addItemType(1, R.layout.item_st_star_menu_title);
        addItemType(2, R.layout.item_st_star_menu_content);
        setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == 2 ? 1 : 4);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MySectionEntity<RightInfos.RightInfo> item) {
        // The view type is read back from the adapter for this item's position and selects which
        // views to fill.
        switch (getItemViewType(getItemPosition(item))) {
            case 1:
                helper.setText(R.id.tv_title, item.getHeader());
                break;
            case 2:
                RightInfos.RightInfo data = item.getData();
                helper.setText(R.id.tv_title, data.RightName);
                // The default menu icon is used while loading, on load error, and when ImgMark is
                // null.
                Glide.with(getContext()).load(data.ImgMark).placeholder(R.drawable.ic_default_menu).error(R.drawable.ic_default_menu).fallback(R.drawable.ic_default_menu).into((ImageView) helper.getView(R.id.iv_logo));
                break;
        }
    }
}
