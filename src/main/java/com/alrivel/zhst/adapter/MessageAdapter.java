/*
 * Binds each Msg_UserMsgInfo into the item_message layout by setting the binding's m variable, and
 * the layout expressions do the rest.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.Msg_UserMsgInfo;
import com.alrivel.zhst.databinding.ItemMessageBinding;

public class MessageAdapter extends BaseQuickAdapter<Msg_UserMsgInfo, BaseDataBindingHolder<ItemMessageBinding>> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMessageBinding> baseDataBindingHolder, Msg_UserMsgInfo msgUserMsgInfo) {
        ItemMessageBinding binding = baseDataBindingHolder.getDataBinding();
        // A null binding means the layout has no data-binding root; the row is then skipped.
        if (binding != null) {
            binding.setM(msgUserMsgInfo);
        }
    }
}
