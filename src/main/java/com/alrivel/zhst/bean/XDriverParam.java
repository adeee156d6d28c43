/*
 * Extends the base query info with one check status value set at construction.
 */
package com.alrivel.zhst.bean;

public class XDriverParam extends QueryBaseInfo {
    private int CheckStatus;

    public XDriverParam(int checkStatus) {
        CheckStatus = checkStatus;
    }
}
