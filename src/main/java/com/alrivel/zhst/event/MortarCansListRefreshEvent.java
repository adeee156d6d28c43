/*
 * Passes a list of SJGBasicInfo records by reference; getLstRecord returns that same list object,
 * not a copy.
 */
package com.alrivel.zhst.event;

import com.alrivel.zhst.bean.SJGBasicInfo;

import java.util.List;

public class MortarCansListRefreshEvent {

    private List<SJGBasicInfo> lstRecord;

    public MortarCansListRefreshEvent(List<SJGBasicInfo> lstRecord){
        this.lstRecord=lstRecord;
    }

    public List<SJGBasicInfo> getLstRecord() {
        return lstRecord;
    }
}
