/*
 * Creates a construction site or edits an existing one, letting the user pick its owning factory,
 * customer and map position, then posts the site to the server. onCreate builds the map view
 * first, then fills the fields from the intent extra or starts location, then wires the listeners.
 * The map helper must exist before initViews because the edit path drops a marker on it. mInfo is
 * the one object shared by every step: factory and customer choices write into it at once, while
 * name, weight, distance, address and coordinates are copied from the views only in save.
 */
package com.alrivel.zhst.ui.factorysite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.baidu.mapapi.map.TextureMapView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.AddrInfo;
import com.alrivel.zhst.bean.AddrParam;
import com.alrivel.zhst.bean.Coordinate;
import com.alrivel.zhst.bean.CustomInfo;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.FacBSBasicInfoParam;
import com.alrivel.zhst.bean.QueryBaseInfo;
import com.alrivel.zhst.databinding.ActivityAddModifySiteInfoBinding;
import com.alrivel.zhst.event.PostDelayRefreshMortarListEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.order.BuildPlaceActivity;
import com.alrivel.zhst.ui.order.CustomInfoListActivity;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.SystemPermissionManager;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.bsinfoedit.BSInfoEditUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 新增或修改工地信息。"object" 带入要修改的工地（FacBSBasicInfo），不带为新增；
 * 保存成功后以 RESULT_OK 返回，"object" 为保存后的工地。
 */
