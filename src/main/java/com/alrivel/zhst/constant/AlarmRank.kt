/*
 * Runtime-retained annotation used as a holder for four alarm rank codes, numbered 1 to 4 from
 * emergent down to prompt.
 */
package com.alrivel.zhst.constant

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class AlarmRank {

    companion object{
        /**
         * 紧急
         */
        const val EMERGENT = 1

        /**
         * 重要
         */
        const val IMPORTANT = 2

        /**
         * 等同
         */
        const val SAME_AS = 3

        /**
         * 提示
         */
        const val PROMPT = 4
    }
}
