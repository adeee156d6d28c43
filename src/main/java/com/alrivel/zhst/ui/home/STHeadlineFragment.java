/*
 * Supplies only a layout resource to the base fragment. View setup, lazy loading and listener
 * binding are empty.
 */
package com.alrivel.zhst.ui.home;

import android.os.Bundle;

import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.databinding.FragmentStStarBinding;

public class STHeadlineFragment extends BaseFragment<FragmentStStarBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_st_head;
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
