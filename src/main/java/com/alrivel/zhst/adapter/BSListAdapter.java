/*
 * Fills a list of items with three text fields and a contact line; the contact line joins the
 * contact name and phone into one string.
 */
package com.alrivel.zhst.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.BsList;

public class BSListAdapter extends BaseQuickAdapter<BsList, BaseViewHolder> {
    public BSListAdapter() {
        super(R.layout.item_bs);
    }

    @Override
    protected void convert(BaseViewHolder helper, BsList item) {
        helper.setText(R.id.tv_bs_name,item.Name)
                .setText(R.id.tv_custom_name,item.CustomName)
                .setText(R.id.tv_distance,item.ManualDisText)
                .setText(R.id.tv_contact,getStr(item));
    }

    /**
     * An empty phone gives the name alone, and an empty name gives the phone alone. Otherwise both
     * are joined, so name "A" and phone "100" give "A / 100". If both are empty, the name value is
     * returned as it is.
     */
    private String getStr(BsList item) {
        if (TextUtils.isEmpty(item.ContactTel) ) {
            return item.ContactName;
        }
        else if(TextUtils.isEmpty(item.ContactName)){
            return item.ContactTel;
        }
        else{
            return item.ContactName+" / "+item.ContactTel;
        }
    }
}
