/*
 * Query for one car by GUID, with optional Type and CarSource filters.
 */
package com.alrivel.zhst.bean;

/**
 * 功能：根据 车辆唯一标识，获取客户车辆信息
 */

public class CarInfoParam extends QueryBaseInfo {

    private String GUID;
    public Integer Type;
    /**
     * 0 表示 充装车
     */
    public int CarSource;

    public CarInfoParam(){}

    public CarInfoParam(String GUID){
        this.GUID = GUID;
    }

    /**
     * Chains to the GUID constructor, then sets CarSource; the other constructors leave it at 0.
     */
    public CarInfoParam(String GUID,int carSource){
        this(GUID);
        this.CarSource = carSource;
    }


}
