/*
 * Handles clicks on group title rows by toggling their expand or collapse state through the
 * adapter; clicks on every other view type do nothing.
 */
package com.alrivel.zhst.ui.schedule

import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemExpand
import com.alrivel.zhst.R

internal object ScheduleAllFragmentOnClick:(BindingAdapter.BindingViewHolder , Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val type = p1.itemViewType
        when (type) {
            R.layout.item_schedule_all_title -> {
                // 获取当前项的模型
                val model = p1.getModel<ItemExpand>()
                model.itemExpand
                // 切换展开/折叠状态
                p1.expandOrCollapse()
            }
        }
    }
}
