// Stand-in for StateLayout's global settings (com.drake.statelayout, not served): the state layouts
// every StateLayout uses unless it sets its own, and the ids that retry in the error/empty views.
package com.drake.statelayout

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @JvmStatic
    @LayoutRes
    var emptyLayout = 0

    @JvmStatic
    @LayoutRes
    var errorLayout = 0

    @JvmStatic
    @LayoutRes
    var loadingLayout = 0

    internal var retryIds = IntArray(0)

    /** A click on a view with one of these ids in the error or empty view calls showLoading(). */
    @JvmStatic
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
