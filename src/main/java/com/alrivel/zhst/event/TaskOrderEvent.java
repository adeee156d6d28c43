/*
 * Holds an int type in a public field that receivers may also overwrite.
 */
package com.alrivel.zhst.event;

/**
 * 告诉界面订单页面的类型
 */
public class TaskOrderEvent {
    public int type;

    public TaskOrderEvent(int type){
        this.type = type;
    }
}
