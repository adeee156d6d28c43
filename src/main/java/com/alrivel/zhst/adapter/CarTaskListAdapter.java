/*
 * Lists car tasks by passing each item to a data-binding layout that fills in the row.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarTask;
import com.alrivel.zhst.databinding.ItemCarTaskBinding;

public class CarTaskListAdapter extends BaseQuickAdapter<CarTask, BaseDataBindingHolder<ItemCarTaskBinding>> {
    public CarTaskListAdapter() {
        super(R.layout.item_car_task);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCarTaskBinding> helper, CarTask item) {
        ItemCarTaskBinding binding = helper.getDataBinding();
        // A null binding is skipped, so the row keeps whatever it showed before instead of
        // crashing.
        if (binding != null) {
            binding.setItem(item);
        }

    }
}
