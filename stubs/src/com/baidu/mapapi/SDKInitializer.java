package com.baidu.mapapi;

import android.content.Context;

/** Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi, not served): keeps the settings, starts nothing. */
public class SDKInitializer {
    private static boolean agreePrivacy;
    private static String apiKey;
    private static CoordType coordType;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
