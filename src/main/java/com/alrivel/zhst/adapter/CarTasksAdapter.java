/*
 * Fills one task-row layout per CarTasks item, writing the task name and its count into two text
 * views.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarTasks;

/**
 * 车辆详情中的任务分类及数量
 */
public class CarTasksAdapter extends BaseQuickAdapter<CarTasks, BaseViewHolder> {
    public CarTasksAdapter() {
        super(R.layout.item_car_task_by_car_detail_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarTasks item) {
        // The count goes through String.valueOf, so a count of 3 is shown as the text "3".
        helper.setText(R.id.tv_task_name, item.TaskName)
                .setText(R.id.tv_task_count, String.valueOf(item.TaskCount));
    }
}
