/*
 * Shows ProduceTask_List entries in the tractor-task row by handing each item to the row's data
 * binding.
 */
package com.alrivel.zhst.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTask_List;
import com.alrivel.zhst.databinding.ItemTractorTaskBinding;

public class TractorTaskAdapter extends BaseQuickAdapter<ProduceTask_List, BaseDataBindingHolder<ItemTractorTaskBinding>> {
    public TractorTaskAdapter() {
        super(R.layout.item_tractor_task);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTractorTaskBinding> helper, ProduceTask_List item) {
        ItemTractorTaskBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
            // Whatever visibility the root had before, every bound row ends up visible.
            dataBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
