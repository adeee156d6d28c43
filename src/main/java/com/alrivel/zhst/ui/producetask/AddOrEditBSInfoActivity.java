/*
 * Lets the user create a new project record or edit an existing one: pick its company, factory and
 * customer, enter contacts and a distance, and place its address on a Gaode or Baidu map. onCreate
 * builds the map view and its BSInfoEditUtil helper first, then reads the intent extras to choose
 * add or edit mode, then wires the click, search and list listeners. The chosen company, factory
 * and customer live in fields next to cached lists, and picking a different company clears the
 * factory and customer and reloads the factories. The save menu item checks the shown text, copies
 * the form and map center into mBsInfo, posts it, sends BSListRefreshEvent and closes this screen
 * and BSInfoActivity.
 */
package com.alrivel.zhst.ui.producetask;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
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
import com.alrivel.zhst.bean.BsFacList;
import com.alrivel.zhst.bean.BsInfo;
import com.alrivel.zhst.bean.BsParam;
import com.alrivel.zhst.bean.ComIDParam;
import com.alrivel.zhst.bean.Company;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.Coordinate;
import com.alrivel.zhst.bean.CustomList;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.FacBSBasicInfoParam;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.ActivityAddBsInfoBinding;
import com.alrivel.zhst.event.BSListRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.SystemPermissionManager;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.bsinfoedit.BSInfoEditUtil;

import io.reactivex.rxjava3.core.Observer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @desc 新增或修改工程信息
 */
public class AddOrEditBSInfoActivity extends BaseActivity<ActivityAddBsInfoBinding> {
    /**
     * Request code for CustomListActivity; onActivityResult only acts on this code, and only when
     * the result is RESULT_OK.
     */
    private static final int REQUEST_SELECT_CUSTOM = 100;
    /**
     * True while the top info panel is shown. Menu item 0 flips it after starting the margin
     * animation, so it always matches the state the panel is heading to.
     */
    private boolean isShowInfo = true;//控制上边面板变量


    //================ 变量 ===================
    private BsInfo mBsInfo;

    /**
     * Holds the address search suggestions (Tip) shown in recyclerView. An empty search or a tap
     * on a tip with coordinates clears it.
     */
    private MyAdapter adapter;
    /**
     * Factories of the selected company, cached so later taps on tvFactory skip the request. It is
     * reset to null when the company changes or the server returns no data.
     */
    private List<BsFacList> mBsFacList;

    /**
     * Company the project belongs to. It comes from the intent, the loaded project or the company
     * popup, and the factory and customer pickers refuse to open while it is empty.
     */
    private CompanyInfo mSelectedCompany;
    /**
     * Stays null in edit mode until the user picks from the popup. Save therefore copies
     * FacName/FacGUID only when it is set, so the loaded values are kept otherwise.
     */
    private BsFacList mSelectedFactory;
    /**
     * Customer passed in through the "tag" extra or returned from CustomListActivity. It is
     * cleared when the company changes.
     */
    private CustomList mSelectedCustom;

