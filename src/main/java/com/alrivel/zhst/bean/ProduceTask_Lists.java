/*
 * One set of task rows with the total task count and the HJ-prefixed sums.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class ProduceTask_Lists {

    public int TaskCount;  //任务总数
    public List<ProduceTask_List> Data;  //任务集合

    public int HJYsCarCount;
    public double HJYfCube;
    public int HJQsCarCount;
    public double HJQsCube;
}
