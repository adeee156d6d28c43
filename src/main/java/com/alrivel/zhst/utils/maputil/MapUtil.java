/*
 * Stores the chosen map provider and its API key in the default SPUtils preferences and pushes
 * that key into the matching map SDK. putMapKey and putMapShowType must run before setMapKey for
 * it to apply the stored values; getMapShowType falls back to GAO_DE when nothing is stored.
 */
package com.alrivel.zhst.utils.maputil;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.SPUtils;

public class MapUtil {
    public static final String MAP_KEY = "MAP_KEY";
    public static final String SHOW_MAP_TYPE = "SHOW_MAP_TYPE";
    public static final int GAO_DE = 1;
    public static final int BAI_DU = 2;

    public static void setMapKey() {
        // Types other than GAO_DE and BAI_DU initialise neither SDK.
        switch (getMapShowType()) {
            case GAO_DE:
                initGaodeSDK();
                break;
            case BAI_DU:
                initBaiduSDK();
                break;
        }
    }

    public static void initGaodeSDK() {
        String mapKey = getMapKey();
        // The same key goes to the map, search and location parts of the AMap SDK.
        MapsInitializer.setApiKey(mapKey);
        ServiceSettings.getInstance().setApiKey(mapKey);
        AMapLocationClient.setApiKey(mapKey);
    }

    public static void initBaiduSDK() {
        String mapKey = getMapKey();
        SDKInitializer.setApiKey(mapKey);
        LocationClient.setKey(mapKey);
    }

    public static void putMapKey(String mapKey) {
        SPUtils.getInstance().put(MAP_KEY, mapKey);
    }

    public static String getMapKey() {
        return SPUtils.getInstance().getString(MAP_KEY);
    }

    public static void putMapShowType(int showType) {
        SPUtils.getInstance().put(SHOW_MAP_TYPE, showType);
    }

    public static int getMapShowType() {
        return SPUtils.getInstance().getInt(SHOW_MAP_TYPE, GAO_DE);
    }
}
