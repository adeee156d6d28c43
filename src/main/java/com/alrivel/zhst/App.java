/*
 * Application subclass that configures shared libraries once per process and keeps a static handle
 * to itself. A static block installs the default pull-to-refresh header and footer when the class
 * loads. onCreate then runs in a fixed order: it stores the instance, initializes HTTP, applies
 * the saved night mode, and sets up analytics. Next come the two map SDKs and the state-layout
 * defaults, and last the activity lifecycle tracking. The map SDKs and the full analytics init run
 * only when ExplainDialog.hasAgreedAgreement() is true. getCurrentActivity reads state that the
 * lifecycle callbacks keep up to date.
 */
package com.alrivel.zhst;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drake.brv.utils.BRV;
import com.drake.statelayout.StateConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.http.RxHttpManager;
import com.alrivel.zhst.utils.UMInitHelper;
import com.alrivel.zhst.view.ExplainDialog;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the Application is created.
     */
    private static App mInstance;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new MaterialHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));//指定为经典Footer
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before initAMap, which passes mInstance to the AMap privacy calls; otherwise
        // they would receive null.
        this.mInstance = this;
        RxHttpManager.init();
        // Reads the stored mode under "system_night_mode" and falls back to following the system
        // when nothing is saved.
        AppCompatDelegate.setDefaultNightMode(SPUtils.getInstance().getInt("system_night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        initUMemg();
        initAMap();
        initStateLayout();
        registerActivity();
    }

    /**
     * Holds the resumed activity only: it is set on resume and cleared on pause, so between those
     * events it is null.
     */
    private Activity app_activity = null;

    // 注册全局Activity生命周期监听
    private void registerActivity() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                app_activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                app_activity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    public static App getInstance() {
        return mInstance;
    }

    /**
     * Prefers ActivityUtils' top activity and falls back to the activity tracked by the callbacks.
     * It returns null when neither is available.
     */
    public Activity getCurrentActivity() {
        if (ActivityUtils.getTopActivity() != null) {
            return ActivityUtils.getTopActivity();
        }
        if (app_activity != null) {
            return app_activity;
        }
        return null;
    }

    private void initAMap() {
        //之前引导过了  那么就直接在这里初始化了
        if (ExplainDialog.hasAgreedAgreement()) {
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            ServiceSettings.updatePrivacyShow(mInstance, true, true);
            ServiceSettings.updatePrivacyAgree(mInstance, true);
            AMapLocationClient.updatePrivacyAgree(mInstance, true);
            AMapLocationClient.updatePrivacyAgree(mInstance, true);
            //百度地图隐私合规
            SDKInitializer.setAgreePrivacy(mInstance, true);
            SDKInitializer.initialize(this);
            // Makes Baidu use GCJ-02 coordinates, the same system AMap uses.
            SDKInitializer.setCoordType(CoordType.GCJ02);
        }
    }

    private void initStateLayout() {
        // BR.m (12) is the binding variable id BRV uses when binding each model.
        BRV.INSTANCE.setModelId(BR.m);
        StateConfig.setEmptyLayout(R.layout.layout_empty);
        StateConfig.setErrorLayout(R.layout.layout_error);
        StateConfig.setLoadingLayout(R.layout.layout_loading);
        // Views with id msg inside these state layouts act as the retry trigger.
        StateConfig.setRetryIds(R.id.msg);
    }

    //友盟初始化
    private void initUMemg() {
        UMConfigure.setLogEnabled(false);
        UMInitHelper.preInit(this);
        // Before agreement, only preInit runs.
        if (ExplainDialog.hasAgreedAgreement()) {
            UMInitHelper.init(this);
        }
    }

}
