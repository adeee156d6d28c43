/*
 * Draws one alarm location as a static preview on an AMap or a Baidu texture map view, with a
 * single marker and taps passed to a caller's callback. Each setter records its view in a list,
 * reads the stored map type from SPUtils, clears earlier overlays and centres the map on the
 * alarm's coordinates. onDestroy then destroys every recorded view, so it belongs after the last
 * setter call. Setters may be called again on the same view.
 */
package com.alrivel.zhst.utils.maputil.alarmlist

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.blankj.utilcode.util.SPUtils
import com.alrivel.zhst.R
import com.alrivel.zhst.bean.CarAlarmVo

/**
 * 报警记录地图工具类
 */
class AlarmListUtil {

    /**
     * Views are kept until onDestroy, and each view is added once, so a view bound twice gets
     * onDestroy once.
     */
    private val mGaodeMapViews = mutableListOf<TextureMapView>()
    private val mBaiduMapViews = mutableListOf<com.baidu.mapapi.map.TextureMapView>()

    fun setGaodeMap(mapView: TextureMapView, alarmInfo: CarAlarmVo, listener: () -> Unit) {
        if (!mGaodeMapViews.contains(mapView)) {
            mGaodeMapViews.add(mapView)
            // onCreate runs only the first time an AMap view is bound; later bindings reuse the
            // map that was already created.
            mapView.onCreate(null)
        }
        // Stored coordinates are divided by 3600000 to get degrees, e.g. 108000000 becomes 30.0.
        val latLng = LatLng(alarmInfo.jpLatitude/3600000.0, alarmInfo.jpLongitude/3600000.0)
        mapView.map.apply {
            val mapType = SPUtils.getInstance().getInt("map_type", 5)
            setMapType(mapType)
            // With gestures off, the map cannot be panned or zoomed, so taps are the only input
            // that reaches the callbacks.
            uiSettings.setAllGesturesEnabled(false)
            // Clearing first leaves only the current alarm's marker when a view is bound again.
            clear()
            addMarker(MarkerOptions().anchor(0.5f,0.5f)
                .position(latLng).title(alarmInfo.alarmTime)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_location)))
            moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
            // Listeners are replaced on each call, so only the callback from the latest binding
            // fires.
            setOnMapClickListener { listener() }
            // Returning true marks the marker tap as handled after the callback runs.
            setOnMarkerClickListener { listener(); true }
        }
    }

    fun setBaiduMap(
        mapView: com.baidu.mapapi.map.TextureMapView,
        alarmInfo: CarAlarmVo,
        listener: () -> Unit
    ) {
        if (!mBaiduMapViews.contains(mapView)) mBaiduMapViews.add(mapView)
        val latLng =
            com.baidu.mapapi.model.LatLng(alarmInfo.jpLatitude / 3600000.0, alarmInfo.jpLongitude / 3600000.0)
        val mapType = SPUtils.getInstance().getInt("map_type", 5)
        mapView.map.apply {
            // Baidu only supports types 1 and 2 here; anything else falls back to 1
            this.mapType = if (mapType != 1 && mapType != 2) {
                1
            } else {
                mapType
            }
            uiSettings.setAllGesturesEnabled(false)
            clear()
            addOverlay(com.baidu.mapapi.map.MarkerOptions()
                .icon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.drawable.marker_location))
                .position(latLng).anchor(0.5f, 0.5f))
            // Only the centre moves here; the map keeps whatever zoom level it already has.
            setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
            setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                // POI taps are ignored and never reach the callback.
                override fun onMapPoiClick(mapPoi: MapPoi) {
                }

                override fun onMapClick(latLng: com.baidu.mapapi.model.LatLng) {
                    listener()
                }
            })
            setOnMarkerClickListener { listener(); true }
        }
    }

    fun onDestroy() {
        mGaodeMapViews.forEach { it.onDestroy() }
        mBaiduMapViews.forEach { it.onDestroy() }
    }

}
