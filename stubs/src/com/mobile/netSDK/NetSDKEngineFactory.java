package com.mobile.netSDK;

import android.net.Uri;

import com.mobile.util.CLog;

/**
 * Stand-in for the DVR SDK's NetSDKEngineFactory (com.mobile vendor SDK, not served). The engine
 * is the first-commit DNetSDKEngine (package-private, same package). It is created by name so
 * that this file also compiles while com/mobile is on the pom's exclude list; once it is off, a
 * plain `new DNetSDKEngine()` can replace the lookup.
 */
public class NetSDKEngineFactory {
    public static NetSDKEngine createNetSDKEngine(Uri uri) {
        try {
            return (NetSDKEngine) Class.forName("com.mobile.netSDK.DNetSDKEngine")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            CLog.e("NetSDKEngineFactory", "createNetSDKEngine failed: " + e);
            return null;
        }
    }
}
