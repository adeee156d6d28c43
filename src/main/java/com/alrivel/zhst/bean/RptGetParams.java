/*
 * Batches RptGetParam items; Arrays.asList gives a fixed-size list backed by the varargs array.
 */
package com.alrivel.zhst.bean;

import java.util.Arrays;
import java.util.List;

/**
 * Describe:报表定时任务查询参数，可批量
 */
public class RptGetParams {

    public RptGetParams(RptGetParam... param) {
        Info = Arrays.asList(param);
    }

    public List<RptGetParam> Info;
}
