/*
 * Request body of SOIDs. A single id becomes an immutable one-element list, while a passed list is
 * kept by reference.
 */
package com.alrivel.zhst.bean;

import java.util.Collections;
import java.util.List;

public class GetGPSListParam {
	private List<Integer> SOIDs;

	public GetGPSListParam(int soid) {
		SOIDs = Collections.singletonList(soid);
	}

	public GetGPSListParam(List<Integer> soids) {
		SOIDs = soids;
	}
}
