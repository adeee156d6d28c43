/*
 * Usage report filter adding a search name, name-or-tank grouping, period and tank-summary flag to
 * QueryBaseInfo.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class RptMortarUsageTJSearchParam extends QueryBaseInfo implements Serializable {
    /**
     * 搜索条件：name，首字母，或拼音
     */

    public String SearchName;
    public int TJMethod;  //查询方式:1=名称,2=罐号
    public int RPTMethod;  //查询方式:1=日,2=周,3=月,4=年,5=半年
    public int IncludeHZ; //是否包含罐号汇总：0不包含，1包含
}
