/*
 * The mirror of the maintain toggle. It acts only on the "维保" title when selectType is false,
 * setting it to true and swapping the children to the fragment's offDutyList. The group and its
 * old children are removed, then the group is re-added expanded and scrolled into view. A null
 * selectType is ignored, so neither toggle fires until it is set.
 */
package com.alrivel.zhst.ui.schedule

import androidx.recyclerview.widget.LinearLayoutManager

import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager

/**
 * 维保分组点击切换为 offDutyList 并展开
 */
private class OffDutyToggleClick(
    private val adapter: BindingAdapter,
    private val fragment: ScheduleAllFragment,
    private val layoutManager: HoverGridLayoutManager,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model1 = holder.model as ScheduleAllFragment.GroupTitleModel
        if (model1.title == "维保") {
            if (model1.selectType == false) {
                model1.selectType = true
                model1.itemSublist?.forEach {
                    // The old children go first, then the header, so the rebuilt group does not
                    // leave duplicates behind.
                    adapter.mutable.remove(it)
                }
                adapter.mutable.remove(model1)

                model1.sublist = fragment.offDutyList
                model1.itemExpand = true
                adapter.addModels(mutableListOf(model1))
                adapter.notifyDataSetChanged()
                // The offset scroll puts the header at the top of the view, but only when the
                // manager is a LinearLayoutManager.
                adapter.rv?.scrollToPosition(holder.modelPosition)
                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    holder.modelPosition,
                    0
                )
            }
        }
    }
}
