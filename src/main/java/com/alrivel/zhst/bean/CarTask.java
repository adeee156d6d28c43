/*
 * Plain holder for one car task: its GUID, use time, road and status, all kept as strings.
 */
package com.alrivel.zhst.bean;

public class CarTask {

    public String TaskGUID;
    public String CarUseTime;
    public String Road;
    public String TaskStatus;
}
