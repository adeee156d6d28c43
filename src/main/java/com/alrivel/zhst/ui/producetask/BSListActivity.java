/*
 * Shows a searchable list of BsList records for one company, fetched from ERP/Task/GetBsList. The
 * company comes from the launching intent or the user's default, and the user can switch it
 * through a popup filled from GetUserScopeCompany, which reloads the list. Search text filters the
 * cached mData on the device without a new request. When started with the "boolean" extra set to
 * true, the screen acts as a picker and returns the tapped or newly added item as its result;
 * otherwise a tap opens BSInfoActivity.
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
import com.alrivel.zhst.adapter.BSListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BsList;
import com.alrivel.zhst.bean.BsListParam;
import com.alrivel.zhst.bean.Company;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.ActivityBsListBinding;
import com.alrivel.zhst.event.BSListRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * ClassName: BSListActivity<p>
 * Description: BS列表<p>
 */
public class BSListActivity extends BaseActivity<ActivityBsListBinding> {
    /**
     * Created in initViews, so bindListener must run after it or setOnItemClickListener would hit
     * null.
     */
    private BSListAdapter mAdapter;
    /**
     * Company whose list is requested; above 0 when fixed by the intent, otherwise taken from
     * MenuPermissionsUtils or the popup.
     */
    private int mCompanyID;

    /**
     * Last full server result; the search filter always reads from this list, never from the
     * adapter's filtered contents.
     */
    private List<BsList> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews sets mCompanyID and the adapter, so it must come before initData, which reads
        // both.
        initViews();
        initData();

        bindListener();
    }

    private void bindListener() {
        mBinding.tvSelectCompany.setOnClickListener(new View.OnClickListener() {
            // Cached per listener instance, so the company list is fetched only on the first tap
            // or while the previous result was empty.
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
                    // The popup is shown from onNext once the response arrives, so this path must
                    // not fall through to the direct call below.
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
                // Nothing to filter before the first load, so typing then leaves the list
                // unchanged.
                if (ObjectUtils.isEmpty(mData)) {
                    return;
                }
                // Clearing the text restores the full list, which is also what happens when a
                // company switch calls setText(null).
                if (TextUtils.isEmpty(s)) {
                    mAdapter.setList(mData);
                    return;
                }
                // Empties the adapter, then re-adds matches one at a time in server order; for
                // example, "ab" matches the name "Cab" because both sides are lower-cased before
                // the substring test.
                mAdapter.setList(null);
                for (BsList bsList : mData) {
                    // Items with an empty name are never matched by a non-empty query.
                    if (!TextUtils.isEmpty(bsList.Name) &&
                            bsList.Name.toLowerCase().contains(s.toString().toLowerCase())) {
                        mAdapter.addData(bsList);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            BsList list = (BsList) adapter.getItem(i);
            if (list == null) {
                return;
            }
            // Picker mode: hands the chosen item back to the caller under "object" and closes,
            // instead of opening details.
            if (getIntent().getBooleanExtra("boolean", false)) {
                //回调
                setResult(RESULT_OK, new Intent().putExtra("object", list));
                finish();
                return;
            }

            Bundle bundle = new Bundle();
            // Only the GUID is passed; BSInfoActivity reads it from the "string" key.
            bundle.putString("string", list.BsGUID);
            ActivityUtils.startActivity(bundle, BSInfoActivity.class);
        });
    }

    private void showCompanyListPop(List<CompanyInfo> companyInfoList) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvSelectCompany);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(new ArrayAdapter<>(mActivity,
                android.R.layout.simple_spinner_dropdown_item, companyInfoList));
        // The index i refers to companyInfoList, the same list given to the ArrayAdapter, so the
        // positions line up.
        listPopupWindow.setOnItemClickListener((adapterView, view, i, l) -> {
            listPopupWindow.dismiss();
            // Cleared before reloading so the old query is not left showing against the new
            // company's data.
            mBinding.etSearch.setText(null);
            CompanyInfo companyInfo = companyInfoList.get(i);
            mBinding.tvSelectCompany.setText(companyInfo.Name);
            mCompanyID = companyInfo.CompanyID;
            initData();
        });
        listPopupWindow.show();
    }

    private void initData() {
        // Each call replaces mData and the whole adapter list when the response arrives; calls are
        // not cancelled or ordered against one another.
        BsListParam bsListParam = new BsListParam(mCompanyID);
        RxHttp.postJson("ERP/Task/GetBsList")
                .addAll(GsonUtil.toJson(bsListParam))
                .asResponseList(BsList.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<BsList>>(this) {
                    @Override
                    public void onNext(List<BsList> value) {
                        mData = value;
                        mAdapter.setList(mData);
                    }
                });
    }


    /**
     * Reads "int" (company id) and "string" (company name) from the intent; an id of -1 or less
     * falls back to the user's own company.
     */
    private void initViews() {
        //只查看指定公司
        mCompanyID = getIntent().getIntExtra("int", -1);
        if (mCompanyID > 0) {
            // A fixed company hides the selector, but its text is still set because
            // onOptionsItemSelected reads it as the company name.
            mBinding.tvSelectCompany.setVisibility(View.GONE);
            mBinding.tvSelectCompany.setText(getIntent().getStringExtra("string"));
        } else {
            mBinding.tvSelectCompany.setText(MenuPermissionsUtils.getCompanyName());
            mCompanyID = MenuPermissionsUtils.getCompanyId();
        }

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new BSListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bs_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add("添加");
        item.setIcon(R.drawable.ic_menu_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item starts the add screen with the current company name and id, and passes the
        // picker flag on so that screen knows whether to report back.
        Bundle bundle = new Bundle();
        Company company = new Company();
        company.Name = mBinding.tvSelectCompany.getText().toString();
        company.CompanyID = mCompanyID;
        bundle.putSerializable("object", company);
        bundle.putBoolean("boolean", getIntent().getBooleanExtra("boolean", false));
        ActivityUtils.startActivity(bundle, AddOrEditBSInfoActivity.class);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBSListRefreshEvent(BSListRefreshEvent event) {
        // A refresh event that carries the saved record while in picker mode completes the pick
        // with that record; any other event just reloads the list.
        if (event.getInfo() != null &&
                getIntent().getBooleanExtra("boolean", false)) {
            //回调设置到指定的地方
            BsList bsList = new BsList();
            bsList.BsGUID = event.getInfo().BsGUID;
            bsList.Name = event.getInfo().Name;
            bsList.CompanyID = event.getInfo().CompanyID;
            bsList.ContactName = event.getInfo().ContactName;
            bsList.ContactTel = event.getInfo().ContactTel;
            bsList.CustomGUID = event.getInfo().CustomGUID;
            bsList.CustomName = event.getInfo().CustomName;
            bsList.ManualDis = event.getInfo().ManualDis;
            // The distance text is built here because it is not copied from the event: ManualDis
            // divided by 1000 goes into the format_km string, and a value of 0 or less gives the
            // literal "0公里".
            bsList.ManualDisText = event.getInfo().ManualDis > 0 ?
                    getString(R.string.format_km, String.valueOf(event.getInfo().ManualDis / 1000)) : "0公里";
            setResult(RESULT_OK, new Intent().putExtra("object", bsList));
            finish();
            return;
        }
        initData();
    }

}
