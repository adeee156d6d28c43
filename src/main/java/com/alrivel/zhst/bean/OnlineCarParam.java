/*
 * Car list query filter that extends QueryBaseInfo. Its boxed fields stay null when no filter
 * value is set.
 */
package com.alrivel.zhst.bean;

public class OnlineCarParam extends QueryBaseInfo{

	/**
	 * CompanyID : 0
	 * CarFlag : 0
	 * CarType : 0
	 */

    public Integer CompanyID;
    public Integer CarFlag;
    public Integer CarType;

}
