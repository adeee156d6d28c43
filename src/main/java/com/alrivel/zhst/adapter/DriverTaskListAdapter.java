/*
 * Shows driver tasks by binding each task into a data-binding row layout.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DriverTask;
import com.alrivel.zhst.databinding.ItemDriverTaskBinding;

public class DriverTaskListAdapter extends BaseQuickAdapter<DriverTask, BaseDataBindingHolder<ItemDriverTaskBinding>> {
    public DriverTaskListAdapter() {
        super(R.layout.item_driver_task);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDriverTaskBinding> helper, DriverTask item) {
        ItemDriverTaskBinding binding = helper.getDataBinding();
        // Rows whose holder has no binding are left unfilled.
        if (binding != null) {
            binding.setItem(item);
        }

    }
}
