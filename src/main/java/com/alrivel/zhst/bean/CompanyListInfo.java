package com.alrivel.zhst.bean;

import java.io.Serializable;

public class CompanyListInfo implements Serializable {
    /**
     * ServiceName : 服务商名称
     * ServiceGUID : 服务商ID
     * ServicePhone :
     * CompanyName : 公司名称
     * CompanyID : 公司ID
     * TypeGUID : 服务商类型
     * CompanyGUID : 公司编号
     * Address : 公司地址
     * AuditStatus : 公司信息提交状态
     * AuditStatusStr : 公司信息提交状态
     * CompanyAttrib : 公司属性
     * CompanyAttribName : 属性名称
     * EntName : 联系人用户姓名
     * EntJobName : 联系人职务
     * EntPhone : 联系人电话
     * EntGUID : 联系人编码
     */

    public String ServiceName;
    public String ServiceGUID;
    public String ServicePhone;
    public String CompanyName;
    public int CompanyID;
    public String TypeGUID;
    public String CompanyGUID;
    public String Address;
    public int AuditStatus;
    public String AuditStatusStr;
    public int CompanyAttrib;
    public String CompanyAttribName;
    public String EntName;
    public String EntJobName;
    public String EntPhone;
    public String EntGUID;
    private GOV_AnnexInfo CFileInfo;
    private GOV_AnnexInfo EFileInfo;

    /**
     * Null only when there is no company file; an empty AnnexFile is returned as is, unlike
     * CompanyInfo.getPhotoUrl.
     */
    public String getCompanyPhotoUrl() {
        return CFileInfo==null?null:CFileInfo.AnnexFile;
    }

    /**
     * Same rule for the contact person's file.
     */
    public String getPersonPhotoUrl() {
        return EFileInfo==null?null:EFileInfo.AnnexFile;
    }
}
