package com.alrivel.zhst.bean;

public class DriversParam extends QueryBaseInfo {

    /**
     * DriverGid : 575be1ed-0771-4704-b437-0b1231950752
     * Type : 0
     * RelationGID : 4f7a8c2f-cd26-4709-8834-8460db8e11b6
     * Status : 0
     */


    public String DriverGid;
    public String RelationGID;
    public int Type;

    /**
     * Type is not set here and stays 0 unless assigned (Status is QueryBaseInfo's).
     */
    public DriversParam(String driverGid, String RelationGID) {
        this.DriverGid = driverGid;
        this.RelationGID = RelationGID;
    }
}
