/*
 * Requests a refresh on a SmartRefreshLayout and, when the layout is busy and refuses, repeats the
 * request once the layout returns to idle. The constructor registers the object with the layout as
 * its multi listener.
 */
package com.alrivel.zhst.utils;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/**
 * 列表条件切换时刷新：列表正在刷新或加载更多时 autoRefresh 不起作用，待其结束后再刷新一次。
 * It is the layout's multi listener.
 */
public class IdleRefresher extends SimpleMultiListener {

    private final RefreshLayout mRefreshLayout;
    private boolean mPendingRefresh;

    public IdleRefresher(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        refreshLayout.setOnMultiListener(this);
    }

    public void refresh() {
        // autoRefresh returns false when it cannot start, which is remembered as a pending
        // refresh; a successful call clears any earlier pending flag.
        mPendingRefresh = !mRefreshLayout.autoRefresh();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None is the idle state; the retry is posted so it runs after this state change finishes,
        // and if the layout is busy again it simply becomes pending once more.
        if (newState == RefreshState.None && mPendingRefresh) {
            mPendingRefresh = false;
            refreshLayout.getLayout().post(this::refresh);
        }
    }
}
