package com.alrivel.zhst.bean;

public class MortarGroupTypeParam extends QueryBase{

	/**
	 * CompanyID : 0
	 * GroupTypeID : 0
	 * TypeName : string
	 * BeginRowIndex : 0
	 * EndRowIndex : 0
	 */

	public MortarGroupType Info;

	/**
	 * Wraps the type as Info; the other request fields come from QueryBase.
	 */
	public MortarGroupTypeParam(MortarGroupType info) {
		Info = info;
	}

}
