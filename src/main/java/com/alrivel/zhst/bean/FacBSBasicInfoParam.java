/*
 * Wraps a facility record in Info as a request body.
 */
package com.alrivel.zhst.bean;

public class FacBSBasicInfoParam {
    public FacBSBasicInfo Info;

    public FacBSBasicInfoParam(FacBSBasicInfo info) {
        Info = info;
    }
}
