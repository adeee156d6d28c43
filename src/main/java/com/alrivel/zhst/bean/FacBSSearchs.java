/*
 * Paged facility search wrapping one FacBSSearch in Info on QueryBase.
 */
package com.alrivel.zhst.bean;

public class FacBSSearchs extends QueryBase {

    /**
     * Info : {"Flag":1,"GUID":""}
     * PageIndex : 1
     * PageSize : 15
     */
    public FacBSSearch Info;

    public FacBSSearchs(FacBSSearch info) {
        Info = info;
    }
}
