/*
 * Hosts two tabs in a ViewPager, each a PumpingTaskFragment, titled pumping and non-pumping, and
 * adds a search action that opens SearchTaskActivity.
 */
package com.alrivel.zhst.ui.producetask;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.databinding.ActivityTodayTaskBinding;

/**
 * 本日生产任务
 */
public class TodayTaskActivity extends BaseActivity<ActivityTodayTaskBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = {"泵送", "非泵送"};
        // Arguments 1 and 2 choose the kind of task for each tab; the array order must match
        // titles, since the mediator labels tabs by position.
        Fragment[] fragments = {PumpingTaskFragment.getInstance(1), PumpingTaskFragment.getInstance(2)};
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(0, 1, 0, "搜索");
        item.setIcon(R.drawable.ic_menu_search);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the search screen, then leaves the rest to the base class.
        ActivityUtils.startActivity(SearchTaskActivity.class);
        return super.onOptionsItemSelected(item);
    }
}
