/*
 * Wraps two map-specific implementations of the dispatch-all-cars map behind one class, so callers
 * need not know which map SDK is active. The constructor reads MapUtil.getMapShowType() once and
 * builds only the Gaode or the Baidu helper, and every other method reads the type again and
 * forwards the call unchanged to that helper. Calls therefore assume the map type stays the same
 * as it was at construction, since the helper for the other type is never created. The nested
 * interfaces are the callback types that callers hand in and the helpers call back through.
 */
package com.alrivel.zhst.utils.maputil.emphasismonitor;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.TextureMapView;
import com.alrivel.zhst.bean.DispatchCarVo;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.carsmonitor.CarsMonitorUtil;

import java.util.List;

/**
 * 调度所有车
 */
public class SchAllCarMonitorUtil {
    /**
     * Only one of these two helpers is ever assigned, chosen by the map type at construction; the
     * other stays null for the life of the object.
     */
    private SchAllCarMonitorGaodeUtil schAllCarMonitorGaodeUtil;
    private SchAllCarMonitorBaiduUtil schAllCarMonitorBaiduUtil;
    /**
     * Translucent grey with alpha 100 out of 255, about 39% opaque; public and static so it is
     * shared by every instance and readable from other classes.
     */
    public static int fillColor = Color.argb(100, 186, 186, 186);
    public static int strokeColor = Color.RED;

    // 地图类型：1 高德，2 百度
    public SchAllCarMonitorUtil(FragmentActivity mActivity, TextureMapView mapViewG, com.baidu.mapapi.map.TextureMapView mapViewB) {
        // Runs before either helper is built, so it precedes any map SDK use inside the helper
        // constructors.
        MapUtil.setMapKey();
        // A map type that is neither GAO_DE nor BAI_DU leaves both helpers null; the switches
        // below then match no case and do nothing.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil = new SchAllCarMonitorGaodeUtil(mActivity, mapViewG);
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil = new SchAllCarMonitorBaiduUtil(mActivity, mapViewB);
                break;
        }
    }

    //显示车
    public void showCar(GPSPack item, boolean camera, SparseArray<DispatchCarVo> mCars) {
        // Like every forwarding method here, this re-reads the map type and relies on it matching
        // the constructor's choice, because only that helper exists.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.showCar(item, camera, mCars);
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.showCar(item, camera, mCars);
                break;
        }
    }

    //根据id显示车
    public void isShowCarMarker(int cmsId) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.isShowCarMarker(cmsId);
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.isShowCarMarker(cmsId);
                break;
        }
    }

    //更新marker
    public void updataMarker(GPSPack item, DispatchCarVo car) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.updataMarker(item, car);
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.updataMarker(item, car);
                break;
        }
    }

    //清除车
    public void clearCarMarker() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.clearCarMarker();
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.clearCarMarker();
                break;
        }
    }

    //显示所有车
    public void showAllCar() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.showAllCar();
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.showAllCar();
                break;
        }
    }

    /**
     * Takes the listener interface declared in CarsMonitorUtil, not the OnMarkerClickListener
     * nested in this class.
     */
    public void setOnMarkerClickListener(CarsMonitorUtil.OnMarkerClickListener onMarkerClickListener) {
        schAllCarMonitorGaodeUtil.setOnMarkerClickListener(onMarkerClickListener);
    }

    /**
     * The list, the flag and the callback are passed through as given; results come back later
     * through OnGetFacBSBasicInfoListener.click.
     */
    public void getFacBSBasicInfo(List<FacBSBasicInfo> facBSBasicInfo, boolean isShowFacOrSite, OnGetFacBSBasicInfoListener onGetFacBSBasicInfoListener) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.getFacBSBasicInfo(facBSBasicInfo, isShowFacOrSite, onGetFacBSBasicInfoListener);
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.getFacBSBasicInfo(facBSBasicInfo, isShowFacOrSite, onGetFacBSBasicInfoListener);
                break;
        }
    }

    //显示厂站列表
    public void showFacBsListPop() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.showFacBsListPop();
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.showFacBsListPop();
                break;
        }
    }

    //显示站点列表
    public void showSiteListPop() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.showSiteListPop();
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.showSiteListPop();
                break;
        }
    }

    //显示车辆列表
    public void showCarPop(SparseArray<DispatchCarVo> mCars, View mTvCarName) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.showCarPop(mCars, mTvCarName);
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.showCarPop(mCars, mTvCarName);
                break;
        }
    }

    /**
     * 判断是否已经没有车了
     *
     * @return true为全空
     */
    public boolean allIsNull() {
        // Returns the active helper's answer; for a map type matching neither case it falls
        // through and reports false, meaning cars are not treated as all gone.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                return schAllCarMonitorGaodeUtil.allIsNull();
            case MapUtil.BAI_DU:
                return schAllCarMonitorBaiduUtil.allIsNull();
        }
        return false;
    }

    //设置站点名字
    public void setBSName(String bsNo) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.setBSName(bsNo);
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.setBSName(bsNo);
                break;
        }
    }

    /**
     * 清除地图数据
     */
    public void clearMap() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                schAllCarMonitorGaodeUtil.clearMap();
                break;
            case MapUtil.BAI_DU:
                schAllCarMonitorBaiduUtil.clearMap();
                break;
        }
    }

    /**
     * Receives a cmsId, the same kind of id that isShowCarMarker takes.
     */
    public interface OnMarkerClickListener {
        void showCar(int cmsId);
    }

    public interface OnMapClickListener {
        void click();
    }

    /**
     * Handed in through getFacBSBasicInfo; the helpers report back through click with two int
     * arguments.
     */
    public interface OnGetFacBSBasicInfoListener {
        void click(int type, int position);
    }
}
