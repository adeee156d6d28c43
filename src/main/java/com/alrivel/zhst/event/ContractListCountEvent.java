/*
 * Bundles three contract counts in one immutable object: all, not approved and approved. Values
 * are stored as given, and nothing checks that they are non-negative or that the parts sum to the
 * total.
 */
package com.alrivel.zhst.event;

public class ContractListCountEvent {

    private final int allCount;
    private final int notApprovedCount;
    private final int approvedCount;


    public ContractListCountEvent(int allCount, int notApprovedCount, int approvedCount) {
        this.allCount = allCount;
        this.notApprovedCount = notApprovedCount;
        this.approvedCount = approvedCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getNotApprovedCount() {
        return notApprovedCount;
    }

    public int getApprovedCount() {
        return approvedCount;
    }
}
