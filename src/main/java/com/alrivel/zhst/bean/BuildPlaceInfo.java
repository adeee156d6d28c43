package com.alrivel.zhst.bean;

import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.io.Serializable;

/**
 * 功能：用于基础设置--》客户电子围栏--》添加区域
 */

public class BuildPlaceInfo implements Serializable {

//    CompanyID	int	客户所属公司id
//    BuildPlaceGUID	String	服务区域ID; 传空为添加,不为空为编辑
//    BuildPlaceName	String	服务区域名称
//    IsAddAllBuildSet	int	是否添加此站点所属客户的全部站点信息 添加 1 不添加 0
//    Remark	String	服务区域描述
//    bsGUID	String	站点ID


    public int CompanyID = MenuPermissionsUtils.getCompanyId();
    public String BuildPlaceGUID;
    public String BuildPlaceName;
    public int IsAddAllBuildSet;
    public String Remark;
    public String bsGUID;

    /**
     * CompanyID is taken from the current permissions at construction; a null BuildPlaceGUID means
     * add rather than edit.
     */
    public BuildPlaceInfo(String bsGUID) {
        this.bsGUID = bsGUID;
    }
}
