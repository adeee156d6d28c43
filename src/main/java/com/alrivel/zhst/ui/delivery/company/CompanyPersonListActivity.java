/*
 * Shows the people of one company, whose ID comes from the "int" extra, in a pull-to-refresh list
 * and returns the tapped person to the caller. onCreate creates the adapter, then attaches
 * listeners to it and to the refresh layout, then triggers a refresh that runs initData. A tap
 * puts the EntPersonList under "object", sets RESULT_OK and finishes. CompanyDetailInfoActivity
 * reads that under REQUEST_SELECT_COMPANY_PERSON.
 */
package com.alrivel.zhst.ui.delivery.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ComParam;
import com.alrivel.zhst.bean.EntPersonList;
import com.alrivel.zhst.databinding.ActivityCompanyPersonListBinding;
import com.alrivel.zhst.databinding.ItemCompanyPersonBinding;
import com.alrivel.zhst.http.observer.BaseObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 企业人员列表
 */
public class CompanyPersonListActivity extends BaseActivity<ActivityCompanyPersonListBinding> {

    /**
     * Public so the caller starts this screen and matches its result with the same code.
     */
    public static final int REQUEST_SELECT_COMPANY_PERSON = 5291;
    private MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindListener, which sets a click listener on mAdapter and would
        // otherwise hit a null field.
        initViews();
        bindListener();
        // The refresh listener is already attached at this point, so the automatic refresh loads
        // the first page through initData.
        mBinding.refreshLayout.autoRefresh();
    }

    private void bindListener() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to EntPersonList and can come back null, in which case the tap
                // is ignored.
                EntPersonList item = (EntPersonList) adapter.getItem(position);
                if (item == null) return;
                Intent intent = new Intent();
                intent.putExtra("object", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        // Defaults to 0 when the caller passed no ID.
        int id = getIntent().getIntExtra("int", 0);
        RxHttp.postJson("Basic/Company/GetEPersonList")
            .addAll(GsonUtil.toJson(new ComParam(id)))
            .asResponseList(EntPersonList.class)
            .to(RxLife.toMain(this))
            .subscribe(new BaseObserver<List<EntPersonList>>() {
                @Override
                public void onNext(List<EntPersonList> t) {
                    // Ends the refresh animation as a success before the list is replaced. setList
                    // swaps out the whole list each time.
                    mBinding.refreshLayout.finishRefresh(true);
                    mAdapter.setList(t);
                }

                @Override
                public void onError(Throwable e) {
                    // Marks the refresh as failed after the base handling, so the header stops
                    // spinning and the previous list stays.
                    super.onError(e);
                    mBinding.refreshLayout.finishRefresh(false);
                }
            });
    }

    private void initViews() {
        // The whole list arrives in one request, so paging is turned off.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new MyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_person_list;
    }

    private class MyAdapter extends BaseQuickAdapter<EntPersonList, BaseDataBindingHolder<ItemCompanyPersonBinding>> {

        MyAdapter() {
            super(R.layout.item_company_person);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemCompanyPersonBinding> helper, EntPersonList item) {
            ItemCompanyPersonBinding binding = helper.getDataBinding();
            // The holder's binding can be null, and then the row is left unbound.
            if (binding != null) {
                binding.setItem(item);
                // Glide is scoped to the row's image view. The placeholder shows until the photo
                // URL loads or when it fails.
                Glide.with(binding.ivPhoto)
                        .load(item.getPhotoUrl())
                        .placeholder(R.drawable.photo_person)
                        .into(binding.ivPhoto);
            }
        }
    }
}
