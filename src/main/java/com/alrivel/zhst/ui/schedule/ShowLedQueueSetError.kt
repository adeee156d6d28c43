/*
 * Shows the error state and a short toast with the message ExceptionHandle builds from the
 * exception.
 */
package com.alrivel.zhst.ui.schedule

import com.blankj.utilcode.util.ToastUtils
import com.alrivel.zhst.http.exception.ExceptionHandle

private suspend fun ScheduleAllFragment.showLedQueueSetError(e: Exception) {
    mBinding.state.showError()
    ToastUtils.showShort(ExceptionHandle.handleException(e))
}
