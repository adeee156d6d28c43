/*
 * Lists approval items in a RecyclerView by binding each one into a data-binding layout; the row's
 * check button is shown only when the user holds the matching menu permission.
 */
package com.alrivel.zhst.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.XDriverList;
import com.alrivel.zhst.databinding.ItemApprovalBinding;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

public class ApprovalAdapter extends BaseQuickAdapter<XDriverList, BaseDataBindingHolder<ItemApprovalBinding>> {
    private final boolean isCheck;

    public ApprovalAdapter() {
        super(R.layout.item_approval);
        // The permission is read once, when the adapter is built, and kept in a final field, so
        // every row uses the same answer until a new adapter is created.
        isCheck = MenuPermissionsUtils.isGranted("APP_ZNPS_SP", "SH");
        addChildClickViewIds(R.id.btn_check);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemApprovalBinding> helper, XDriverList item) {
        ItemApprovalBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setItem(item);
            // GONE rather than INVISIBLE, so rows without the button take no space for it.
            binding.btnCheck.setVisibility(isCheck?View.VISIBLE:View.GONE);
        }

    }
}
