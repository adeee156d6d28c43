/*
 * Group type entry with an int id and a name, and toString returns the name for display.
 */
package com.alrivel.zhst.bean;

public class MortarGroupType {

	/**
	 * GroupTypeID : 2
	 * TypeName : 二级间隔类别
	 */

	public int GroupTypeID;
	public String TypeName;

	@Override
	public String toString() {
		return TypeName;
	}
}
