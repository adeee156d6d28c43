/*
 * Binds task-order records to item_task_order through data binding, hiding the return-result and
 * return-time views unless the order status is 2. A flag fixed at construction is passed into
 * every row as isShowStatus.
 */
package com.alrivel.zhst.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;
import com.alrivel.zhst.databinding.ItemTaskOrderBinding;

import org.jetbrains.annotations.NotNull;

public class OrderManagerAdapter extends BaseQuickAdapter<ProduceTaskOrderInfo, BaseDataBindingHolder<ItemTaskOrderBinding>> {
    private boolean mIsShowStatus;

    public OrderManagerAdapter(boolean isShowStatus) {
        super(R.layout.item_task_order);
        mIsShowStatus = isShowStatus;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemTaskOrderBinding> helper, ProduceTaskOrderInfo item) {
        ItemTaskOrderBinding binding = helper.getDataBinding();
        // If the holder has no data binding, the row is left untouched.
        if (binding != null) {
            // Visibility is set on every bind, because a recycled holder would otherwise keep the
            // previous order's visibility.
            binding.viewReturnResult.setVisibility(item.OrderStatus == 2 ? View.VISIBLE : View.GONE);
            binding.viewReturnTime.setVisibility(item.OrderStatus == 2 ? View.VISIBLE : View.GONE);
            binding.setItem(item);
            binding.setIsShowStatus(mIsShowStatus);
        }
    }
}
