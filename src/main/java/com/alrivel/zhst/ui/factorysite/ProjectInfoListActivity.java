/*
 * Lists construction sites from the server, optionally filtered by a name keyword, either to pick
 * one or to manage them. The "boolean" extra read in onCreate decides what tapping a row does.
 * Swipe menu buttons edit or delete, and the toolbar item adds a site. Adds and edits both open
 * AddModifySiteInfoActivity under one request code, and any successful return reloads the whole
 * list with the current keyword.
 */
package com.alrivel.zhst.ui.factorysite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.ProjectInfoAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.FacBSBasicInfoParam;
import com.alrivel.zhst.bean.QueryBaseInfo;
import com.alrivel.zhst.databinding.ActivityProjectInfoListBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 工程（工地）列表。"boolean" 为 true 时是选择模式：点击一项后以 RESULT_OK 返回，"object" 为所选
 * FacBSBasicInfo；否则点击进入修改。侧滑菜单可修改、删除，菜单"添加"新增工地。
 */
public class ProjectInfoListActivity extends BaseActivity<ActivityProjectInfoListBinding> {
    /**
     * Shared by add and edit, so onActivityResult cannot tell them apart and always reloads.
     */
    private static final int REQUEST_EDIT_SITE = 100;

    private ProjectInfoAdapter mAdapter;
    /**
     * Picking mode, read once from the intent and fixed for the life of the screen.
     */
    private boolean isSelect;
    /**
     * The last searched keyword, kept so that reloads after an edit use the same filter.
     */
    private String mKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_info_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelect = getIntent().getBooleanExtra("boolean", false);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new ProjectInfoAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        bindListener();
        initData();
    }

    private void bindListener() {
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            KeyboardUtils.hideSoftInput(v);
            // Searching with an empty box clears the keyword, so the next load is unfiltered.
            mKeyword = v.getText().toString().trim();
            initData();
            return true;
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FacBSBasicInfo item = mAdapter.getItem(position);
            int id = view.getId();
            // In picking mode the row body returns the site to the caller; the edit menu button
            // still opens the editor.
            if (id == R.id.content && isSelect) {
                Intent intent = new Intent();
                intent.putExtra("object", item);
                setResult(RESULT_OK, intent);
                finish();
            } else if (id == R.id.content || id == R.id.right_menu_edit) {
                editSite(item);
            } else if (id == R.id.right_menu_delete) {
                // Deletion runs only from the dialog's confirm button.
                DialogHelper.getConfirmDialog("确定删除工地【" + item.strName + "】吗？",
                        (dialog, which) -> deleteSite(item)).show();
            }
        });
    }

    private void initData() {
        QueryBaseInfo param = new QueryBaseInfo(true);
        // An empty keyword is sent as null instead of an empty string.
        param.KeyName = TextUtils.isEmpty(mKeyword) ? null : mKeyword;
        RxHttp.postJson("ERP/Basic/Basic_LoadAllBuildSet")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(FacBSBasicInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<FacBSBasicInfo>>(this) {
                    @Override
                    public void onNext(List<FacBSBasicInfo> list) {
                        // Replaces the whole list on every load.
                        mAdapter.setList(list);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // An empty result clears the rows left from the previous keyword before
                        // showing the toast.
                        mAdapter.setList(null);
                        ToastUtils.showShort("没有工程信息");
                    }
                });
    }

    private void editSite(FacBSBasicInfo item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", item);
        // Passing the site as a Parcelable under "object" opens the editor in edit mode.
        ActivityUtils.startActivityForResult(bundle, mActivity, AddModifySiteInfoActivity.class, REQUEST_EDIT_SITE);
    }

    private void deleteSite(FacBSBasicInfo item) {
        RxHttp.postJson("ERP/Basic/Basic_DeleteBuildSet")
                .addAll(GsonUtil.toJson(new FacBSBasicInfoParam(item)))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort("删除成功");
                        // Only the local row is removed; the list is not reloaded.
                        mAdapter.remove(item);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 0, 0, "添加").setIcon(R.drawable.ic_menu_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            // No extras are passed, so the editor opens in add mode.
            ActivityUtils.startActivityForResult(mActivity, AddModifySiteInfoActivity.class, REQUEST_EDIT_SITE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT_SITE) {
            initData();
        }
    }
}
