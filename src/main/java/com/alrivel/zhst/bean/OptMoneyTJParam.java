/*
 * Query for the settlement report: a company name filter and an int report method, on top of
 * QueryBaseInfo. The constructor calls QueryBaseInfo's boolean constructor with true.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class OptMoneyTJParam extends QueryBaseInfo implements Serializable{

	/**
	 * PcompanyName : 1423f012-667e-4cb9-93c7-388f2fad7116
	 * RPTMethod : 27
	 */

	public String PcompanyName;
	public int RPTMethod;

	public OptMoneyTJParam() {
		super(true);
	}
}
