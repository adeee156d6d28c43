/*
 * Query object naming one site by its BSGuid, on top of QueryBase fields.
 */
package com.alrivel.zhst.bean;

public class BSInfoParam extends QueryBase {

    public String BSGuid;

    public BSInfoParam(String BSGuid) {
        this.BSGuid = BSGuid;
    }
}
