/*
 * Carries one integer Type value as an immutable data holder.
 */
package com.alrivel.zhst.bean

data class ConfigParam(
    val Type: Int
)
