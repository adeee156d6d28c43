/*
 * Carries an optional Custom; the no-argument constructor leaves it null, so getInfo may return
 * null.
 */
package com.alrivel.zhst.event;

import com.alrivel.zhst.bean.Custom;

public class CustomListRefreshEvent {

    private Custom mInfo;

    public CustomListRefreshEvent() {

    }

    public CustomListRefreshEvent(Custom info) {
        mInfo = info;
    }

    public Custom getInfo() {
        return mInfo;
    }
}
