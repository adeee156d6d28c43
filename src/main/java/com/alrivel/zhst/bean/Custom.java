/*
 * Serializable customer record built on QueryBase. It holds IDs, names, contact phones and an
 * AnnexFile string as plain public fields with no checks.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class Custom extends QueryBase implements Serializable {

    public String CustomGUID;
    public int CompanyID;
    public String CompanyText;
    public String CompanyName;
    public String CustomManager;
    public String DepPhone;
    public String YWJLName;
    public String YWJLPhone;
    public String AnnexFile;
    public String CustomManagerID;
}
