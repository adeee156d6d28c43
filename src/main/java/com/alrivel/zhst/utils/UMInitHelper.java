/*
 * Sets up Umeng analytics and push. preInit and then init run in that order. init turns on
 * automatic page collection and installs the notification click handler before it registers for
 * push. A tapped notification carries JSON in its custom field. That JSON is parsed into
 * UMessageCustom, and its RightCode is mapped to an activity through MenuPermissionsUtils, which
 * is then started.
 */
package com.alrivel.zhst.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.alrivel.zhst.bean.UMessageCustom;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

public class UMInitHelper {

    /**
     * 预初始化
     */
    public static void preInit(Context context) {
        PushAgent.setup(context, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "Umeng");

    }

    /**
     * 初始化
     */
    public static void init(final Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // The click handler is installed before register, so it is in place by the time
        // registration completes.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        pushAdvancedFunction(context);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标识
                LogUtils.d("推送注册成功", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.e("推送注册失败", s, s1);
            }
        });
    }

    private static void pushAdvancedFunction(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //设置通知栏点击事件，若不设置默认启动应用主Activity
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                try {
                    UMessageCustom custom = GsonUtils.fromJson(msg.custom, UMessageCustom.class);
                    // A RightCode with no matching activity gives null, and the tap then opens
                    // nothing.
                    Class<?> activityClass = MenuPermissionsUtils.getActivityById(custom.RightCode);
                    if (activityClass != null) {
                        Intent intent = new Intent(Utils.getApp(), activityClass);
                        // The intent is started from the application context rather than an
                        // activity, so it needs FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Bad or missing JSON, or any failure in the lookup, is printed and swallowed,
                    // so the tap does nothing instead of crashing the push callback.
                    e.printStackTrace();
                }
            }
        });
    }
}
