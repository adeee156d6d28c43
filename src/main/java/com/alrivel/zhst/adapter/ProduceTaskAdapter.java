/*
 * Binds each ProduceTaskForRealTime record to item_produce_task through data binding; the adapter
 * sets no views directly.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTaskForRealTime;
import com.alrivel.zhst.databinding.ItemProduceTaskBinding;

import org.jetbrains.annotations.NotNull;

public class ProduceTaskAdapter extends BaseQuickAdapter<ProduceTaskForRealTime, BaseDataBindingHolder<ItemProduceTaskBinding>> {

    public ProduceTaskAdapter() {
        super(R.layout.item_produce_task);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemProduceTaskBinding> helper, ProduceTaskForRealTime item) {
        ItemProduceTaskBinding binding = helper.getDataBinding();
        // Rows whose holder has no binding are left unbound.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
