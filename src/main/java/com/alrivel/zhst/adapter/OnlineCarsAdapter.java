/*
 * Binds each OnlineCarList into the item_online_car layout by setting the binding's item variable.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.OnlineCarList;
import com.alrivel.zhst.databinding.ItemOnlineCarBinding;

public class OnlineCarsAdapter extends BaseQuickAdapter<OnlineCarList, BaseDataBindingHolder<ItemOnlineCarBinding>> {

    public OnlineCarsAdapter() {
        super(R.layout.item_online_car);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOnlineCarBinding> helper, OnlineCarList item) {
        ItemOnlineCarBinding binding = helper.getDataBinding();
        // Without a data-binding root the binding is null, and the row is then left unbound.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
