/*
 * Draws an alarm position and a GPS track on a Baidu TextureMapView whose lifecycle it follows.
 * The constructor registers a lifecycle observer and sets up the map from preferences. Callers
 * then add an alarm start marker with addStartMarker or a whole route with startWayPoints, remove
 * overlays with mapClear, and react to taps through setOnMapClickListener. Every map call goes
 * through the nullable mMap, so with no map each method does nothing.
 */
package com.alrivel.zhst.utils.maputil.alarmdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.alrivel.zhst.R
import com.alrivel.zhst.bean.CarAlarmVo
import com.alrivel.zhst.bean.GPSPackSimple

class AlarmDetailBaiduUtil(private val mapview: TextureMapView, lifecycle: Lifecycle) {

    /**
     * Every use goes through ?., so a null map turns each call into a no-op.
     */
    private val mMap: BaiduMap? = mapview.map

    init {
        init(lifecycle)
    }

    private fun init(lifecycle: Lifecycle) {
        // Forwards the host lifecycle's resume, pause and destroy events to mapview, so callers
        // need not do it themselves.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapview.onResume()
                Lifecycle.Event.ON_PAUSE -> mapview.onPause()
                Lifecycle.Event.ON_DESTROY -> mapview.onDestroy()
                else -> {}
            }
        })
        // The stored map_type, or 5 when none is stored, is kept only if it equals the normal or
        // satellite type; any other value falls back to normal.
        var mapType = SPUtils.getInstance().getInt("map_type", 5)
        if (mapType != BaiduMap.MAP_TYPE_NORMAL && mapType != BaiduMap.MAP_TYPE_SATELLITE)
            mapType = BaiduMap.MAP_TYPE_NORMAL
        mMap?.mapType = mapType
        // With all gestures off, the user cannot pan or zoom the map by touch; it starts at zoom
        // 10.
        mMap?.uiSettings?.setAllGesturesEnabled(false)
        mMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(10f))
    }

    fun addStartMarker(alarmInfo: CarAlarmVo) {
        // Raw coordinates are divided by 3600000.0 and passed latitude first; for example, a
        // jpLatitude of 108000000 gives 30.0.
        val lng = LatLng(alarmInfo.jpLatitude / 3600000.0, alarmInfo.jpLongitude / 3600000.0)
        //添加起点大头针
        mMap?.addOverlay(
            MarkerOptions()
                .position(lng)
                .title(alarmInfo.alarmTime)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start))
        )

        //移动地图到该点
        mMap?.animateMapStatus(
            MapStatusUpdateFactory.newLatLng(
                lng
            )
        )
        //地图动画缩放效果
        mMap?.animateMapStatus(
            MapStatusUpdateFactory.zoomTo(
                12.0f
            )
        )
    }

    /**
     * Marks and centres on the first point, builds a list without repeated consecutive points, and
     * draws a route only when that list has at least two points.
     */
    fun startWayPoints(gpsInfoList: List<GPSPackSimple>) {
        val lls: MutableList<LatLng> = mutableListOf()
        //显示区域对象
        val builder = LatLngBounds.Builder()
        for (i in gpsInfoList.indices) {
            val info = gpsInfoList[i]
            // Only the first element gets the start marker and the centring at zoom 12; when a
            // route is drawn, the later bounds fit replaces this view.
            if (i == 0) {
                //获取第一个点
                val lng =
                    LatLng(info.latitude / 3600000.0, info.longitude / 3600000.0)
                //添加大头针
                mMap?.addOverlay(
                    MarkerOptions()
                        .position(lng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start))
                )

                //移动地图到该点
                mMap?.animateMapStatus(
                    MapStatusUpdateFactory.newLatLng(
                        lng
                    )
                )
                //地图动画缩放效果
                mMap?.animateMapStatus(
                    MapStatusUpdateFactory.zoomTo(
                        12.0f
                    )
                )
            }
            var beforInfo: GPSPackSimple? = null
            if (i > 0) {
                beforInfo = gpsInfoList[i - 1]
            }
            // A point is skipped when both its raw latitude and longitude equal those of the
            // previous element; for example, raw A, A, B gives two entries. The route uses
            // latLngBaidu rather than the scaled raw values, and null values are dropped.
            if (beforInfo == null || beforInfo.latitude != info.latitude
                || beforInfo.longitude != info.longitude
            ) {
                val ll = info.latLngBaidu
                if (ll != null) {
                    lls.add(ll)
                }
            }
        }
        // The bounds cover only the kept points and are built only inside the two-point branch.
        builder.include(lls)
        if (lls.size >= 2) {
            //主动画，覆盖其上的纹理动画
            val option1 = PolylineOptions()
                .width(20)
                .color(ColorUtils.getColor(R.color.blue))
                .points(lls)
            // This second line has the same points and width but carries a texture with keepScale
            // set; it is added after the blue line, so it is drawn above it.
            val option2 = PolylineOptions()
                .width(20)
                .keepScale(true)
                .customTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_down_white))
                .points(lls)
            if (option1.points.size > 1) {
                //主动画，覆盖其上的纹理动画
                mMap?.addOverlay(option1)
                //动画
                mMap?.addOverlay(option2)
                //添加大头针
                mMap?.addOverlay(
                    MarkerOptions().position(option1.points[option1.points.size - 1])
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_end))
                )
                // Fits the view to the route bounds, then zooms out by 0.8 from that fitted level.
                mMap?.animateMapStatus(
                    MapStatusUpdateFactory.newLatLngBounds(
                        builder.build()
                    )
                )
                //地图缩小
                mMap?.animateMapStatus(
                    MapStatusUpdateFactory.zoomBy(
                        -0.8f
                    )
                )
            }
        }
    }

    /**
     * Removes the markers and lines added by both drawing methods; the map type and settings stay
     * as they are.
     */
    fun mapClear() {
        mMap?.clear()
    }

    fun setOnMapClickListener(onMapClickListener: () -> Unit) {
        // A map tap calls the lambda without passing the coordinates, and POI taps do nothing.
        mMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                onMapClickListener()
            }

            override fun onMapPoiClick(mapPoi: MapPoi) {}
        })
    }
}
