// Stand-in for BRV's global settings (com.drake.brv, not served).
package com.drake.brv.utils

object BRV {
    /** Binding variable id the model is set to in data-binding item layouts (the app's BR.m). */
    var modelId = 0
}
