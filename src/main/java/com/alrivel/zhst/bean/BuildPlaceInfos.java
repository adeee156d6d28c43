/*
 * Wraps one BuildPlaceInfo in its Info field, alongside QueryBase fields.
 */
package com.alrivel.zhst.bean;

public class BuildPlaceInfos extends QueryBase {

    public BuildPlaceInfo Info;

    public BuildPlaceInfos(BuildPlaceInfo Info) {
        this.Info = Info;
    }
}
