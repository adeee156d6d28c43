/*
 * Task and car details for one dispatch, with a nested run status. Distance is stored as an int
 * count of meters and turned into a kilometre label on request. toString builds a debug line that
 * includes the nested status through that object's own toString.
 */
package com.alrivel.zhst.bean;

import java.util.Locale;

/**
 * 车辆参数
 */
public class DispatchTaskInfo {

    public String TransGUID;
    public String TransID;
    public String TaskGUID;
    public String ProductionTime;
    public String bsGUID;
    public int SOID;
    public String BusNumber;
    public int CarOrder;
    public double CurrentCube;
    public String Driver;
    public String DriverTel;
    public String StirDispather;
    public String StirDispatherTel;
    public int Status;
    public String BuildPlaceName;
    public String TechParam;
    public String SlumpParam;
    public String PouringMethod;
    public int Distance;//米
    public int Completed;
    public String bsName;
    public CarRunStatusForDispTask carRunStatus;

    /**
     * Divides by 1000 as a double so no integer truncation happens, then formats to two decimals
     * with the Chinese locale. For example, 1234 gives 1.23公里 and 0 gives 0.00公里.
     */
    public String getDistance() {
        return String.format(Locale.CHINA, "%.2f公里", Distance / 1000D);
    }

    /**
     * Lists the fields in a different order from their declaration. Distance prints as raw meters,
     * not through getDistance, and a null carRunStatus prints as null.
     */
    @Override
    public String toString() {
        return "DispatchTaskInfo{" +
                "TransGUID='" + TransGUID + '\'' +
                ", TransID='" + TransID + '\'' +
                ", TaskGUID='" + TaskGUID + '\'' +
                ", ProductionTime='" + ProductionTime + '\'' +
                ", bsGUID='" + bsGUID + '\'' +
                ", bsName='" + bsName + '\'' +
                ", BuildPlaceName='" + BuildPlaceName + '\'' +
                ", TechParam='" + TechParam + '\'' +
                ", SlumpParam='" + SlumpParam + '\'' +
                ", PouringMethod='" + PouringMethod + '\'' +
                ", Distance=" + Distance +
                ", SOID=" + SOID +
                ", BusNumber='" + BusNumber + '\'' +
                ", CarOrder=" + CarOrder +
                ", CurrentCube=" + CurrentCube +
                ", Driver='" + Driver + '\'' +
                ", DriverTel='" + DriverTel + '\'' +
                ", StirDispather='" + StirDispather + '\'' +
                ", StirDispatherTel='" + StirDispatherTel + '\'' +
                ", Status=" + Status +
                ", Completed=" + Completed +
                ", carRunStatus=" + carRunStatus +
                '}';
    }
}
