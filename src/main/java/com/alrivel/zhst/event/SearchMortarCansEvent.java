/*
 * Wraps one SJGBasicInfo given at construction; getInfo returns that same reference, or null if
 * null was passed.
 */
package com.alrivel.zhst.event;

import com.alrivel.zhst.bean.SJGBasicInfo;

public class SearchMortarCansEvent {

   private SJGBasicInfo info;

    public SearchMortarCansEvent(SJGBasicInfo info ){
        this.info=info;
    }

    public SJGBasicInfo getInfo() {
        return info;
    }
}
