/*
 * Row adapter for DriverTasks items: each row inflates the driver task layout and shows a task
 * name beside its count.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DriverTasks;

/**
 * 司机详情中的任务分类及数量
 */
public class DriverTasksAdapter extends BaseQuickAdapter<DriverTasks, BaseViewHolder> {
    public DriverTasksAdapter() {
        super(R.layout.item_driver_task_by_driver_detail_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DriverTasks item) {
        // Both setters return the holder, so the calls chain; String.valueOf turns a count of 12
        // into "12".
        helper.setText(R.id.tv_task_name, item.TaskName)
                .setText(R.id.tv_task_count, String.valueOf(item.TaskCount));
    }
}
