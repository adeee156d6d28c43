/*
 * Request for one task: the GUID is fixed at construction and read-only, while the remark stays
 * editable.
 */
package com.alrivel.zhst.bean;

public class ProduceTask_CK extends QueryBase {

    private String TaskGUID;  //任务GUID
    public String Remark;  //备注

    public ProduceTask_CK(String taskGUID) {
        TaskGUID = taskGUID;
    }

    public String getTaskGUID() {
        return TaskGUID;
    }
}
