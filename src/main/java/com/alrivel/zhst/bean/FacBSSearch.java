/*
 * Facility search filter holding Flag, GUID and FilterDelete.
 */
package com.alrivel.zhst.bean;

//关联设施
public class FacBSSearch {
    /**
     * Flag : 1
     * GUID :
     * FilterDelete:0
     */
    public int Flag;
    public String GUID;
    public int FilterDelete;

    /**
     * Delegates with FilterDelete set to 0.
     */
    public FacBSSearch(int flag, String GUID) {
        this(flag, GUID, 0);
    }

    public FacBSSearch(int flag, String GUID, int FilterDelete) {
        Flag = flag;
        this.GUID = GUID;
        this.FilterDelete = FilterDelete;
    }
}
