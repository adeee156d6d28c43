/*
 * Shows one project's details, loaded by the GUID in the "string" extra, and places it on a map.
 * onCreate first adds either a Gaode or a Baidu map view to the layout and gives both references,
 * one of them null, to BSInfoUtil, then requests the record and fills the labels and marker. The
 * edit menu item opens the editor with the same GUID. The delete item asks for confirmation, posts
 * the delete, then broadcasts a list refresh and closes.
 */
package com.alrivel.zhst.ui.producetask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.baidu.mapapi.map.TextureMapView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BsInfo;
import com.alrivel.zhst.bean.BsParam;
import com.alrivel.zhst.databinding.ActivityBsInfoBinding;
import com.alrivel.zhst.event.BSListRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.bsinfo.BSInfoUtil;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * desc  : 工程详情
 */
public class BSInfoActivity extends BaseActivity<ActivityBsInfoBinding> {
    /**
     * Set only when the Baidu map type is active; mMapViewGaode is set otherwise, so exactly one
     * is non-null.
     */
    private TextureMapView mMapViewBaidu;
    private BSInfoUtil bsInfoUtil;
    private com.amap.api.maps.TextureMapView mMapViewGaode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bs_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMapView(savedInstanceState);
        initData();
    }

    private void initMapView(Bundle savedInstanceState) {
        // Map type 1 uses the Gaode (AMap) view, anything else the Baidu view
        if (MapUtil.getMapShowType() == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.TextureMapView(this);
            mBinding.ll.addView(mMapViewGaode);
            // Only the Gaode view is given the saved state here and in onSaveInstanceState; the
            // Baidu view receives no bundle.
            mMapViewGaode.onCreate(savedInstanceState);
        } else {
            mMapViewBaidu = new TextureMapView(this);
            mBinding.ll.addView(mMapViewBaidu);
        }
        // Built after the view is added, with the unused map reference passed as null.
        bsInfoUtil = new BSInfoUtil(this, mMapViewGaode, mMapViewBaidu);
    }

    private void initData() {
        String BSGUID = getIntent().getStringExtra("string");
        RxHttp.postJson("ERP/Task/GetBsInfo")
                .addAll(GsonUtil.toJson(new BsParam(BSGUID)))
                .asResponse(BsInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<BsInfo>(this) {
                    @Override
                    public void onNext(BsInfo value) {
                        mBinding.tvName.setText(value.Name);
                        // FuncType 1 shows the tow-vehicle project label; any other value leaves
                        // the field empty.
                        mBinding.tvProjectType.setText(value.FuncType == 1 ? "牵引车工程" : null);
                        mBinding.tvCompany.setText(value.CompanyName);
                        mBinding.tvClientName.setText(value.CustomName);
                        mBinding.tvBusiness.setText(value.YWJLName);
                        // Shows "name / tel" when a phone is present, e.g. "A / 123", else the
                        // name alone; the receiver line below follows the same rule.
                        mBinding.tvContact.setText(TextUtils.isEmpty(value.ContactTel) ?
                                value.ContactName :
                                String.format("%s / %s", value.ContactName, value.ContactTel));
                        mBinding.tvReceiver.setText(TextUtils.isEmpty(value.ReceiverPhone) ?
                                value.Receiver :
                                String.format("%s / %s", value.Receiver, value.ReceiverPhone));
                        // ManualDis is divided by 1000f before formatting, so 2500 is shown as
                        // "2.5" in the format_km string.
                        mBinding.tvDistance.setText(getString(R.string.format_km,
                                String.valueOf(value.ManualDis / 1000f)));
                        mBinding.tvAddress.setText(value.Address);

                        // The marker uses the same record just shown in the labels.
                        bsInfoUtil.addMarker(value);
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapViewGaode != null) mMapViewGaode.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("编辑").setIcon(R.drawable.ic_menu_edit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add("删除").setIcon(R.drawable.ic_menu_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by title text, so these titles must stay identical to those added in
        // onCreateOptionsMenu.
        if ("删除".contentEquals(item.getTitle())) {
            DialogHelper.getConfirmDialog("是否删除该工程信息？", (dialogInterface, i) -> delBsInfo(new BsParam(getIntent().getStringExtra("string")))).show();
        }
        if ("编辑".contentEquals(item.getTitle())) {
            Bundle bundle = new Bundle();
            // The editor receives the GUID under the same "string" key this screen reads.
            bundle.putString("string", getIntent().getStringExtra("string"));
            ActivityUtils.startActivity(bundle, AddOrEditBSInfoActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    private void delBsInfo(BsParam bsParam) {
        RxHttp.postJson("ERP/Task/DelBsInfo")
                .addAll(GsonUtil.toJson(bsParam))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String string) {
                        ToastUtils.showShort("工程信息已删除！");
                    }

                    // The refresh event and finish happen only after a successful delete; on error
                    // the screen stays open.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        EventBus.getDefault().post(new BSListRefreshEvent());
                        finish();
                    }
                });
    }
}
