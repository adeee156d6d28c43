/*
 * Carries one final string, set once and returned by getStr.
 */
package com.alrivel.zhst.event;

public class SearchMonitorEvent {


    private final String mStr;

    public SearchMonitorEvent(String str) {
        mStr = str;
    }

    public String getStr() {
        return mStr;
    }
}
