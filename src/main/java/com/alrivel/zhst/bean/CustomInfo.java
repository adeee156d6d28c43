/*
 * Customer record that can be written to an Android Parcel. A new instance takes its company ID
 * from MenuPermissionsUtils, while one rebuilt from a Parcel takes it from the parcel data
 * instead. The Parcel constructor and writeToParcel must list the fields in the same order.
 */
package com.alrivel.zhst.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrivel.zhst.utils.MenuPermissionsUtils;

public class CustomInfo implements Parcelable {

    public String CustomGUID;
    public String CompanyName;
    public int CompanyID;
    public String CustomManager;
    public String DepPhone;
    public String Remark;

    public String CustomManagerID;
    public String YWJLName;

    /**
     * The company ID is read once when the object is built, so the instance keeps that value even
     * if the current company changes later.
     */
    public CustomInfo() {
        this.CompanyID = MenuPermissionsUtils.getCompanyId();
    }

    /**
     * Reads in write order: two strings, an int, three strings, then CustomManagerID and YWJLName.
     * A mismatch shifts every later field.
     */
    protected CustomInfo(Parcel in) {
        CustomGUID = in.readString();
        CompanyName = in.readString();
        CompanyID = in.readInt();
        CustomManager = in.readString();
        DepPhone = in.readString();
        Remark = in.readString();

        CustomManagerID = in.readString();
        YWJLName = in.readString();
    }

    public static final Creator<CustomInfo> CREATOR = new Creator<CustomInfo>() {
        @Override
        public CustomInfo createFromParcel(Parcel in) {
            return new CustomInfo(in);
        }

        @Override
        public CustomInfo[] newArray(int size) {
            return new CustomInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CustomGUID);
        dest.writeString(CompanyName);
        dest.writeInt(CompanyID);
        dest.writeString(CustomManager);
        dest.writeString(DepPhone);
        dest.writeString(Remark);

        dest.writeString(CustomManagerID);
        dest.writeString(YWJLName);
    }

    /**
     * Debug line listing each field; null strings show as null inside the quotes.
     */
    @Override
    public String toString() {
        return "CustomInfo{" +
                "CustomGUID='" + CustomGUID + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", CompanyID=" + CompanyID +
                ", CustomManager='" + CustomManager + '\'' +
                ", DepPhone='" + DepPhone + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CustomManagerID='" + CustomManagerID + '\'' +
                ", YWJLName='" + YWJLName + '\'' +
                '}';
    }
}
