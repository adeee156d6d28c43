/*
 * Lets callers use a fixed-pin location picker without knowing which map SDK is active. The
 * constructor sets the map key and the AMap location privacy consent, then builds only the Gaode
 * or the Baidu helper for the current map type, and each method forwards to that helper. Both
 * listener interfaces carry an AMap LatLng whichever SDK is active.
 */
package com.alrivel.zhst.utils.maputil.markerlocation;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.alrivel.zhst.utils.maputil.MapUtil;

public class MarkerLocationUtil {
    /**
     * Only the helper matching the map type at construction is created; the other stays null.
     */
    private MarkerLocationGaodeUtil markerLocationGaodeUtil;
    private MarkerLocationBaiduUtil markerLocationBaiduUtil;

    // 地图类型：1 高德，2 百度
    public MarkerLocationUtil(FragmentActivity mActivity, TextureMapView mapViewG, com.baidu.mapapi.map.TextureMapView mapViewB) {
        MapUtil.setMapKey();
        // AMap location consent is marked as agreed whichever map type is chosen, before either
        // helper is built.
        AMapLocationClient.updatePrivacyAgree(mActivity, true);
        AMapLocationClient.updatePrivacyAgree(mActivity, true);
        // For a map type matching neither case, no helper is built; the void methods then do
        // nothing and getMarkerLocation returns null.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                markerLocationGaodeUtil = new MarkerLocationGaodeUtil(mActivity, mapViewG);
                break;
            case MapUtil.BAI_DU:
                markerLocationBaiduUtil = new MarkerLocationBaiduUtil(mActivity, mapViewB);
                break;
        }
    }

    public void setOnOpenLocationChangeListener(OnOpenLocationChangeListener onOpenLocationChangeListener) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                markerLocationGaodeUtil.setOnOpenLocationChangeListener(onOpenLocationChangeListener);
                break;
            case MapUtil.BAI_DU:
                markerLocationBaiduUtil.setOnOpenLocationChangeListener(onOpenLocationChangeListener);
                break;
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                markerLocationGaodeUtil.setOnCameraChangeListener(onCameraChangeListener);
                break;
            case MapUtil.BAI_DU:
                markerLocationBaiduUtil.setOnCameraChangeListener(onCameraChangeListener);
                break;
        }
    }

    public void openLocation() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                markerLocationGaodeUtil.openLocation();
                break;
            case MapUtil.BAI_DU:
                markerLocationBaiduUtil.openLocation();
                break;
        }
    }

    /**
     * Returns {latitude, longitude} of the pin, or null when the helper has no position yet or the
     * map type matches neither case.
     */
    public double[] getMarkerLocation() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                return markerLocationGaodeUtil.getMarkerLocation();
            case MapUtil.BAI_DU:
                return markerLocationBaiduUtil.getMarkerLocation();
        }
        return null;
    }

    /**
     * Only the Baidu helper has move(); with Gaode selected, this call does nothing.
     */
    public void move() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.BAI_DU:
                markerLocationBaiduUtil.move();
                break;
        }
    }

    /**
     * Called with an AMap LatLng even under Baidu, where the helper copies the coordinates into
     * this type.
     */
    public interface OnOpenLocationChangeListener {
        void click(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void click(LatLng latLng);
    }
}
