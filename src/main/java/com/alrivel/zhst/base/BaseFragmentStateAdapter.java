/*
 * ViewPager2 adapter over a fixed fragment array: the page count is the array length and page i is
 * the fragment at index i.
 */
package com.alrivel.zhst.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2的Fragment适配器，页面为构造时传入的Fragment数组
 */
public class BaseFragmentStateAdapter extends FragmentStateAdapter {
    private final Fragment[] fragments;

    public BaseFragmentStateAdapter(@NonNull FragmentActivity activity, Fragment[] fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public BaseFragmentStateAdapter(@NonNull Fragment fragment, Fragment[] fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the prebuilt instance rather than a new one, so each page is exactly the
        // fragment passed in.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }

    public Fragment[] getFragments() {
        return fragments;
    }
}
