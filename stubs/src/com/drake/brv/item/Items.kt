// Stand-in for BRV's item interfaces (com.drake.brv.item, not served): models implement them and
// BindingAdapter reads and writes these properties.
package com.drake.brv.item

/** A model that can expand into its sublist, which BindingAdapter inserts right after it. */
interface ItemExpand {
    /** Kept for the models; the adapter does not use it. */
    var itemGroupPosition: Int
    var itemExpand: Boolean
    val itemSublist: List<Any?>?
}

/** A model that may stick as a header; HoverGridLayoutManager does not float it. */
interface ItemHover {
    var itemHover: Boolean
}

/** A model told its current position in the adapter's list. */
interface ItemPosition {
    var itemPosition: Int
}
