/*
 * Wraps one CustomInfo under a private Info field that only the constructor sets.
 */
package com.alrivel.zhst.bean;

public class CustomInfos {
    private CustomInfo Info;

    public CustomInfos(CustomInfo info) {
        Info = info;
    }
}
