/*
 * Picks the AMap or Baidu helper from the stored map type and forwards marker calls to it, after
 * first applying the stored map key.
 */
package com.alrivel.zhst.utils.maputil.bsinfo;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.TextureMapView;
import com.alrivel.zhst.bean.BsInfo;
import com.alrivel.zhst.utils.maputil.MapUtil;

public class BSInfoUtil {
    private BSInfoGaodeUtil bsInfoGaodeUtil;
    private BSInfoBaiduUtil bsInfoBaiduUtil;

    public BSInfoUtil(FragmentActivity activity, TextureMapView textureMapViewGaode, com.baidu.mapapi.map.TextureMapView textureMapViewBaidu) {
        MapUtil.setMapKey();//设置key
        // Only the helper for the current type is created; the other field stays null, and any
        // other type creates neither.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                bsInfoGaodeUtil = new BSInfoGaodeUtil(activity, textureMapViewGaode);
                break;
            case MapUtil.BAI_DU:
                bsInfoBaiduUtil = new BSInfoBaiduUtil(activity, textureMapViewBaidu);
                break;
        }
    }

    public void addMarker(BsInfo bsInfo) {
        // The type is read again here, so it must match the type at construction for the created
        // helper to be called.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                bsInfoGaodeUtil.addMarker(bsInfo);
                break;
            case MapUtil.BAI_DU:
                bsInfoBaiduUtil.addMarker(bsInfo);
                break;
        }
    }
}
