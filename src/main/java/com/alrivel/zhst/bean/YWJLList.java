/*
 * Manager entry whose toString shows only the name when the job text is null or empty, otherwise
 * the name, " - " and the text, e.g. "A - B".
 */
package com.alrivel.zhst.bean;

import android.text.TextUtils;

public class YWJLList {
    public String CustomManagerID;//业务经理标识
    public String YWJLName;//业务经理
    public String JobTypeText;//职位类型文本（普通业务员;家属；管理员）
    public String YWJLPhone;//业务经理联系方式
    public int JobType; //职位类型（1=普通业务员；2=家属；3=管理员）


    @Override
    public String toString() {
        return TextUtils.isEmpty(JobTypeText) ? YWJLName : YWJLName + " - " + JobTypeText;
    }
}
