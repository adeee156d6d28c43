/*
 * Vehicle record that also serves as a leaf BaseNode, with no children, in the adapter library's
 * node trees. Most fields are public data. Two methods derive values. isService reads
 * ServiceState. getVideoInfo parses the private VideoIDJson string into a VideoIDJson object with
 * GsonUtils and caches the result in mVideoInfo.
 */
package com.alrivel.zhst.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class ErpCarInfo extends BaseNode implements Serializable {

    /**
     * Only SOID is set here; every other field keeps its Java default until assigned or filled by
     * deserialization.
     */
    public ErpCarInfo(int SOID) {
        this.SOID = SOID;
    }

    /**
     * CarID : 3
     * CompanyID : 4
     * CompanyName :
     * Model : 迷你防暴复古末班车
     * ModelStr : 迷你防暴复古末班车
     * CarBrand : 迷你防暴复古末班车
     * CarColor : 红色
     * CarType : 4
     * CarTypeStr : 末班车
     * LastLoaction : 0.000000,0.000000
     * LastTime : 2018-11-14 18:28:49
     * SimID :
     * ACCStatus : 1
     * ACCTime :
     * DriverMobile :
     * DriverName :
     * CarPhoto : http://203.0.113.10:8098/image/20200326/20200326204901127_2008.jpg
     * SelfNum : 迷你仿暴复古末班车
     * VideoID :
     * Remark :备注
     * OilBox:油箱
     * VideoIDJson:JsonString
     */
    public int CompanyID;
    public String CompanyName;
    public String Model;
    public String ModelStr;
    public String CarBrand;
    public String CarColor;
    public int CarType;
    public String CarTypeStr;
    public String LastLoaction;
    public String LastTime;
    public String SimID;
    public int ACCStatus;
    public String ACCTime;
    public String DriverMobile;
    public String DriverName;
    public String CarPhoto;
    public String SelfNum;
    public String VideoID;
    private String  VideoIDJson;
    private VideoIDJson mVideoInfo;
    public String Remark;
    public int OilBox;
    public Company Company;

    /**
     * Returning null marks this node as a leaf with no child nodes.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public Dept Dept;

    /**
     * 部门ID
     */
    public int DeptID;

    /**
     * 车辆ID
     */
    public int CarID;
    /**
     * 车辆状态编码
     */
    public int ServiceState;
    /**
     * 车辆状态
     */
    public String ServiceStateStr;
    /**
     * 服务到期日期
     */
    public String ServiceDate;
    /**
     * 服务订单编码
     */
    public int SOID;
    /**
     * 有效服务为true
     */
    public boolean isService(){
        // Only states 0 and 2 count as not in service; for example, ServiceState 1 returns true
        // and 2 returns false.
        return ServiceState != 0 && ServiceState != 2;
    }

    public VideoIDJson getVideoInfo() {
        // Parsing runs whenever the JSON string is non-empty, on each call, so later changes to
        // VideoIDJson are picked up; with an empty string, any earlier parsed object is returned.
        if ((mVideoInfo==null||!TextUtils.isEmpty(VideoIDJson))) {
            mVideoInfo = GsonUtils.fromJson(VideoIDJson, VideoIDJson.class);
        }
        return mVideoInfo;
    }
}
