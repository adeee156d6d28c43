/*
 * One row of the real-time dispatch view: task ids, mixing station, site, pouring method,
 * parameters, work time, scheduled and produced volume, trip count and distance. Its only method
 * joins the technical parameter and pouring method into one label.
 */
package com.alrivel.zhst.bean;

import android.text.TextUtils;

/**
 * 实时调度
 */
public class ProduceTaskForRealTime {

    /**
     * 任务GUID
     */
    public String TaskGUID;

    /**
     * 任务卡号
     */
    public String TaskID;

    /**
     * 搅拌站
     */
    public String bsName;

    /**
     * 搅拌站GUID
     */

    public String bsGUID;
    public boolean IsConcern;
    /**
     * 厂家GUID
     */
    public String FacGUID;

    /**
     * 施工地点
     */
    public String BuildPlaceName;

    /**
     * 浇筑方式
     */
    public String PouringMethod;

    /**
     * 技术参数
     */
    public String TechParam;

    /**
     * 塌落度
     */
    public String SlumpParam;

    /**
     * 工作时间
     */
    public String WorkTime;
    /**
     * 任务方量  已完成/未完成
     */
    public double ScheduleCube;
    /**
     * 已生产方量
     */
    public double AccumulatedCube;
    /**
     * 发车次数
     */
    public int AccumulatedTrans;
    /**
     * 距离
     */
    public int Distance;

    /**
     * TextUtils.isEmpty treats both null and "" as empty. TechParam "A" with PouringMethod "B"
     * gives "A,B". If TechParam is empty, PouringMethod is returned as is, even when it is null or
     * empty too. If only PouringMethod is empty, TechParam is returned alone.
     */
    public String getTechParamAndPouringMethod() {
        return TextUtils.isEmpty(TechParam) ? PouringMethod :
                TextUtils.isEmpty(PouringMethod) ? TechParam :
                        TechParam + "," + PouringMethod;
    }
}
