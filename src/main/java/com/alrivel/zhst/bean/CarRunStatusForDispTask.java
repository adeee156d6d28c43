/*
 * Serializable holder of a truck's run timestamps, status flag and remaining distance for one
 * dispatch task. The times are kept as plain strings and are not parsed or checked here.
 * DispatchTaskForRealTime and DispatchTaskInfo both nest an instance of it.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * 车辆运行状态
 */

public class CarRunStatusForDispTask implements Serializable {

    public String LeaveFacTime;//发车时间
    public String ArriveBSTime;//到工地时间
    public String LeaveBSTime;//离开工地时间
    public String ReturnFacTime;//返厂时间
    public int BusFlag;//车辆状态
    public int CurCarRunDis;//剩余距离
    public String InFacTime;//进厂时间
    public String PreArriveDestTime;//预计到工地时间
    public String FirstXLTime;//第一次上料时间

    /**
     * Builds a debug line from the fields. Null string fields print as null between the quotes,
     * and unset int fields print as 0.
     */
    @Override
    public String toString() {
        return "CarRunStatusForDispTask{" +
                "LeaveFacTime='" + LeaveFacTime + '\'' +
                ", ArriveBSTime='" + ArriveBSTime + '\'' +
                ", LeaveBSTime='" + LeaveBSTime + '\'' +
                ", ReturnFacTime='" + ReturnFacTime + '\'' +
                ", BusFlag=" + BusFlag +
                ", CurCarRunDis=" + CurCarRunDis +
                ", InFacTime='" + InFacTime + '\'' +
                ", PreArriveDestTime='" + PreArriveDestTime + '\'' +
                '}';
    }
}
