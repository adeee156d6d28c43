package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location, not served). Baidu's
 * location server can't be reached, so each start() answers its listeners, on the main looper,
 * with a result of type TypeNetWorkException and no position, unless stop() came first.
 */
public final class LocationClient {
    private static boolean agreePrivacy;
    private static String key;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;
    private boolean started;

    /** Fails until setAgreePrivacy(true) has been called, as the SDK does. */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) throw new Exception("LocationClient: privacy policy not agreed");
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static void setKey(String key) {
        LocationClient.key = key;
    }

    /**
     * The option is kept but never read here, while Baidu's client takes its scan interval and
     * coordinate type from it.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation result = new BDLocation(BDLocation.TypeNetWorkException);
            for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(result);
        });
    }

    public void stop() {
        started = false;
    }
}
