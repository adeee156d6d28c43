/*
 * Returns the host activity's default view-model factory, looked up on each call; requireActivity
 * throws while the fragment is detached.
 */
package com.alrivel.zhst.ui.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
