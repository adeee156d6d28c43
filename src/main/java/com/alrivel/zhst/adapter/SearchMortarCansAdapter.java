package com.alrivel.zhst.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.SJGBasicInfo;

public class SearchMortarCansAdapter extends BaseQuickAdapter<SJGBasicInfo, BaseViewHolder> {
    public SearchMortarCansAdapter() {
        super(R.layout.item_search_car);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SJGBasicInfo item) {
        // TextUtils.isEmpty covers null and empty, so either shows the unknown-tank-model text.
        helper.setText(R.id.tv_car_number, TextUtils.isEmpty(item.GTPMNo) ? "未知罐体型号" : item.GTPMNo);
        // The location text is set only when the GPS pack exists and carries an address parameter,
        // and is cleared otherwise.
        if (item.gpsPack != null && item.gpsPack.getAddressParam() != null) {
            helper.setText(R.id.tv_location, item.BuildSetName);
        } else {
            helper.setText(R.id.tv_location, "");
        }
    }
}
