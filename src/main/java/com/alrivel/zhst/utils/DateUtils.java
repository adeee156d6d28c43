/*
 * Date helpers: a calendar-month difference that ignores the day of month, and a test for whether
 * a timestamp string falls at or after midnight at the start of yesterday, in the default time
 * zone.
 */
package com.alrivel.zhst.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /***
     * 获取两个Date相差的月数
     *
     * @param d1 较早的Date
     * @param d2 较晚的Date
     */
    public static int getDifferMonth(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        return getDifferMonth(c1, c2);
    }

    /***
     * 获取两个Calendar相差的月数
     */
    public static int getDifferMonth(Calendar from, Calendar to) {
        // Only month fields are compared. In the same year the result is the absolute gap between
        // the two months. Across years it adds the months left after from's month, to's month
        // number and 12 for each whole year in between: from November 2020 (MONTH 10) to February
        // 2022 (MONTH 1) gives 1 + 2 + 12 = 15.
        int fromYear = from.get(Calendar.YEAR);
        int toYear = to.get(Calendar.YEAR);
        if (fromYear == toYear) {
            return Math.abs(from.get(Calendar.MONTH) - to.get(Calendar.MONTH));
        } else {
            int monthCount = 0;
            monthCount += 12 - (from.get(Calendar.MONTH) + 1);
            monthCount += to.get(Calendar.MONTH) + 1;
            monthCount += Math.abs(toYear - fromYear - 1) * 12; //加上中间的年份
            return monthCount;
        }
    }

    /***
     * 时间是否在昨天零点及之后
     *
     * @param time 时间格式：2000-01-01 00:00:00
     * @return boolean
     */
    public static boolean isYesterday(String time) {
        long ms = TimeUtils.string2Millis(time);
        // Subtracts one day in milliseconds from today's midnight, so any time from yesterday
        // onward, including future times, returns true.
        return ms >= (getWeeOfToday() - (24 * 60 * 60 * 1000));
    }

    /**
     * Returns today's midnight, 00:00:00.000, in the default time zone.
     */
    private static long getWeeOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
