/*
 * Carries an optional BsInfo; the no-argument constructor leaves it null, so getInfo may return
 * null.
 */
package com.alrivel.zhst.event;

import com.alrivel.zhst.bean.BsInfo;

public class BSListRefreshEvent {

    private BsInfo mInfo;

    public BSListRefreshEvent() {

    }

    public BSListRefreshEvent(BsInfo info) {
        mInfo = info;
    }

    public BsInfo getInfo() {
        return mInfo;
    }
}
