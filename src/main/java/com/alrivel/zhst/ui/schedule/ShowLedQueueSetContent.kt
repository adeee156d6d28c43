/*
 * Sets the authority flag from the queue settings, then rebuilds the list, shows the content state
 * and passes dataList to the activity.
 */
package com.alrivel.zhst.ui.schedule

import com.drake.brv.utils.setModels
import com.alrivel.zhst.bean.StcCompanyLedQueueSetVo

private suspend fun ScheduleAllFragment.showLedQueueSetContent(queueSetVo: StcCompanyLedQueueSetVo) {
    // Only an authority of exactly 1 grants it; any other value clears the flag.
    if (queueSetVo.authority == 1) isAuthority = true else isAuthority =false
    mBinding.recyclerView.setModels(getData())
    mBinding.state.showContent()
    scheduleActivity?.process(dataList)
}
