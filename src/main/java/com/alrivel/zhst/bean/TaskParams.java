/*
 * Keeps the varargs array as given; calling with no arguments stores an empty array, not null.
 */
package com.alrivel.zhst.bean;

public class TaskParams {
    private String[] TaskGUID;

    public TaskParams(String... taskGUID) {
        TaskGUID = taskGUID;
    }
}
