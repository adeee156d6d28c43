/*
 * Binds each CarMoneyTj record to item_output_value_of_mixer_truck by giving it to the layout's
 * data binding; the adapter sets no views itself.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarMoneyTj;
import com.alrivel.zhst.databinding.ItemOutputValueOfMixerTruckBinding;

import org.jetbrains.annotations.NotNull;

public class OutputValueOfMixerTruckAdapter extends BaseQuickAdapter<CarMoneyTj, BaseDataBindingHolder<ItemOutputValueOfMixerTruckBinding>> {

    public OutputValueOfMixerTruckAdapter() {
        super(R.layout.item_output_value_of_mixer_truck);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemOutputValueOfMixerTruckBinding> helper, CarMoneyTj item) {
        ItemOutputValueOfMixerTruckBinding binding = helper.getDataBinding();
        // A holder without a binding is skipped.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
