/*
 * Loads car data and LED queue settings once, then, after each refreshInterval delay, emits an
 * empty string and reloads both.
 */
package com.alrivel.zhst.ui.schedule

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 先加载一次数据，之后按 refreshInterval 轮询刷新
 */
private suspend fun FlowCollector<String>.lazyLoadFlow(fragment: ScheduleAllFragment) {
    fragment.getAllCarData()
    fragment.getLedQueueSet()
    // Never ends by itself; it stops only when the collecting coroutine is cancelled, which delay
    // observes.
    while (true) {
        delay(fragment.refreshInterval)
        emit("")
        fragment.getAllCarData()
        fragment.getLedQueueSet()
    }
}
