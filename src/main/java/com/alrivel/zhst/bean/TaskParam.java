/*
 * Carries one task GUID in a private field set once by the constructor.
 */
package com.alrivel.zhst.bean;

public class TaskParam {
    private String TaskGUID;

    public TaskParam(String taskGUID) {
        TaskGUID = taskGUID;
    }
}
