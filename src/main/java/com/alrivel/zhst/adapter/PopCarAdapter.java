/*
 * Renders each real-time dispatch task as a small tile labelled with its BusNumber. The tile's
 * background comes from AlriVelHelper.getTurnStatusImg, using the same layout and size steps as
 * the car tile list.
 */
package com.alrivel.zhst.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.utils.AlriVelHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PopCarAdapter extends BaseQuickAdapter<DispatchTaskForRealTime, BaseViewHolder> {
    public PopCarAdapter(List<DispatchTaskForRealTime> list) {
        super(R.layout.item_emphasis_monitor_car, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DispatchTaskForRealTime item) {
        helper.setText(R.id.textview, item.BusNumber)
                .setBackgroundResource(R.id.textview, AlriVelHelper.getTurnStatusImg(item));

        ((TextView)helper.getView(R.id.textview)).setTextSize(item.BusNumber.length() == 1 ? 14 :
                item.BusNumber.length() <= 2 ? 12 :
                        item.BusNumber.length() <= 3 ? 10 :
                                item.BusNumber.length() <=5  ? 8 : 6);
    }
}
