/*
 * Wraps one PFDetail in a public Info field set by the constructor.
 */
package com.alrivel.zhst.bean;

//PFDetails  返回
public class PFDetails {
    public PFDetail Info;
    public PFDetails(PFDetail info) {
        Info = info;
    }
}
