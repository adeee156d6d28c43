/*
 * Lists customer records fetched from the server, filters them locally as the search text changes,
 * and lets the user add, edit or delete entries from each row's swipe menu. mCustomInfoList holds
 * the last server result, and mSearchCustomInfoList holds the current filter hits; the adapter
 * shows one or the other. Add and edit open AddCustomInfoActivity and come back through
 * onActivityResult, which updates both the adapter and the full list. When the starting intent
 * carries the "boolean" extra set to true, the screen acts as a picker: a tapped or newly added
 * customer is returned under "object" and the screen finishes.
 */
package com.alrivel.zhst.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.CustomInfoListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CustomInfo;
import com.alrivel.zhst.bean.CustomInfoSearchCondition;
import com.alrivel.zhst.bean.CustomInfoSearchConditions;
import com.alrivel.zhst.bean.CustomInfos;
import com.alrivel.zhst.databinding.ActivityCustomInfoListBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class CustomInfoListActivity extends BaseActivity<ActivityCustomInfoListBinding> {

    /**
     * Request codes that onActivityResult uses to tell a returning add from a returning edit.
     */
    private static final int REQUEST_ADD_CUSTOM_INFO = 100;
    private static final int REQUEST_EDIT_CUSTOM_INFO = 200;

    private CustomInfoListAdapter mAdapter;
    private List<CustomInfo> mCustomInfoList;
    /**
     * Reused buffer for search hits, cleared and refilled on each non-empty search, so the adapter
     * may be showing this list.
     */
    private List<CustomInfo> mSearchCustomInfoList = new ArrayList<>();

    private CustomInfoSearchConditions mQuery;

    /**
     * Adapter position, not an index into mCustomInfoList, so during a search it points into the
     * filtered list.
     */
    private int mPosition;//编辑客户信息项位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because initData's callback and bindListener both use mAdapter.
        initViews();
        initData();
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
                // Before the first load arrives, or when it returned nothing, typing changes
                // nothing.
                if (mCustomInfoList == null || mCustomInfoList.isEmpty()) {
                    return;
                }

                // Clearing the text puts the full list back in the adapter, so add, edit and
                // delete then act on mCustomInfoList directly.
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.setNewData(mCustomInfoList);
                } else {
                    mSearchCustomInfoList.clear();
                    // A case-insensitive substring match on company name, manager or phone; typing
                    // "ab" keeps a record whose CompanyName is "Abc Ltd".
                    for (CustomInfo temp : mCustomInfoList) {
                        // An exception, such as a null field reached before any match, is printed
                        // and that record is left out of the results.
                        try {
                            if (!mSearchCustomInfoList.contains(temp)
                                    && (temp.CompanyName.toLowerCase().contains(s.toString().toLowerCase())
                                    || temp.CustomManager.toLowerCase().contains(s.toString().toLowerCase())
                                    || temp.DepPhone.toLowerCase().contains(s.toString().toLowerCase()))) {
                                mSearchCustomInfoList.add(temp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mAdapter.setNewData(mSearchCustomInfoList);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CustomInfo item = (CustomInfo) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.content:
                        // Tapping a row only returns it when the screen was opened in picker mode;
                        // otherwise the tap does nothing.
                        if (getIntent().getBooleanExtra("boolean", false)) {
                            setResult(RESULT_OK, new Intent().putExtra("object", item));
                            finish();
                        }
                        break;
                    case R.id.right_menu_edit:
                        // Closes the open swipe menu before leaving, so the row is not left swiped
                        // open when the user comes back.
                        EasySwipeMenuLayout editLayout = (EasySwipeMenuLayout) adapter.getViewByPosition(position, R.id.es);
                        if (editLayout != null) {
                            editLayout.resetStatus();
                        }

                        // Remembered so onActivityResult knows which row the edited record
                        // replaces.
                        mPosition = position;
                        Intent intent = new Intent(mActivity, AddCustomInfoActivity.class);
                        intent.putExtra("object", item);
                        startActivityForResult(intent, REQUEST_EDIT_CUSTOM_INFO);
                        break;
                    case R.id.right_menu_delete:
                        EasySwipeMenuLayout deleteLayout = (EasySwipeMenuLayout) adapter.getViewByPosition(position, R.id.es);
                        if (deleteLayout != null) {
                            deleteLayout.resetStatus();
                        }

                        deleteCustomInfo(position);
                        break;
                }
            }
        });
    }

    /**
     * 删除客户
     *
     * @param position 数据列表项位置
     */
    private void deleteCustomInfo(int position) {
        DialogHelper.getConfirmDialog("是否删除该客户信息？", (dialog, which) -> {
            // The position is captured when the dialog is built, and the item at that position is
            // read again once the user confirms.
            CustomInfos delCustomInfo = new CustomInfos(mAdapter.getItem(position));
            RxHttp.postJson("ERP/Basic/Basic_DelCustomInfo")
                    .addAll(GsonUtil.toJson(delCustomInfo))
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(new LoadingObserver<String>(this) {
                        @Override
                        public void onNext(String s) {
                            // The item is read before removeAt so it can still be matched in the
                            // full list afterwards.
                            CustomInfo removed = mAdapter.getItem(position);
                            mAdapter.removeAt(position);
                            // When the adapter shows the search buffer rather than the full list,
                            // the record is also removed from mCustomInfoList so it stays gone
                            // once the search is cleared; when both are the same object, removeAt
                            // already covers it.
                            if (mCustomInfoList != null && mAdapter.getData() != mCustomInfoList) {
                                mCustomInfoList.remove(removed);
                            }
                        }
                    });
        }).show();
    }

    private void initData() {
        // The query is built only on the first call, with IsQueryAll set to 1 and an empty
        // condition.
        if (mQuery == null) {
            mQuery = new CustomInfoSearchConditions(new CustomInfoSearchCondition());
            mQuery.IsQueryAll = 1;
        }

        RxHttp.postJson("ERP/Basic/Basic_LoadCustomInfo")
                .addAll(GsonUtil.toJson(mQuery))
                .asResponseList(CustomInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CustomInfo>>(this) {
                    @Override
                    public void onNext(List<CustomInfo> customInfos) {
                        // Keeps the server result as the source for later searches and for the
                        // add, edit and delete bookkeeping.
                        mCustomInfoList = customInfos;
                        mAdapter.setList(customInfos);
                    }
                });
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new CustomInfoListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_info_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("添加").setIcon(R.drawable.ic_menu_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item starts the add flow with REQUEST_ADD_CUSTOM_INFO.
        startActivityForResult(new Intent(mActivity, AddCustomInfoActivity.class), REQUEST_ADD_CUSTOM_INFO);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            CustomInfo customInfo = data.getParcelableExtra("object");
            switch (requestCode) {
                case REQUEST_ADD_CUSTOM_INFO:
                    // A new customer goes to the top of the visible list, and also to the top of
                    // the full list when the two are separate objects.
                    mAdapter.addData(0, customInfo);
                    if (mCustomInfoList != null && mAdapter.getData() != mCustomInfoList) {
                        mCustomInfoList.add(0, customInfo);
                    }

                    // In picker mode, a customer that was just created is handed straight back to
                    // the caller.
                    if (getIntent().getBooleanExtra("boolean", false)) {
                        setResult(RESULT_OK, new Intent().putExtra("object", customInfo));
                        finish();
                    }
                    break;
                case REQUEST_EDIT_CUSTOM_INFO:
                    // The old record is read before it is replaced so its place in the full list
                    // can be found by indexOf; if it is not found (index -1), only the visible row
                    // changes.
                    CustomInfo old = mAdapter.getItem(mPosition);
                    mAdapter.setData(mPosition, customInfo);
                    if (mCustomInfoList != null && mAdapter.getData() != mCustomInfoList) {
                        int index = mCustomInfoList.indexOf(old);
                        if (index >= 0) {
                            mCustomInfoList.set(index, customInfo);
                        }
                    }
                    break;
            }
        }
    }
}
