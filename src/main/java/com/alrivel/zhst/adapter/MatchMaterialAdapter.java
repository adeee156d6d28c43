/*
 * Shows MaterialInfo rows through data binding and shows a centered hint text when the list is
 * empty. The constructor registers two child views, so clicks on them reach the host through the
 * child-click listener.
 */
package com.alrivel.zhst.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.MaterialInfo;
import com.alrivel.zhst.databinding.ItemMatchMaterialBinding;

/**
 * <p>
 * describe   配比
 * </p>
 */
public class MatchMaterialAdapter extends BaseQuickAdapter<MaterialInfo, BaseDataBindingHolder<ItemMatchMaterialBinding>> {

    public MatchMaterialAdapter(Context context) {
        super(R.layout.item_match_material);
        // Clicks on these two views are delivered to OnItemChildClickListener instead of the row
        // click.
        addChildClickViewIds(R.id.view_composition_degree, R.id.tv_moisture_content);
        TextView emptyText = new TextView(context);
        emptyText.setHint("暂无配比数据");
        // -1 is MATCH_PARENT width, and the height is 150dp converted to pixels.
        emptyText.setLayoutParams(new LinearLayout.LayoutParams(-1, SizeUtils.dp2px(150)));
        emptyText.setGravity(Gravity.CENTER);
        setEmptyView(emptyText);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMatchMaterialBinding> helper, MaterialInfo item) {
        ItemMatchMaterialBinding binding = helper.getDataBinding();
        if (binding != null) {
            // Sets the binding's item variable; a null binding leaves the row unbound.
            binding.setItem(item);
        }
    }
}
