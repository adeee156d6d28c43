/*
 * Holds two MessageListFragment tabs, type 1 and type 2, in a ViewPager2 linked to the tab strip
 * by a TabLayoutMediator.
 */
package com.alrivel.zhst.ui.message;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.databinding.FragmentMessageBinding;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        String[] tabs = {"通知公告", "系统提醒"};
        // Each position here must match the title at the same position in tabs. The int given to
        // getInstance becomes the Type filter of that list's request.
        Fragment[] fragments = {MessageListFragment.getInstance(1), MessageListFragment.getInstance(2)};
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) -> tab.setText(tabs[position])).attach();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void bindListener() {

    }
}
