package com.mobile.netSDK;

import android.net.Uri;

/**
 * Stand-in for the DVR SDK's NetSDKEngineFactory (com.mobile vendor SDK, not served). The engine
 * is the app's DNetSDKEngine (package-private, same package).
 */
public class NetSDKEngineFactory {
    public static NetSDKEngine createNetSDKEngine(Uri uri) {
        return new DNetSDKEngine();
    }
}
