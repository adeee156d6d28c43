/*
 * Task list query on top of QueryBaseInfo, with search, pouring and mix filters.
 */
package com.alrivel.zhst.bean;

import com.blankj.utilcode.util.SPUtils;

public class ProduceTaskSearchCondition extends QueryBaseInfo {

    public int SearchMethod;//查询方式，0全部，1关注
    public int PouringMethod;//泵送方式，0全部，1泵送，2非泵送
    public String strBSName;//工地基地

    /**
     * Read from the task_sort preference each time an instance is built, falling back to 0 when
     * unset.
     */
    private int orderBy = SPUtils.getInstance().getInt("task_sort",0);//0实时任务车辆数，1实时任务时间，2普通任务车辆数，3普通任务时间
    public String strTechParam;

}
