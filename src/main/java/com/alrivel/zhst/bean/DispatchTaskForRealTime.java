/*
 * Serializable real-time dispatch task row that ties a car's SOID and task data to a nested run
 * status.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * 实时调度--任务数据
 */
public class DispatchTaskForRealTime implements Serializable {

    public int SOID;                    //车辆SOID
    public int Completed;               //是否空车
    public String Driver;               //搅拌车司机
    public String BusNumber;            //搅拌车牌号
    public String BusBrand;             //车牌号
    public String ProductionTime;       //排产时间
    public double CurrentCube;          //当前方量
    public String TaskGUID;             //任务GUID
    public String TransGUID;            //运输GUID
    private int ServiceStatus;          //停机状态

    /** 搅拌车 车辆状态 */
    public int carStatus;
    public int CarOrder;                //下单方量
    public CarRunStatusForDispTask carRunStatus;//车辆状态

    /**
     * Only the ServiceStatus values 0 and 2 count as not in service. For example, 1 or 3 gives
     * true, and the default 0 gives false.
     */
    public boolean isService(){
        return ServiceStatus != 0 && ServiceStatus != 2;
    }
}
