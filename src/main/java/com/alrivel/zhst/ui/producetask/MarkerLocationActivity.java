/*
 * Lets the user pick a position on a map and saves it, with its street address, for the record
 * whose ID arrives in the "string" extra. onCreate builds either an AMap or a Baidu map view,
 * depending on MapUtil.getMapShowType(), and hands it to MarkerLocationUtil. That helper reports
 * the first location fix and every camera move, and each report triggers a server lookup whose
 * first address is shown in tvLocation. The Save menu item sends the marker's coordinates and the
 * shown text to the server, then finishes with the address as the result.
 */
package com.alrivel.zhst.ui.producetask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.baidu.mapapi.map.TextureMapView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.AddrInfo;
import com.alrivel.zhst.bean.AddrParam;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.BuildSetInfo;
import com.alrivel.zhst.bean.Coordinate;
import com.alrivel.zhst.databinding.ActivityMarkerLocationBinding;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.SystemPermissionManager;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.markerlocation.MarkerLocationUtil;

import java.util.Collections;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @Description 标记位置
 */
public class MarkerLocationActivity extends BaseActivity<ActivityMarkerLocationBinding> {

    /**
     * Created in onCreate after the map view is added, so the menu handler and listeners can use
     * it from then on.
     */
    private MarkerLocationUtil markerLocationUtil;
    /**
     * Only one of the two map views is non-null, chosen once in onCreate by the map type.
     */
    private com.amap.api.maps.TextureMapView mMapViewGaode;
    private TextureMapView mMapViewBaidu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marker_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Index 0 in addView puts the map beneath the other children of fl, so the overlays stay
        // visible. Only the Baidu branch shows the locate button.
        if(MapUtil.getMapShowType() == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.TextureMapView(this);
            mBinding.fl.addView(mMapViewGaode, 0);
            //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
            mMapViewGaode.onCreate(savedInstanceState);
        } else {
            mMapViewBaidu = new TextureMapView(this);
            mBinding.fl.addView(mMapViewBaidu, 0);
            mBinding.fabLocation.setVisibility(View.VISIBLE);
        }


        // Both views are passed, and one of them is always null.
        markerLocationUtil = new MarkerLocationUtil(this, mMapViewGaode, mMapViewBaidu);

        //首次定位
        location();

        mBinding.fabLocation.setOnClickListener(v ->
                markerLocationUtil.move());

        markerLocationUtil.setOnOpenLocationChangeListener(latLng ->
                //获取定位信息
                getAddress(latLng));

        // Clearing the text also blocks Save, which needs a non-empty tvLocation, until the lookup
        // for the new position succeeds.
        markerLocationUtil.setOnCameraChangeListener(coordinate -> {
            mBinding.tvLocation.setText(null);
            mBinding.tvLocation.setHint("位置获取中...");
            getAddress(coordinate);
        });

    }

    private void location() {
        // Location starts only from this callback, which the permission manager runs.
        SystemPermissionManager.INSTANCE.checkLocationPermission(false, mActivity, () -> {
            markerLocationUtil.openLocation();
            return null;
        });
    }

    private void getAddress(LatLng latLng) {
        //设置参数
        Coordinate param = new Coordinate(latLng);

        //开始请求
        RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                .addAll(GsonUtil.toJson(new AddrParam(Collections.singletonList(param))))
                .asBaseJsonInfoList(AddrInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<AddrInfo>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<AddrInfo>> listBaseJsonInfo) {
                        // Only the first returned entry is used. An empty or missing Data list
                        // leaves the field empty with a failure hint, so Save stays refused.
                        if (!ObjectUtils.isEmpty(listBaseJsonInfo.Data)) {
                            mBinding.tvLocation.setText(listBaseJsonInfo.Data.get(0).Address);
                        } else {
                            mBinding.tvLocation.setText(null);
                            mBinding.tvLocation.setHint("获取位置失败");
                        }
                    }
                });
    }



    /**
     * 保存位置
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both a marker position and a resolved address are required. Otherwise nothing is sent
        // and the menu event falls through to the superclass.
        if (markerLocationUtil.getMarkerLocation() == null
                || TextUtils.isEmpty(mBinding.tvLocation.getText())) {
            ToastUtils.showShort("没有获取到位置信息");
            return super.onOptionsItemSelected(item);
        }
        // Index 0 is stored as latitude and index 1 as longitude.
        double[] ll = markerLocationUtil.getMarkerLocation();
        BuildSetInfo buildInfo = new BuildSetInfo(getIntent().getStringExtra("string"));
        // Degrees times 3600000 is thousandths of an arc-second, truncated by the int cast. For
        // example, 30.5 becomes 109800000. Even 180 degrees gives 648000000, which fits in an int.
        buildInfo.Latitude = (int) (ll[0] * 3600000);
        buildInfo.Longitude = (int) (ll[1] * 3600000);
        buildInfo.strAddress = mBinding.tvLocation.getText().toString();


        RxHttp.postJson("ERP/BS/ST_UpdateBSPosition")
                .addAll(GsonUtil.toJson(buildInfo))
                .asBaseJsonInfo(BuildSetInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<BaseJsonInfo<BuildSetInfo>>(this){
                    @Override
                    public void onNext(BaseJsonInfo<BuildSetInfo> buildSetInfoBaseJsonInfo) {
                        // The result uses the same "string" key that carried the record ID in, but
                        // now holds the address the caller displays.
                        setResult(Activity.RESULT_OK, new Intent()
                                .putExtra("string", buildInfo.strAddress));
                        ToastUtils.showShort("标记成功");
                        finish();
                    }
                });
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the AMap view takes part in saving state, matching the onCreate call it receives.
        if(mMapViewGaode != null) mMapViewGaode.onSaveInstanceState(outState);
    }

}
