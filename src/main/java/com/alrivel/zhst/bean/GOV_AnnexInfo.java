/*
 * Serializable attachment record whose AnnexFile holds the file URL that other beans, such as
 * EntPersonList, read as a photo address. IsFullUrl, AnnexClass and IsDeleted are boxed, so they
 * can be null when absent rather than false or 0.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class GOV_AnnexInfo implements Serializable {

    /**
     * AnnexGUID :
     * IsFullUrl : false
     * TableName :
     * ReferenceID :
     * AnnexName :
     * AnnexFile : http://files.example:9097/Image/VidFile/20210122/20210122151621577_11.png
     * SaveName :
     * AnnexClass : 0
     * SendCertDate :
     * AnnexNo :
     * AddTime :
     * UpdateTime :
     * IsDeleted : 0
     */

    public String AnnexGUID;
    public Boolean IsFullUrl;
    public String TableName;
    public String ReferenceID;
    public String AnnexName;
    public String AnnexFile;
    public String SaveName;
    public Integer AnnexClass;
    public String SendCertDate;
    public String AnnexNo;
    public String AddTime;
    public String UpdateTime;
    public Integer IsDeleted;
}
