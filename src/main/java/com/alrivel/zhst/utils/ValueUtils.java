/*
 * Formats numbers for display and does decimal arithmetic on them. The two three-decimal
 * formatters share one lazily created DecimalFormat, while formatPrice builds its own grouped
 * pattern on each call. The arithmetic methods treat null as 0, parse each operand's String form
 * into BigDecimal and round half up to the given scale, returning a string. The toString overloads
 * join array elements with commas.
 */
package com.alrivel.zhst.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 值格式化为小数点后3位
 */
public class ValueUtils {

    /**
     * Created on the first call of either three-decimal formatter and reused after that.
     */
    private static DecimalFormat sDecimalFormat;

    public static String formatDecimal(double value) {
        if (value == 0) {
            return "0";
        }

        if (sDecimalFormat == null) {
            // Trailing zeros are dropped, e.g. 1.23456 gives "1.235" and 2.50 gives "2.5".
            sDecimalFormat = new DecimalFormat("###.###");
        }
        return sDecimalFormat.format(value);
    }

    public static String formatDecimalNot(double value) {
        if (value == 0) {
            // Zero shows as an empty string here, unlike formatDecimal.
            return "";
        }

        if (sDecimalFormat == null) {
            sDecimalFormat = new DecimalFormat("###.###");
        }
        return sDecimalFormat.format(value);
    }

    public static String formatPrice(double value) {
        if (value == 0) {
            return "0";
        }

        // Groups thousands and keeps up to two decimals, e.g. 1234567.891 gives "1,234,567.89".
        return new DecimalFormat("###,###,###.##").format(value);
    }

    /**
     * double 相加
     */
    public static String add(Object d1, Object d2, int scale) {
        d1 = d1 == null ? 0 : d1;
        d2 = d2 == null ? 0 : d2;
        // Going through String.valueOf keeps a double's short decimal form, so add(0.1, 0.2, 2)
        // gives "0.30"; an object whose string is not a number makes BigDecimal throw.
        BigDecimal bd1 = new BigDecimal(String.valueOf(d1));
        BigDecimal bd2 = new BigDecimal(String.valueOf(d2));
        return bd1.add(bd2).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * double 相减
     */
    public static String sub(Object d1, Object d2, int scale) {
        d1 = d1 == null ? 0 : d1;
        d2 = d2 == null ? 0 : d2;
        BigDecimal bd1 = new BigDecimal(String.valueOf(d1));
        BigDecimal bd2 = new BigDecimal(String.valueOf(d2));
        // e.g. sub(5, 1.25, 1): 3.75 rounds half up to "3.8".
        return bd1.subtract(bd2).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * double 相除
     */
    public static String div(Object d1, Object d2, int scale) {
        d1 = d1 == null ? 0 : d1;
        d2 = d2 == null ? 0 : d2;
        BigDecimal bd1 = new BigDecimal(String.valueOf(d1));
        BigDecimal bd2 = new BigDecimal(String.valueOf(d2));

        // A zero on either side returns "0" before divide, so a zero divisor never reaches
        // BigDecimal.divide; e.g. div(1, 3, 2) gives "0.33".
        if (bd1.doubleValue() == 0 || bd2.doubleValue() == 0) {
            return "0";
        }
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * double 相乘
     */
    public static String mul(Object d1, Object d2, int scale) {
        d1 = d1 == null ? 0 : d1;
        d2 = d2 == null ? 0 : d2;
        BigDecimal bd1 = new BigDecimal(String.valueOf(d1));
        BigDecimal bd2 = new BigDecimal(String.valueOf(d2));
        return bd1.multiply(bd2).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * 1,2,3===>1,2,3
     */
    public static String toString(Object[] strArray) {
        if (strArray == null) {
            return "";
        }

        int end = strArray.length - 1;
        if (end == -1) {
            return "";
        }

        StringBuilder strBuilder = new StringBuilder();
        // The loop has no exit test; it ends by returning after the last element, which the
        // empty-array check above guarantees exists.
        for (int i = 0; ; i++) {
            strBuilder.append(strArray[i]);
            if (i == end) {
                return strBuilder.toString();
            }
            strBuilder.append(",");
        }
    }

    /**
     * 1,2,3===>1,2,3
     */
    public static String toString(int[] strArray) {
        if (strArray == null) {
            return "";
        }

        int end = strArray.length - 1;
        if (end == -1) {
            return "";
        }

        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; ; i++) {
            strBuilder.append(strArray[i]);
            if (i == end) {
                return strBuilder.toString();
            }
            strBuilder.append(",");
        }
    }
}
