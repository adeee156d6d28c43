/*
 * Layout selector that returns the same layout id for every model and position.
 */
package com.alrivel.zhst.ui.schedule

class ScheduleAllFragmentTypeLayout5(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
