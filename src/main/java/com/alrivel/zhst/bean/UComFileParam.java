/*
 * Fills an annex record with an annex class and base64 content; the string overload fixes the
 * class at 98 and also sets the reference id.
 */
package com.alrivel.zhst.bean;

public class UComFileParam {
    private GOV_AnnexInfo CFileInfo = new GOV_AnnexInfo();

    public UComFileParam(int type, String base64) {
        CFileInfo.AnnexFile = base64;
        CFileInfo.AnnexClass = type;
    }

    public UComFileParam(String carGuid, String base64) {
        this(98, base64);
        CFileInfo.ReferenceID = carGuid;
    }
}
