// Stand-in for StateLayout (com.drake.statelayout, not served): a FrameLayout that shows either its
// content (the children from XML) or one of the empty, error and loading views, inflated on first
// use from its own layouts or StateConfig's. showLoading() and the retry ids call onRefresh.
// The Activity functions at the end act on the first StateLayout in the activity's window.
package com.drake.statelayout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @LayoutRes
    private var emptyLayout = 0
    private val stateViews = HashMap<Int, View>()
    private var status = CONTENT
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private var onEmpty: (View.(tag: Any?) -> Unit)? = null

    fun setEmptyLayout(@LayoutRes layout: Int) {
        stateViews.remove(EMPTY)?.let { removeView(it) }
        emptyLayout = layout
    }

    /** Called with this layout as receiver (and showLoading's tag) by showLoading() and by a click on a retry id. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    /** Called with the empty view as receiver each time it is shown. */
    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    /**
     * Shows the loading view and, when refresh is true, calls onRefresh; silent keeps the current
     * view. While the loading view already shows, it does nothing (a request started from onRefresh
     * may show loading again).
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent && status == LOADING) return
        if (!silent) show(LOADING)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        val view = show(EMPTY) ?: return
        onEmpty?.invoke(view, tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        show(ERROR)
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        show(CONTENT)
    }

    /** Makes the state's view the only visible child (all non-state children for CONTENT). */
    private fun show(state: Int): View? {
        status = state
        val view = if (state == CONTENT) null else stateViews[state] ?: inflate(state)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (state == CONTENT) child !in stateViews.values else child === view
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
        return view
    }

    private fun inflate(state: Int): View? {
        val layout = when (state) {
            EMPTY -> if (emptyLayout != 0) emptyLayout else StateConfig.emptyLayout
            ERROR -> StateConfig.errorLayout
            else -> StateConfig.loadingLayout
        }
        if (layout == 0) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (state != LOADING) {
            for (id in StateConfig.retryIds) view.findViewById<View>(id)?.setOnClickListener { showLoading() }
        }
        stateViews[state] = view
        addView(view)
        return view
    }

    private companion object {
        const val CONTENT = 0
        const val EMPTY = 1
        const val ERROR = 2
        const val LOADING = 3
    }
}

private fun Activity.stateLayout(): StateLayout = findState(window.decorView)
    ?: throw IllegalStateException("no StateLayout in ${javaClass.simpleName}")

private fun findState(view: View): StateLayout? {
    if (view is StateLayout) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) findState(view.getChildAt(i))?.let { return it }
    }
    return null
}

fun Activity.showLoading() = stateLayout().showLoading()

fun Activity.showContent() = stateLayout().showContent()

fun Activity.showError() = stateLayout().showError()

fun Activity.onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout = stateLayout().onRefresh(block)
