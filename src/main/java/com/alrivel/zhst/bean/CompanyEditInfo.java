/*
 * Editable company record with audit status and text, type dictionary entries, and three string
 * lists for the licence images and DelFile. Each list stays null until set.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class CompanyEditInfo {

    public String CompanyName;
    public String AuditStatusTxt;
    public int CompanyID;
    public String Address;
    public String Introduction;
    public String Contact;
    public String Products;
    public int AuditStatus;
    public List<String> BusinessLicenseVirtual;
    public List<String> BusinessLicenseReality;
    public List<String> DelFile;
    public CommonInfo[] CompanyTypeDict;
}
