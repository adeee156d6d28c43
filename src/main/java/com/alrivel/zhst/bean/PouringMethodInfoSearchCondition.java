package com.alrivel.zhst.bean;

/**
 * 浇筑方式搜索条件
 */
public class PouringMethodInfoSearchCondition extends QueryBaseInfo{

	/**
	 * CompanyID : 0
	 * Name : string
	 * BeginRowIndex : 0
	 * EndRowIndex : 0
	 */
    public int CompanyID;
    /**
     * CompanyID is an int, so leaving it unset sends 0 rather than null.
     */
    public String Name;

}
