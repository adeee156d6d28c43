/*
 * Hosts the search screen: a text field, a cancel button and a pager of search fragments. The
 * Intent extra "boolean" decides whether the pager holds only the can search or also the site
 * search, and the tab row is shown only in the second case. Every edit to the field is posted as a
 * plain String on the event bus, where the search fragments receive it and filter their lists.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragmentStateAdapter;
import com.alrivel.zhst.databinding.ActivitySearchMortarCansBinding;

import org.greenrobot.eventbus.EventBus;

public class SearchMortarCansActivity extends BaseActivity<ActivitySearchMortarCansBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_mortar_cans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        bindListener();
    }

    private void bindListener() {

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posted after each change, including when the field is cleared, so an empty
                // string reaches subscribers and restores their full lists.
                EventBus.getDefault().post(s.toString());//实时通知
            }
        });

        mBinding.btnCancel.setOnClickListener(acView -> {
            onBackPressed();
        });
    }

    private void initView() {
        // A missing extra counts as false, which gives the single can-search page.
        boolean needFactory = getIntent().getBooleanExtra("boolean", false);
        String[] tabs = {"搜罐", "搜工地"};
        Fragment[] fragments;
        if (needFactory){
            mBinding.tabs.setVisibility(View.VISIBLE);
            fragments = new Fragment[]{new SearchMortarCansFragment(), new SearchFactoryFragment()};
        }else {
            mBinding.tabs.setVisibility(View.GONE);
            fragments = new Fragment[]{new SearchMortarCansFragment()};
        }
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(this, fragments));
        // Tab labels are taken from tabs by position; with one page only the first label is used,
        // and the tab row is hidden anyway.
        new TabLayoutMediator(mBinding.tabs, mBinding.viewPager, (tab, position) -> {
            tab.setText(tabs[position]);
        }).attach();
    }
}
