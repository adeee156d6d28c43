/*
 * Chooses between the AMap and Baidu map helpers in the constructor, based on
 * MapUtil.getMapShowType(), and forwards each call to the chosen helper. Only the helper matching
 * the type read at construction is created. Each method reads the type again, so the type must
 * stay the same for the life of the instance. For any other type, calls do nothing and getLocation
 * returns null. The three nested interfaces are the callbacks the helpers use to report map
 * clicks, marker clicks with their can record, and status counts.
 */
package com.alrivel.zhst.utils.maputil.mortarcansmap;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.TextureMapView;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.utils.maputil.MapUtil;

import java.util.List;

public class MortarCansMapUtil {

    private MortarCansMapGaodeUtil mortarCansMapGaodeUtil;
    private MortarCansMapBaiduUtil mortarCansMapBaiduUtil;


    public MortarCansMapUtil(Fragment fragment, TextureMapView gaodeMapView, com.baidu.mapapi.map.TextureMapView baiduMapView) {
        // The map key and AMap's privacy agreement are set first because AMap's location SDK
        // requires privacy consent before use, so this must come before the chosen helper is
        // built.
        MapUtil.setMapKey();

        AMapLocationClient.updatePrivacyAgree(fragment.getActivity(), true);
        AMapLocationClient.updatePrivacyAgree(fragment.getActivity(), true);//参数1：context上下文，参数2：true表示用户同意隐私政策，false表示用户未同意隐私政策

        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                mortarCansMapGaodeUtil = new MortarCansMapGaodeUtil(fragment, gaodeMapView);
                break;
            case MapUtil.BAI_DU: // 百度地图
                mortarCansMapBaiduUtil = new MortarCansMapBaiduUtil(fragment, baiduMapView);
                break;
            default:
                // 不显示地图
                break;
        }
    }


    /**
     * 查询工程标记
     */
    public void searchFacMarker(FacBSBasicInfo facBSBasicInfo) {
        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                mortarCansMapGaodeUtil.searchFacMarker(facBSBasicInfo);
                break;
            case MapUtil.BAI_DU: // 百度地图
                mortarCansMapBaiduUtil.searchFacMarker(facBSBasicInfo);
                break;
            default:
                // 不显示地图
                break;
        }
    }

    /**
     * 地图点击事件
     */
    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                mortarCansMapGaodeUtil.setOnMapClickListener(onMapClickListener);
                break;
            case MapUtil.BAI_DU: // 百度地图
                mortarCansMapBaiduUtil.setOnMapClickListener(onMapClickListener);
                break;
            default:
                // 不显示地图
                break;
        }

    }

    /**
     * 标记点击事件
     */
    public void setOnMarkerClickListener( OnMarkerClickListener onMarkerClickListener) {
        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                mortarCansMapGaodeUtil.setOnMarkerClickListener(onMarkerClickListener);
                break;
            case MapUtil.BAI_DU: // 百度地图
                mortarCansMapBaiduUtil.setOnMarkerClickListener(onMarkerClickListener);
                break;
            default:
                // 不显示地图
                break;
        }
    }

    /**
     * 显示底部卡片
     */
    public void showBottomCardView(int SOID, OnMarkerClickListener onMarkerClickListener) {
        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                mortarCansMapGaodeUtil.showBottomCardView(SOID, onMarkerClickListener);
                break;
            case MapUtil.BAI_DU: // 百度地图
                mortarCansMapBaiduUtil.showBottomCardView(SOID, onMarkerClickListener);
                break;
            default:
                // 不显示地图
                break;
        }
    }

    /**
     * 移动到定位处
     */
    public void startLocation() {
        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                mortarCansMapGaodeUtil.startLocation();
                break;
            case MapUtil.BAI_DU: // 百度地图
                mortarCansMapBaiduUtil.startLocation();
                break;
            default:
                // 不显示地图
                break;
        }
    }

    /**
     * 打开定位
     */
    public void openLocation() {
        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                mortarCansMapGaodeUtil.openLocation();
                break;
            case MapUtil.BAI_DU: // 百度地图
                mortarCansMapBaiduUtil.openLocation();
                break;
            default:
                // 不显示地图
                break;
        }
    }

    /**
     * 获取当前定位
     */
    public double[] getLocation() {
        // This is the only forwarding method that returns a value. With no map shown it yields
        // null, the same result a helper gives when it has no fix.
        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                return mortarCansMapGaodeUtil.getLocation();
            case MapUtil.BAI_DU: // 百度地图
                return mortarCansMapBaiduUtil.getLocation();
            default:
                // 不显示地图
                return null;
        }
    }

    /**
     * 更新标点
     */
    public void updataAllMarker(List<SJGBasicInfo> allSJGBasicInfo,
                                List<GPSPack> gpsPackList,
                                OnMortarCountClickListener onMortarCountClickListener) {
        // Passes the can list, GPS packs and counter callback through unchanged; matching,
        // counting and the one-time camera fit happen inside the helper.
        int mapShowType = MapUtil.getMapShowType();
        switch (mapShowType) {
            case MapUtil.GAO_DE: // 高德地图
                mortarCansMapGaodeUtil.updataAllMarker(allSJGBasicInfo, gpsPackList, onMortarCountClickListener);
                break;
            case MapUtil.BAI_DU: // 百度地图
                mortarCansMapBaiduUtil.updataAllMarker(allSJGBasicInfo, gpsPackList, onMortarCountClickListener);
                break;
            default:
                // 不显示地图
                break;
        }

    }


    /**
     * Called on any tap on the map outside a marker. In the AMap helper it runs before the
     * searched-site marker is hidden.
     */
    public interface OnMapClickListener {
        void click();
    }

    /**
     * Receives the can record attached to the tapped or selected marker.
     */
    public interface OnMarkerClickListener {
        void click(SJGBasicInfo sjgBasicInfo);
    }

    /**
     * count receives the online, offline and shortage tallies after each marker update. perform is
     * called by the AMap helper when its first update places no located marker.
     */
    public interface OnMortarCountClickListener {
        void count(int online, int off, int bad);

        /**
         * 没有标点
         */
        void perform();
    }
}
