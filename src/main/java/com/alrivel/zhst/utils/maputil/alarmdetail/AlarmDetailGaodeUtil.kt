/*
 * Shows an alarm's position and a GPS track on an AMap TextureMapView. The constructor ties the
 * view to the Lifecycle and sets up the map once. After that, addStartMarker pins one alarm point,
 * startWayPoints draws a track without repeated points and adds start and end markers, and
 * mapClear removes what was added. Every call goes through mMap, so each one is skipped silently
 * when the view has no map.
 */
package com.alrivel.zhst.utils.maputil.alarmdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.alrivel.zhst.R
import com.alrivel.zhst.bean.CarAlarmVo
import com.alrivel.zhst.bean.GPSPackSimple

/** 报警详情  高德地图 */
class AlarmDetailGaodeUtil(private val mapview: TextureMapView, lifecycle: Lifecycle) {

    /**
     * This must stay above the init block. Kotlin runs initializers in textual order, so moving it
     * below would leave it null inside init() and skip all map setup.
     */
    private val mMap: AMap? = mapview.map

    init {
        init(lifecycle)
    }

    private fun init(lifecycle: Lifecycle) {
        // The observer is never removed here, so it keeps forwarding these three events for as
        // long as the Lifecycle lives.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                mapview.onResume()
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mapview.onPause()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapview.onDestroy()
            }
        })

        // Reads the saved map type, or 5 when none is saved, and passes it to AMap unchanged.
        mMap?.mapType = SPUtils.getInstance().getInt("map_type", 5)

        mMap?.uiSettings?.let {
            it.run {
                logoBottomMargin = -70

                //设置地图旋转手势、缩放手势、地图平移手势、俯视手势均不可用,禁止操作
                setAllGesturesEnabled(false)

                //比例尺控制按钮
                isScaleControlsEnabled = true

                //调整缩放按钮位置
                zoomPosition = 1
            }
        }
    }

    fun addStartMarker(alarmInfo: CarAlarmVo) {
        // Stored coordinates are divided by 3600000.0, so 108000000 becomes 30.0. The camera then
        // jumps to the marker at zoom 12.
        val latLng = LatLng(alarmInfo.jpLatitude / 3600000.0, alarmInfo.jpLongitude / 3600000.0)
        mMap?.addMarker(MarkerOptions().position(latLng).title(alarmInfo.alarmTime).icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.ic_marker_start))))
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
    }

    fun startWayPoints(gpsInfoList: List<GPSPackSimple>) {

        val polylineOptions = PolylineOptions().width(60f).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.marker_trajectory))

        val builder = LatLngBounds.builder()

        // The first point gets a start marker and centers the camera. When two or more points are
        // kept, the bounds fit below replaces that view.
        gpsInfoList.forEachIndexed { index, gpsPackSimple ->

            if (index == 0) {
                val latLng = LatLng(gpsPackSimple.latitude / 3600000.0, gpsPackSimple.longitude / 3600000.0)

                mMap?.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.ic_marker_start))))

                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
            }

            // This compares raw values with the previous list entry, not with the last point kept.
            // So only runs of repeated points collapse: A, A, B, A gives A, B, A.
            if (index > 0 && gpsInfoList[index - 1].latitude == gpsPackSimple.latitude && gpsInfoList[index - 1].longitude == gpsPackSimple.longitude) {
                //上一个点和现在的点重复不添加
            } else {
                //轨迹
                polylineOptions.add(gpsPackSimple.latLng)

                //地图显示范围的边界，哪些地理位置显示在地图上
                builder.include(gpsPackSimple.latLng)
            }
        }

        //正常情况有轨迹点大于1
        if (polylineOptions.points.size > 1) {

            // This runs only with two or more kept points. An empty list or a single repeated
            // position draws nothing and leaves the camera where the first point put it.
            mMap?.addPolyline(polylineOptions)

            //轨迹最后一个点标志(尾点)
            mMap?.addMarker(MarkerOptions().position(polylineOptions.points[polylineOptions.points.size - 1]).icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.ic_marker_end))))

            // Fits every kept point on screen with 200 pixels of padding.
            mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200))
        }
    }

    fun mapClear() {
        mMap?.clear()
    }

    fun setOnMapClickListener(onMapClickListener: () -> Unit) {
        // The clicked position is dropped, so the caller only learns that a click happened.
        mMap?.setOnMapClickListener {
            onMapClickListener.invoke()
        }
    }
}
