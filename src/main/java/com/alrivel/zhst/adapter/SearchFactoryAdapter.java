/*
 * Fills a search result row with a factory's name, or a fixed fallback label when the name is null
 * or empty, and with its address, reusing the car-search row layout.
 */
package com.alrivel.zhst.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.FacBSBasicInfo;

public class SearchFactoryAdapter extends BaseQuickAdapter<FacBSBasicInfo, BaseViewHolder> {
    public SearchFactoryAdapter() {
        super(R.layout.item_search_car);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FacBSBasicInfo item) {
        helper.setText(R.id.tv_car_number, TextUtils.isEmpty(item.strName) ? "未知工厂" : item.strName)
                .setText(R.id.tv_location, item.Address);
    }
}
