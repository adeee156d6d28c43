/*
 * Builds either the AMap helper or the Baidu helper once, chosen by MapUtil.getMapShowType after
 * MapUtil.setMapKey. drawMap, lineIsNull and updataCarMarker are forwarded to that helper. Each
 * call re-reads the show type, so the type must match the one used at construction.
 */
package com.alrivel.zhst.utils.maputil.playback;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.TextureMapView;
import com.alrivel.zhst.bean.GPSPackSimple;
import com.alrivel.zhst.utils.maputil.MapUtil;

import java.util.List;

public class TrackPlaybackUtil {

    private TrackPlaybackGaodeUtil trackPlaybackGaodeUtil;
    private TrackPlaybackBaiduUtil trackPlaybackBaiduUtil;

    public TrackPlaybackUtil(Fragment fragment, TextureMapView mapViewGaode, com.baidu.mapapi.map.TextureMapView textureMapViewBaidu) {
        //设置地图的Key 然后 判断哪种地图类型
        MapUtil.setMapKey();
        // Only the helper for the current type is created. The other field stays null and its map
        // view is never set up.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE://高德
                trackPlaybackGaodeUtil = new TrackPlaybackGaodeUtil(fragment, mapViewGaode);
                break;
            case MapUtil.BAI_DU://百度
                trackPlaybackBaiduUtil = new TrackPlaybackBaiduUtil(fragment, textureMapViewBaidu);
                break;
        }
    }


    public int drawMap(List<GPSPackSimple> gpsPackSimples, String mCarBrand) {
        int gpsPackSize = 0;
        // Returns 0 when the show type matches neither case.
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                gpsPackSize = trackPlaybackGaodeUtil.drawMap(gpsPackSimples, mCarBrand);
                break;
            case MapUtil.BAI_DU:
                gpsPackSize = trackPlaybackBaiduUtil.drawMap(gpsPackSimples, mCarBrand);
                break;
        }
        return gpsPackSize;
    }

    public boolean lineIsNull() {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                return trackPlaybackGaodeUtil.lineIsNull();
            case MapUtil.BAI_DU:
                return trackPlaybackBaiduUtil.lineIsNull();
        }
        // Reached only when the show type matches neither case, which reports false.
        return false;
    }

    public void updataCarMarker(int current, int count) {
        switch (MapUtil.getMapShowType()) {
            case MapUtil.GAO_DE:
                trackPlaybackGaodeUtil.updataCarMarker(current, count);
                break;
            case MapUtil.BAI_DU:
                trackPlaybackBaiduUtil.updataCarMarker(current, count);
                break;
        }
    }
}
