/*
 * Query object for the basic car details of one owner, given by SOID.
 */
package com.alrivel.zhst.bean;

public class CarBasicInfoParam extends QueryBase {
    public int SOID;

    public CarBasicInfoParam(int SOID) {
        this.SOID = SOID;
    }

}
