/*
 * One warning range with max and min values, a further int warning value, and a DataType that says
 * which kind of range the record describes.
 */
package com.alrivel.zhst.bean;

public class MortarRemoteSetValuesRange {
    /**
     * The allowed DataType codes 1 to 4. For example, DataType 2 marks the empty-tank range.
     */
    public static class ValuesType {
        /**
         * 预料范围 DataType = 1
         */
        public static final int BD_VALUES_RANGE_YULIAO = 1;
        /**
         * 空罐范围 DataType = 2
         */
        public static final int BD_VALUES_RANGE_KONGGUAN = 2;
        /**
         * 中罐范围 DataType = 3
         */
        public static final int BD_VALUES_RANGE_ZHONGGUAN = 3;
        /**
         *  DataType = 4
         */
        public static final int BD_VALUES_RANGE_MLC = 4;
    }
    /**
     * 预警的最大值
     */
    public int MaxRangeValue;
    /**
     * 预警的最小值
     */
    public int MinRangeValue;

    public int BDMinWarnValue;

    /**
     * Compare this with the ValuesType constants; nothing here rejects a code outside 1 to 4.
     */
    public int DataType;

}
