// Stand-in for BRV's PageRefreshLayout (com.drake.brv, not served): a SmartRefreshLayout that pages
// the BindingAdapter of the RecyclerView inside it. Its content is wrapped in a StateLayout for the
// loading/empty/error views. index is the page to load: 1 on refresh, advanced by addData.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    var index = 1
        private set
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var state: StateLayout? = null

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = refreshFirstPage()

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRefresh?.invoke(this@PageRefreshLayout)
            }
        })
    }

    /** Loads a page: called on refresh (index 1), on load-more (the next index) and by showLoading. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /**
     * Puts a loaded page in the list: replaces the models on the first page, appends them after.
     * hasMore false stops further load-more. An empty first page shows the empty view.
     */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.(List<Any?>?) -> Boolean) {
        val adapter = findList(this)!!.bindingAdapter
        if (index == 1) adapter.models = data else adapter.addModels(data)
        val more = adapter.hasMore(data)
        if (index == 1 && data.isNullOrEmpty()) stateLayout().showEmpty() else stateLayout().showContent()
        index++
        if (isRefreshing) finishRefresh()
        if (isLoading) finishLoadMore(0, true, !more) else setNoMoreData(!more)
    }

    /** Shows the loading view and, when refresh is true, loads the first page. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) = stateLayout().showLoading(tag, false, refresh)

    /** Shows the content; hasMore false stops further load-more. */
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout().showContent(tag)
        setNoMoreData(!hasMore)
    }

    fun showEmpty(tag: Any? = null) = stateLayout().showEmpty(tag)

    /** Shows the error view and ends a pending refresh or load-more as failed. */
    fun showError(tag: Any? = null) {
        stateLayout().showError(tag)
        if (isRefreshing) finishRefresh(false)
        if (isLoading) finishLoadMore(false)
    }

    private fun refreshFirstPage() {
        index = 1
        onRefresh?.invoke(this)
    }

    override fun onFinishInflate() {
        stateLayout()
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        stateLayout()
        super.onAttachedToWindow()
    }

    /** Wraps the content child (the one that is no header or footer) in a StateLayout, once. */
    private fun stateLayout(): StateLayout {
        state?.let { return it }
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        val wrapper = StateLayout(context).onRefresh { refreshFirstPage() }
        if (content == null) {
            addView(wrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            val i = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(i)
            wrapper.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(wrapper, i, params)
        }
        state = wrapper
        return wrapper
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
