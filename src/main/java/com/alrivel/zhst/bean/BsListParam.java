package com.alrivel.zhst.bean;

public class BsListParam extends QueryBaseInfo {

    /**
     目前有用到的参数是
     站点名称
     所属集团      根据类型   如果是集团级的   不需要传公司  如果是公司级或者车队级的  传业务公司ID即可
     */

    public Integer CompanyID;

    /**
     * CompanyID may be null when querying at group level, per the note above.
     */
    public BsListParam(Integer CompanyID) {
        super(true);
        this.CompanyID = CompanyID;
    }
}
