/*
 * Handles a click on the "维保" group title when its selectType is true. It flips selectType to
 * false, takes the group and its current children out of the adapter, and points the children at
 * the fragment's maintainList. It then re-adds the group expanded and scrolls to it. Other titles,
 * and a selectType of false or null, do nothing.
 */
package com.alrivel.zhst.ui.schedule

import androidx.recyclerview.widget.LinearLayoutManager

import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager

/**
 * 维保分组点击切换为维保列表并展开
 */
private class MaintainToggleClick(
    private val adapter: BindingAdapter,
    private val fragment: ScheduleAllFragment,
    private val layoutManager: HoverGridLayoutManager,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model1 = holder.model as ScheduleAllFragment.GroupTitleModel
        if (model1.title == "维保") {
            if (model1.selectType == true) {
                model1.selectType = false
                model1.itemSublist?.forEach {
                    // Children are removed before the header, so none of the old sublist stays in
                    // the list once it is replaced.
                    adapter.mutable.remove(it)
                }
                adapter.mutable.remove(model1)

                model1.sublist = fragment.maintainList
                model1.itemExpand = true
                adapter.addModels(mutableListOf(model1))
                adapter.notifyDataSetChanged()
                // Both scrolls use the holder's position. The offset scroll runs only if the
                // layout manager is a LinearLayoutManager.
                adapter.rv?.scrollToPosition(holder.modelPosition)
                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    holder.modelPosition,
                    0
                )
            }
        }
    }
}
