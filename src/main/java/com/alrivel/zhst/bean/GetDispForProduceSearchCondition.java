/*
 * Search condition for one task GUID. The one-argument form passes isQueryAll true to
 * QueryBaseInfo.
 */
package com.alrivel.zhst.bean;

public class GetDispForProduceSearchCondition extends QueryBaseInfo {
	private String strTaskGUID;

	public GetDispForProduceSearchCondition(String strTaskGUID) {
		this(true, strTaskGUID);
	}

	public GetDispForProduceSearchCondition(boolean isQueryAll, String strTaskGUID) {
		super(isQueryAll);
		this.strTaskGUID = strTaskGUID;
	}
}
