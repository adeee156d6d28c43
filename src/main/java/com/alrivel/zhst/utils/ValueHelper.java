/*
 * Turns dispatch task numbers and fields into display strings: a completion percentage, a vehicle
 * status label and a time span. getTaskCarStatus checks its cases in a fixed order, so a missing
 * GPS, a service stop or a completed task hides the run status.
 */
package com.alrivel.zhst.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;

import java.text.DecimalFormat;

public class ValueHelper {
    public static String getTaskProgress(double AccumulatedCube, double ScheduleCube) {
        // A plan of 0 with any positive amount also lands here and shows 100%; otherwise the ratio
        // is formatted, e.g. 30 of 120 gives 0.25 and "25%".
        if (AccumulatedCube > ScheduleCube) {
            //完成量大于计划量，则直接显示100%
            return "100%";
        }
        if (AccumulatedCube <= 0) {
            return "0%";
        }
        //完成量/计划量，计算出百分比
        return new DecimalFormat("#%").format(AccumulatedCube / ScheduleCube);
    }

    public static String getTaskCarStatus(DispatchTaskForRealTime data) {
        if (data == null) {
            return "未知";
        }

        if (isNotInstalledXingRuanGPS(data.SOID)) {
            return "未安装星软GPS";
        }

        if (!data.isService()) {
            return "欠费停机";
        }

        if (data.Completed == 1) {
            return "已完成";
        }

        if (data.carRunStatus == null) {
            return "未知";
        }
        // BusFlag 1 to 4 picks the stage label followed by that stage's time; 0 and any other
        // value show unknown.
        switch (data.carRunStatus.BusFlag) {
            case 1:
                return "在工厂  " + data.carRunStatus.ReturnFacTime;
            case 2:
                return "去程  " + data.carRunStatus.LeaveFacTime;
            case 3:
                return "在工地  " + data.carRunStatus.ArriveBSTime;
            case 4:
                return "回程  " + data.carRunStatus.LeaveBSTime;
            case 0:
            default:
                return "未知";
        }
    }

    public static String getTimeSpan(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
            return "";

        // Precision 4 asks the blankj helper for at most four units of the span.
        return TimeUtils.getFitTimeSpan(startTime, endTime, 4);
    }

    /**
     * An SOID of 0 or below, or of 190000000 and above, counts as having no GPS.
     */
    public static boolean isNotInstalledXingRuanGPS(int soid) {
        return soid <= 0 || soid >= 190000000;
    }
}
