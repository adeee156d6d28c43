/*
 * Settlement row shown as a tree node and passed between Android components through Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order: an int,
 * two strings, an int, then seven doubles. getChildNode returns null, so the node has no children.
 */
package com.alrivel.zhst.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 优化费结算
 */
public class OptMoneyTJ extends BaseNode implements Parcelable {
    /**
     * PcompanyID : 0
     * PcompanyName : string
     * TjData : string
     * TransCount : 0
     * PumpCube : 0
     * PumpMoney : 0
     * SaleCube : 0
     * TransMoney : 0
     * QYSaleCube : 0
     * QYTransMoney : 0
     * DayMoney : 0
     */

    public int PcompanyID;
    public String PcompanyName;
    public String TjData;
    public int TransCount;
    public double PumpCube;
    public double PumpMoney;
    public double SaleCube;
    public double TransMoney;
    public double QYSaleCube;
    public double QYTransMoney;
    public double DayMoney;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. If a field is added to only one
     * side, every later read shifts; for example, a double would be read where a string was
     * written.
     */
    protected OptMoneyTJ(Parcel in) {
        PcompanyID = in.readInt();
        PcompanyName = in.readString();
        TjData = in.readString();
        TransCount = in.readInt();
        PumpCube = in.readDouble();
        PumpMoney = in.readDouble();
        SaleCube = in.readDouble();
        TransMoney = in.readDouble();
        QYSaleCube = in.readDouble();
        QYTransMoney = in.readDouble();
        DayMoney = in.readDouble();
    }

    /**
     * Lets Parcel rebuild instances through the protected constructor, and newArray gives typed
     * arrays of the requested size.
     */
    public static final Creator<OptMoneyTJ> CREATOR = new Creator<OptMoneyTJ>() {
        @Override
        public OptMoneyTJ createFromParcel(Parcel in) {
            return new OptMoneyTJ(in);
        }

        @Override
        public OptMoneyTJ[] newArray(int size) {
            return new OptMoneyTJ[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PcompanyID);
        dest.writeString(PcompanyName);
        dest.writeString(TjData);
        dest.writeInt(TransCount);
        dest.writeDouble(PumpCube);
        dest.writeDouble(PumpMoney);
        dest.writeDouble(SaleCube);
        dest.writeDouble(TransMoney);
        dest.writeDouble(QYSaleCube);
        dest.writeDouble(QYTransMoney);
        dest.writeDouble(DayMoney);
    }

    /**
     * A null result marks this as a leaf with no expandable children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


}
