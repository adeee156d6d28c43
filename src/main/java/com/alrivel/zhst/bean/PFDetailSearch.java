/*
 * Request for detail data: a flag for loading materials, a technical parameter and an optional
 * special material.
 */
package com.alrivel.zhst.bean;

/**
 * 详情获取
 */
public class PFDetailSearch {

    public boolean bLoadMaterial;
    public String TechParam;
    public String SpecialMaterial;

    /**
     * Each shorter constructor delegates to the next one. For example, new PFDetailSearch("p")
     * gives bLoadMaterial false, TechParam "p" and SpecialMaterial null.
     */
    public PFDetailSearch(String techParam) {
        this(false, techParam);
    }

    public PFDetailSearch(boolean bLoadMaterial, String techParam) {
        this(bLoadMaterial, techParam, null);
    }

    public PFDetailSearch(boolean bLoadMaterial, String techParam, String specialMaterial) {
        this.bLoadMaterial = bLoadMaterial;
        TechParam = techParam;
        SpecialMaterial = specialMaterial;
    }

}
