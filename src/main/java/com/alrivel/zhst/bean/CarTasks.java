/*
 * Plain holder pairing a car GUID with a task name and a task count, with no logic or checks.
 */
package com.alrivel.zhst.bean;

public class CarTasks {

    public String CarGUID;
    public int TaskCount;
    public String TaskName;
}
