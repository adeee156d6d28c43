/*
 * Checks the app's BRV-style RecyclerView setup and the PageRefreshLayout paging against a bare
 * themed AppCompatActivity. Models are bound to item views through onBind, clicks reach the
 * clicked row's model, and paging asks for page numbers from 1 until the hasMore check says stop.
 * A refresh starts the paging over and replaces the models instead of adding to them.
 */
package com.alrivel.zhst.stubs

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alrivel.zhst.R
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.scwang.smart.refresh.footer.ClassicsFooter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The BRV replacement binds models into item views, passes clicks on, and pages through PageRefreshLayout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrvTest {
    /**
     * A data class, so the clicked and paged rows compare by value with freshly built ones.
     */
    data class Row(val name: String)

    /**
     * The theme is set on the activity before setup runs onCreate, so the views built later
     * inflate with the app's styles.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(R.style.AppTheme)
    }.setup().get()

    /**
     * Exact 480×800 measure and layout make the RecyclerView create its view holders, which the
     * finders below need.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
    }

    /**
     * Runs two seconds of main looper time, enough for the refresh layout's delayed load and
     * finish steps.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

    @Test
    fun boundItemShowsItsModelAndClickGetsIt() {
        val rv = RecyclerView(activity)
        var clicked: Row? = null
        rv.linear().setup {
            addType<Row>(android.R.layout.simple_list_item_1)
            onBind { findView<TextView>(android.R.id.text1).text = getModel<Row>().name }
            // In simple_list_item_1 the text view is the item's root, so a click on the item view
            // reaches this listener.
            onClick(android.R.id.text1) { clicked = getModel() }
        }.models = listOf(Row("甲"), Row("乙"))
        layout(rv)

        val second = rv.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("乙", second.text)
        second.performClick()
        assertEquals(Row("乙"), clicked)
    }

    @Test
    fun pagesAreAppendedUntilNoMoreAndRefreshStartsOver() {
        val rv = RecyclerView(activity)
        rv.linear().setup { addType<Row>(android.R.layout.simple_list_item_1) }
        val page = PageRefreshLayout(activity)
        page.setRefreshFooter(ClassicsFooter(activity))
        page.addView(rv)
        activity.setContentView(page)
        val asked = mutableListOf<Int>()
        // The lambda sees the page's current index; hasMore is index < 2, so paging stops after
        // page 2.
        page.onRefresh {
            asked += index
            addData(listOf(Row("第${index}页"))) { index < 2 }
        }

        // showLoading asks for page 1 at once, before any layout, as the next assertion shows.
        page.showLoading()
        assertEquals(listOf(1), asked)
        layout(page)
        page.autoLoadMore()
        idle()
        assertEquals(listOf(1, 2), asked)
        assertEquals(listOf(Row("第1页"), Row("第2页")), rv.models)
        // The index moves past the last loaded page: 2 loaded pages leave it at 3.
        assertEquals(3, page.index)

        // With no more pages, autoLoadMore returns false and asks for nothing.
        assertFalse(page.autoLoadMore())
        idle()
        assertEquals(listOf(1, 2), asked)

        // Refresh asks for page 1 again, replaces the two rows with one, and leaves the index at
        // 2.
        page.autoRefresh()
        idle()
        assertEquals(listOf(1, 2, 1), asked)
        assertEquals(listOf(Row("第1页")), rv.models)
        assertEquals(2, page.index)
    }
}
