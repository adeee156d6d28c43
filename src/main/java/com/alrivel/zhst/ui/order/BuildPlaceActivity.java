/*
 * Shows a paged, pull-to-refresh list of commonly used build places and lets the user pick, add,
 * edit or delete one through swipe menus. Refresh and load-more both call initData, which uses the
 * refresh layout's state to restart at page 1 or advance mParam.PageIndex. The reply handler uses
 * that same state to replace or append rows. Tapping a row's content returns that place under
 * "object" and closes. Add and edit share modifyBuildPlace, where position -1 means add. Each
 * server change updates mAdapter on success instead of reloading the list.
 */
package com.alrivel.zhst.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.BuildPlaceAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BSBasicInfoParam;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.BuildPlaceInfo;
import com.alrivel.zhst.bean.BuildPlaceInfos;
import com.alrivel.zhst.bean.CUBuildPlaceSearchCondition;
import com.alrivel.zhst.databinding.ActivityBuildPlaceBinding;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class BuildPlaceActivity extends BaseActivity<ActivityBuildPlaceBinding> {

    /**
     * Created in initViews, which onCreate calls before bindListener, because bindListener
     * attaches the child-click listener to it.
     */
    private BuildPlaceAdapter mAdapter;
    /**
     * Search and paging state kept across requests. It is created on the first load, then changed
     * by initData and by its error path.
     */
    private CUBuildPlaceSearchCondition mParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
        // bindListener has already run, so the refresh started here reaches initData.
        mBinding.refreshLayout.autoRefresh();
    }

    private void bindListener() {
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
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            BuildPlaceInfo item = (BuildPlaceInfo) adapter.getItem(i);
            if (item == null) {
                return;
            }
            // Content returns the picked place to the caller. The edit and delete buttons first
            // close the row's swipe menu, when its view is bound at that position, so the row
            // isn't left open behind the dialog.
            switch (view.getId()) {
                case R.id.content:
                    setResult(RESULT_OK, new Intent().putExtra("object", item));
                    finish();
                    break;
                case R.id.right_menu_edit:
                    final EasySwipeMenuLayout editMenuLayout = (EasySwipeMenuLayout) adapter.getViewByPosition(i, R.id.es);
                    if (editMenuLayout != null) {
                        editMenuLayout.resetStatus();
                    }
                    modifyBuildPlace(i);
                    break;
                case R.id.right_menu_delete:
                    final EasySwipeMenuLayout deleteMenuLayout = (EasySwipeMenuLayout) adapter.getViewByPosition(i, R.id.es);
                    if (deleteMenuLayout != null) {
                        deleteMenuLayout.resetStatus();
                    }
                    deleteBuildPlace(i);
                    break;
            }
        });
    }

    private void modifyBuildPlace(final int position) {
        // -1 selects the add title and a new record; any other value is the adapter index of the
        // row being edited.
        final String title = (position == -1 ? "添加" : "编辑").concat("施工部位");
        DialogHelper.getConfirmDialog(title, (dialog, which) -> {
            // The input is read from the dialog_edit layout set below, looked up by
            // android.R.id.text1.
            final TextView sender = ((AlertDialog) dialog).findViewById(android.R.id.text1);
            final String name = sender.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("未输入内容");
                return;
            }

            BuildPlaceInfo placeInfo;
            if (position == -1) {
                // A new place is built from the intent's "string" extra, passed to the
                // constructor.
                placeInfo = new BuildPlaceInfo(getIntent().getStringExtra("string"));
            } else {
                // For an edit, the adapter's own item is renamed here and later passed to setData,
                // so no copy is made.
                placeInfo = mAdapter.getItem(position);
            }
            placeInfo.BuildPlaceName = name;
            addModifyCommonlyUsedBuildPlace(placeInfo, position);
        }).setView(R.layout.dialog_edit).show();
    }

    private void addModifyCommonlyUsedBuildPlace(BuildPlaceInfo placeInfo, int position) {
        RxHttp.postJson("ERP/Basic/Basic_AddModifyCommonlyUsedBuildPlace")
                .addAll(GsonUtil.toJson(new BuildPlaceInfos(placeInfo)))
                .asResponse(BuildPlaceInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<BuildPlaceInfo>(this) {
                    @Override
                    public void onNext(BuildPlaceInfo value) {
                        // A new place is inserted at the top as the server saved it, with its
                        // GUID, so it can be edited and deleted; an edited row keeps its item.
                        if (position == -1) {
                            mAdapter.addData(0, value);
                        } else {
                            mAdapter.setData(position, placeInfo);
                        }
                    }
                });
    }

    private void deleteBuildPlace(final int position) {
        DialogHelper.getConfirmDialog("是否删除该施工部位？", (dialog, which) -> {
            // The item is read when the user confirms, and only its BuildPlaceGUID is sent.
            BSBasicInfoParam bsBasicInfoParam = new BSBasicInfoParam(mAdapter.getItem(position).BuildPlaceGUID);
            RxHttp.postJson("ERP/Basic/Basic_DeleteCommonlyUsedBuildPlace")
                    .addAll(GsonUtil.toJson(bsBasicInfoParam))
                    .asResponseList(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(new LoadingObserver<List<String>>(this) {
                        @Override
                        public void onNext(List<String> value) {
                            // Removes the row at the position captured when the menu was tapped;
                            // the reply list itself is not used.
                            mAdapter.removeAt(position);
                        }
                    });
        }).show();
    }

    private void initData() {
        // Built on first use, so the condition class's own defaults, including PageSize, apply.
        if (mParam == null) {
            mParam = new CUBuildPlaceSearchCondition();
        }
        // Load-more advances the page, and any other trigger, such as a pull down or autoRefresh,
        // restarts at page 1. After pages 1 and 2 have loaded, a pull down resets to 1 and the
        // list is replaced.
        if (mBinding.refreshLayout.isLoading()) {
            mParam.PageIndex++;
        } else {
            mParam.PageIndex = 1;
        }
        RxHttp.postJson("ERP/Basic/Basic_LoadCommonlyUsedBuildPlace")
                .addAll(GsonUtil.toJson(mParam))
                .asBaseJsonInfoList(BuildPlaceInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<BuildPlaceInfo>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<BuildPlaceInfo>> info) {
                        // Mirrors the branch above: a refresh replaces the list, otherwise the
                        // page is appended, and each path finishes its own indicator.
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mAdapter.setList(info.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }

                        // No-more is set when a page is empty or shorter than PageSize. With
                        // PageSize 20, a reply of 7 rows turns off further load-more, while a full
                        // 20 keeps it on.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(info.Data) || info.Data.size() < mParam.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed load-more rolls PageIndex back, so the next attempt asks for
                        // the same page again.
                        if (mBinding.refreshLayout.isLoading()) {
                            mParam.PageIndex--;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new BuildPlaceAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("添加")
                .setIcon(R.drawable.ic_menu_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item id is checked; the menu built above adds only the add entry, which opens
        // modifyBuildPlace in add mode.
        modifyBuildPlace(-1);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_build_place;
    }
}
