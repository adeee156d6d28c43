/*
 * Lists system contacts by binding each contact into a data-binding row layout.
 */
package com.alrivel.zhst.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.SystemContactInfo;
import com.alrivel.zhst.databinding.ItemContactBinding;

public class ContactListAdapter extends BaseQuickAdapter<SystemContactInfo, BaseDataBindingHolder<ItemContactBinding>> {
    public ContactListAdapter() {
        super(R.layout.item_contact);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemContactBinding> helper, SystemContactInfo item) {
        ItemContactBinding binding = helper.getDataBinding();
        if (binding != null) {
            // Without a binding, such as a holder from a non-binding layout, the row is not
            // filled.
            binding.setItem(item);
        }

    }
}
