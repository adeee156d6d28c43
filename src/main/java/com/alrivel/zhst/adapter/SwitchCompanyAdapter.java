/*
 * Shows each CompanyInfo through the row's data binding and loads the company photo into its image
 * view with Glide. The switch button is registered for the adapter's child-click callback, so the
 * screen decides what switching does.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.databinding.ItemSwitchCompanyBinding;

public class SwitchCompanyAdapter extends BaseQuickAdapter<CompanyInfo, BaseDataBindingHolder<ItemSwitchCompanyBinding>> {
    public SwitchCompanyAdapter() {
        super(R.layout.item_switch_company);
        addChildClickViewIds(R.id.btn_switch_company);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSwitchCompanyBinding> helper, CompanyInfo item) {
        ItemSwitchCompanyBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
            // The placeholder drawable is shown until the image from getPhotoUrl() has loaded.
            Glide.with(dataBinding.ivPhoto).load(item.getPhotoUrl())
                    .placeholder(R.drawable.photo_company)
                    .into(dataBinding.ivPhoto);
        }
    }
}
