/*
 * Loads the departments of one company, whose id comes from the "int" extra, and shows them as a
 * tree. Tapping a node returns its name under "string" and its id under "int". Loading is driven
 * by the refresh layout: onCreate calls autoRefresh, the refresh listener calls initData, and a
 * successful response rebuilds the tree adapter in setData. Load-more is disabled, so each refresh
 * reloads the full list.
 */
package com.alrivel.zhst.ui.delivery;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.multilevel.treelist.Node;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.SimpleTreeRecyclerAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ComDeptParam;
import com.alrivel.zhst.bean.CommDept;
import com.alrivel.zhst.databinding.ActivitySelectDeptBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class SelectDeptActivity extends BaseActivity<ActivitySelectDeptBinding> {
    /**
     * Null until the first successful load; setData replaces it with a new adapter on every
     * refresh.
     */
    private SimpleTreeRecyclerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dept;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
        // Called after bindListener so the refresh it starts reaches the listener and triggers the
        // first request.
        mBinding.refreshLayout.autoRefresh();
    }

    private void bindListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void initData() {
        // A missing company id is sent as 0.
        int comId = getIntent().getIntExtra("int", 0);

        RxHttp.postJson("Basic/Company/GetComDepts")
                .addAll(GsonUtil.toJson(new ComDeptParam(comId)))
                .asResponseList(CommDept.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CommDept>>(this) {
                    @Override
                    public void onNext(List<CommDept> value) {
                        setData(value);
                        // The spinner is stopped only after the tree has been rebuilt.
                        mBinding.refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh is ended as failed before the base observer's own error
                        // handling runs.
                        mBinding.refreshLayout.finishRefresh(false);
                        super.onError(e);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        mBinding.refreshLayout.finishRefresh(false);
                        DialogHelper.getMessageDialog("没有可用的数据！").show();
                    }
                });
    }

    private void setData(List<CommDept> list) {
        ArrayList<Node> nodes = new ArrayList<>();

        // Walks the list backwards. Entries with ParentID 0 are shown in tvCompany instead of the
        // tree; if several exist, the one earliest in the list is written last and wins. For
        // example, with A and B both at parent 0, B is set first and then A, so A is shown.
        for (int i = list.size() - 1; i >= 0; i--) {
            CommDept dept = list.get(i);
            if (dept.ParentID == 0) {
                mBinding.tvCompany.setText(dept.Name);
            } else {
                // Because the walk is reversed, nodes reach the tree adapter in the reverse of
                // server order.
                nodes.add(new Node(dept.ID, dept.ParentID, dept.Name));
            }
        }

        mAdapter = new SimpleTreeRecyclerAdapter(mBinding.recyclerView, mActivity, nodes, 0);
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnTreeNodeClickListener((node, position) -> {
            Intent intent = new Intent();
            intent.putExtra("string", node.getName());
            // Cast to int so the id is stored as an int extra under "int".
            intent.putExtra("int", (int) node.getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
