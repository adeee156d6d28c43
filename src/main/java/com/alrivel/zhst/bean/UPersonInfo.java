/*
 * Person details with a company list; getPhotoUrl returns the annex file string, or null when no
 * annex object is present.
 */
package com.alrivel.zhst.bean;

import java.util.List;

//个人信息 response
public class UPersonInfo {
    public String UserID;
    public String EntGUID;
    public String EntName;//姓名
    public String EntPhone;//手机号
    public List<PComInfo> PComList;

    private GOV_AnnexInfo EFileInfo;

    public String getPhotoUrl() {
        return EFileInfo == null ? null : EFileInfo.AnnexFile;
    }

}
