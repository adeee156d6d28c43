/*
 * Query object adding a company ID to the fields inherited from QueryBase.
 */
package com.alrivel.zhst.bean;

public class AllDispatchCarDto extends QueryBase {
    public int companyId;
}
