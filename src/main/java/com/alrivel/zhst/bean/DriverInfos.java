/*
 * Holds a list of driver entries in a private field, set only through the constructor.
 */
package com.alrivel.zhst.bean;

import java.util.List;

//司机列表
public class DriverInfos {
    private List<DriverAddInfo> Drivers;

    public DriverInfos(List<DriverAddInfo> drivers) {
        Drivers = drivers;
    }

}
