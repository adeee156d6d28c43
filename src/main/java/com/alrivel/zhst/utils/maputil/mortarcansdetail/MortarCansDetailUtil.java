/*
 * Picks one map provider when built and forwards marker, location and position calls to the
 * matching Gaode or Baidu helper. The constructor registers the map key and AMap privacy consent,
 * then builds only the helper for the type MapUtil.getMapShowType() reports. Each method switches
 * on that same value again. For any other type no helper exists, so the void methods do nothing
 * and getMyLocation returns null.
 */
package com.alrivel.zhst.utils.maputil.mortarcansdetail;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.utils.maputil.MapUtil;

public class MortarCansDetailUtil {
    // 高德地图工具类
    private MortarCansDetailGaodeUtil mortarCansDetailGaodeUtil;
    // 百度地图工具类
    private MortarCansDetailBaiduUtil mortarCansDetailBaiduUtil;

    // 地图类型：1 高德，2 百度
    public MortarCansDetailUtil(FragmentActivity mActivity, MapView textureMapViewGaode, com.baidu.mapapi.map.MapView textureMapViewBaidu) {
        // Key and consent are set before either helper is built, and so before any map or location
        // client exists.
        MapUtil.setMapKey();
        AMapLocationClient.updatePrivacyAgree(mActivity, true);
        AMapLocationClient.updatePrivacyAgree(mActivity, true);
        // Only one branch runs, so the other helper field stays null; later calls depend on
        // getMapShowType() returning the same value it did here.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                mortarCansDetailGaodeUtil = new MortarCansDetailGaodeUtil(mActivity, textureMapViewGaode);
                break;
            case MapUtil.BAI_DU:
                mortarCansDetailBaiduUtil = new MortarCansDetailBaiduUtil(mActivity, textureMapViewBaidu);
                break;
        }
    }

    //添加覆盖物
    public void addMarker(GPSPack gpsPack, SJGBasicInfo sjgBasicInfo) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                mortarCansDetailGaodeUtil.addMarker(gpsPack, sjgBasicInfo);
                break;
            case MapUtil.BAI_DU:
                mortarCansDetailBaiduUtil.addMarker(gpsPack, sjgBasicInfo);
                break;
        }
    }

    //获取本机位置
    public double[] getMyLocation() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                return mortarCansDetailGaodeUtil.getMyLocation();
            case MapUtil.BAI_DU:
                return mortarCansDetailBaiduUtil.getMyLocation();
            default:
                return null;
        }
    }

    //开启定位
    public void openLocation() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                mortarCansDetailGaodeUtil.openLocation();
                break;
            case MapUtil.BAI_DU:
                mortarCansDetailBaiduUtil.openLocation();
                break;
        }
    }
}
