/*
 * Shared paging, date range, status, keyword and company filters for list queries.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class QueryBaseInfo implements Serializable {
    public String UserID;
    public int IsQueryAll;  //是否查询全部公司信息：0=查询当前公司，1=查计量点（矿场）
    public int PageIndex;  //页码
    public String CompanyIDs;  //公司ID集合，目前必填，用户所有公司
    public int PageSize;  //每页条数：-1=全部
    public String BeginDate;  //开始时间
    public String EndDate;  //截止时间
    public String Status;  //状态 0-待审核 1-已审核 3-已删除 2-已退回

    public String KeyName;  //名称查询关键字

    /**
     * queryAll true gives IsQueryAll 1, and PageSize -1 requests every row.
     */
    public QueryBaseInfo(boolean queryAll) {
        IsQueryAll = queryAll ? 1 : 0;
        PageSize = -1;
    }

    /**
     * Delegates with queryAll false, then replaces PageSize -1 with 15, so default queries are
     * paged.
     */
    public QueryBaseInfo(){
        this(false);
        PageSize = 15;
    }
}
