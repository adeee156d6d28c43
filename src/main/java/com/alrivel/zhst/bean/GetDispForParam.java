/*
 * Request body holding one SOID, set once by the constructor.
 */
package com.alrivel.zhst.bean;

public class GetDispForParam {
	private int SOID;

	public GetDispForParam(int SOID) {
		this.SOID = SOID;
	}
}
