/*
 * Yields the host activity's view-model store, looked up on each call; requireActivity throws
 * while the fragment is detached.
 */
package com.alrivel.zhst.ui.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
