package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for AMap's MapsInitializer (3D map SDK, not served with these calls): the privacy consent
 * and the key are accepted; the stand-in map needs neither.
 */
public final class MapsInitializer {

    private MapsInitializer() {
    }

    /**
     * The consent and the key are dropped here, while AMap's SDK records them.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public static void setApiKey(String apiKey) {
    }
}
