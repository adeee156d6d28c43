// Stand-in for BRV's BindingAdapter (com.drake.brv, not served): a RecyclerView adapter whose view
// type is the item's layout id, chosen per model class with addType. Data-binding item layouts get
// the model set as variable BRV.modelId; ItemExpand models expand into their sublists.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV

@Suppress("UNCHECKED_CAST")
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of a model class: a model's type is looked up by its class, then by isInstance. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clicks = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClicks = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var lastClickTime = 0L

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null
        private set

    /** The shown models; expanded ItemExpand models are followed by their sublists. */
    var models: List<Any?>? = null
        set(value) {
            field = when {
                value == null -> null
                value is ArrayList<*> && value.none { it is ItemExpand && it.itemExpand } -> value
                else -> ArrayList<Any?>().also { flatten(value, it) }
            }
            updatePositions()
            notifyDataSetChanged()
        }

    /** The models as a list the caller may change (then notify). */
    val mutable: MutableList<Any?>
        get() = models as MutableList<Any?>

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** The layout is chosen per model: the block gets the model as receiver and its position. */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) clicks[id] = block to false
    }

    /** Like onClick, but a click within 500 ms of the last one handled is ignored. */
    fun onFastClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) clicks[id] = block to true
    }

    fun @receiver:IdRes Int.onFastClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clicks[this] = block to true
    }

    fun onLongClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) longClicks[id] = block
    }

    fun <M> getModel(position: Int): M = models!![position] as M

    /** Appends models (expanded ones with their sublists). */
    fun addModels(models: List<Any?>?) {
        val current = this.models
        if (current == null) {
            this.models = models
            return
        }
        val start = current.size
        flatten(models.orEmpty(), mutable)
        updatePositions()
        notifyItemRangeInserted(start, current.size - start)
    }

    /** Shows the sublist of the ItemExpand model at position. */
    fun expand(position: Int) {
        val model = models?.getOrNull(position) as? ItemExpand ?: return
        if (model.itemExpand) return
        model.itemExpand = true
        val children = ArrayList<Any?>()
        flatten(model.itemSublist.orEmpty(), children)
        mutable.addAll(position + 1, children)
        updatePositions()
        notifyItemRangeInserted(position + 1, children.size)
    }

    /** Hides the sublist (and the sublists expanded in it) of the ItemExpand model at position. */
    fun collapse(position: Int) {
        val model = models?.getOrNull(position) as? ItemExpand ?: return
        if (!model.itemExpand) return
        val count = ArrayList<Any?>().also { flatten(model.itemSublist.orEmpty(), it) }.size
        model.itemExpand = false
        repeat(count) { mutable.removeAt(position + 1) }
        updatePositions()
        notifyItemRangeRemoved(position + 1, count)
    }

    private fun flatten(list: List<Any?>, out: MutableList<Any?>) {
        for (model in list) {
            out.add(model)
            if (model is ItemExpand && model.itemExpand) flatten(model.itemSublist.orEmpty(), out)
        }
    }

    private fun updatePositions() {
        models?.forEachIndexed { i, model -> if (model is ItemPosition) model.itemPosition = i }
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val type = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no addType for ${model.javaClass.name}")
        return type(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        for ((id, click) in clicks) {
            view.findViewById<View>(id)?.setOnClickListener {
                val now = System.currentTimeMillis()
                if (click.second && now - lastClickTime < 500) return@setOnClickListener
                lastClickTime = now
                click.first(holder, id)
            }
        }
        for ((id, block) in longClicks) {
            view.findViewById<View>(id)?.setOnLongClickListener {
                block(holder, id)
                true
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
        onBind?.invoke(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rv = null
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** Set for item layouts processed as data-binding layouts (root tag "layout/..."), else null. */
        private val binding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<ViewDataBinding>(itemView) else null

        /** The model last bound to this holder. */
        @get:JvmName("model")
        var model: Any? = null
            private set

        val context: Context get() = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** Position of this holder's model in [models]. */
        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            this.model = model
            binding?.apply {
                setVariable(BRV.modelId, model)
                executePendingBindings()
            }
        }

        inline fun <reified M> getModel(): M = model as M

        fun <B : ViewDataBinding> getBinding(): B = binding as B

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        fun expandOrCollapse() {
            val model = model as? ItemExpand ?: return
            if (model.itemExpand) collapse(modelPosition) else expand(modelPosition)
        }

        /** Same as expandOrCollapse: the app's title rows call toggle() to flip itemExpand. */
        fun toggle() = expandOrCollapse()

        /** Position of the expanded model whose sublist holds this holder's model, or -1. */
        fun findParentPosition(): Int {
            val list = models ?: return -1
            for (i in modelPosition - 1 downTo 0) {
                val parent = list[i]
                if (parent is ItemExpand && parent.itemExpand && parent.itemSublist?.contains(model) == true) return i
            }
            return -1
        }
    }
}
