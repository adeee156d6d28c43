/*
 * Binds each PComInfo into the item_job layout by setting the binding's item variable, and the
 * layout's own expressions fill the row.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.PComInfo;
import com.alrivel.zhst.databinding.ItemJobBinding;

public class JobListAdapter extends BaseQuickAdapter<PComInfo, BaseDataBindingHolder<ItemJobBinding>> {

    public JobListAdapter() {
        super(R.layout.item_job);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemJobBinding> baseDataBindingHolder, PComInfo pComInfo) {
        ItemJobBinding binding = baseDataBindingHolder.getDataBinding();
        // The binding is null when the row layout has no data-binding root, and then the row is
        // left unbound.
        if (binding != null) {
            binding.setItem(pComInfo);
        }
    }
}
