package com.hik.streamconvert;

/**
 * Stand-in for Hikvision's StreamConvert (vendor jar with a native converter, not served). Without
 * the converter no conversion can be created: Create returns -1 and the other calls fail.
 */
public class StreamConvert {

    private static final StreamConvert INSTANCE = new StreamConvert();

    public static StreamConvert getInstance() {
        return INSTANCE;
    }

    public int Create(byte[] head, int headLength, int targetType) {
        return -1;
    }

    public boolean Start(int index, String srcPath, String dstPath) {
        return false;
    }

    public boolean InputData(int index, int dataType, byte[] data, int length) {
        return false;
    }

    public boolean Stop(int index) {
        return false;
    }

    public boolean Release(int index) {
        return false;
    }
}
