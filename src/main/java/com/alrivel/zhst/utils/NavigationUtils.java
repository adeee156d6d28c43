/*
 * Launches navigation to a GPS packet's position in an external map app. navigation shows a
 * chooser when both the AMap and Baidu map apps are installed and goes straight to whichever one
 * is present otherwise. When neither is installed it opens an amap web navigation URI with
 * ACTION_VIEW, and that path needs the caller's own location. Packet coordinates are divided by
 * 3.6E6 to get degrees before they go into URIs. The Baidu path first converts GCJ-02 to BD-09
 * with gcj02_To_Bd09.
 */
package com.alrivel.zhst.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.view.SelectNavigationMapDialog;

public class NavigationUtils {

    private static final String AMAP_PACKAGE_NAME = "com.autonavi.minimap";
    private static final String BAIDU_MAP_PACKAGE_NAME = "com.baidu.BaiduMap";
    /**
     * Scale factor used inside the angle and radius perturbation terms of gcj02_To_Bd09.
     */
    public static final double x_pi = Math.PI * 3000.0 / 180.0;

    public static void navigation(final Activity activity, GPSPack gpsInfo, double[] myLocation) {
        if (gpsInfo == null) {
            ToastUtils.showShort("GPS信息为空");
            return;
        }
        // With both apps installed the user picks one, and the click listener routes the button id
        // to the matching helper.
        if (AppUtils.isAppInstalled(AMAP_PACKAGE_NAME) && AppUtils.isAppInstalled(BAIDU_MAP_PACKAGE_NAME)) {
            new SelectNavigationMapDialog.Builder(activity)
                    .setOnClickListener((dialog, v) -> {
                        switch (v.getId()) {
                            case R.id.btn_baidu:
                                baiduNavigation(gpsInfo.getLatitude(), gpsInfo.getLongitude());
                                break;

                            case R.id.btn_amap:
                                amapNavigation(activity, gpsInfo.getLatLng());
                                break;
                        }
                        // Dismisses after any click, including ids that match neither map button.
                        dialog.dismiss();
                    }).build().show();
        } else if (AppUtils.isAppInstalled(AMAP_PACKAGE_NAME)) {
            amapNavigation(activity, gpsInfo.getLatLng());
        } else if (AppUtils.isAppInstalled(BAIDU_MAP_PACKAGE_NAME)) {
            baiduNavigation(gpsInfo.getLatitude(), gpsInfo.getLongitude());
        } else {
            // Only the web fallback needs the caller's position, and it needs at least two
            // entries.
            if (myLocation == null || myLocation.length < 2) {
                ToastUtils.showShort("未获取到本人位置");
                return;
            }
            //没有高德和百度就用手机默认的
            Intent mIntent = new Intent();
            mIntent.setAction(Intent.ACTION_VIEW);
            // The destination is written longitude first in degrees; myLocation[0] and [1] fill
            // the same two slots of the from point unscaled.
            mIntent.setData(Uri.parse("http://uri.amap.com/navigation?from=" + myLocation[0] + "," + myLocation[1]
                    + ",当前位置&to=" + gpsInfo.getLongitude() / 3.6E6 + "," + gpsInfo.getLatitude() / 3.6E6
                    + ",我的位置&via=&mode=&policy=&src=mypage&coordinate=&callnative=1"
            ));
            ActivityUtils.startActivity(mIntent);
        }
    }

    /**
     * 调用百度地图导航
     */
    private static void baiduNavigation(double latitude, double longitude) {
        // Scales the packet values to degrees and converts them; the {lat, lon} result is written
        // into location= in that order.
        double[] bd09Location = gcj02_To_Bd09(latitude / 3.6E6, longitude / 3.6E6);
        Intent mIntent = new Intent();
        mIntent.setData(Uri.parse("baidumap://map/navi?location=" + bd09Location[0] + "," + bd09Location[1]));
        ActivityUtils.startActivity(mIntent);
    }

    /**
     * 调用高德地图导航
     */
    private static void amapNavigation(final Context context, LatLng latLng) {
        // AMap receives the packet's LatLng as is, with no coordinate conversion.
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(latLng);
        try {
            AMapUtils.openAMapNavi(naviPara, context);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * GCJ02坐标系转换成BD09，返回 {纬度, 经度}
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        // Treats the point as polar coordinates, nudges the radius and angle by small sine and
        // cosine terms, then shifts by fixed offsets; latitude comes back first.
        double x = lon, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }
}
