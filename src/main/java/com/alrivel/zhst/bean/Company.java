/*
 * Serializable holder of a company's ID, its name and an authentication flag kept as an int.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class Company implements Serializable {

    public int CompanyID;
    public String Name;
    public int IsUserAuthentic;
}
