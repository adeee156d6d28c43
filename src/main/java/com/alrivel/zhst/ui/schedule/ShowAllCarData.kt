/*
 * Loads getData() into the recycler view, shows the content state and passes dataList to the
 * activity when it is attached.
 */
package com.alrivel.zhst.ui.schedule

import com.drake.brv.utils.setModels

private suspend fun ScheduleAllFragment.showAllCarData() {
    mBinding.recyclerView.setModels(getData())
    mBinding.state.showContent()
    scheduleActivity?.process(dataList)
}
