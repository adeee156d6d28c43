package com.alrivel.zhst.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Customer list item that can be written to an Android Parcel. CREATOR, the Parcel constructor and
 * writeToParcel work together and must keep the same field order.
 */
public class CustomList implements Parcelable {

    public String CustomGUID;
    public int CompanyID;
    public String CompanyText;
    public String CompanyName;
    public String CustomManager;
    public String DepPhone;
    public String CustomManagerID;
    public String YWJLName;
    public String YWJLPhone;

    /**
     * Android calls createFromParcel to rebuild an item; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<CustomList> CREATOR = new Parcelable.Creator<CustomList>() {
        @Override
        public CustomList createFromParcel(Parcel source) {
            return new CustomList(source);
        }

        @Override
        public CustomList[] newArray(int size) {
            return new CustomList[size];
        }
    };

    /**
     * Leaves every field null or 0 so that callers can fill them directly.
     */
    public CustomList() {
    }

    /**
     * Reads a string, an int, then seven strings, the same order writeToParcel uses. Adding a
     * field on only one side shifts every later read.
     */
    protected CustomList(Parcel in) {
        this.CustomGUID = in.readString();
        this.CompanyID = in.readInt();
        this.CompanyText = in.readString();
        this.CompanyName = in.readString();
        this.CustomManager = in.readString();
        this.DepPhone = in.readString();
        this.CustomManagerID = in.readString();
        this.YWJLName = in.readString();
        this.YWJLPhone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CustomGUID);
        dest.writeInt(this.CompanyID);
        dest.writeString(this.CompanyText);
        dest.writeString(this.CompanyName);
        dest.writeString(this.CustomManager);
        dest.writeString(this.DepPhone);
        dest.writeString(this.CustomManagerID);
        dest.writeString(this.YWJLName);
        dest.writeString(this.YWJLPhone);
    }
}
