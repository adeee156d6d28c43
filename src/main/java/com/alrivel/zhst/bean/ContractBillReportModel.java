/*
 * Row of a contract bill report that Gson fills through the SerializedName keys and that can be
 * written to an Android Parcel. Each JSON key maps onto a lower-case private field, which is
 * reached through a getter and setter pair. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.alrivel.zhst.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 合同填发单报表数据
 */

public class ContractBillReportModel implements Parcelable {

    /**
     * Gson uses the annotated name rather than the field name, so a Java field can be renamed
     * without changing the JSON. Changing an annotation value changes which key is read.
     */
    @SerializedName("BsGuid")
    private String bsGuid;
    @SerializedName("BsName")
    private String bsName;
    @SerializedName("CustomName")
    private String customName;
    @SerializedName("CheckStatus")
    private int checkStatus;
    @SerializedName("CheckStatusStr")
    private String checkStatusStr;
    @SerializedName("SaleMoney")
    private double saleMoney;
    @SerializedName("SaleCube")
    private double saleCube;
    @SerializedName("CarOrder")
    private int carOrder;

    @SerializedName("ContractID")
    private String contractId;//合同Guid
    

    public String getBsGuid() {
        return bsGuid;
    }

    public void setBsGuid(String bsGuid) {
        this.bsGuid = bsGuid;
    }

    public String getBsName() {
        return bsName;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckStatusStr() {
        return checkStatusStr;
    }

    public void setCheckStatusStr(String checkStatusStr) {
        this.checkStatusStr = checkStatusStr;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public double getSaleCube() {
        return saleCube;
    }

    public void setSaleCube(double saleCube) {
        this.saleCube = saleCube;
    }

    public int getCarOrder() {
        return carOrder;
    }

    public void setCarOrder(int carOrder) {
        this.carOrder = carOrder;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Reads three strings, an int, a string, two doubles, an int and a string, the same sequence
     * writeToParcel uses. A change on one side must be mirrored on the other, or every later field
     * reads shifted data.
     */
    protected ContractBillReportModel(Parcel in) {
        bsGuid = in.readString();
        bsName = in.readString();
        customName = in.readString();
        checkStatus = in.readInt();
        checkStatusStr = in.readString();
        saleMoney = in.readDouble();
        saleCube = in.readDouble();
        carOrder = in.readInt();

        contractId = in.readString();

    }

    /**
     * The flags argument is not used. A null string is written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bsGuid);
        dest.writeString(bsName);
        dest.writeString(customName);
        dest.writeInt(checkStatus);
        dest.writeString(checkStatusStr);
        dest.writeDouble(saleMoney);
        dest.writeDouble(saleCube);
        dest.writeInt(carOrder);
        dest.writeString(contractId);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<ContractBillReportModel> CREATOR = new Creator<ContractBillReportModel>() {
        @Override
        public ContractBillReportModel createFromParcel(Parcel in) {
            return new ContractBillReportModel(in);
        }

        @Override
        public ContractBillReportModel[] newArray(int size) {
            return new ContractBillReportModel[size];
        }
    };
}
