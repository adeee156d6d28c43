/*
 * Holds one task GUID with an array of its real-time dispatched cars.
 */
package com.alrivel.zhst.bean;

public class RefreshRunProduceTaskDispCars {

    public String strTaskGUID;//单据GUID
    public DispatchTaskForRealTime[] lstDispCars;//实时车辆列表

}
