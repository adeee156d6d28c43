/*
 * Binds each schedule list row according to its layout. Title rows switch emphasis between two
 * tabs. Blender rows rebuild two LinearLayouts from views made by the fragment's getTextView. Car
 * cells take a status background and flash once when they sit at the fragment's lightIndex. The
 * class is a function object handed to the adapter as its bind callback, and it keeps the fragment
 * so it can reach getTextView, the context and lightIndex.
 */
package com.alrivel.zhst.ui.schedule

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import com.alrivel.zhst.R
import com.alrivel.zhst.extension.gradient
import com.alrivel.zhst.utils.AlriVelHelper

// 定义一个名为ScheduleAllFragmentOnBind的类，该类接收一个ScheduleAllFragment实例作为参数
internal class ScheduleAllFragmentOnBind(private val fragment: ScheduleAllFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    // 覆盖invoke操作符函数，该函数将在视图绑定时被调用
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        // 获取当前视图的类型
        val type = p1.itemViewType
        // 根据视图类型进行不同的处理
        when (type) {
            // Exactly one tab gets the larger TitleMedium style: tab2 when selectType is true,
            // tab1 when it is false.
            R.layout.item_schedule_all_title -> {
                // 获取当前视图的模型并转换为GroupTitleModel类型
                val model = p1.getModel<ScheduleAllFragment.GroupTitleModel>()
                // 根据选择类型为tab1设置不同的文本样式
                p1.findView<TextView>(R.id.tv_tab1).setTextAppearance(
                    p1.context,
                    if (model.selectType) R.style.TextAppearance_Material3_BodyMedium else R.style.TextAppearance_Material3_TitleMedium
                )
                // 根据选择类型为tab2设置不同的文本样式
                p1.findView<TextView>(R.id.tv_tab2).setTextAppearance(
                    p1.context,
                    if (model.selectType) R.style.TextAppearance_Material3_TitleMedium else R.style.TextAppearance_Material3_BodyMedium
                )
            }

            // Both containers are cleared before they are filled, because recycled holders still
            // carry the views added at an earlier bind.
            R.layout.item_schedule_all_bl -> {
                // 获取当前视图的模型并转换为BlenderRowModel类型
                val model = p1.getModel<ScheduleAllFragment.BlenderRowModel>()
                // 找到需要操作的LinearLayout
                val llCar = p1.findView<LinearLayout>(R.id.ll_car)
                // 移除之前添加的所有视图
                llCar.removeAllViews()
                // 检查model是否是第一个状态
                if (model.isFirst()) {
                    // 添加状态文本视图到llCar中
                    llCar.addView(    fragment.getTextView(fragment.getContext(),if (model.isFirst()) "装料中" else "暂停", 0, false))
                } else {
                    // The safe call followed by == true sends a null dispatchCarVo, a null selfNum
                    // or a blank selfNum to the plain pause label.
                    if (!model.isFirst() && model.dispatchCarVo?.selfNum?.isNotBlank() == true) {
                            // A missing soId falls back to 0, and the car's status image comes
                            // from AlriVelHelper.
                            llCar.addView(fragment.getTextView(fragment.getContext(),model.dispatchCarVo?.selfNum ?: "",model.dispatchCarVo?.soId ?: 0, true, AlriVelHelper.getCarTurnStatusImg(model.dispatchCarVo)))
                    }
                    else {
                        llCar.addView(fragment.getTextView(fragment.getContext(),if (model.isFirst()) "装料中" else "暂停", 0, false))
                    }

                }


                // 找到需要操作的LinearLayout
                val llCars = p1.findView<LinearLayout>(R.id.ll_cars)
                // 移除之前添加的所有视图
                llCars.removeAllViews()

                // One view is added per queued car; the first row or an empty cars list gets a
                // single fixed label instead.
                if (!model.isFirst()&&model.cars.isNotEmpty()) {
                    model.cars.forEach {
                        llCars.addView(fragment.getTextView(fragment.getContext(),it.selfNum,it.soId, true,AlriVelHelper.getCarTurnStatusImg(it)))
                    }

                    }
                else {
                    llCars.addView(fragment.getTextView(fragment.getContext(),if (model.isFirst()) "准备中" else "暂停", 0, false))
                }


            }

            R.layout.item_schedule_all_cars->{
                val model = p1.getModel<ScheduleAllFragment.CarCellModel>()
                val cl = p1.findView<ConstraintLayout>(R.id.cl)
                // 高亮指定位置的条目一次后重置
                if (fragment.lightIndex!=-1&&p1.modelPosition==fragment.lightIndex){
                    cl.gradient()
                    fragment.lightIndex=-1
                }
                val textView = p1.findView<TextView>(R.id.car_TV)
                // The background is set on every bind, whether or not the cell was highlighted.
                textView.setBackgroundResource(AlriVelHelper.getCarTurnStatusImg(model.dispatchCarVo))
            }
        }
    }
}
