package com.alrivel.zhst.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String UserID;//登录名
    public int CompanyID;//公司ID
    public String CompanyGUID;//公司ID
    public String EntGUID;//员工标识
    public String EntName;//姓名
    public String TypeGUID;//职位ID
    public String CompanyName;//公司名
    public String Contact;//公司联系人

    public int CompanyAttrib; //公司类型(1供方 2需方 3派车机构 4物流 5总部 6其它)
    public String CompanyAttribName; //公司类型名称


    /**
     * The annex fields are private. Read their URLs through the getters below, which return null
     * when the annex is missing.
     */
    private GOV_AnnexInfo EFileInfo;//个人头像信息
    private GOV_AnnexInfo CFileInfo;//公司logo信息


    /**
     * The int default of 0 matches none of the listed codes.
     */
    public int AuditStatus;//典型用于审核：1审核中 2锁定 3正常 4审核失败
    public String AuditStatusStr;//审核状态


    public String getUserPhotoUrl() {//登录用户头像
        return EFileInfo == null ? null : EFileInfo.AnnexFile;
    }

    public String getCompanyPhotoUrl() {//公司logo
        return CFileInfo == null ? null : CFileInfo.AnnexFile;
    }
}
