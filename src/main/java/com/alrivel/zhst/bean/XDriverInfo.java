package com.alrivel.zhst.bean;

import java.util.List;

//司机详细信息  response
public class XDriverInfo {
    //    CheckNo :string 验证码
//    OperateType:int  操作者类型
//    DriverGID :string  司机GUID
//    DriverName:string 司机姓名
//    DriverPhone:string 司机手机号
//    IdCard :  string 司机身份证号
//    DriverCert :string 驾驶证号
//    DriverCertYxq :string 驾驶证有效期
//    IdCardYxq :string 身份证有效期
//    CompanyID :int 公司ID
//    CompanyName:string 公司名称
//    CarGUID:string 车GUID
//    CarBrand :string 车牌
//    CheckStatus: int   状态（0=待审核 1=审核通过 2=审核不通过 3删除）
//    CheckTypeText:string  审核类型，包含（仅验车牌、车牌和车头照、车牌、车头照和车内照）
//    CheckStatusStr:string  审核状态名称
//    DriverCertFileInfoList :list  驾驶证扫描件
//    IDCardFileInfoList :list 身份证扫描件
//    JZType  :string  车辆车型
    public String CheckNo;
    public int OperateType;
    public String DriverGID;//司机GUID
    public String DriverName;//司机姓名
    public String DriverPhone;//司机手机号
    public String IdCard;//司机身份证号
    public String DriverCert;//驾驶证号
    public String DriverCertYxq;//驾驶证有效期
    public String IdCardYxq;//身份证有效期
    /**
     * CompanyID, IdCardStatus and DriverCertStatus are boxed Integers and may be null. Unboxing
     * them without a check throws NullPointerException.
     */
    public Integer CompanyID;//公司ID
    public String CompanyName;//公司名称
    public String CarGUID;//车GUID
    public String CarBrand;//车牌
    public String RecordID;//   申请记录id--审核用到
    /**
     * CheckStatus is a primitive int, so an unset value reads as 0, the same as the pending-review
     * code.
     */
    public int CheckStatus;//状态（0=待审核 1=审核通过 2=审核不通过 3删除）
    public Integer IdCardStatus;//   身份证状态
    public Integer DriverCertStatus;//   驾驶证状态
    public String CheckStatusStr;//审核状态名称
    public String CheckTypeText;//  审核类型，包含（仅验车牌、车牌和车头照、车牌、车头照和车内照）
    public String IdCardStatusStr;//   身份证状态
    public String IdCardYxqStr;//   身份证创建时间
    public String DriverStatusStr;//   司机状态

    public String DriverYxqStr;//   驾驶证创建时间
    public String IdCardName;//  姓名
    public String DriverCertName;//  姓名
    /**
     * The photo lists may be null as well as empty, so check both before iterating.
     */
    public List<GOV_AnnexInfo> DriverCertFileInfoList;//驾驶证照片信息
    public List<GOV_AnnexInfo> IDCardFileInfoList;//身份证照片信息
    public String JZType;//车辆车型
    public String JZTypeStr;
}
