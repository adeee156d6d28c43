/*
 * Shows a two-level expandable list of mortar tanks. ExpandableItemSJG headers span the full width
 * and show their child count, and SJGBasicInfo rows show each tank's weight or fill percentage.
 * Tapping a header expands or collapses it, and tapping a tank opens MortarCansDetailActivity with
 * the tank serialized into the bundle. getItemType maps node classes to the view types the two
 * providers declare, and index marks one tank row for highlighting.
 */
package com.alrivel.zhst.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ExpandableItemSJG;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.ui.mortarcans.MortarCansDetailActivity;
import com.alrivel.zhst.utils.MortarCansHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MortarCansAdapter extends BaseNodeAdapter {

    /**
     * These constants must match what each provider returns from getItemViewType, or getItemType
     * finds no provider.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_MORTAR = 1;
    /**
     * Layout position of the highlighted tank row, -1 for none; setIndex does not refresh, so the
     * caller must notify.
     */
    private int index = -1;

    /**
     * Read at bind time, so a change only shows on header rows bound afterwards.
     */
    public boolean isVisibleMore;

    public MortarCansAdapter(boolean isVisibleMore) {
        super();
        this.isVisibleMore = isVisibleMore;
        addFullSpanNodeProvider(new BaseNodeProvider() {
            @Override
            public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
                ExpandableItemSJG item = (ExpandableItemSJG) data;
                helper.setText(R.id.tv_name, item.getTitle())
                        .setText(R.id.tv_count, item.getChildNode() == null ? "" : "(" + item.getChildNode().size() + ")")
                        .setGone(R.id.iv_more, "未关联的砂浆罐".equals(item.getTitle()) || !MortarCansAdapter.this.isVisibleMore);
            }

            @Override
            public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
                getAdapter().expandOrCollapse(position);
            }

            @Override
            public int getItemViewType() {
                return TYPE_LEVEL_0;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_mortar_cans_lv1;
            }
        });
        addNodeProvider(new BaseNodeProvider() {
            @Override
            public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
                SJGBasicInfo item = (SJGBasicInfo) data;
                GPSPack gps = item.gpsPack;
                // 重量，单位T
                double weight = gps == null ? 0 : item.gpsPack.getSJGWeight() / 1000.0;
                // Negative readings are clamped to 0 before the percentage is computed.
                if (weight < 0) {
                    weight = 0;
                }
                // 百分比
                double res = MortarCansHelper.getPercentage(weight, item.POTCapacity);
                MortarCansHelper.setMortarCansImageLevel(helper.getView(R.id.iv_photo), item);
                // ShowMethod 1 shows the fill percentage, and any other value shows the weight in
                // tonnes.
                helper.setText(R.id.tv_weight, item.ShowMethod == 1 ? (res + "%") : (weight + "T"))
                        .setText(R.id.tv_cans_name, item.GTPMNo);
                // The highlight compares against layout position, which shifts when headers expand
                // or collapse above the row.
                if (index >= 0 && helper.getLayoutPosition() == index) {
                    helper.setBackgroundColor(R.id.llt, ContextCompat.getColor(helper.itemView.getContext(), android.R.color.holo_blue_light));
                } else {
                    helper.setBackgroundColor(R.id.llt, ContextCompat.getColor(helper.itemView.getContext(), R.color.bg_activity));
                }
            }

            @Override
            public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
                // 跳转页面
                SJGBasicInfo item = (SJGBasicInfo) data;
                Bundle bundle = new Bundle();
                // The detail activity reads the tank under the key "object".
                bundle.putSerializable("object", item);
                ActivityUtils.startActivity(bundle, MortarCansDetailActivity.class);
            }

            @Override
            public int getItemViewType() {
                return TYPE_MORTAR;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_mortar_cans_lv2;
            }
        });
        // Routes iv_more clicks on headers to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_more);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ExpandableItemSJG) {
            return TYPE_LEVEL_0;
        } else if (node instanceof SJGBasicInfo) {
            return TYPE_MORTAR;
        }
        // Any other node type gets -1, which has no provider.
        return -1;
    }
}
