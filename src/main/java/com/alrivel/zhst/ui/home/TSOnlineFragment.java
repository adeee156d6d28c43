/*
 * Supplies only a layout resource to the base fragment. View setup, lazy loading and listener
 * binding are empty.
 */
package com.alrivel.zhst.ui.home;

import android.os.Bundle;

import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.databinding.FragmentTsOnlineBinding;

public class TSOnlineFragment extends BaseFragment<FragmentTsOnlineBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ts_online;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void bindListener() {

    }
}
