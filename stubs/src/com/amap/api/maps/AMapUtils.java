package com.amap.api.maps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;

/** Stand-in for AMap's AMapUtils: hands navigation to the AMap app through its public URI. */
public final class AMapUtils {

    private static final String AMAP_APP = "com.autonavi.minimap";

    private AMapUtils() {
    }

    /** Throws when no AMap app is installed to take the navigation. */
    public static void openAMapNavi(NaviPara para, Context context) throws AMapException {
        LatLng target = para.getTargetPoint();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="
                + context.getPackageName() + "&lat=" + target.latitude + "&lon=" + target.longitude + "&dev=0"));
        intent.setPackage(AMAP_APP);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new AMapException("未安装高德地图");
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
