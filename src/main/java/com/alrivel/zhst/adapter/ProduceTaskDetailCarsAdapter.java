/*
 * Lists the dispatch tasks behind a production task, binding each record and one unit string
 * shared by all rows into item_task_detail_car.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.databinding.ItemTaskDetailCarBinding;

import org.jetbrains.annotations.NotNull;

public class ProduceTaskDetailCarsAdapter extends BaseQuickAdapter<DispatchTaskForRealTime, BaseDataBindingHolder<ItemTaskDetailCarBinding>> {
    /**
     * Shared by every row; changing it through setUnit affects only rows bound afterwards, so rows
     * already visible need a refresh.
     */
    private String mUnit;

    public ProduceTaskDetailCarsAdapter(String unit) {
        super(R.layout.item_task_detail_car);
        mUnit = unit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public String getUnit() {
        return mUnit;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemTaskDetailCarBinding> helper, DispatchTaskForRealTime item) {
        ItemTaskDetailCarBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setItem(item);
            // The unit is reapplied on each bind, so recycled rows pick up the latest value.
            binding.setUnit(mUnit);
        }
    }
}
