/*
 * Shows CarInfo entries, given up front through the constructor, in the tractor-selection row by
 * handing each item to the row's data binding.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarInfo;
import com.alrivel.zhst.databinding.ItemSelectTractorBinding;

import java.util.List;

public class SelectTractorListAdapter extends BaseQuickAdapter<CarInfo, BaseDataBindingHolder<ItemSelectTractorBinding>> {
    public SelectTractorListAdapter(List<CarInfo> list) {
        super(R.layout.item_select_tractor, list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSelectTractorBinding> helper, CarInfo item) {
        ItemSelectTractorBinding dataBinding = helper.getDataBinding();
        // A row without a binding is left unbound.
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
    }
}
