/*
 * Middle level of a material tree: one kind inside a group, keyed by KindGroupID and KindID,
 * holding its material types in lstType.
 */
package com.alrivel.zhst.bean;

import java.util.List;

/**
 * 骨料类型
 */
public class MaterialKindInfo {
    /**
     * 公司ID
     */
    public int CompanyID;
    /**
     * 骨料组别（种类）ID，固定值：>0
     */
    public String KindGroupID;
    /**
     * 骨料种类ID（>Bacth_MaterialKind.KindGroupID）
     */
    public String KindID;
    /**
     * 骨料种类名
     */
    public String Name;

    /**
     * Null until assigned, so callers must check it before iterating.
     */
    public List<MaterialTypeInfo> lstType;
}
