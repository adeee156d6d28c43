/*
 * A facade that builds one map helper at construction, AMap or Baidu depending on
 * MapUtil.getMapShowType(), and forwards every call to it. Each method reads the show type again
 * and switches on it, but only the helper made in the constructor is non-null, so the type must
 * stay the same between construction and later calls. An unrecognised type builds no helper, and
 * every forwarded call then falls to default and does nothing. It also declares the callback
 * interfaces that both helpers accept.
 */
package com.alrivel.zhst.utils.maputil.carsmonitor;

import com.amap.api.location.AMapLocationClient;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.ui.carmonitor.CarsMonitorActivity;
import com.alrivel.zhst.utils.maputil.MapUtil;

import java.util.List;

public class CarsMonitorUtil {

    private CarsMonitorBaiduUtil carsMonitorBaiduUtil;
    private CarsMonitorGaodeUtil carsMonitorGaodeUtil;

    /**
     * The map key and AMap privacy consent are set before any helper is built; only the map view
     * that matches the show type is used.
     */
    public CarsMonitorUtil(CarsMonitorActivity activity, com.amap.api.maps.TextureMapView mapView, com.baidu.mapapi.map.TextureMapView textureMapView) {
        //修改地图的key
        MapUtil.setMapKey();
        //高德地图需要同意隐私合规
        AMapLocationClient.updatePrivacyAgree(activity, true);
        AMapLocationClient.updatePrivacyAgree(activity, true);
        //地图显示类型 1:高德地图 2:百度地图
        int mapType = MapUtil.getMapShowType();
        // Putting default between the cases does not change matching; only values other than the
        // two constants reach it.
        switch (mapType) {
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil = new CarsMonitorGaodeUtil(activity,mapView);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil = new CarsMonitorBaiduUtil(activity,textureMapView);
                break;
        }
    }

    /**
     * Routed like every method below: the helper chosen in the constructor receives the call
     * unchanged.
     */
    public void addFactoryMarker(List<FacBSBasicInfo> infos) {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.addFactoryMarker(infos);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.addFactoryMarker(infos);
                break;
        }
    }

    /**
     * Called once per GPS update; forwards the display choices unchanged.
     */
    public void updataMarker(GPSPack gpsPack, ErpCarInfo carInfo, int MARKER_TEXT_TYPE, int MAP_CAR_TYPE) {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.updataMarker(gpsPack,carInfo,MARKER_TEXT_TYPE,MAP_CAR_TYPE);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.updataMarker(gpsPack,carInfo,MARKER_TEXT_TYPE,MAP_CAR_TYPE);
                break;
        }
    }

    //新建一个地图显示边界（所有车辆显示在地图中）
    public void newLatLngBounds() {
        // Resets the chosen helper's bounds; call it before a round of updataMarker calls so
        // showAllCar fits only that round.
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.newLatLngBounds();
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.newLatLngBounds();
                break;
        }
    }

    //清除车辆标记
    public void clearCarMarker() {
        // Removes only the car markers; station markers stay.
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.clearCarMarker();
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.clearCarMarker();
                break;
        }
    }

    //显示所有车辆
    public void showAllCar() {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.showAllCar();
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.showAllCar();
                break;
        }
    }

    //移动到我的位置
    public void moveToMyLocation() {
        // If no fix is available yet, the chosen helper may defer the move until a location
        // arrives.
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.moveToMyLocation();
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.moveToMyLocation();
                break;
        }
    }

    //显示我的位置
    public void openMyLocation() {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.openMyLocation();
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.openMyLocation();
                break;
        }
    }

    /**
     * Receives the traffic state after the toggle, true when traffic is now shown.
     */
    public interface OnOpenTrafficListener {
        void click(boolean isOpen);
    }
    //打开路况
    public void openTraffic(OnOpenTrafficListener listener) {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.openTraffic(listener);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.openTraffic(listener);
                break;
        }
    }

    /**
     * showFactory is called for station taps, and showCar receives the tapped car's SOID.
     */
    public interface OnMarkerClickListener {
        void showFactory();
        void showCar(int soid);
    }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.setOnMarkerClickListener(listener);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.setOnMarkerClickListener(listener);
                break;
        }
    }

    //显示厂站
    public void searchFactoryInfoWindow(String strGUID) {
        // An unknown GUID leaves the map unchanged in the AMap helper.
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.searchFactoryInfoWindow(strGUID);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.searchFactoryInfoWindow(strGUID);
                break;
        }
    }

    public void hideFactoryInfoWindow() {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.hideFactoryInfoWindow();
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.hideFactoryInfoWindow();
                break;
        }
    }

    /**
     * isZoom asks the helper to zoom in close on the car as well as centring on it.
     */
    public void showBottomWindow(int soid, boolean isZoom) {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.showBottomWindow(soid,isZoom);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.showBottomWindow(soid,isZoom);
                break;
        }
    }


    /**
     * Called for taps on the map itself rather than on a marker.
     */
    public interface OnMapClickListener {
        void click();
    }
    public void setOnMapClickListener(OnMapClickListener listener) {
        int mapType = MapUtil.getMapShowType();
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.setOnMapClickListener(listener);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.setOnMapClickListener(listener);
                break;
        }
    }

    //放大地图
    public void enlargeCar(int soid) {
        //以点击的车为中心,放大地图
        int mapType = MapUtil.getMapShowType();
        // Dispatched like the rest; the AMap helper raises the zoom by one level around the car.
        switch (mapType){
            case MapUtil.GAO_DE:
                carsMonitorGaodeUtil.enlargeCar(soid);
                break;
            default:
                break;
            case MapUtil.BAI_DU:
                carsMonitorBaiduUtil.enlargeCar(soid);
                break;
        }
    }
}
