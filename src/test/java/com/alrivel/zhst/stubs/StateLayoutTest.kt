/*
 * Checks StateLayout as the app configures it. Each show call makes one state view visible and
 * hides the content child. A click on the retry id inside the error view runs the onRefresh block
 * once, and showLoading calls that block only when the layout is not already loading. shownMessage
 * reads the msg text of whichever non-content child is visible.
 */
package com.alrivel.zhst.stubs

import android.app.Application
import android.view.View
import android.widget.TextView
import com.alrivel.zhst.R
import com.drake.statelayout.StateConfig
import com.drake.statelayout.StateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The StateLayout replacement shows one of content, empty, error and loading, and retries on the retry id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateLayoutTest {
    private val context = RuntimeEnvironment.getApplication()
    private val state = StateLayout(context)
    private val content = TextView(context)

    /**
     * StateConfig settings are assigned before the layout shows any state. The content TextView is
     * added first, and shownMessage tells it apart from the other children by identity.
     */
    @Before
    fun setUp() {
        // As App.initStateLayout configures it.
        StateConfig.emptyLayout = R.layout.layout_empty
        StateConfig.errorLayout = R.layout.layout_error
        StateConfig.loadingLayout = R.layout.layout_loading
        StateConfig.setRetryIds(R.id.msg)
        state.addView(content)
    }

    /** The text of the visible message, or null when no state view with one is visible. */
    private fun shownMessage(): String? = (0 until state.childCount).map { state.getChildAt(it) }
        .filter { it !== content && it.visibility == View.VISIBLE }
        .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.msg)?.text?.toString() }

    @Test
    fun showSwitchesTheVisibleView() {
        state.showEmpty()
        assertEquals("暂无数据", shownMessage())
        assertEquals(View.GONE, content.visibility)
        state.showError()
        assertEquals("加载失败，点击重试", shownMessage())
        state.showContent()
        // Null because the only visible child left is the content, which shownMessage skips.
        assertEquals(null, shownMessage())
        assertEquals(View.VISIBLE, content.visibility)
    }

    @Test
    fun clickOnRetryIdInErrorViewRefreshes() {
        var refreshed = 0
        state.onRefresh { refreshed++ }
        state.showError()
        (0 until state.childCount).map { state.getChildAt(it) }
            .first { it.visibility == View.VISIBLE }.findViewById<View>(R.id.msg)!!.performClick()
        // One click on msg in the error view gives exactly one refresh.
        assertEquals(1, refreshed)
        assertTrue(shownMessage() == null && content.visibility == View.GONE)
    }

    @Test
    fun showLoadingWhileLoadingDoesNotRefreshAgain() {
        // As the report screens do: the request started by onRefresh shows the loading view again.
        var refreshed = 0
        // The outer showLoading starts the refresh. The block's own showLoading runs while the
        // layout is already loading and does not call the block again, so the count is 1 rather
        // than recursing.
        state.onRefresh { refreshed++; showLoading() }.showLoading()
        assertEquals(1, refreshed)
        state.showContent()
        // After showContent, loading starts afresh and refreshes a second time.
        state.showLoading()
        assertEquals(2, refreshed)
    }
}
