/*
 * Lists customer records with company, manager and phone, and reports taps on the row body and its
 * edit and delete menu entries.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CustomInfo;

public class CustomInfoListAdapter extends BaseQuickAdapter<CustomInfo, BaseViewHolder> {
    public CustomInfoListAdapter() {
        super(R.layout.item_custom_info);
        // Clicks on these views reach the adapter's child-click listener, which tells edit, delete
        // and open apart by view ID.
        addChildClickViewIds(R.id.content,R.id.right_menu_edit,R.id.right_menu_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomInfo item) {
        helper.setText(R.id.tv_bs_name,item.CompanyName)
                .setText(R.id.tv_custom_name,item.CustomManager)
                .setText(R.id.tv_mobile,item.DepPhone);
    }
}
