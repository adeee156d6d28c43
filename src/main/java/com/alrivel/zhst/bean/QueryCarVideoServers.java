/*
 * Holds plate numbers: one plate becomes an immutable single-element list, and a given list is
 * stored by reference.
 */
package com.alrivel.zhst.bean;

import java.util.Collections;
import java.util.List;

public class QueryCarVideoServers {

    private List<String> Vehicle;//车牌号码组

    public QueryCarVideoServers(String carCode) {
        Vehicle = Collections.singletonList(carCode);
    }

    public QueryCarVideoServers(List<String> carCodes) {
        this.Vehicle = carCodes;
    }
}
