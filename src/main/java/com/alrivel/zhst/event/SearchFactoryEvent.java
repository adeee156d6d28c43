/*
 * Wraps one FacBSBasicInfo given at construction; getInfo returns that same reference, or null if
 * null was passed.
 */
package com.alrivel.zhst.event;

import com.alrivel.zhst.bean.FacBSBasicInfo;

public class SearchFactoryEvent {
    private FacBSBasicInfo info;

    public SearchFactoryEvent(FacBSBasicInfo info){
        this.info=info;
    }

    public FacBSBasicInfo getInfo() {
        return info;
    }
}
