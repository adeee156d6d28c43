/*
 * Pairs a driver GID with a task name and that task's count.
 */
package com.alrivel.zhst.bean;

public class DriverTasks {

    public String TaskName;
    public String DriverGID;
    public int TaskCount;
}