public class AddModifySiteInfoActivity extends BaseActivity<ActivityAddModifySiteInfoBinding> {
    /**
     * Request code for the customer picker; matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_CUSTOM = 100;

    /**
     * The site being edited, or a blank instance in add mode; it is never null after initViews.
     */
    private FacBSBasicInfo mInfo;
    /**
     * Factories from the server; empty until the first successful load. The factory click checks
     * this to decide between loading and showing the popup.
     */
    private List<FacBSBasicInfo> mFactoryList;
    private TipAdapter adapter;
    private BSInfoEditUtil bsInfoEditUtil;
    /**
     * Set only when the Gaode map type is active and stays null with Baidu, which
     * onSaveInstanceState checks.
     */
    private com.amap.api.maps.TextureMapView mMapViewGaode;
    // 客户信息和常用施工部位不在绑定类里，按 id 查找
    private TextView mTvClientInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_modify_site_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMapView(savedInstanceState);
        initViews();
        bindListener();
    }

    private void initMapView(Bundle savedInstanceState) {
        // 地图铺满rl，放在搜索面板下面
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Exactly one of the two map views is created; the other is passed to BSInfoEditUtil as
        // null.
        TextureMapView mapViewBaidu = null;
        if (MapUtil.getMapShowType() == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.TextureMapView(this);
            // Index 0 places the map beneath the other children of rl, so the search panel draws
            // over it.
            mBinding.rl.addView(mMapViewGaode, 0, params);
            // The Gaode view gets the saved state here and must also get onSaveInstanceState
            // later; the Baidu branch makes neither call.
            mMapViewGaode.onCreate(savedInstanceState);
        } else {
            mapViewBaidu = new TextureMapView(this);
            mBinding.rl.addView(mapViewBaidu, 0, params);
        }
        bsInfoEditUtil = new BSInfoEditUtil(this, mMapViewGaode, mapViewBaidu);
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        adapter = new TipAdapter();
        mBinding.recyclerView.setAdapter(adapter);

        mTvClientInfo = findViewById(R.id.tv_client_info);
        // Add mode is chosen by the absence of the "object" extra.
        mInfo = getIntent().getParcelableExtra("object");
        if (mInfo == null) {
            setTitle("新增工地");
            mInfo = new FacBSBasicInfo();
            // A new site has no position yet, so the map starts from the device location after the
            // permission check.
            location();
        } else {
            setTitle("修改工地信息");
            mBinding.etBuildSetName.setText(mInfo.strName);
            mBinding.etWeight.setText(String.valueOf(mInfo.ProtocolWeight));
            mBinding.etDistance.setText(mInfo.getDistance());
            mBinding.tvAddress.setText(mInfo.Address);
            mTvClientInfo.setText(mInfo.CustomName);
            // The common build place row needs the site's GUID, so it is shown only in edit mode.
            findViewById(R.id.tr_build_place).setVisibility(View.VISIBLE);
            if (mInfo.getLatLng() != null) {
                // A stored position gets a marker; without one the map falls back to the device
                // location, as in add mode.
                bsInfoEditUtil.addMarkerToMap(mInfo.getLatLng().latitude, mInfo.getLatLng().longitude);
            } else {
                location();
            }
        }
        // 加载工厂列表，修改时显示所属工厂名称
        loadFactory(false);
    }

    private void location() {
        // The callback passed to the permission check opens location; its null return only
        // satisfies the callback's return type.
        SystemPermissionManager.INSTANCE.checkLocationPermission(false, mActivity, () -> {
            bsInfoEditUtil.openLocation();
            return null;
        });
    }

    private void bindListener() {
        //选择所属工厂
        mBinding.tvFactory.setOnClickListener(v -> {
            // A tap before the list has loaded fetches it and shows the popup afterwards; later
            // taps reuse the cached list.
            if (ObjectUtils.isEmpty(mFactoryList)) {
                loadFactory(true);
            } else {
                showFactoryListPop();
            }
        });
        //客户信息
        mTvClientInfo.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CustomInfoListActivity.class);
            // The "boolean" flag true is passed to the customer list; the chosen customer comes
            // back to onActivityResult under REQUEST_SELECT_CUSTOM.
            intent.putExtra("boolean", true);
            ActivityUtils.startActivityForResult(mActivity, intent, REQUEST_SELECT_CUSTOM);
        });
        //该工地的常用施工部位
        findViewById(R.id.tr_build_place).setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, BuildPlaceActivity.class);
            // Build places are keyed by the site's GUID.
            intent.putExtra("string", mInfo.strGUID);
            ActivityUtils.startActivity(intent);
        });
        //搜索地点
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            KeyboardUtils.hideSoftInput(v);
            String searchString = v.getText().toString();
            // An empty query clears the suggestions instead of searching.
            if (TextUtils.isEmpty(searchString)) {
                adapter.setList(null);
            } else {
                // Suggestions arrive through the callback and replace the list.
                bsInfoEditUtil.getSearchAddressList(searchString, tips -> adapter.setList(tips));
            }
            return true;
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter here is the lambda parameter, which shadows the field; each row holds a
            // Tip.
            Tip tip = (Tip) adapter.getItem(position);
            mBinding.etSearch.setText(tip.getName());
            LatLonPoint point = tip.getPoint();
            // A tip with a point fills the address, moves the marker there and hides the
            // suggestions.
            if (point != null) {
                mBinding.tvAddress.setText(tip.getAddress());
                bsInfoEditUtil.addMarkerToMap(point.getLatitude(), point.getLongitude());
                adapter.setList(null);
            } else {
                // A tip without a point reruns the search with its name, which was just put in the
                // box, and then moves the cursor to the end.
                mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
            }
        });
        //获取地图中心点的地址和运距
        mBinding.btnGetAddress.setOnClickListener(view -> {
            // Null means no centre position is available, so nothing is requested.
            double[] position = bsInfoEditUtil.getCenterPosition();
            if (position == null) {
                return;
            }
            // param is reused in the callback, so the address and the distance describe the same
            // point.
            Coordinate param = new Coordinate(new LatLng(position[0], position[1]));
            RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                    .addAll(GsonUtil.toJson(new AddrParam(Collections.singletonList(param))))
                    .asResponseList(AddrInfo.class)
                    .to(RxLife.toMain(this))
                    .subscribe(new LoadingObserver<List<AddrInfo>>(this) {
                        @Override
                        public void onNext(List<AddrInfo> list) {
                            // Only the first returned address is used.
                            mBinding.tvAddress.setText(list.get(0).Address);
                            // The distance is fetched after the address arrives and uses
                            // mInfo.OwnerFacGUID, so it depends on the factory chosen before the
                            // tap.
                            getBSDistance(param.latitude, param.longitude);
                        }
                    });
        });
    }

    /**
     * 加载所有工厂
     *
     * @param showPop 加载后是否弹出选择列表
     */
    private void loadFactory(boolean showPop) {
        RxHttp.postJson("ERP/Basic/Basic_LoadAllFactory")
                .addAll(GsonUtil.toJson(new QueryBaseInfo(true)))
                .asResponseList(FacBSBasicInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<FacBSBasicInfo>>(this) {
                    @Override
                    public void onNext(List<FacBSBasicInfo> list) {
                        // The list is cached before the popup opens, because showFactoryListPop
                        // and its click handler read it.
                        mFactoryList = list;
                        // There is no break, so if several factories match, the last one's name
                        // stays.
                        for (FacBSBasicInfo factory : list) {
                            if (TextUtils.equals(factory.strGUID, mInfo.OwnerFacGUID)) {
                                mBinding.tvFactory.setText(factory.strName);
                            }
                        }
                        if (showPop) {
                            showFactoryListPop();
                        }
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // An empty result shows a message only when the user asked for the list;
                        // the initial silent load stays quiet.
                        if (showPop) {
                            DialogHelper.getMessageDialog("没有可用工厂！").show();
                        }
                    }
                });
    }

    private void showFactoryListPop() {
        // Names are built in the same order as mFactoryList, so the clicked position indexes both.
        List<String> names = new ArrayList<>();
        for (FacBSBasicInfo factory : mFactoryList) {
            names.add(factory.strName);
        }
        ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvFactory);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, names));
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            FacBSBasicInfo factory = mFactoryList.get(position);
            // The choice is written into mInfo at once; save only checks that the factory text is
            // not empty.
            mInfo.OwnerFacGUID = factory.strGUID;
            mBinding.tvFactory.setText(factory.strName);
        });
        listPopupWindow.show();
    }

    /**
     * 获取工厂到该点的运距（米），显示为公里
     */
    private void getBSDistance(int latitude, int longitude) {
        // A temporary site carries the point and the factory; mInfo itself is not changed here.
        FacBSBasicInfo info = new FacBSBasicInfo();
        info.Latitude = latitude;
        info.Longitude = longitude;
        info.OwnerFacGUID = mInfo.OwnerFacGUID;
        RxHttp.postJson("ERP/Basic/Basic_GetBSDistance")
                .addAll(GsonUtil.toJson(new FacBSBasicInfoParam(info)))
                .asResponse(Integer.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<Integer>(this) {
                    @Override
                    public void onNext(Integer distance) {
                        // Converts metres to kilometres with one decimal, e.g. 12345 shows as
                        // "12.3"; Locale.CHINA keeps '.' as the separator, so save can parse it
                        // back.
                        mBinding.etDistance.setText(String.format(Locale.CHINA, "%.1f", (float) distance / 1000));
                    }
                });
    }

    private void save() {
        // Checks run in order, factory then name; the first failure shows a toast and nothing is
        // sent.
        if (TextUtils.isEmpty(mBinding.tvFactory.getText())) {
            ToastUtils.showShort("请选择所属工厂");
            return;
        }
        String name = mBinding.etBuildSetName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入工地名称");
            return;
        }
        mInfo.strName = name;
        try {
            // A blank or non-integer weight is saved as 0.
            mInfo.ProtocolWeight = Integer.parseInt(mBinding.etWeight.getText().toString());
        } catch (NumberFormatException e) {
            mInfo.ProtocolWeight = 0;
        }
        // 运距输入为公里，保存为米
        try {
            // Kilometres become metres, truncated and clamped at zero: "12.3" gives 12300, "-1"
            // gives 0, and blank or unparsable text gives 0.
            mInfo.Distance = Math.max(0, (int) (Double.parseDouble(mBinding.etDistance.getText().toString()) * 1000));
        } catch (NumberFormatException e) {
            mInfo.Distance = 0;
        }
        mInfo.Address = mBinding.tvAddress.getText().toString();
        // The coordinates come from the map centre at the moment of saving.
        double[] position = bsInfoEditUtil.getCenterPosition();
        // Without an address the stored coordinates keep their previous values.
        if (position != null && !TextUtils.isEmpty(mInfo.Address)) {
            // Degrees become integers in units of 1/3,600,000 degree, truncated; e.g. 30.5 becomes
            // 109800000.
            mInfo.Latitude = (int) (position[0] * 3.6E06);
            mInfo.Longitude = (int) (position[1] * 3.6E06);
        }
        RxHttp.postJson("ERP/Basic/Basic_AddModifyBuildSet")
                .addAll(GsonUtil.toJson(new FacBSBasicInfoParam(mInfo)))
                .asResponse(FacBSBasicInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<FacBSBasicInfo>(this) {
                    @Override
                    public void onNext(FacBSBasicInfo info) {
                        ToastUtils.showShort("保存成功");
                        // 砂浆罐页面回到前台时重新加载工地
                        EventBus.getDefault().post(new PostDelayRefreshMortarListEvent());
                        Intent intent = new Intent();
                        // The site returned by the server, not mInfo, goes back to the caller.
                        intent.putExtra("object", info);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one matched in onOptionsItemSelected.
        menu.add(Menu.NONE, 0, 0, "保存").setIcon(android.R.drawable.ic_menu_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful customer pick is handled; the customer's GUID and company name go into
        // mInfo, and the name goes into the view.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_CUSTOM) {
            CustomInfo custom = data.getParcelableExtra("object");
            mInfo.CustomGUID = custom.CustomGUID;
            mInfo.CustomName = custom.CompanyName;
            mTvClientInfo.setText(custom.CompanyName);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the Gaode view saves its state, matching its onCreate call in initMapView.
        if (mMapViewGaode != null) {
            mMapViewGaode.onSaveInstanceState(outState);
        }
    }

    /**
     * 地点搜索结果
     */
    static class TipAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

        /**
         * Each suggestion uses the platform's single-line row and shows only its name in text1.
         */
        TipAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Tip item) {
            helper.setText(android.R.id.text1, item.getName());
        }
    }
}
