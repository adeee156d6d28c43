/*
 * Lists customers by company name and a contact line built from the manager and phone fields.
 */
package com.alrivel.zhst.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CustomList;

public class CustomListAdapter extends BaseQuickAdapter<CustomList, BaseViewHolder> {
    public CustomListAdapter() {
        super(R.layout.item_custom);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomList item) {
        helper.setText(R.id.tv_bs_name,item.CompanyName)
                .setText(R.id.tv_contact,getStr(item));
    }

    /**
     * No phone gives the manager alone; no manager gives the phone alone. With both, they are
     * joined, so manager "A" and phone "100" give "A / 100". When both are empty, the manager
     * value comes back unchanged.
     */
    private String getStr(CustomList item) {
        if (TextUtils.isEmpty(item.DepPhone) ) {
            return item.CustomManager;
        }
        else if(TextUtils.isEmpty(item.CustomManager)){
            return item.DepPhone;
        }
        else{
            return item.CustomManager+" / "+item.DepPhone;
        }
    }
}