    /**
     * Map helper created in initMapView. It handles locating, markers, POI search and the map
     * center, so it must exist before initViews or bindListener run.
     */
    BSInfoEditUtil bsInfoEditUtil;
    //================ 视图 ===================
    private com.amap.api.maps.TextureMapView mMapViewGaode;
    /**
     * Only one of the two map views is created, depending on MapUtil.getMapShowType(). The other
     * stays null and both are handed to BSInfoEditUtil.
     */
    private TextureMapView mMapViewBaidu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bs_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //saveInstanceState是Activity在销毁后再重新启动之前会取到上一次Activity销毁前在onSaveInstanceState()中保存的数据，如果是Activity第一次初始化是取不到的，也就是为null。
        // 恢复状态、初始化地图
        initMapView(savedInstanceState);
        // Must follow initMapView, because add mode calls location(), which uses bsInfoEditUtil.
        // It must also come before bindListener, which registers a click listener on the adapter
        // created here.
        initViews();
        bindListener();
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // Starts with no suggestions; bindListener's search action fills it later.
        adapter = new MyAdapter(null);
        mBinding.recyclerView.setAdapter(adapter);
        //已传入客户时固定客户信息
        mSelectedCustom = (CustomList) getIntent().getParcelableExtra("tag");
        // When a customer is passed in, the project-type switch and the customer picker are
        // hidden, so the customer cannot be changed on this screen.
        if (mSelectedCustom != null) {
            mBinding.switchProjectType.setVisibility(View.GONE);
            mBinding.tvClientInfo.setText(mSelectedCustom.CompanyName);
            mBinding.viewSelectCustom.setVisibility(View.GONE);
        }
        //修改工程
        String bsGUID = getIntent().getStringExtra("string");
        // A non-empty "string" extra holds the project GUID and selects edit mode. Otherwise the
        // screen adds a new project.
        if (!TextUtils.isEmpty(bsGUID)) {
            setTitle("修改工程信息");
            initData(bsGUID);
        } else {
            //新增工程
            Company company = (Company) getIntent().getSerializableExtra("object");
            // The passed company is used only when it has a name and a positive CompanyID. The
            // "boolean" extra then decides whether the company row is hidden, which fixes the
            // company.
            if (company != null && !TextUtils.isEmpty(company.Name) && company.CompanyID > 0) {
                boolean isFixedCompany = getIntent().getBooleanExtra("boolean", false);
                mBinding.viewCompany.setVisibility(isFixedCompany ? View.GONE : View.VISIBLE);
                mSelectedCompany = new CompanyInfo();
                mSelectedCompany.Name = company.Name;
                mSelectedCompany.CompanyID = company.CompanyID;
                loadFactor();
                mBinding.tvCompany.setText(company.Name);
            }
            // In add mode the map starts at the device location, so the user begins near where
            // they are.
            location();
        }
    }

    private void location() {
        // Opens location through bsInfoEditUtil only after the location permission check succeeds.
        // The callback returns null because its type expects a return value.
        SystemPermissionManager.INSTANCE.checkLocationPermission(false, mActivity, () -> {
            bsInfoEditUtil.openLocation();
            return null;
        });
    }

    private void initData(String bsGUID) {
        // Loads the project to edit. onNext copies it into mBsInfo and the form, and rebuilds
        // mSelectedCompany so the factory and customer pickers work.
        RxHttp.postJson("ERP/Task/GetBsInfo")
                .addAll(GsonUtil.toJson(new BsParam(bsGUID)))
                .asResponse(BsInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<BsInfo>(this) {
                    @Override
                    public void onNext(BsInfo bsInfo) {
                        mBsInfo = bsInfo;
                        mSelectedCompany = new CompanyInfo();
                        mSelectedCompany.CompanyID = mBsInfo.CompanyID;
                        mSelectedCompany.Name = mBsInfo.CompanyName;
                        // The factory request is asynchronous, and tvFactory is filled two lines
                        // below before its reply arrives. loadFactor therefore keeps the loaded
                        // factory instead of choosing the first one.
                        loadFactor();
                        mBinding.tvCompany.setText(mBsInfo.CompanyName);
                        mBinding.tvFactory.setText(mBsInfo.FacName);
                        mBinding.tvClientInfo.setText(mBsInfo.CustomName);
                        mBinding.etBuildSetName.setText(mBsInfo.Name);
                        mBinding.switchProjectType.setChecked(mBsInfo.FuncType == 1);
                        mBinding.etContactName.setText(mBsInfo.ContactName);
                        mBinding.etContactTel.setText(mBsInfo.ContactTel);
                        mBinding.etReceiver.setText(mBsInfo.Receiver);
                        mBinding.etReceiverTel.setText(mBsInfo.ReceiverPhone);
                        // ManualDis is shown divided by 1000 with one decimal. For example, 12345
                        // is shown as "12.3", and save multiplies it back to 12300.
                        mBinding.etDistance.setText(String.format(Locale.CHINA, "%.1f", (float) mBsInfo.ManualDis / 1000));
                        mBinding.tvAddress.setText(mBsInfo.Address);
                        // A project with coordinates gets a marker at its saved point. Without
                        // coordinates the map falls back to the device location, as in add mode.
                        if (mBsInfo.getLatLng() != null) {
                            bsInfoEditUtil.addMarkerToMap(mBsInfo.getLatLng().latitude, mBsInfo.getLatLng().longitude);
                        } else {
                            location();
                        }
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // With no project data there is nothing to edit, so confirming the dialog
                        // closes the screen.
                        DialogHelper.getConfirmDialog("工程信息为空！", (dialog, which) -> finish()).show();
                    }
                });

    }


    private void bindListener() {
        //选择公司
        mBinding.tvCompany.setOnClickListener(new View.OnClickListener() {
            // Cache owned by this listener instance. The first tap fetches the user's companies,
            // and later taps reuse the list without a new request.
            private List<CompanyInfo> mCompanyInfoList;

            @Override
            public void onClick(View v) {
                if (ObjectUtils.isEmpty(mCompanyInfoList)) {
                    RxHttp.postJson("Basic/User/GetUserScopeCompany")
                            .addAll(GsonUtil.toJson(new UserParam()))
                            .asResponseList(CompanyInfo.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<List<CompanyInfo>>(mActivity) {
                                @Override
                                public void onNext(List<CompanyInfo> o) {
                                    mCompanyInfoList = o;
                                    showCompanyListPop(mCompanyInfoList);
                                }
                            });
                } else {
                    showCompanyListPop(mCompanyInfoList);
                }
            }
        });
        //选中工厂
        mBinding.tvFactory.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mSelectedCompany)) {
                DialogHelper.getMessageDialog("请选择所属单位！").show();
                return;
            }
            // Fetches factories only when none are cached. A reply with no data clears the cache,
            // so the next tap asks the server again.
            if (ObjectUtils.isEmpty(mBsFacList)) {
                getFacList(new LoadingObserver<List<BsFacList>>(this) {
                    @Override
                    public void onNext(List<BsFacList> bsFacLists) {
                        mBsFacList = bsFacLists;
                        showFactoryListPop(mBsFacList);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        super.onErrorByDataEmpty();
                        mBsFacList = null;
                    }
                });
            } else {
                showFactoryListPop(mBsFacList);
            }
        });
        //客户信息
        mBinding.tvClientInfo.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mSelectedCompany)) {
                DialogHelper.getMessageDialog("请选择所属单位！").show();
                return;
            }
            // Opens the customer list for the selected company. Its result arrives in
            // onActivityResult under REQUEST_SELECT_CUSTOM.
            Intent intent = new Intent(mActivity, CustomListActivity.class);
            intent.putExtra("int", mSelectedCompany.CompanyID);
            intent.putExtra("string", mSelectedCompany.Name);
            intent.putExtra("boolean", true);
            ActivityUtils.startActivityForResult(mActivity, intent, REQUEST_SELECT_CUSTOM);
        });
        //输入框回车监听
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is handled and consumed with true. Any other action
            // returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //强制隐藏键盘。
                KeyboardUtils.hideSoftInput(v);
                String searchString = v.getText().toString();
                // An empty query clears the suggestion list instead of searching.
                if (TextUtils.isEmpty(searchString)) {
                    adapter.setList(null);
                    return true;
                }
                //根据输入框输入值查找匹配POI点，显示可能匹配列表
                bsInfoEditUtil.getSearchAddressList(searchString, tips -> adapter.setList(tips));
                return true;
            }
            return false;
        });

        //item监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Tip tip = (Tip) adapter.getItem(position);
            mBinding.etSearch.setText(tip.getName());
            LatLonPoint latLonPoint = tip.getPoint();
            // A tip with coordinates fills the address, moves the marker and closes the list. A
            // tip without a point, such as a plain keyword suggestion, is put in the search box
            // and searched again.
            if (latLonPoint != null) {
                mBinding.tvAddress.setText(tip.getAddress());
                bsInfoEditUtil.addMarkerToMap(latLonPoint.getLatitude(), tip.getPoint().getLongitude());
                adapter.setList(null);
            } else {
                mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                // Moves the cursor to the end of the text that was just set, so the user can keep
                // typing.
                mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
            }
        });

        //根据中心点坐标反向（逆向）编码
        mBinding.btnGetAddress.setOnClickListener(view -> {
            // Reverse geocodes the current map center on the server. The first returned address
            // fills tvAddress, and then the distance for the same point is requested.
            double[] position = bsInfoEditUtil.getCenterPosition();
            if (position != null) {
                Coordinate param = new Coordinate(new LatLng(position[0], position[1]));
                RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                        .addAll(GsonUtil.toJson(new AddrParam(Collections.singletonList(param))))
                        .asResponseList(AddrInfo.class)
                        .to(RxLife.toMain(AddOrEditBSInfoActivity.this))
                        .subscribe(new LoadingObserver<List<AddrInfo>>(mActivity) {
                            @Override
                            public void onNext(List<AddrInfo> objects) {
                                mBinding.tvAddress.setText(objects.get(0).Address);
                                getBSDistance(param.latitude, param.longitude);
                            }
                        });
            }
        });
    }

    private void getFacList(Observer<List<BsFacList>> observer) {
        // Without a company the request is never made, so the given observer gets no callbacks and
        // only the dialog appears.
        if (ObjectUtils.isEmpty(mSelectedCompany)) {
            DialogHelper.getMessageDialog("请选择所属单位！").show();
            return;
        }
        RxHttp.postJson("ERP/Task/GetFacData")
                .addAll(GsonUtil.toJson(new ComIDParam(mSelectedCompany.CompanyID)))
                .asResponseList(BsFacList.class)
                .to(RxLife.toMain(AddOrEditBSInfoActivity.this))
                .subscribe(observer);
    }


    /**
     * Reloads the factories for mSelectedCompany after the company is set or changed. A "no
     * factories" dialog appears when the server returns no data.
     */
    private void loadFactor() {
        getFacList(new LoadingObserver<List<BsFacList>>(this) {
            @Override
            public void onNext(List<BsFacList> bsFacList) {
                mBsFacList = bsFacList;
                // The first factory becomes the selection only when tvFactory is still empty, so
                // a factory already shown (such as a loaded one) is kept.
                if (TextUtils.isEmpty(mBinding.tvFactory.getText())) {
                    mSelectedFactory = mBsFacList.get(0);
                    mBinding.tvFactory.setText(mSelectedFactory.Name);
                }
            }

            @Override
            public void onErrorByDataEmpty() {
                mBsFacList = null;
                DialogHelper.getMessageDialog("该单位下没有可用工厂！").show();
            }
        });
    }

    private void showFactoryListPop(List<BsFacList> bsFacList) {
        // An empty list shows the same "no factories" message instead of an empty popup.
        if (ObjectUtils.isEmpty(bsFacList)) {
            DialogHelper.getMessageDialog("该单位下没有可用工厂！").show();
            return;
        }
        ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvFactory);
        listPopupWindow.setModal(true);
        // The popup rows come from ArrayAdapter, which uses each BsFacList item's toString(). The
        // picked position then maps straight back into bsFacList.
        listPopupWindow.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, bsFacList));
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            mSelectedFactory = bsFacList.get(position);
            mBinding.tvFactory.setText(mSelectedFactory.Name);
        });
        listPopupWindow.show();
    }

    private void showCompanyListPop(List<CompanyInfo> companyInfoList) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvCompany);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, companyInfoList));
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            CompanyInfo companyInfo = companyInfoList.get(position);
            // Picking the company that is already selected changes nothing. Only a different
            // CompanyID resets the factory, the factory cache and the customer, and reloads the
            // factories.
            if (mSelectedCompany == null || companyInfo.CompanyID != mSelectedCompany.CompanyID) {
                mSelectedCompany = companyInfo;
                mBinding.tvCompany.setText(mSelectedCompany.Name);
                //公司变化,工厂也跟着变化
                mBinding.tvFactory.setText(null);
                mSelectedFactory = null;
                mBsFacList = null;
                loadFactor();
                //客户信息置空
                mBinding.tvClientInfo.setText(null);
                mSelectedCustom = null;
            }
        });
        listPopupWindow.show();
    }

    /**
     * Asks the server for the project distance at the given coordinates. The integer reply is
     * shown divided by 1000 with one decimal, the same format used when a project is loaded.
     */
    private void getBSDistance(int latitude, int longitude) {
        // Shows the loading indicator before the request starts; the LoadingObserver takes over
        // the loading state while it runs.
        showLoading();
        FacBSBasicInfo facBSBasicInfo = new FacBSBasicInfo();
        facBSBasicInfo.Latitude = latitude;
        facBSBasicInfo.Longitude = longitude;
        RxHttp.postJson("ERP/Basic/Basic_GetBSDistance")
                .addAll(GsonUtil.toJson(new FacBSBasicInfoParam(facBSBasicInfo)))
                .asResponse(Integer.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<Integer>(this) {
                    @Override
                    public void onNext(Integer distance) {
                        mBinding.etDistance.setText(String.format(Locale.CHINA, "%.1f", (float) distance / 1000));
                    }
                });
    }

    /**
     * 初始化MapView
     *
     * @param savedInstanceState
     */
    private void initMapView(Bundle savedInstanceState) {
        // The Gaode view needs onCreate and onSaveInstanceState forwarded to it. The Baidu view
        // gets no lifecycle calls here.
        if (MapUtil.getMapShowType() == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.TextureMapView(this);
            // Index 0 puts the map under the other children of rl, so the form and buttons stay
            // drawn on top.
            mBinding.rl.addView(mMapViewGaode, 0);
            //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
            mMapViewGaode.onCreate(savedInstanceState);
        } else {
            mMapViewBaidu = new TextureMapView(this);
            mBinding.rl.addView(mMapViewBaidu, 0);
        }
        //初始化map相关
        bsInfoEditUtil = new com.alrivel.zhst.utils.maputil.bsinfoedit.BSInfoEditUtil(this, mMapViewGaode, mMapViewBaidu);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the Gaode map saves its state, because it is the only view that was given
        // savedInstanceState in onCreate.
        if (mMapViewGaode != null) {
            //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
            mMapViewGaode.onSaveInstanceState(outState);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item 0 toggles the info panel and item 1 saves. onOptionsItemSelected switches on these
        // ids.
        menu.add(Menu.NONE, 0, 0, "收起").setIcon(R.drawable.ic_menu)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, 0, "保存").setIcon(android.R.drawable.ic_menu_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // With the panel shown, isShowInfo is true, so false is passed and the top margin
                // animates from 0 to minus the panel height, which slides the panel up out of
                // view. The next tap animates it back.
                marginValueAnimator(mBinding.lltInfo, !isShowInfo);
                isShowInfo = !isShowInfo;
                break;
            case 1:
                // The checks read the shown text rather than the selection fields, and each
                // failure returns false before any request is made.
                if (TextUtils.isEmpty(mBinding.tvCompany.getText())) {
                    ToastUtils.showShort("请选择所属单位");
                    return false;
                }
                if (TextUtils.isEmpty(mBinding.tvFactory.getText())) {
                    ToastUtils.showShort("请选择所属工厂");
                    return false;
                }
                if (TextUtils.isEmpty(mBinding.tvClientInfo.getText())) {
                    ToastUtils.showShort("请选择客户信息");
                    return false;
                }
                if (TextUtils.isEmpty(mBinding.etBuildSetName.getText())) {
                    ToastUtils.showShort("请输入工程名称");
                    return false;
                }
                // In add mode no project was loaded, so a new BsInfo is built. In edit mode the
                // loaded one is updated, which keeps its server-side identity.
                if (mBsInfo == null) {
                    mBsInfo = new BsInfo();
                }
                if (!ObjectUtils.isEmpty(mSelectedCompany)) {
                    mBsInfo.CompanyName = mSelectedCompany.Name;
                    mBsInfo.CompanyID = mSelectedCompany.CompanyID;
                }
                if (!ObjectUtils.isEmpty(mSelectedFactory)) {
                    mBsInfo.FacName = mSelectedFactory.Name;
                    mBsInfo.FacGUID = mSelectedFactory.GUID;
                }
                if (!ObjectUtils.isEmpty(mSelectedCustom)) {
                    mBsInfo.CustomName = mSelectedCustom.CompanyName;
                    mBsInfo.CustomGUID = mSelectedCustom.CustomGUID;
                }
                mBsInfo.Name = mBinding.etBuildSetName.getText().toString();
                mBsInfo.FuncType = mBinding.switchProjectType.isChecked() ? 1 : 0;
                mBsInfo.ContactName = mBinding.etContactName.getText().toString();
                mBsInfo.ContactTel = mBinding.etContactTel.getText().toString();
                mBsInfo.Receiver = mBinding.etReceiver.getText().toString();
                mBsInfo.ReceiverPhone = mBinding.etReceiverTel.getText().toString();
                String distanceStr = mBinding.etDistance.getText().toString();
                double distance;
                try {
                    // An empty field counts as 0 and unparsable text stops the save with a toast.
                    // For example, "12.3" becomes 12.3.
                    distance = TextUtils.isEmpty(distanceStr) ? 0 : Double.parseDouble(distanceStr);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的距离");
                    return false;
                }
                // Written as !(distance <= 0) so that zero, negative numbers and NaN all store 0.
                // Otherwise the km value is truncated to whole units, so 12.3 becomes 12300.
                if (!(distance <= 0)) {
                    mBsInfo.ManualDis = (int) (distance * 1000);
                } else {
                    mBsInfo.ManualDis = 0;
                }
                mBsInfo.Address = mBinding.tvAddress.getText().toString();
                double[] position = bsInfoEditUtil.getCenterPosition();
                // Coordinates come from the map center, not the marker. They are stored only when
                // an address is shown, so a project without an address keeps its previous Latitude
                // and Logitude.
                if (position != null && !TextUtils.isEmpty(mBsInfo.Address)) {
                    //度转换为毫秒
                    mBsInfo.Latitude = (int) (position[0] * 3.6E06);
                    mBsInfo.Logitude = (int) (position[1] * 3.6E06);
                }
                RxHttp.postJson("ERP/Task/AddBsInfo")
                        .addAll(GsonUtil.toJson(mBsInfo))
                        .asResponse(BsInfo.class)
                        .to(RxLife.toMain(this))
                        .subscribe(new LoadingObserver<BsInfo>(this) {
                            @Override
                            public void onNext(BsInfo remoteBsInfo) {
                                ToastUtils.showShort("操作成功！");
                                // Sends the saved project to subscribers of BSListRefreshEvent so
                                // the project list can refresh.
                                EventBus.getDefault().post(new BSListRefreshEvent(remoteBsInfo));
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The screen closes in onComplete, after onNext has shown the
                                // toast and posted the event. Any open BSInfoActivity is closed
                                // too.
                                ActivityUtils.finishActivity(BSInfoActivity.class);
                                finish();
                            }
                        });
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With isCollapse true, topMargin runs from minus the view height up to 0, which shows the
     * view. With false it runs from 0 down to minus the height, which hides it. For example, a 400
     * px panel moves between 0 and -400 over 300 ms.
     */
    public void marginValueAnimator(final View view, boolean isCollapse) {
        ValueAnimator valueAnimator;
        if (isCollapse) {
            valueAnimator = ValueAnimator.ofInt(-view.getHeight(), 0);
        } else {
            valueAnimator = ValueAnimator.ofInt(0, -view.getHeight());
        }
        valueAnimator.addUpdateListener(animator -> {
            int value = (int) animator.getAnimatedValue();
            // The view's parent must use MarginLayoutParams, or this cast throws. Each frame
            // writes the animated value back into topMargin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.topMargin = value;
            view.setLayoutParams(layoutParams);
        });
        valueAnimator.setDuration(300);
        valueAnimator.setTarget(view);
        valueAnimator.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Only the customer request code is handled, and
        // it replaces the selected customer and its shown name.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_CUSTOM:
                    mSelectedCustom = data.getParcelableExtra("object");
                    mBinding.tvClientInfo.setText(mSelectedCustom.CompanyName);
                    break;
            }
        }
    }

    /**
     * Search suggestion rows. Each Tip shows only its name in the platform's simple one-line
     * layout, on the bg_model background color.
     */
    class MyAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

        MyAdapter(List<Tip> data) {
            super(android.R.layout.simple_list_item_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Tip item) {
            helper.setText(android.R.id.text1, item.getName())
                    .setBackgroundColor(android.R.id.text1, ContextCompat.getColor(mActivity, R.color.bg_model));
        }
    }
}
