/*
 * Lists drivers by handing each entry to a data-binding layout that fills the row.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DriverList;
import com.alrivel.zhst.databinding.ItemDriverManagerBinding;

public class DriverManagerAdapter extends BaseQuickAdapter<DriverList, BaseDataBindingHolder<ItemDriverManagerBinding>> {
    public DriverManagerAdapter() {
        super(R.layout.item_driver_manager);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriverManagerBinding> helper, DriverList item) {
        ItemDriverManagerBinding binding = helper.getDataBinding();
        // A null binding leaves the row as it is rather than failing.
        if (binding != null) {
            binding.setItem(item);
        }

    }
}
