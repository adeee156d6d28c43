/*
 * Site-related contract and contact details read from JSON by Gson. Each private field is bound
 * through SerializedName to a capitalised key, so the Java names can change as long as the
 * annotation values stay the same. Values are only stored and returned, with no checks.
 */
package com.alrivel.zhst.bean;

import com.google.gson.annotations.SerializedName;

public class BuildSetRelatedInfo {

    /**
     ContractID：合同编号
     ContractGuid：合同GUID
     ContractStatus：合同状态1未启用 2已启用 3已停用 int型
     FacGuid：货物GUID
     LinkMan：联系人
     LinkPhone：联系方式
     BsAddress：站址
     Distance：到此站点距离
     StationGuid：站点GUID
     */
    //合同编号
    @SerializedName("ContractID")
    private String contractID;
    //合同GUID
    @SerializedName("ContractGuid")
    private String contractGuid;
    //货物GUID
    @SerializedName("FacGuid")
    private String facGuid;
    //联系人
    @SerializedName("LinkMan")
    private String linkMan;
    //联系方式
    @SerializedName("LinkPhone")
    private String linkPhone;
    //站址
    @SerializedName("BsAddress")
    private String address;
    //到此站点距离
    @SerializedName("Distance")
    private String distance;
    //站点GUID
    @SerializedName("StationGuid")
    private String stationGuid;

    //合同状态1未启用 2已启用 3已停用 int型
    @SerializedName("ContractStatus")
    private int contractStatus;

    /**
     * Backed by the BsAddress key, not by a key named Address.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Kept as the string the server sends, so any unit or formatting is whatever that text
     * contains.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    /**
     * Raw status code; the getter and setter pass any int through, including values outside 1 to
     * 3.
     */
    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractGuid() {
        return contractGuid;
    }

    public void setContractGuid(String contractGuid) {
        this.contractGuid = contractGuid;
    }

    public String getContractID() {
        return contractID;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public String getFacGuid() {
        return facGuid;
    }

    public void setFacGuid(String facGuid) {
        this.facGuid = facGuid;
    }

    /**
     * Backed by the StationGuid key.
     */
    public String getStationGuid() {
        return stationGuid;
    }

    public void setStationGuid(String stationGuid) {
        this.stationGuid = stationGuid;
    }
}
