/*
 * Sets up the home screen: a toolbar with one always-shown icon item, and a ViewPager whose three
 * child fragments are paired with tab titles. The TabLayoutMediator links the tab strip to the
 * pager. Nothing is loaded lazily here and no listeners are bound.
 */
package com.alrivel.zhst.ui.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.databinding.FragmentHomeBinding;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.toolbar.getMenu().add(Menu.NONE, 1, Menu.NONE, "更多")
                .setIcon(R.drawable.ic_menu_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        String[] tabNames = {"商砼之星", "砼商在线", "商砼头条"};
        Fragment[] fragments = {
                new STStarFragment(),
                new TSOnlineFragment(),
                new STHeadlineFragment()
        };
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        // The mediator looks up tabNames by page position, so tabNames and fragments must stay the
        // same length and in matching order.
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) -> tab.setText(tabNames[position])).attach();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void bindListener() {

    }
}
