/*
 * Gives a screen one map API that works for both AMap and Baidu. At construction it reads
 * MapUtil.getMapShowType() and builds only the matching implementation. Every later call reads the
 * type again and forwards to that implementation, so the type must be the same as at construction.
 * Search results come back as AMap Tip lists from either backend.
 */
package com.alrivel.zhst.utils.maputil.bsinfoedit;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.TextureMapView;
import com.amap.api.services.help.Tip;
import com.alrivel.zhst.utils.maputil.MapUtil;

import java.util.List;

/**
 * 描述： 基站跟车信息通用的地图工具类
 */
public class BSInfoEditUtil {

    /**
     * Both backends call this with AMap Tip objects, so callers handle one list type.
     */
    public interface OnSearchAddressListListener {
        void click(List<Tip> tips);
    }

    /**
     * Only the field for the active map type is assigned; the other stays null.
     */
    private BSInfoEditGaodeUtil bsInfoEditGaodeUtil;
    private BSInfoEditBaiduUtil bsInfoEditBaiduUtil;

    // 地图类型：1 高德，2 百度
    public BSInfoEditUtil(FragmentActivity fragmentActivity,
                          TextureMapView amapTextureMapView,
                          com.baidu.mapapi.map.TextureMapView baiduTextureMapView) {
        // The map key and AMap privacy consent are set before either map implementation is built.
        MapUtil.setMapKey();
        AMapLocationClient.updatePrivacyAgree(fragmentActivity, true);
        AMapLocationClient.updatePrivacyAgree(fragmentActivity, true);
        // A type matching neither case builds no implementation.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                bsInfoEditGaodeUtil = new BSInfoEditGaodeUtil(fragmentActivity, amapTextureMapView);
                break;
            case MapUtil.BAI_DU:
                bsInfoEditBaiduUtil = new BSInfoEditBaiduUtil(fragmentActivity, baiduTextureMapView);
                break;
        }
    }

    public void addMarkerToMap(double latitude, double longitude) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                bsInfoEditGaodeUtil.addMarkerToMap(latitude, longitude);
                break;
            case MapUtil.BAI_DU:
                bsInfoEditBaiduUtil.addMarkerToMap(latitude, longitude);
                break;
        }
    }

    public double[] getCenterPosition() {
        double[] position;
        int mapShowType = MapUtil.getMapShowType();
        // Any type other than GAO_DE is sent to the Baidu implementation.
        if (mapShowType == MapUtil.GAO_DE) {
            position = bsInfoEditGaodeUtil.getCenterPosition();
        } else {
            position = bsInfoEditBaiduUtil.getCenterPosition();
        }
        return position;
    }

    // 根据输入的提示，获取相关的地址列表
    public void getSearchAddressList(String newText, OnSearchAddressListListener onSearchAddressListListener) {
        // The result arrives later through the listener, not as a return value.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                bsInfoEditGaodeUtil.getSearchAddressList(newText, onSearchAddressListListener);
                break;
            case MapUtil.BAI_DU:
                bsInfoEditBaiduUtil.getSearchAddressList(newText, onSearchAddressListListener);
                break;
        }
    }

    /**
     * The fix is handled by the chosen backend, which pans the map to it on success.
     */
    public void openLocation() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                bsInfoEditGaodeUtil.openLocation();
                break;
            case MapUtil.BAI_DU:
                bsInfoEditBaiduUtil.openLocation();
                break;
        }
    }
}
