/*
 * Each display mode carries its int code, 1 or 2, in type.
 */
package com.alrivel.zhst.constant

/**
 * 调度圈显示：只显示去场，或去场和返回
 */
enum class ScheduleShowType(val type: Int) {
    ONLY_TO(1),
    TO_AND_COMEBACK(2),
}
