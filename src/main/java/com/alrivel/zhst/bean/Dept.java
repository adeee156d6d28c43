/*
 * Serializable pair of a department ID and a name, with no checks.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class Dept implements Serializable {

    public int DeptID;
    public String DeptName;
}
