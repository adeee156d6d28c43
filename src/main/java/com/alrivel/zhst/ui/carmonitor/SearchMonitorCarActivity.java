/*
 * Hosts the vehicle search screen. The search box does not filter anything itself: it posts each
 * trimmed edit as a SearchMonitorEvent on the default EventBus, and the subscribed fragments
 * rebuild their lists from it. A stored preference decides whether a second site-search tab is
 * added next to the vehicle tab.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.databinding.ActivitySearchMonitorCarBinding;
import com.alrivel.zhst.event.SearchMonitorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：搜索车辆
 */
public class SearchMonitorCarActivity extends BaseActivity<ActivitySearchMonitorCarBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_monitor_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        bindListener();
    }

    private void initViews() {
        // Both titles always exist. The mediator asks only for as many positions as there are
        // fragments.
        String[] titles = new String[]{"车辆", "工地"};
        Fragment[] fragments;
        // When the preference is false, the tab strip is hidden and only the vehicle page remains.
        if(SPUtils.getInstance().getBoolean("car_monitor_show_factory")){// 显示工地
            mBinding.tabs.setVisibility(View.VISIBLE);
            fragments = new Fragment[]{new SearchMonitorCarFragment(),new SearchMonitorFactoryFragment()};
        }else {
            mBinding.tabs.setVisibility(View.GONE);
            fragments = new Fragment[]{new SearchMonitorCarFragment()};
        }
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        // 将TabLayout中的选项与ViewPage中的页面关联
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    private void bindListener() {
        // Cancel behaves like the back button.
        mBinding.btnCancel.setOnClickListener(view -> onBackPressed());
        mBinding.etCarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // An event is posted after every edit, including one that empties the box. An
                // empty string makes the subscriber show all groups again.
                EventBus.getDefault().post(new SearchMonitorEvent(editable.toString().trim()));
            }
        });
    }
}
