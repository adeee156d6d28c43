/*
 * Runtime-retained annotation whose companion holds alarm release codes: 0 unreleased, 1 released.
 */
package com.alrivel.zhst.constant

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class AlarmStatus {
    companion object{
        const val UNRELEASED = 0
        /**
         * 已告警
         */
        const val RELEASED = 1
    }
}
