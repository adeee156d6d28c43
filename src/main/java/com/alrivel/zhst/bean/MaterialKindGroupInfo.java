package com.alrivel.zhst.bean;

import java.util.List;

/**
 * 骨料类型
 */
public class MaterialKindGroupInfo {

    /**
     * 骨料组别（种类）ID，固定值：>0
     */
    public String KindGroupID;
    /**
     * 1:材料 2:配比
     */
    public int Type;
    /**
     * 骨料组别（种类）名称 1:材料:骨料，水泥，外加剂，掺合料，材料 2:配比:设计配比、试拌配比
     */
    public String Name;

    /**
     * Child kinds. Each MaterialKindInfo holds its own lstType, which gives a group → kind → type
     * tree.
     */
    public List<MaterialKindInfo> lstKind;



}
