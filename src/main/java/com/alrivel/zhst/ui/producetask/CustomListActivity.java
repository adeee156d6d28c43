/*
 * Shows a searchable list of customers for one company, fetched from ERP/Task/GetCustomList. The
 * company is fixed by the intent, taken from the user's default, or picked from a popup built from
 * GetUserScopeCompany; each change reloads the list. Search text filters the cached mData by
 * company name on the device. With the "boolean" extra set to true, the screen works as a picker
 * that returns the tapped or newly added customer; otherwise a tap opens CustomDetailActivity.
 */
package com.alrivel.zhst.ui.producetask;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.CustomListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.Company;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.CustomList;
import com.alrivel.zhst.bean.CustomListParam;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.ActivityCustomListBinding;
import com.alrivel.zhst.event.CustomListRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * ClassName: CustomListActivity<p>
 * Description: 客户列表<p>
 */
public class CustomListActivity extends BaseActivity<ActivityCustomListBinding> {
    /**
     * Created in initViews; bindListener attaches the click listener to it, so the order in
     * onCreate matters.
     */
    private CustomListAdapter mAdapter;
    /**
     * Sent with every list request; above 0 only when passed in the intent or picked, otherwise
     * the default from MenuPermissionsUtils.
     */
    private int mCompanyID;

    /**
     * Unfiltered copy of the last response, used as the source for every search and for restoring
     * the list when the query is cleared.
     */
    private List<CustomList> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        bindListener();
    }

    private void bindListener() {
        mBinding.tvSelectCompany.setOnClickListener(new View.OnClickListener() {
            // Held by this listener, so the scope-company request runs again only while the cache
            // is null or empty.
            private List<CompanyInfo> mCompanyInfoList;

            @Override
            public void onClick(View view) {
                if (ObjectUtils.isEmpty(mCompanyInfoList)) {
                    RxHttp.postJson("Basic/User/GetUserScopeCompany")
                            .addAll(GsonUtil.toJson(new UserParam()))
                            .asResponseList(CompanyInfo.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<List<CompanyInfo>>(mActivity) {
                                @Override
                                public void onNext(List<CompanyInfo> value) {
                                    mCompanyInfoList = value;
                                    showCompanyListPop(mCompanyInfoList);
                                }
                            });
                    // The popup opens in onNext after the request, so returning here avoids
                    // showing it with no data.
                    return;
                }
                showCompanyListPop(mCompanyInfoList);
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before the first response arrives there is nothing to filter, and the keystroke
                // has no effect.
                if (ObjectUtils.isEmpty(mData)) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    mAdapter.setList(mData);
                    return;
                }
                // Rebuilds the adapter from mData each keystroke; for example, the query "Ltd"
                // keeps "Acme ltd" because both sides are lower-cased before contains.
                mAdapter.setList(null);
                for (CustomList customList : mData) {
                    // Customers with an empty CompanyName never match a non-empty query.
                    if (!TextUtils.isEmpty(customList.CompanyName) &&
                            customList.CompanyName.toLowerCase().contains(s.toString().toLowerCase())) {
                        mAdapter.addData(customList);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            CustomList custom = (CustomList) adapter.getItem(i);
            if (custom == null) {
                return;
            }
            // Picker mode returns the CustomList under "object" and closes this screen.
            if (getIntent().getBooleanExtra("boolean", false)) {
                //回调
                setResult(RESULT_OK, new Intent().putExtra("object", custom));
                finish();
                return;
            }

            Bundle bundle = new Bundle();
            // Passed as a Parcelable because CustomDetailActivity reads it with
            // getParcelableExtra.
            bundle.putParcelable("object", custom);
            ActivityUtils.startActivity(bundle, CustomDetailActivity.class);
        });
    }

    private void showCompanyListPop(List<CompanyInfo> companyInfoList) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvSelectCompany);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, companyInfoList));
        // i indexes companyInfoList, the list that backs the ArrayAdapter, so the chosen entry
        // lines up with the tapped row.
        listPopupWindow.setOnItemClickListener((adapterView, view, i, l) -> {
            listPopupWindow.dismiss();
            // Resets the query first; the resulting empty-text callback restores the old mData
            // until the new response replaces it.
            mBinding.etSearch.setText(null);
            CompanyInfo companyInfo = companyInfoList.get(i);
            mBinding.tvSelectCompany.setText(companyInfo.Name);
            mCompanyID = companyInfo.CompanyID;
            initData();
        });
        listPopupWindow.show();
    }

    private void initData() {
        // The response sets both mData and the adapter, so any active filter is dropped when new
        // data arrives.
        CustomListParam param = new CustomListParam(mCompanyID);
        RxHttp.postJson("ERP/Task/GetCustomList")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(CustomList.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CustomList>>(this) {
                    @Override
                    public void onNext(List<CustomList> value) {
                        mData = value;
                        mAdapter.setList(value);
                    }
                });
    }


    /**
     * The "int" extra of -1 or less means no fixed company; a positive value pins the list to that
     * company and hides the selector.
     */
    private void initViews() {
        //只查看指定公司
        mCompanyID = getIntent().getIntExtra("int", -1);
        if (mCompanyID > 0) {
            mBinding.tvSelectCompany.setVisibility(View.GONE);
            // Text is set even while hidden because the add action reads the company name from
            // this view.
            mBinding.tvSelectCompany.setText(getIntent().getStringExtra("string"));
        } else {
            mBinding.tvSelectCompany.setText(MenuPermissionsUtils.getCompanyName());
            mCompanyID = MenuPermissionsUtils.getCompanyId();
        }

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new CustomListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.add("添加");
        menuItem.setIcon(R.drawable.ic_menu_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add screen gets the current company and the picker flag, so in picker mode a newly
        // saved customer comes back through the refresh event.
        Bundle bundle = new Bundle();
        Company company = new Company();
        company.Name = mBinding.tvSelectCompany.getText().toString();
        company.CompanyID = mCompanyID;
        bundle.putSerializable("object", company);
        bundle.putBoolean("boolean", getIntent().getBooleanExtra("boolean", false));
        ActivityUtils.startActivity(bundle, AddOrEditCustomActivity.class);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomListRefreshEvent(CustomListRefreshEvent event) {
        // With saved data attached and picker mode on, the new customer is copied into a
        // CustomList and returned as the pick result; otherwise the list is reloaded.
        if (event.getInfo() != null &&
                getIntent().getBooleanExtra("boolean", false)) {
            //回调设置到指定的地方
            CustomList customList = new CustomList();
            customList.CompanyText = event.getInfo().CompanyText;
            customList.CompanyName = event.getInfo().CompanyName;
            customList.CompanyID = event.getInfo().CompanyID;
            customList.DepPhone = event.getInfo().DepPhone;
            customList.CustomManager = event.getInfo().CustomManager;
            customList.CustomGUID = event.getInfo().CustomGUID;
            customList.CustomManagerID = event.getInfo().CustomManagerID;
            customList.YWJLName = event.getInfo().YWJLName;
            customList.YWJLPhone = event.getInfo().YWJLPhone;
            setResult(RESULT_OK, new Intent().putExtra("object", customList));
            finish();
            return;
        }
        // Also reached from CustomDetailActivity after a delete, whose event carries no info.
        initData();
    }
}
