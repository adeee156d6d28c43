/*
 * Serializable pair of a proportion's base data and its matching record, returned together.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class PFDetail implements Serializable {

    public MatchBasicInfo basic;
    public MatchingInfo pfinfo;

}
