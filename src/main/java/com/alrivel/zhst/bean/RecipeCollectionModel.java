/*
 * Recipe entry with its identifiers, name, weight, strength, slump and mix parameters, and a list
 * of MaterialInfo entries.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class RecipeCollectionModel {

    public String MixGUID;
    public String ID;
    public String RecipeName;
    public double Weight;
    public String ImperviousLevel;  //P数
    public String BendingLevel;  //抗折强度
    public String SlumpParam;  //坍落度
    public String TechParamNew;  //混凝土配比
    public String SpecialMaterial;  //特殊材料
    public int RecipeType;
    public String TechParam;  //强度等级
    public List<MaterialInfo> MaterialList;//材料列表



}
