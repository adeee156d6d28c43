/*
 * Facility record carrying a center point, radius, bounding rect, contact fields and ordered
 * boundary points, passed between Android components as a Parcelable. Coordinates are stored as
 * integers scaled by 3600000; getLatLng and getLatLngBaidu divide them back into map library
 * LatLng objects. The boundary getters sort PointDetailList in place by order number, then convert
 * each point. writeToParcel and the Parcel constructor must keep an identical field order. The
 * public constructor fills CompanyID from MenuPermissionsUtils, while parcel restoration takes
 * CompanyID from the parcel instead.
 */
package com.alrivel.zhst.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FacBSBasicInfo implements Parcelable {

    public int Distance;
    public String strGUID;//UniqueID
    public String strName;//设施名称
    /**
     * Degrees times 3600000 as an int; for example, 119.5 degrees is stored as 430200000.
     */
    public int Longitude;//中心点经度（高德)内部乘3600000
    public int Latitude;//中心点纬度（高德)内部乘3600000
    public int Range;//半径
    public int SetFlag; //Flag
    public RECT rect;//外接矩形区域
    public int ProtocolWeight;
    public int RegID;
    public int CompanyID;
    public String OwnerFacGUID;//关联场站设施编码
    public String Address;//详细地址
    public int Flag;
    public String ContactName;//联系人
    public String ContactTel;//联系电话
    public String CustomGUID;//用户设施的时候用户的GUID
    public String CustomName;//用户名称
    public String Receiver;//收货人
    public String ReceiverPhone;//收货人电话
    public String YWContactName;//场站方业务联系人名称
    public String YWContactPhone;//场站方业务联系电话
    public List<PointDetail> PointDetailList;

    /**
     * 中心点转为高德的经纬度
     *
     * @return 高德的经纬度
     */
    public LatLng getLatLng() {
        // A zero latitude or longitude is treated as unset, and null is returned instead of a
        // point; for example, Latitude 108000000 gives 30.0 degrees.
        if (Latitude != 0 && Longitude != 0) {
            return new LatLng(Latitude / 3600000D, Longitude / 3600000D);
        } else {
            return null;
        }
    }

    /**
     * 中心点转为百度的经纬度
     *
     * @return 百度的经纬度
     */
    public com.baidu.mapapi.model.LatLng getLatLngBaidu() {
        // Same scaling and zero check as getLatLng, but builds the Baidu map LatLng type from the
        // same stored numbers.
        if (Latitude != 0 && Longitude != 0) {
            return new com.baidu.mapapi.model.LatLng(Latitude / 3600000D, Longitude / 3600000D);
        } else {
            return null;
        }
    }

    /**
     * 获取距离
     *
     * @return 距离 单位 公里
     */
    public String getDistance() {
        // Distance is divided by 1000 and shown with one decimal; 12345 gives "12.3". Locale.CHINA
        // keeps the decimal separator a dot.
        return String.format(Locale.CHINA, "%.1f", (float) Distance / 1000);
    }

    /**
     * 获取边界点（高德类型经纬度）
     *
     * @return List<LatLng> 边界点集
     */
    public List<LatLng> getPointGaode() {
        if (PointDetailList == null) return new ArrayList<>();
        // Sorting mutates the stored list, so after this call PointDetailList itself is ordered by
        // order number; subtraction compares correctly for order numbers that do not overflow an
        // int.
        Collections.sort(PointDetailList, (p1, p2) -> p1.getOrderNum() - p2.getOrderNum());
        List<LatLng> points = new ArrayList<>();
        for (PointDetail s : PointDetailList) {
            points.add(s.getLatLngGaode());
        }
        return points;
    }

    /**
     * 获取边界点（百度类型经纬度）
     *
     * @return List<com.baidu.mapapi.model.LatLng> 边界点集
     */
    public List<com.baidu.mapapi.model.LatLng> getPointBaidu() {
        if (PointDetailList == null) return new ArrayList<>();
        // Same in-place sort as getPointGaode, so the Gaode and Baidu point lists come out in the
        // same order.
        Collections.sort(PointDetailList, (p1, p2) -> p1.getOrderNum() - p2.getOrderNum());
        List<com.baidu.mapapi.model.LatLng> points = new ArrayList<>();
        for (PointDetail s : PointDetailList) {
            points.add(s.getLatLngBaidu());
        }
        return points;
    }

    public FacBSBasicInfo() {
        // CompanyID starts from the current user's company; callers can overwrite it afterwards.
        CompanyID = MenuPermissionsUtils.getCompanyId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here is matched by a read in the Parcel constructor in exactly this order;
        // adding, removing or reordering a field on one side only shifts every later value.
        dest.writeInt(this.Distance);
        dest.writeString(this.strGUID);
        dest.writeString(this.strName);
        dest.writeInt(this.Longitude);
        dest.writeInt(this.Latitude);
        dest.writeInt(this.Range);
        dest.writeInt(this.SetFlag);
        dest.writeParcelable(this.rect, flags);
        dest.writeInt(this.ProtocolWeight);
        dest.writeInt(this.RegID);
        dest.writeInt(this.CompanyID);
        dest.writeString(this.OwnerFacGUID);
        dest.writeString(this.Address);
        dest.writeInt(this.Flag);
        dest.writeString(this.ContactName);
        dest.writeString(this.ContactTel);
        dest.writeString(this.CustomGUID);
        dest.writeString(this.CustomName);
        dest.writeString(this.Receiver);
        dest.writeString(this.ReceiverPhone);
        dest.writeString(this.YWContactName);
        dest.writeString(this.YWContactPhone);
        // Written with writeList, so the constructor reads it back with readArrayList and
        // PointDetail's class loader.
        dest.writeList(this.PointDetailList);
    }

    /**
     * This constructor does not run the public one, so CompanyID comes only from the parcel.
     */
    protected FacBSBasicInfo(Parcel in) {
        this.Distance = in.readInt();
        this.strGUID = in.readString();
        this.strName = in.readString();
        this.Longitude = in.readInt();
        this.Latitude = in.readInt();
        this.Range = in.readInt();
        this.SetFlag = in.readInt();
        this.rect = in.readParcelable(RECT.class.getClassLoader());
        this.ProtocolWeight = in.readInt();
        this.RegID = in.readInt();
        this.CompanyID = in.readInt();
        this.OwnerFacGUID = in.readString();
        this.Address = in.readString();
        this.Flag = in.readInt();
        this.ContactName = in.readString();
        this.ContactTel = in.readString();
        this.CustomGUID = in.readString();
        this.CustomName = in.readString();
        this.Receiver = in.readString();
        this.ReceiverPhone = in.readString();
        this.YWContactName = in.readString();
        this.YWContactPhone = in.readString();
        this.PointDetailList = in.readArrayList(PointDetail.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays of this type from a Parcel.
     */
    public static final Creator<FacBSBasicInfo> CREATOR = new Creator<FacBSBasicInfo>() {
        @Override
        public FacBSBasicInfo createFromParcel(Parcel source) {
            return new FacBSBasicInfo(source);
        }

        @Override
        public FacBSBasicInfo[] newArray(int size) {
            return new FacBSBasicInfo[size];
        }
    };

    @Override
    public String toString() {
        // PointDetailList is left out of this text.
        return "FacBSBasicInfo{" +
                "Distance=" + Distance +
                ", strGUID='" + strGUID + '\'' +
                ", strName='" + strName + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", Range=" + Range +
                ", SetFlag=" + SetFlag +
                ", rect=" + rect +
                ", ProtocolWeight=" + ProtocolWeight +
                ", RegID=" + RegID +
                ", CompanyID=" + CompanyID +
                ", OwnerFacGUID='" + OwnerFacGUID + '\'' +
                ", Address='" + Address + '\'' +
                ", Flag=" + Flag +
                ", ContactName='" + ContactName + '\'' +
                ", ContactTel='" + ContactTel + '\'' +
                ", CustomGUID='" + CustomGUID + '\'' +
                ", CustomName='" + CustomName + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiverPhone='" + ReceiverPhone + '\'' +
                ", YWContactName='" + YWContactName + '\'' +
                ", YWContactPhone='" + YWContactPhone + '\'' +
                '}';
    }
}
