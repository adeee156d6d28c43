package com.alrivel.zhst.bean;

/**
 * 机构信息
 */

public class CommDept {
    public int ID;//	int	机构ID
    public int ParentID;//	int	父机构ID
    public String Name;//	string	机构名称

    /**
     * Only Name is set; ID and ParentID stay 0.
     */
    public CommDept(String name) {
        Name = name;
    }
}
