/*
 * Recursive tree node for material types: each node carries an ID, a display Name, a deletion flag
 * and an ExtendValue string, with child nodes of the same class in ChildList.
 */
package com.alrivel.zhst.bean;

import java.util.List;

public class MaterialTypeTree {

    /**
     * ID : d98bee20-b27e-490a-89a3-fc3c3b1e0bf1
     * Name : 粉煤灰
     * ExtendValue : {"YearNo":2018,"MinCordon":0,"UnitGUID":"18ecb809-cf4b-45e3-b41a-2255e16b1a90","UnitName":"吨","Calculationfactor":0.0,"TypeParent":"","KindID":"2","KindName":"水泥","KindGroupID":"1","Dimension":"","PayMoney":456.0}
     * IsDeleted : false
     * ChildList : [{"ID":"420edd47-e5d5-4d10-8046-d46a2946387b","Name":"ceshi1","ExtendValue":"{\"YearNo\":2018,\"MinCordon\":0,\"UnitGUID\":\"18ecb809-cf4b-45e3-b41a-2255e16b1a90\",\"UnitName\":\"吨\",\"Calculationfactor\":0.0,\"TypeParent\":\"d98bee20-b27e-490a-89a3-fc3c3b1e0bf1\",\"KindID\":\"2\",\"KindName\":\"水泥\",\"KindGroupID\":\"1\",\"Dimension\":\"\",\"PayMoney\":0.0}","IsDeleted":false,"ChildList":null}]
     */

    public String ID;
    public String Name;
    /**
     * Holds JSON text rather than an object, as in the sample above, where a child's ExtendValue
     * appears as an escaped string. Callers must parse it separately to reach fields such as
     * KindID or UnitName.
     */
    public String ExtendValue;
    public boolean IsDeleted;
    /**
     * In the sample, a leaf's ChildList is null rather than empty, so a walk through the tree must
     * null-check before recursing.
     */
    public List<MaterialTypeTree> ChildList;

    /**
     * Returns only Name, so any widget that renders items with toString shows the name, or "null"
     * when Name is unset.
     */
    @Override
    public String toString() {
        return Name;
    }
}
