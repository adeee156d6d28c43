/*
 * Shows a two-level list of car groups and their cars for video monitoring.
 * CarsMonitorAdapter.CarGroup nodes are drawn as full-width headers by that adapter's root
 * provider. ErpCarInfo nodes are drawn by VideoNodeProvider, which fills in device, channel and
 * server details. getItemType turns each node's class into the view type that picks the provider.
 */
package com.alrivel.zhst.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ErpCarInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VideoCarListAdapter extends BaseNodeAdapter {
    public VideoCarListAdapter() {
        addFullSpanNodeProvider(new CarsMonitorAdapter.RootNodeProvider(false));
        addNodeProvider(new VideoNodeProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        if (item instanceof CarsMonitorAdapter.CarGroup) {
            return 0;
        } else if (item instanceof ErpCarInfo) {
            // The value 1 must equal VideoNodeProvider.getItemViewType for cars to reach that
            // provider; any other node class gets -1.
            return 1;
        }
        return -1;
    }

    private static class VideoNodeProvider extends BaseNodeProvider {

        @Override
        public void convert(@NonNull BaseViewHolder holder, BaseNode data) {
            // Guards the cast, so other node types bound here are left untouched.
            if (data instanceof ErpCarInfo) {
                View view = holder.getView(R.id.card_view);
                ErpCarInfo item = (ErpCarInfo) data;
                // Cards are clickable only for cars that are in service.
                view.setClickable(item.isService());
                holder.setText(R.id.tv_carBrand, item.CarBrand)
                        .setText(R.id.tv_self_num, item.SelfNum)
                        .setGone(R.id.tv_service_state, item.isService())
                        .setText(R.id.tv_service_state, item.ServiceStateStr)
                        .setText(R.id.tv_device_id, item.getVideoInfo().DeviceID)
                        .setText(R.id.tv_device_type, item.getVideoInfo().getDeviceType())
                        .setText(R.id.tv_channel, item.getVideoInfo().Count + "通道")
                        .setText(R.id.tv_service_ip, item.getVideoInfo().ServerIP + ":" + item.getVideoInfo().ServerPort);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_car;
        }
    }
}
