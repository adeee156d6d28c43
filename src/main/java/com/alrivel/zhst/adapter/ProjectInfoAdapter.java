/*
 * Lists site basic-info rows showing name, a combined contact and the customer. It registers the
 * content view and the edit and delete menu views for child clicks so the host can react to each.
 */
package com.alrivel.zhst.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.FacBSBasicInfo;

import org.jetbrains.annotations.NotNull;

public class ProjectInfoAdapter extends BaseQuickAdapter<FacBSBasicInfo, BaseViewHolder> {

    public ProjectInfoAdapter() {
        super(R.layout.item_project_info);
        addChildClickViewIds(R.id.content, R.id.right_menu_edit, R.id.right_menu_delete);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FacBSBasicInfo item) {
        helper.setText(R.id.tv_bs_name, item.strName)
                .setText(R.id.tv_contact, getContact(item))
                .setText(R.id.tv_custom, item.CustomName);
    }

    /**
     * Returns "name/tel" when both are present, for example "A" and "123" give "A/123"; if the
     * name is empty it returns the tel as is, even when that is empty too.
     */
    private String getContact(FacBSBasicInfo item) {
        if (TextUtils.isEmpty(item.ContactName)) {
            return item.ContactTel;
        } else if (TextUtils.isEmpty(item.ContactTel)) {
            return item.ContactName;
        } else {
            return item.ContactName + "/" + item.ContactTel;
        }
    }
}
