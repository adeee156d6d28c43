/*
 * Car record that extends ErpCarInfo with two Gson-mapped fields; the constructor hands SOID to
 * the parent.
 */
package com.alrivel.zhst.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderCar extends ErpCarInfo implements Serializable {

    /**
     * Gson reads and writes the JSON keys IsHC and HCTime into these lower-case fields.
     */
    @SerializedName("IsHC")
    public int isHC;

    @SerializedName("HCTime")
    public String hcTime;

    public OrderCar(int SOID) {
        super(SOID);
    }
}
