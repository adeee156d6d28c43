/*
 * Launch screen that makes sure the privacy agreement is accepted before going on; on a first run
 * the explanation dialog is shown and only its OK button initialises the analytics and map SDKs.
 * It then fetches the server parameter config, stores the map type and key through MapUtil, and,
 * on success or error alike, runs the update check. That check's callback routes to the guide,
 * login or main screen and closes this screen.
 */
package com.alrivel.zhst.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ConfigParam;
import com.alrivel.zhst.bean.ParameterCofig;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.utils.LoginInfoUtils;
import com.alrivel.zhst.utils.UMInitHelper;
import com.alrivel.zhst.utils.UpdateManager;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.view.ExplainDialog;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class SplashActivity extends AppCompatActivity {


    /**
     * Holds this activity as the context handed to the map SDK privacy calls in initSDK.
     */
    FragmentActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取地图信息
        mActivity = this;
        if (ExplainDialog.hasAgreedAgreement()) {
            getParamConfig();
        } else {
            // SDK initialisation happens only on this first-agreement path, before the config
            // request.
            new ExplainDialog(this)
                    .setOnOkClickListener(v -> {
                        initSDK();
                        getParamConfig();
                    }).show();
        }

    }

    private void getParamConfig() {
        RxHttp.postJson("Basic/GetParamConfig")
                .addAll(GsonUtil.toJson(new ConfigParam(1)))
                .asBaseJsonInfo(ParameterCofig.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<ParameterCofig>>() {
                    @Override
                    public void onNext(BaseJsonInfo<ParameterCofig> parameterCofigBaseJsonInfo) {
                        ParameterCofig cofig = parameterCofigBaseJsonInfo.Data;
                        if (parameterCofigBaseJsonInfo.Data != null) {
                            // A map type of 0 is stored as MapUtil.GAO_DE, and any other value is
                            // stored unchanged, e.g. 0 becomes GAO_DE and 2 stays 2.
                            MapUtil.putMapShowType(cofig.getMapType() == 0 ? MapUtil.GAO_DE : cofig.getMapType());
                            MapUtil.putMapKey(cofig.getMapKey());
                        }
                        // Runs even when Data is null, so earlier stored map settings are kept and
                        // startup still goes on.
                        updata();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path also goes on to the update check, so a failed config
                        // request cannot leave the app stuck here.
                        updata();
                    }
                });
    }


    /**
     * 用户同意隐私协议后初始化友盟、高德地图和百度地图SDK
     */
    private void initSDK() {
        UMInitHelper.init(this);
        MapUtil.initGaodeSDK();
        MapsInitializer.updatePrivacyShow(mActivity, true, true);
        MapsInitializer.updatePrivacyAgree(mActivity, true);
        ServiceSettings.updatePrivacyShow(mActivity, true, true);
        ServiceSettings.updatePrivacyAgree(mActivity, true);
        AMapLocationClient.updatePrivacyAgree(mActivity, true);
        AMapLocationClient.updatePrivacyAgree(mActivity, true);
        MapUtil.initBaiduSDK();
        // The privacy flag is set before initialize, the order the Baidu SDK requires.
        SDKInitializer.setAgreePrivacy(getApplication(), true);
        SDKInitializer.initialize(getApplication());
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }


    private void goToNext() {
        // SPUtils returns -1 for a missing key, so a fresh install (-1) or any stored value below
        // 31 opens the guide first.
        if (SPUtils.getInstance().getInt("version_code") < 31) {
            ActivityUtils.startActivity(GuideActivity.class);
        } else if (TextUtils.isEmpty(LoginInfoUtils.getLoginKey())) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        // Finishing removes the splash screen from the back stack.
        finish();
    }

    private void updata() {
        // goToNext runs when the update manager lets startup continue; the null return satisfies
        // the callback's Unit-returning signature.
        UpdateManager.INSTANCE.update(this, () -> {
            goToNext();
            return null;
        });
    }
}
