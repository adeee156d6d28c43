/*
 * Wraps a single composition detail object in a private field set only by the constructor.
 */
package com.alrivel.zhst.bean;

public class TaskMatchDetails {
    private ExperimentCompositionNotifyDetail_TY Info;

    public TaskMatchDetails(ExperimentCompositionNotifyDetail_TY info) {
        Info = info;
    }
}
