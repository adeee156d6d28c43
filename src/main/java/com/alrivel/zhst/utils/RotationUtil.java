/*
 * Computes a rotation angle in degrees from one LatLng to another using the slope of latitude over
 * longitude, with special returns for equal longitudes and equal latitudes.
 */
package com.alrivel.zhst.utils;

import com.amap.api.maps.model.LatLng;

/**
 * 获取角度工具类
 */
public class RotationUtil {

    /**
     * Out of the 0–360 range so callers can tell that the latitudes match; getAngle returns 361,
     * or 541 when the 180 offset applies.
     */
    public static final float SAME_LAT = 361;

    public static float getAngle(LatLng from, LatLng to) {
        double slope = getSlope(from, to);
        // Equal longitudes: 0 when moving to higher latitude, otherwise 180.
        if (slope == Double.MAX_VALUE) {
            if (to.latitude > from.latitude) {
                return 0;
            } else {
                return 180;
            }

        }
        float deltaAngle = 0;
        // Adds 180 when the latitude change and the slope differ in sign, which happens when
        // longitude decreases.
        if ((to.latitude - from.latitude) * slope < 0) {
            deltaAngle = 180;
        }

        if (slope == 0) {
            deltaAngle += SAME_LAT;
            return deltaAngle;
        }
        double radians = Math.atan(slope);
        // E.g. from (0,0) to (1,1): slope 1, atan gives 45, delta 0, so the result is 45-90=-45.
        double angle = 180 * (radians / Math.PI) + deltaAngle - 90;
        return (float) angle;
    }


    //第一象限、第二象限(-)、第三象限、第四象限(-)
    private static double getSlope(LatLng from, LatLng to) {
        // Signals a vertical line instead of dividing by zero.
        if (to.longitude == from.longitude) {
            return Double.MAX_VALUE;
        }
        return (to.latitude - from.latitude) / (to.longitude - from.longitude);
    }
}
