/*
 * Lists CommonInfo options by their Value text. In multi-select mode each row also shows a
 * checkbox mirroring the item's isSelected flag; in single-select mode the checkbox is hidden.
 */
package com.alrivel.zhst.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CommonInfo;

/**
 * 选择CommonInfo
 */


public class SelectCommonTypeAdapter extends BaseQuickAdapter<CommonInfo, BaseViewHolder> {
    private boolean mIsMulti;

    public SelectCommonTypeAdapter(boolean isMulti) {
        super(R.layout.item_select_common_type);
        mIsMulti=isMulti;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,CommonInfo item){
        CheckBox checkbox = (CheckBox) helper.getView(R.id.checkbox);
        // Set on every bind, because a recycled row would otherwise keep the previous item's
        // checked state.
        checkbox.setChecked(item.isSelected);
        helper.setGone(R.id.checkbox,!mIsMulti)
                .setText(R.id.tv_title,item.Value);
    }
}
