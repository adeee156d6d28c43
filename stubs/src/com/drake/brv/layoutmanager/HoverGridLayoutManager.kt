// Stand-in for BRV's HoverGridLayoutManager (com.drake.brv, not served): a plain GridLayoutManager;
// ItemHover headers scroll with the list instead of sticking at the top.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class HoverGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
