/*
 * Holds a version string and an HTTP URL, with properties named exactly like their JSON keys.
 */
package com.alrivel.zhst.bean

data class RetSYSAPPVersionInfo(
    var Version: String,
    var HttpUrl: String)
