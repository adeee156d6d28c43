/*
 * Order search request adding a nested condition Info to QueryBaseInfo's paging fields.
 */
package com.alrivel.zhst.bean;

public class ProduceTaskOrderSearchConditions extends QueryBaseInfo {
    public ProduceTaskOrderSearchCondition Info = new ProduceTaskOrderSearchCondition();

}
