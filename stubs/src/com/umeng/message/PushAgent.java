package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/**
 * Stand-in for Umeng push's PushAgent (push SDK 6.x with native libraries; the served 6.0.1 has
 * another API). Registration succeeds on the main thread with an id of this install, made once per
 * process; no message arrives, and a notification click reaches the app's click handler only
 * through getNotificationClickHandler().
 */
public class PushAgent {

    /** Umeng common 9.x looks this field up to tell a push SDK it works with (6.2.0 on); its value is not read. */
    private static boolean isZyb;

    private static PushAgent instance;

    private String registrationId = "";

    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    /** Pre-initialisation with the app key and message secret; nothing to prepare here. */
    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** "" until register() has succeeded. */
    public String getRegistrationId() {
        return registrationId;
    }

    /** Counts an app start for push statistics, which are not kept here. */
    public void onAppStart() {
    }

    public void register(final UPushRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A random UUID with its dashes removed (32 hex digits); Umeng push instead gets the
            // device token from its server, so no push can reach this id.
            if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "");
            callback.onSuccess(registrationId);
        });
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
