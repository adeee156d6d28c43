/*
 * Reports an int type and a total; both are final, set at construction and read through two
 * getters.
 */
package com.alrivel.zhst.event;

public class RatioListLoadedEvent {
    private final int mType;

    private final int mTotal;

    public RatioListLoadedEvent(int type, int total) {
        mType = type;
        mTotal = total;
    }

    public int getType() {
        return mType;
    }

    public int getTotal() {
        return mTotal;
    }
}
