/*
 * Query for the production task list: paging, a date range, search method, pouring method, base
 * name and mix filter, all set only through the constructor into private fields.
 */
package com.alrivel.zhst.bean;

/**
 * Describe:生产任务列表查询条件
 */
public class ProduceTaskSearchInfo {


    /**
     * 查询方式：
     * 0=全部，1=关注，2=实时
     */
    public static final int SEARCH_METHOD_ALL = 0;
    public static final int SEARCH_METHOD_FOCUS = 1;
    public static final int SEARCH_METHOD_REAL = 2;

    //查询方式
    public @interface SearchMethod{}


    //浇筑方式，0=全部，1=泵送，2=非泵送
    public static final int POURING_METHOD_ALL = 0;
    public static final int POURING_METHOD_PUMPING = 1;
    public static final int POURING_METHOD_NON = 2;

    /**
     * Empty marker annotation for the pouring-method field and parameter, like SearchMethod; it
     * has no members and enforces no value range by itself.
     */
    public @interface PouringMethod{}

    private int PageIndex;  //页码
    private int PageSize;  //每页条数
    private String StartTime;  //开始时间
    private String EndTime;  //结束时间
    @SearchMethod private int SearchMethod;
    @PouringMethod private int PouringMethod;
    private String strBSName;
    private String strTechParam;

    /**
     * The argument order differs from the field order: search and pouring methods come before the
     * start and end times, so positional callers must follow this signature.
     */
    public ProduceTaskSearchInfo(int pageIndex, int pageSize, @SearchMethod int searchMethod, @PouringMethod int pouringMethod, String startTime, String endTime, String bsName, String techParam) {

        this.PageIndex = pageIndex;
        this.PageSize = pageSize;
        this.SearchMethod = searchMethod;
        this.PouringMethod = pouringMethod;
        this.StartTime = startTime;
        this.EndTime = endTime;
        this.strBSName = bsName;
        this.strTechParam = techParam;
    }
}
