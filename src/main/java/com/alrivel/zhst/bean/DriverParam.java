/*
 * Driver query filter adding company, plate, name and Object to QueryBaseInfo's fields.
 */
package com.alrivel.zhst.bean;

public class DriverParam extends QueryBaseInfo {

    /**
     * CompanyID : 0
     * CarBrand :
     * Object :
     */

    public Integer CompanyID;
    public String CarBrand;
    public String Name;
    public String Object;
}
