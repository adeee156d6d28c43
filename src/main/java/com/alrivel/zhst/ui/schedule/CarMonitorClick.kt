/*
 * Handles a click on a car cell: when the car's service is inactive it shows a short toast and
 * stops, otherwise it opens the car monitor screen with the car's soId in a bundle.
 */
package com.alrivel.zhst.ui.schedule

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter

/**
 * 车辆详情监控点击事件
 */
private class CarMonitorClick(private val adapter: BindingAdapter) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val modelPosition = holder.findParentPosition()
        // A cell with no parent group position (-1) is ignored before any adapter lookup.
        if (modelPosition == -1) return
        val model = adapter.getModel<ScheduleAllFragment.GroupTitleModel>(modelPosition)

        // This cast throws if the holder is not bound to a CarCellModel.
        val model3 = holder.model as ScheduleAllFragment.CarCellModel
        val dispatchCarVo = model3.dispatchCarVo
        if (!dispatchCarVo.isService()) {
            ToastUtils.showShort("车辆欠费停机!")
            return
        }
        val bundle = Bundle()
        // The monitor screen reads the id under the key "int".
        bundle.putInt("int", dispatchCarVo.soId)
        ActivityUtils.startActivity(bundle, ScheduleAllCarMonitorActivity::class.java)
    }
}
