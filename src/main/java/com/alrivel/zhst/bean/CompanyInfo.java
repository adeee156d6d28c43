/*
 * Company details with audit status, coordinates and a type list; the photo URL comes from a
 * private annex record.
 */
package com.alrivel.zhst.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 公司基本信息
 */

public class CompanyInfo {

    public int CompanyID;
    public int RegID;
    public String Name;
    public String SimpleName;
    public int AuditStatus;
    public double Longitude;
    public double Latitude;
    public String AuditStatusStr;
    public boolean IsCurrentCom;
    public List<CommonInfo> lstCompanyType;
    private GOV_AnnexInfo FileInfo;

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so both a missing FileInfo and a
     * blank AnnexFile give null.
     */
    public String getPhotoUrl() {
        return FileInfo == null || TextUtils.isEmpty(FileInfo.AnnexFile)?null:FileInfo.AnnexFile;
    }

    /**
     * Returns only Name, so string conversion shows the company name.
     */
    @Override
    public String toString() {
        return Name;
    }
}
