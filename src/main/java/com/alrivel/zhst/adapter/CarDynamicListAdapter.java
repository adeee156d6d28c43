/*
 * Shows car messages in a list by handing each item to a data-binding layout, which draws all the
 * fields.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarMessage;
import com.alrivel.zhst.databinding.ItemCarDynamicBinding;

public class CarDynamicListAdapter extends BaseQuickAdapter<CarMessage, BaseDataBindingHolder<ItemCarDynamicBinding>> {
    public CarDynamicListAdapter() {
        super(R.layout.item_car_dynamic);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCarDynamicBinding> helper, CarMessage item) {
        ItemCarDynamicBinding binding = helper.getDataBinding();
        // The binding can be null when the holder's layout was not inflated through data binding;
        // such a row is left unbound.
        if (binding != null) {
            binding.setItem(item);
        }

    }
}
