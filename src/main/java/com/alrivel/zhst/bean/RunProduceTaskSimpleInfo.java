/*
 * Pairs a production task with its real-time dispatched cars; the constructor stores both
 * references as given.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.List;

public class RunProduceTaskSimpleInfo implements Serializable {

    public RunProduceTaskSimpleInfo(ProduceTaskInfo produceInfo, List<DispatchTaskForRealTime> lstDispCars) {
        this.produceInfo = produceInfo;
        this.lstDispCars = lstDispCars;
    }

    public ProduceTaskInfo produceInfo;
    public List<DispatchTaskForRealTime> lstDispCars;

}
