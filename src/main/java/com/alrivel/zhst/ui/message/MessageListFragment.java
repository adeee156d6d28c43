/*
 * Shows a paged list of one message type fetched from "Basic/Msg/Msg_MsgList", driven entirely by
 * the refresh layout. lazyLoad starts an auto-refresh, and both pull-to-refresh and load-more call
 * initData. initData picks the page from the layout's loading state, and the reply replaces or
 * extends the adapter depending on whether a refresh is running. Tapping a type-1 message passes
 * its MsgAddr to WebViewActivity.start.
 */
package com.alrivel.zhst.ui.message;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.MessageAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.Msg_MsgParam;
import com.alrivel.zhst.bean.Msg_UserMsgInfo;
import com.alrivel.zhst.databinding.FragmentMessageListBinding;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.ui.WebViewActivity;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MessageListFragment extends BaseFragment<FragmentMessageListBinding> {
    /**
     * The type is stored under the key "int", and initData reads it back from the arguments.
     */
    public static Fragment getInstance(int type) {
        Fragment fragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // bindListener uses mAdapter, so it depends on this assignment having run first.
        mAdapter = new MessageAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void lazyLoad() {
        // This fires onRefresh, which loads page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void bindListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Msg_UserMsgInfo item = (Msg_UserMsgInfo) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Only type 1 items react to a tap; all other types are ignored.
            if (item.Type == 1) {
                // 通知公告,打开webView
                if (TextUtils.isEmpty(item.MsgAddr)) {
                    return;
                }
                WebViewActivity.start(item.MsgAddr);
            }
        });
    }

    private MessageAdapter mAdapter;
    /**
     * Created on the first load and then reused, so PageIndex carries over between loads.
     */
    private Msg_MsgParam mParam;

    private void initData() {
        if (mParam == null) {
            mParam = new Msg_MsgParam();
            mParam.PageSize = 15;
            mParam.Type = getArguments().getInt("int");
        }
        // Trace: the first refresh sets page 1, each load-more adds one (2, 3, ...), and any later
        // pull-to-refresh resets it to 1.
        if (mBinding.refreshLayout.isLoading()) {
            mParam.PageIndex++;
        } else {
            mParam.PageIndex = 1;
        }
        // The parameters are serialized to JSON and added as body fields. RxLife.toMain delivers
        // the result on the main thread, bound to this fragment's lifecycle.
        RxHttp.postJson("Basic/Msg/Msg_MsgList").addAll(GsonUtil.toJson(mParam)).asBaseJsonInfoList(Msg_UserMsgInfo.class).to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<Msg_UserMsgInfo>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<Msg_UserMsgInfo>> value) {
                        // Replace versus append is chosen from the layout's refresh state, not
                        // from PageIndex.
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mAdapter.setList(value.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(value.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        // With PageSize 15, a reply of 9 rows marks the end of the list. A full
                        // reply of 15 keeps load-more enabled, and if the next page then returns 0
                        // rows the list is marked as ended.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(value.Data) || value.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBinding.refreshLayout.isLoading()) {
                            // The increment is undone, so the next load-more asks for the same
                            // page again.
                            mParam.PageIndex--;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }
}
