/*
 * Serializable enterprise person list entry, with role code and label, audit flag and phone. The
 * attachment info stays private and is read only through getPhotoUrl.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class EntPersonList implements Serializable {

    /**
     * UserID : 5a9aa945-bbc1-46fd-ab8d-8dc9f2a5ffea
     * EntGUID : L0000000040
     * IsMgr : 1
     * IsMgrStr : 调度员
     * Name : 调度员
     * Phone :
     * IsAudit : 1
     * FileInfo : {"AnnexGUID":"","IsFullUrl":false,"TableName":"","ReferenceID":"","AnnexName":"","AnnexFile":"http://files.example:9192/Image/VidFile/20201104/20201104125320557_3.jpg","SaveName":"","AnnexClass":0,"SendCertDate":"","AnnexNo":"","AddTime":"","UpdateTime":"","IsDeleted":0}
     */

    public String UserID;
    public String EntGUID;
    public int IsMgr;
    public String IsMgrStr;
    public String Name;
    public String Phone;
    public String IsAudit;
    private GOV_AnnexInfo FileInfo;

    /**
     * Returns the attachment's AnnexFile as the photo URL, or null when no FileInfo was supplied.
     */
    public String getPhotoUrl(){
        if(FileInfo==null)return null;
       return FileInfo.AnnexFile;
    }
}
