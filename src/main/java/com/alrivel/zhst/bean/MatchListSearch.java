/*
 * Search criteria for a paged list: a time range, site name, pouring method, technical-parameter
 * text, a status filter, and a one-based page index with a page size. Status is a String, while
 * the status codes below are int constants.
 */
package com.alrivel.zhst.bean;

/**
 * 列表搜索条件
 */
public class MatchListSearch {
    /**
     * 浇筑开始时间
     */
    public String StartTime;
    /**
     * 浇筑结束时间
     */
    public String EndTime;
    /**
     * 工地名称
     */
    public String BuildPlaceName;
    /**
     * 浇筑方式GUId
     */
    public Integer PouringMethod;
    /**
     * 技术参数txt
     */
    public String TechParamTxt;
    /**
     * 状态
     */
    public String Status; //-1全部，1:校对通过 0:未校对 2:校对未通过
    /**
     * 页面索引，从1开始
     */
    public int PageIndex;
    /**
     * 每页数量
     */
    public int PageSize;

    /**
     *Status：（-1=所有，0=未校对，1=校正成功，2=校正失败，3=终审通过）
     */
    public @interface StatusType {

    }

    /**
     * The int codes for the Status filter. Because the field is a String, a caller converts them;
     * for example, String.valueOf(TYPE_CHECK) gives "1". The "all" value -1 has no constant here.
     */
    public static final int TYPE_WAIT = 0;
    public static final int TYPE_CHECK = 1;
    public static final int TYPE_RETURN = 2;
    public static final int TYPE_DONE = 3;

    /**
     * Quotes the string fields, including Status, and prints null fields literally; for example, a
     * null PouringMethod appears as "PouringMethod=null".
     */
    @Override
    public String toString() {
        return "MatchListSearch{" +
                "StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", BuildPlaceName='" + BuildPlaceName + '\'' +
                ", PouringMethod=" + PouringMethod +
                ", TechParamTxt='" + TechParamTxt + '\'' +
                ", Status='" + Status + '\'' +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                '}';
    }
}
