/*
 * Renders each dispatch car as a small tile labelled with its carBrand. The tile's background
 * comes from AlriVelHelper.getCarTurnStatusImg, and the text shrinks as the label gets longer.
 */
package com.alrivel.zhst.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchCarVo;
import com.alrivel.zhst.utils.AlriVelHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PopAllCarAdapter extends BaseQuickAdapter<DispatchCarVo, BaseViewHolder> {
    public PopAllCarAdapter(List<DispatchCarVo> list) {
        super(R.layout.item_emphasis_monitor_car, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DispatchCarVo item) {
        helper.setText(R.id.textview, item.carBrand)
                .setBackgroundResource(R.id.textview, AlriVelHelper.getCarTurnStatusImg(item));

        ((TextView)helper.getView(R.id.textview)).setTextSize(item.carBrand.length() == 1 ? 14 :
                item.carBrand.length() <= 2 ? 12 :
                        item.carBrand.length() <= 3 ? 10 :
                                item.carBrand.length() <=5  ? 8 : 6);
    }
}
