/*
 * A collector that discards every emitted value, so collecting runs the flow only for its side
 * effects.
 */
package com.alrivel.zhst.ui.schedule

import kotlinx.coroutines.flow.FlowCollector

private object LazyLoadNoOpCollector : FlowCollector<String> {
    override suspend fun emit(value: String) = Unit
}
