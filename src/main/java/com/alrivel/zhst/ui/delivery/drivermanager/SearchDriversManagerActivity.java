/*
 * Searches drivers by name on the server and lists the matches; tapping one opens that driver's
 * detail screen. The search key triggers searchDrivers, whose result replaces the adapter
 * contents. The item click reads its row from that same adapter, so a tap always acts on the
 * latest result set.
 */
package com.alrivel.zhst.ui.delivery.drivermanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.DriverManagerAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.DriverList;
import com.alrivel.zhst.bean.DriverParam;
import com.alrivel.zhst.bean.DriversParam;
import com.alrivel.zhst.databinding.ActivitySearchDriversManagerBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 按姓名搜索司机，点击进入司机详情
 */
public class SearchDriversManagerActivity extends BaseActivity<ActivitySearchDriversManagerBinding> {
    /**
     * Created in onCreate before any listener is set; both the search callback and the item click
     * read it.
     */
    private DriverManagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_drivers_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new DriverManagerAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false leaves other actions
            // to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            KeyboardUtils.hideSoftInput(v);
            // An empty box shows a hint and sends no request; otherwise the text is trimmed before
            // it is sent as the name filter.
            if (TextUtils.isEmpty(v.getText())) {
                ToastUtils.showShort("请输入关键字");
                return false;
            }
            searchDrivers(v.getText().toString().trim());
            return true;
        });
        mBinding.btnCancel.setOnClickListener(v -> onBackPressed());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DriverList item = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The detail screen receives the row's DriverGID and RelationGID, wrapped in a
            // DriversParam under the "object" key.
            bundle.putSerializable("object", new DriversParam(item.DriverGID, item.RelationGID));
            ActivityUtils.startActivity(bundle, DriverDetailInfoActivity.class);
            // Finishing here means backing out of the detail screen skips this search screen.
            finish();
        });
    }

    private void searchDrivers(String keyWord) {
        DriverParam param = new DriverParam();
        param.IsQueryAll = 1;
        param.Name = keyWord;
        RxHttp.postJson("Basic/Driver/GetDriverList")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(DriverList.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<DriverList>>(this) {
                    @Override
                    public void onNext(List<DriverList> drivers) {
                        // Replaces the whole list, so results never pile up across searches.
                        mAdapter.setList(drivers);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        super.onErrorByDataEmpty();
                        // An empty result clears the previous search's rows so stale drivers are
                        // not left on screen; super still runs the base empty handling first.
                        mAdapter.setList(null);
                    }
                });
    }
}
