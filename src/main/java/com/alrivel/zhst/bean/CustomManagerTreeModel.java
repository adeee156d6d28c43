/*
 * Child entry under a customer manager group, with a label, a manager ID and a phone. The label
 * field has no SerializedName, so Gson uses the name label, while the other two fields are read
 * from CustomManagerID and Phone.
 */
package com.alrivel.zhst.bean;

import com.google.gson.annotations.SerializedName;

public class CustomManagerTreeModel {
    private String label;
    @SerializedName("CustomManagerID")
    private String customManagerID;

    @SerializedName("Phone")
    private String phone;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCustomManagerID() {
        return customManagerID;
    }

    public void setCustomManagerID(String customManagerID) {
        this.customManagerID = customManagerID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
