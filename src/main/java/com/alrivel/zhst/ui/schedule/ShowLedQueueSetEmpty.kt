/*
 * Shows the empty state and leaves the list and dataList as they are.
 */
package com.alrivel.zhst.ui.schedule

private suspend fun ScheduleAllFragment.showLedQueueSetEmpty() {
    mBinding.state.showEmpty()
}
