/*
 * Shows the detail screen for one mortar tank. It takes the SJGBasicInfo passed as the "object"
 * intent extra, fills the views at once, then chains three requests: the detail request, then on
 * its completion a GPS request, then on that completion an address lookup. The single field
 * sjgBasicInfo is the shared state: each detail response, each search event and each GPS result
 * writes into it, and the buttons read it when they open child screens. One map view, either Gaode
 * or Baidu as MapUtil picks, is handed to MortarCansDetailUtil for markers and the user's
 * location.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.AddrInfo;
import com.alrivel.zhst.bean.AddrParam;
import com.alrivel.zhst.bean.CarBasicInfoParam;
import com.alrivel.zhst.bean.Coordinate;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.MortarUsageInfo;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.databinding.ActivityMortarCansDetailBinding;
import com.alrivel.zhst.event.SearchMortarCansEvent;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.MortarCansHelper;
import com.alrivel.zhst.utils.NavigationUtils;
import com.alrivel.zhst.utils.SystemPermissionManager;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.mortarcansdetail.MortarCansDetailUtil;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MortarCansDetailActivity extends BaseActivity<ActivityMortarCansDetailBinding> {
    /**
     * Request codes that tell onActivityResult which child screen returned; both lead to the same
     * refetch of the details.
     */
    private final int CHANGE_INFO = 1000;//信息修改
    private final int REMOTE_STANDARDIZE = 200;//远程标定

    private MortarCansDetailUtil mortarCansDetailUtil;
    private SJGBasicInfo sjgBasicInfo;

    private com.amap.api.maps.MapView mMapViewGaode;
    private MapView mMapViewBaidu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        initData();
        bindListener();
    }

    private void initView(Bundle savedInstanceState) {

        // GONE rather than INVISIBLE, so a button the user lacks the permission code for takes no
        // space in the layout.
        mBinding.btnInfoChange.setVisibility(MenuPermissionsUtils.isGranted("APP_ERP_SJG", "XG") ? View.VISIBLE : View.GONE);
        mBinding.btnRemote.setVisibility(MenuPermissionsUtils.isGranted("APP_ERP_SJG", "BD") ? View.VISIBLE : View.GONE);
        int mapShowType = MapUtil.getMapShowType();
        // Exactly one of the two map fields is set; the other stays null, and both are passed on
        // to the util below.
        if (mapShowType == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.MapView(this);
            // Index 0 puts the map first in the frame, so the frame's other children are drawn
            // over it.
            mBinding.fl.addView(mMapViewGaode, 0);
            mMapViewGaode.onCreate(savedInstanceState);
        } else {
            mMapViewBaidu = new MapView(this);
            mBinding.fl.addView(mMapViewBaidu, 0);
        }

        // Built only after the map view exists, so the util receives the one non-null view.
        mortarCansDetailUtil = new MortarCansDetailUtil(this, mMapViewGaode, mMapViewBaidu);
        location();
    }

    private void location() {
        // Location is opened only inside the callback run after the permission check; the callback
        // must return a value, so it returns null.
        SystemPermissionManager.INSTANCE.checkLocationPermission(false, mActivity, () -> {
            mortarCansDetailUtil.openLocation();
            return null;
        });
    }

    private void bindListener() {
        //切换
        mBinding.tvChange.setOnClickListener(view -> ActivityUtils.startActivity(SearchMortarCansActivity.class));
        //信息修改
        mBinding.btnInfoChange.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passes the current object under the same "object" key that initData reads, so the
            // child screen starts from the latest details.
            bundle.putSerializable("object", sjgBasicInfo);
            ActivityUtils.startActivityForResult(bundle, mActivity, MortarCansInfoChangeActivity.class, CHANGE_INFO);
        });
        //远程标定
        mBinding.btnRemote.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", sjgBasicInfo);
            ActivityUtils.startActivityForResult(bundle, mActivity, MortarCansRemoteStandardizeActivity.class, REMOTE_STANDARDIZE);
        });
        //导航
        mBinding.btnNavi.setOnClickListener(view -> {
            GPSPack gpsPack = sjgBasicInfo.gpsPack;
            // gpsPack is filled only by getGPS, so a tap before that response arrives shows this
            // toast and does nothing.
            if (gpsPack == null) {
                ToastUtils.showShort("砂浆罐GPS信息为空");
                return;
            }

            double[] doubles = mortarCansDetailUtil.getMyLocation();
            // Swaps the two elements of the util's location array, e.g. {a, b} becomes {b, a};
            // with no known location, null goes on to the navigation call.
            double[] location = doubles != null ? new double[]{doubles[1], doubles[0]} : null;

            NavigationUtils.navigation(this, gpsPack, location);
        });
        mBinding.btnGraph.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", sjgBasicInfo);
            ActivityUtils.startActivity(bundle, MortarCansGraphActivity.class);
        });
    }

    private void initData() {
        // Both calls below return early when the extra is missing, leaving the screen empty.
        sjgBasicInfo = (SJGBasicInfo) getIntent().getSerializableExtra("object");
        initViews(sjgBasicInfo);
        getDetailInfo(sjgBasicInfo);
    }

    /**
     * 请求砂浆罐详细信息
     */
    private void getDetailInfo(SJGBasicInfo basicInfo) {
        if (basicInfo == null) return;
        RxHttp.postJson("ERP/SJG/SJG_GetGuanDetailInfo")
                .addAll(GsonUtil.toJson(new CarBasicInfoParam(basicInfo.SOID)))
                .asResponse(SJGBasicInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<SJGBasicInfo>(this) {
                    // Keeps the local number when the server sends an empty one, e.g. local "A1"
                    // and response "" keeps "A1"; a non-empty response value always wins.
                    @Override
                    public void onNext(SJGBasicInfo value) {
                        //当获取到的数据为空，而原始数据不为空时，需赋值过来
                        if (value.GTPMNo.isEmpty() && !sjgBasicInfo.GTPMNo.isEmpty()) {
                            value.GTPMNo = sjgBasicInfo.GTPMNo;
                        }
                        sjgBasicInfo = value;
                        initViews(sjgBasicInfo);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only after the detail stream completes, and reads the SOID from the
                        // object that onNext just replaced.
                        getGPS(sjgBasicInfo.SOID);
                    }
                });
    }

    /**
     * 请求GPS信息
     */
    private void getGPS(int soid) {
        RxHttp.postBody("GPS/QueryCarGPS")
                .setBody(Collections.singletonList(soid))
                .asResponseList(GPSPack.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<GPSPack>>(this) {
                    @Override
                    public void onNext(List<GPSPack> value) {
                        // The request carries a one-element list holding this SOID, so only the
                        // first result is used.
                        sjgBasicInfo.gpsPack = value.get(0);
                        initGPS(sjgBasicInfo.gpsPack);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The address lookup is skipped when the GPS pack has no coordinate to
                        // look up.
                        if(sjgBasicInfo.gpsPack.getAddressParam() != null) {
                            getAddress(sjgBasicInfo.gpsPack.getAddressParam());
                        }
                    }
                });
    }

    /**
     * 获取地址
     */
    private void getAddress(Coordinate coordinate) {
        RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                .addAll(GsonUtil.toJson(new AddrParam(Collections.singletonList(coordinate))))
                .asResponseList(AddrInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<List<AddrInfo>>() {
                    @Override
                    public void onNext(List<AddrInfo> value) {
                        // One coordinate was sent, so the first result's Address is the one shown.
                        mBinding.tvAddress.setText(value.get(0).Address);
                    }
                });
    }

    /**
     * 初始化GPS
     */
    private void initGPS(GPSPack gpsPack) {
        if (gpsPack == null) return;
        mortarCansDetailUtil.addMarker(gpsPack, sjgBasicInfo);

        MortarCansHelper.setMortarCansImageLevel(mBinding.ivMortar,sjgBasicInfo);
        // Divides the raw value by 1000 to get the tonnes the labels show, e.g. 2500 gives 2.5; a
        // negative reading is clamped to 0 before the percentage is worked out.
        double weight = gpsPack.getSJGWeight()/1000.00;
        if (weight < 0) weight = 0;
        double percentage = MortarCansHelper.getPercentage(weight,sjgBasicInfo.POTCapacity);

        // ShowMethod 1 shows the percentage in the main label and any other value shows tonnes,
        // while the margin label always shows both, e.g. "2.5吨 / 25.0%".
        mBinding.tvWeight.setText(sjgBasicInfo.ShowMethod == 1 ? percentage+"%" : weight+"T");
        mBinding.tvMargin.setText(weight+"吨 / "+percentage+"%");
        mBinding.tvUpdateTime.setText(gpsPack.getGpstm() == null ? "" : gpsPack.getGpstm());
    }

    /**
     * 给页面各个view赋值
     */
    private void initViews(SJGBasicInfo basicInfo) {
        if (basicInfo == null) return;
        // On the first call gpsPack is usually still null, so initGPS returns at once; it draws
        // only once getGPS has filled the pack.
        initGPS(basicInfo.gpsPack);

        // Each period's count and weight stay 0 when the server sends no usage object for that
        // period.
        int todayCount = 0;//今日进厂次数
        double todayWeight = 0;//今日进厂总重量
        MortarUsageInfo TodayUsage = basicInfo.TodayUsage;
        if (TodayUsage != null) {
            todayCount = TodayUsage.InCount;
            todayWeight = TodayUsage.InWeight;
        }

        int weekCount = 0;//本周进厂次数
        double weekWeight = 0;//本周进厂总重量
        MortarUsageInfo WeekUsage = basicInfo.WeekUsage;
        if (WeekUsage != null) {
            weekCount = WeekUsage.InCount;
            weekWeight = WeekUsage.InWeight;
        }

        int monthCount = 0;//本月进厂次数
        double monthWeight = 0;//本月进厂总重量
        MortarUsageInfo MonthUsage = basicInfo.MonthUsage;
        if (MonthUsage != null) {
            monthCount = MonthUsage.InCount;
            monthWeight = MonthUsage.InWeight;
        }
        // Joins today, this week and this month as count and weight; double weights print with a
        // decimal, e.g. 2次5.0吨/3次7.5吨/4次10.0吨.
        mBinding.tvCharge.setText(todayCount + "次" + todayWeight + "吨/" + weekCount + "次" + weekWeight + "吨/" + monthCount + "次" + monthWeight + "吨");

        MortarCansHelper.setMortarCansImageLevel(mBinding.ivMortar,basicInfo);
        mBinding.tvMortarNumber.setText(basicInfo.GTPMNo);
        mBinding.tvType.setText(basicInfo.GroupTypeName);
        mBinding.tvClientInfo.setText(basicInfo.EntrustUnit);
        mBinding.tvBsName.setText(basicInfo.BuildSetName);
        mBinding.tvMobile.setText((TextUtils.isEmpty(basicInfo.Receiver) ? "" : basicInfo.Receiver) + "  " + (TextUtils.isEmpty(basicInfo.ReceiverPhone) ? "" : basicInfo.ReceiverPhone));
        mBinding.tvMax.setText(basicInfo.POTCapacity + "吨");
        mBinding.tvModel.setText(basicInfo.POTModel);
        mBinding.tvTerminalDevice.setText(basicInfo.TerminalSign);
    }

    /**
     * Delivered on the main thread. A tank chosen on the search screen replaces the current object
     * and is fetched fresh, and that fetch chains on to GPS and address again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchMortarCansEvent event) {
        sjgBasicInfo = event.getInfo();
        getDetailInfo(sjgBasicInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled child screen, leaves the details as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHANGE_INFO:
                    getDetailInfo(sjgBasicInfo);
                    break;
                case REMOTE_STANDARDIZE:
                    getDetailInfo(sjgBasicInfo);
                    break;
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this activity with EventBus, which onMessageEvent needs in
        // order to receive search results.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortar_cans_detail;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the Gaode view saves its own state here, matching the onCreate call it alone
        // received in initView.
        if (mMapViewGaode != null) mMapViewGaode.onSaveInstanceState(outState);
    }
}
