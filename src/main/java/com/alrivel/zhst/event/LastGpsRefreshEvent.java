/*
 * Hands over a list of GPSPack entries; the constructor stores the reference itself, so getData
 * returns the caller's list, not a copy.
 */
package com.alrivel.zhst.event;

import com.alrivel.zhst.bean.GPSPack;

import java.util.List;

public class LastGpsRefreshEvent {
    private List<GPSPack> lastGPSArrayList;
    public LastGpsRefreshEvent( List<GPSPack> lastGPSArrayList){
        this.lastGPSArrayList = lastGPSArrayList;
    }

    public List<GPSPack> getData() {
        return lastGPSArrayList;
    }
}
