/*
 * Runtime-retained annotation whose companion holds handling-state codes for an alarm: untreated
 * 0, processed 2.
 */
package com.alrivel.zhst.constant

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class AlarmHandleStatus {
    companion object{
        /**
         * 未处理
         */
        const val UNTREATED: Int = 0

        /**
         * 已处理
         */
        const val PROCESSED: Int = 2
    }
}
