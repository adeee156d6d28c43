/*
 * Query coordinate that stores latitude and longitude as ints in degrees times 3600000, that is,
 * thousandths of an arc second.
 */
package com.alrivel.zhst.bean;

import com.amap.api.maps.model.LatLng;

public class Coordinate extends QueryBase {
    public int ID;
    /**gps 纬度 ×3600000*/
    public int latitude;
    /**gps 经度 ×3600000*/
    public int longitude;

    /**
     * Multiplies degrees by 60, 60 and 1000 and then casts, which truncates toward zero. For
     * example, 30.5 degrees becomes 109800000, and 180 degrees gives 648000000, well within int
     * range.
     */
    public Coordinate(LatLng latLng) {
        this((int) (latLng.latitude * 60 * 60* 1000), (int) (latLng.longitude * 60 * 60* 1000));
    }

    public Coordinate(int latitude, int longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Coordinate(int ID, int latitude, int longitude) {
        this.ID = ID;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
