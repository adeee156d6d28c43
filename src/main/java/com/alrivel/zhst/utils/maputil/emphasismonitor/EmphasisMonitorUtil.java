/*
 * Chooses a map backend once, from MapUtil.getMapShowType() at construction, and forwards each
 * call to the AMap or Baidu helper. Only the helper for that type is created. Each method reads
 * the type again and calls that helper, so the type is expected to stay the same as at
 * construction. The static fence colours are shared with the helpers.
 */
package com.alrivel.zhst.utils.maputil.emphasismonitor;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.TextureMapView;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.utils.maputil.MapUtil;

import java.util.List;

public class EmphasisMonitorUtil {
    private EmphasisMonitorGaodeUtil emphasisMonitorGaodeUtil;
    private EmphasisMonitorBaiduUtil emphasisMonitorBaiduUtil;
    /**
     * Semi-transparent grey fence fill, at alpha 100 out of 255, read by the helpers when drawing
     * circles and polygons.
     */
    public static int fillColor = Color.argb(100, 186, 186, 186);
    /**
     * Red fence outline used with the grey fill.
     */
    public static int strokeColor = Color.RED;

    // map show type: 1 = AMap, 2 = Baidu
    public EmphasisMonitorUtil(FragmentActivity activity, TextureMapView mapView, com.baidu.mapapi.map.TextureMapView mapView2) {
        // Map keys are set before either helper builds its map.
        MapUtil.setMapKey();
        // Any type other than GAO_DE or BAI_DU creates no helper.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil = new EmphasisMonitorGaodeUtil(activity, mapView);
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil = new EmphasisMonitorBaiduUtil(activity, mapView2);
                break;
        }
    }

    /**
     * Pass-through; the chosen helper adds or moves the vehicle's marker and updates its status in
     * mCars.
     */
    public void showCar(GPSPack value, boolean isFirst, SparseArray<DispatchTaskForRealTime> mCars) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil.showCar(value, isFirst, mCars);
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil.showCar(value, isFirst, mCars);
                break;
        }
    }

    /**
     * Pass-through; the helper either zooms to the vehicle's marker or frames the collected
     * bounds.
     */
    public void isShowCarMarker(int SOID) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil.isShowCarMarker(SOID);
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil.isShowCarMarker(SOID);
                break;
        }
    }

    /**
     * The listener must be non-null; the helper calls it after drawing the sites.
     */
    public void getFacBSBasicInfo(List<FacBSBasicInfo> list, boolean isFirst, OnGetFacBSBasicInfoListener listener) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil.getFacBSBasicInfo(list, isFirst, listener);
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil.getFacBSBasicInfo(list, isFirst, listener);
                break;
        }
    }

    public void showFacBsListPop() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil.showFacBsListPop();
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil.showFacBsListPop();
                break;
        }

    }

    /**
     * Receives the plant and construction-site marker totals once getFacBSBasicInfo has finished
     * drawing.
     */
    public interface OnGetFacBSBasicInfoListener {
        void click(int facSize, int bsSize);
    }

    public void showSiteListPop() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil.showSiteListPop();
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil.showSiteListPop();
                break;
        }

    }

    public void showCarPop(SparseArray<DispatchTaskForRealTime> mCars, View btn_cars) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil.showCarPop(mCars, btn_cars);
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil.showCarPop(mCars, btn_cars);
                break;
        }
    }

    public boolean allIsNull() {
        // Stays false when the map type matches neither backend.
        boolean isNull = false;
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                isNull = emphasisMonitorGaodeUtil.allIsNull();
                break;
            case MapUtil.BAI_DU:
                isNull = emphasisMonitorBaiduUtil.allIsNull();
                break;
        }
        return isNull;
    }

    public void setBSName(String projectName) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil.setBSName(projectName);
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil.setBSName(projectName);
                break;
        }
    }

    /**
     * Removes everything the active helper drew and empties its tracking collections.
     */
    public void clearMap() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                emphasisMonitorGaodeUtil.clearMap();
                break;
            case MapUtil.BAI_DU:
                emphasisMonitorBaiduUtil.clearMap();
                break;
        }
    }
}
