/*
 * Shows CommonInfo entries in the company-selection row by handing each item to the row's data
 * binding, so the bound layout decides what is displayed.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.databinding.ItemSelectCompanyBinding;

public class SelectCompanyAdapter extends BaseQuickAdapter<CommonInfo, BaseDataBindingHolder<ItemSelectCompanyBinding>> {
    public SelectCompanyAdapter() {
        super(R.layout.item_select_company);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSelectCompanyBinding> helper,CommonInfo item){
        ItemSelectCompanyBinding dataBinding = helper.getDataBinding();
        // A row without a binding is left as it is.
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
    }
}
