/*
 * Wraps a list of Coordinate values in its Info field, stored as given.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class AddrParam {
    public List<Coordinate> Info;

    public AddrParam(List<Coordinate> coordinateList) {
        this.Info = coordinateList;
    }
}
