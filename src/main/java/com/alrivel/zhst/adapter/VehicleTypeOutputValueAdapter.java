/*
 * Shows EntMoneyTj output-value entries in their row by handing each item to the row's data
 * binding; the bound layout decides the displayed fields.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.EntMoneyTj;
import com.alrivel.zhst.databinding.ItemVehicleTypeOutputValueBinding;

public class VehicleTypeOutputValueAdapter extends BaseQuickAdapter<EntMoneyTj, BaseDataBindingHolder<ItemVehicleTypeOutputValueBinding>> {
    public VehicleTypeOutputValueAdapter() {
        super(R.layout.item_vehicle_type_output_value);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVehicleTypeOutputValueBinding> holder, EntMoneyTj item) {
        ItemVehicleTypeOutputValueBinding dataBinding = holder.getDataBinding();
        // A row without a binding is skipped.
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
    }
}
