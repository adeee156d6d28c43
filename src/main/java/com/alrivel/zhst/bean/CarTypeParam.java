/*
 * QueryBase parameter carrying a car type and a company ID, both set once by the constructor.
 */
package com.alrivel.zhst.bean;

public class CarTypeParam extends QueryBase {
    public int CarType;
    public int CompanyID;

    public CarTypeParam(int carType, int companyID) {
        CarType = carType;
        CompanyID = companyID;
    }
}
