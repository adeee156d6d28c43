/*
 * Site list entry that can be passed between screens as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same nine fields in the same order, and CREATOR rebuilds instances
 * through that constructor; a new field must be added at the same position in both.
 */
package com.alrivel.zhst.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BsList implements Parcelable {

    public String BsGUID;
    public String Name;
    public int CompanyID;
    public String ContactName;
    public String ContactTel;
    public String CustomGUID;
    public String CustomName;
    public int ManualDis;
    public String ManualDisText;

    public BsList() {
    }


    public static final Creator<BsList> CREATOR = new Creator<BsList>() {
        @Override
        public BsList createFromParcel(Parcel in) {
            return new BsList(in);
        }

        @Override
        public BsList[] newArray(int size) {
            return new BsList[size];
        }
    };

    /**
     * Fields are read back strictly in write order; a mismatch would shift every later value into
     * the wrong field.
     */
    protected BsList(Parcel in) {
        BsGUID = in.readString();
        Name = in.readString();
        CompanyID = in.readInt();
        ContactName = in.readString();
        ContactTel = in.readString();
        CustomGUID = in.readString();
        CustomName = in.readString();
        ManualDis = in.readInt();
        ManualDisText = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BsGUID);
        dest.writeString(Name);
        dest.writeInt(CompanyID);
        dest.writeString(ContactName);
        dest.writeString(ContactTel);
        dest.writeString(CustomGUID);
        dest.writeString(CustomName);
        dest.writeInt(ManualDis);
        dest.writeString(ManualDisText);
    }
}
