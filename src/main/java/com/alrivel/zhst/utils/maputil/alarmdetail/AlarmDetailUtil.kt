/*
 * Chooses AMap or Baidu Maps at construction from MapUtil.getMapShowType() and builds only the
 * matching helper, with its view and the lifecycle. Every public method reads the show type again
 * and forwards to that helper. This gives callers one API for both map engines.
 */
package com.alrivel.zhst.utils.maputil.alarmdetail

import androidx.lifecycle.Lifecycle
import com.amap.api.maps.TextureMapView
import com.alrivel.zhst.bean.CarAlarmVo
import com.alrivel.zhst.bean.GPSPackSimple
import com.alrivel.zhst.utils.maputil.MapUtil

class AlarmDetailUtil(
    mapViewGaode: TextureMapView?,
    mapViewBaidu: com.baidu.mapapi.map.TextureMapView?,
    lifecycle: Lifecycle
) {

    private var alarmDetailBaiduUtil: AlarmDetailBaiduUtil? = null
    private var alarmDetailGaodeUtil: AlarmDetailGaodeUtil? = null

    init {
        MapUtil.setMapKey()
        // 1: 高德, 2: 百度
        when (MapUtil.getMapShowType()) {
            MapUtil.GAO_DE -> {
                // Here !! throws a NullPointerException when the selected map's view was passed as
                // null. For any other show type, neither helper exists and every method below does
                // nothing.
                alarmDetailGaodeUtil = AlarmDetailGaodeUtil(mapViewGaode!!, lifecycle)
            }
            MapUtil.BAI_DU -> {
                alarmDetailBaiduUtil = AlarmDetailBaiduUtil(mapViewBaidu!!, lifecycle)
            }
        }
    }

    fun addStartMarker(alarmInfo: CarAlarmVo) {
        // The show type is read again on each call. If it no longer matches the one used in init,
        // the helper for it is null and the call is skipped through ?.
        when (MapUtil.getMapShowType()) {
            MapUtil.GAO_DE -> {
                alarmDetailGaodeUtil?.addStartMarker(alarmInfo)
            }
            MapUtil.BAI_DU -> {
                alarmDetailBaiduUtil?.addStartMarker(alarmInfo)
            }
        }
    }


    fun startWayPoints(gpsInfoList: List<GPSPackSimple>) {
        when (MapUtil.getMapShowType()) {
            MapUtil.GAO_DE -> {
                alarmDetailGaodeUtil?.startWayPoints(gpsInfoList)
            }
            MapUtil.BAI_DU -> {
                alarmDetailBaiduUtil?.startWayPoints(gpsInfoList)
            }
        }
    }


    fun mapClear() {
        when (MapUtil.getMapShowType()) {
            MapUtil.GAO_DE -> {
                alarmDetailGaodeUtil?.mapClear()
            }
            MapUtil.BAI_DU -> {
                alarmDetailBaiduUtil?.mapClear()
            }
        }
    }


    fun setOnMapClickListener(onMapClickListener: () -> Unit) {
        when (MapUtil.getMapShowType()) {
            MapUtil.GAO_DE -> {
                // The caller's lambda takes no arguments, so the clicked position is not passed on
                // for either map engine.
                alarmDetailGaodeUtil?.setOnMapClickListener { onMapClickListener.invoke() }
            }
            MapUtil.BAI_DU -> {
                alarmDetailBaiduUtil?.setOnMapClickListener { onMapClickListener.invoke() }
            }
        }
    }

}
