/*
 * Production statistics filter adding a search name, grouping, period and company or group summary
 * options to QueryBaseInfo.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class RptSCTJSearchCondition extends QueryBaseInfo implements Serializable {

    public String SearchName;
    public int TJMethod;  //查询方式:1=名称,2=罐号
    public int RPTMethod;  //查询方式:1=日,2=周,3=月,4=年,5=半年
    public int IncludeHZ; //是否包含公司汇总：0不包含，1包含
    public int HZMethod;  //汇总方式：1=公司汇总,2=集团汇总


}
