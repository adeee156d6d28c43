/*
 * Base for lazily loading fragments built on a data-binding layout. onCreateView inflates
 * getLayoutId() into mBinding, onViewCreated runs initViews and then bindListener, and the first
 * onResume runs lazyLoad. A subclass that returns true from isRegisterEventBus stays registered
 * with the default EventBus from onCreate to onDestroy.
 */
package com.alrivel.zhst.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 懒加载Fragment：布局由getLayoutId()绑定到mBinding，第一次可见时调用lazyLoad()，
 * setLoadedData(false)后再次可见时重新加载
 */
public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {
    /**
     * Null until onCreateView; initViews, bindListener and lazyLoad all run after it is set.
     */
    public SV mBinding;
    private boolean mLoadedData;

    protected abstract int getLayoutId();

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void bindListener() {
    }

    protected void lazyLoad() {
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isRegisterEventBus must give the same answer here and in onDestroy so each register
        // meets its unregister.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        bindListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 先标记已加载，lazyLoad失败时可再置为false
        if (!mLoadedData) {
            mLoadedData = true;
            lazyLoad();
        }
    }

    public void setLoadedData(boolean loadedData) {
        mLoadedData = loadedData;
    }

    public boolean isLoadedData() {
        return mLoadedData;
    }

    public void showLoading() {
        // Nothing is shown when the host is not a BaseActivity, for example after detach, when
        // getActivity() is null.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
