/*
 * Serializable snapshot of a dispatch car: its identity, driver, times, location, cube and
 * monitoring flags. Most fields are strings or boxed numbers that stay null until set.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * 车辆信息
 */
public class DispatchCarVo implements Serializable {

    public String driver;
    public Integer soId;
    public String carBrand;
    public String carNum;//车牌号
    public int monitorStatus;//0：未监控；1：监控中
    public String firstXLTime;
    public String productionTime;
    public String retFacTime;
    public String bsName;
    /*施工分公司*/
    public String mixName;

    public String carGuid;
    public String transGuid;
    public String mixGuid;
    public String loadCapacity;//载重
    public String currentGpsTime;
    public String currentAddress;
    public String currentCube;//当前方量
    public Integer ledQueueSet;
    /*是否排队车辆  1：正常状态；2：排队等待状*/
    public Integer isQueueCar;
    /*是否强制监控车辆  （0：未勾选；1：勾选中）*/
    public Integer dispatchCarStatus;
    /*强制监控车辆类型 属性名称：调度监控车辆 类型 范围值：（0：标准监控；1：GPS失效监控；2：现场停机监控 ）*/
    public Integer dispatchCarType;
    public String selfNum;
    public byte inStatus1;
    public int carStatus;

    public String gpsTime;//车辆时间
    public String carStateFlag;//车辆状态 qian_fei_ting_ji 欠费停机
    public int speed;

    public boolean gps;

    /**
     * A missing flag counts as in service. Only an exact, case-sensitive match of the stop-flag
     * string gives false.
     */
    public boolean isService() {
        return carStateFlag == null || !carStateFlag.equals("qian_fei_ting_ji");
    }

    /**
     * Sets only soId; every other field stays null, 0 or false until it is filled.
     */
    public DispatchCarVo(int soId) {
        this.soId = soId;

    }
}
