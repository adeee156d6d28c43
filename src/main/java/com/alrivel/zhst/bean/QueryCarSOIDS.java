/*
 * SOID list request carrying the login key; one code becomes an immutable single-element list.
 */
package com.alrivel.zhst.bean;

import java.util.Collections;
import java.util.List;

public class QueryCarSOIDS extends QueryBase {

    private List<String> SOIDS;

    public QueryCarSOIDS(String carCode) {
        SOIDS = Collections.singletonList(carCode);
    }

    /**
     * Stores the caller's list reference itself, with no copy.
     */
    public QueryCarSOIDS(List<String> carCodes) {
        this.SOIDS = carCodes;
    }

    /**
     * Leaves SOIDS null.
     */
    public QueryCarSOIDS() {

    }
}
