/*
 * Serializable ordered point with integer coordinates, converted on each read into LatLng objects
 * for two map libraries.
 */
package com.alrivel.zhst.bean

import com.amap.api.maps.model.LatLng

data class PointDetail(
        val Longitude:Int=0,
        val Latitude:Int=0,
        val OrderNum: Int=0) : java.io.Serializable {
    /**
     * Dividing by a Double keeps the fraction: a value of 406800000 becomes 113.0.
     */
    val latLngGaode: LatLng get() = LatLng(Latitude/3600000.toDouble(),Longitude/3600000.toDouble())
    val latLngBaidu: com.baidu.mapapi.model.LatLng get() = com.baidu.mapapi.model.LatLng(Latitude/3600000.toDouble(),Longitude/3600000.toDouble())
}
