/*
 * Holds the varargs search filters as the array the caller passed.
 */
package com.alrivel.zhst.bean;

public class FacBSSearchParam {

    private FacBSSearch[] lstSearch;

    public FacBSSearchParam(FacBSSearch... lstSearch) {
        this.lstSearch = lstSearch;
    }
}
