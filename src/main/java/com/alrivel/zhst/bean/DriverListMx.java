/*
 * Driver row from the driver list query, serializable so it can be passed whole. Beyond the plain
 * fields it builds display strings. getDriverTypeStr maps the numeric driverType to a label
 * through the DriverType enum. The two car methods format plate and self-number text from CarData,
 * read through getCarData, which never returns null. getSubTime cuts workTime to its first ten
 * characters.
 */
package com.alrivel.zhst.bean;

import android.text.TextUtils;

import com.alrivel.zhst.constant.DriverType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 司机列表接口查出来的数据
 */
public class DriverListMx  implements Serializable {

    public String workTime = "";

    /**
     * Scans every DriverType constant for one whose key equals driverType and returns its value;
     * if none matches, the result is an empty string, not null.
     */
    public String getDriverTypeStr() {
        for (DriverType type : DriverType.values()) {
            if (type.getKey() == driverType) {
                return type.getValue();
            }
        }
        return "";
    }

    /**
     * 司机类型 DriverType
     */
    public int driverType;

    /**
     * id
     */
    public String DriverGID ;
    /**
     * 司机名称
     */
    public String Name  ;
    /**
     * 企业id
     */
    public Integer CompanyID  ;
    /**
     * 司机公司
     */
    public String CompanyName  ;
    /**
     * 部门id
     */
    public Integer DeptID  ;
    /**
     * 部门
     */
    public String DeptName ;
    /**
     * 手机号1
     */
    public String Phone1;
    /**
     * 手机号2
     */
    public String Phone2  ;
    /**
     * 0离职 1在职
     */
    public int State  ;
    /**
     * 离职状态描述
     */
    public String StateStr  ;
    /**
     * 司机学习状态key : 0未学习,1未完成,2已完成 3已过期
     */
    public int DriverCertStatus;
    /**
     * 学习状态名称
     */
    public String DriverCertStatusStr  ;
    /**
     * 籍贯
     */
    public String Addr  ;

    public String CardID  ;

    public String CarBrands ;

    private List<CarInfoMx> CarData;

    public List<CarInfoMx> getCarData() {
        // A null CarData yields a new empty list, so callers can check size and iterate without a
        // null check; anything added to that list is not kept on this object.
        return CarData==null?new ArrayList<>():CarData;
    }

    public void setCarData(List<CarInfoMx> carData) {
        CarData = carData;
    }

    /**
     * 有多个车辆则全部显示(车牌（自编码），)
     */
    public String getAllCarBrandAndSelfNum(){
        // Each car adds its plate, then "(selfNum)" only when the self-number is non-empty, then a
        // comma. For cars A1 with self-number 7 and B2 with none, this builds "A1(7),B2,".
        StringBuilder all=new StringBuilder();
        if(getCarData().size()>0){
            for(CarInfoMx mx:getCarData()){
                all.append(mx.getCarBrand());
                if(!TextUtils.isEmpty(mx.getSelfNum())){
                    all.append("(").append(mx.getSelfNum()).append(")");
                }
                all.append(",");
            }
        }
        if(getCarData().size()>0){
            // Drops the one trailing comma, turning "A1(7),B2," into "A1(7),B2"; it is guarded by
            // size so an empty list returns "" and never deletes at index -1.
            all.delete(all.length()-1,all.length());
        }
        return all.toString();
    }

    /**
     * 只显示一个车辆(车牌（自编码）)
     */
    public String getOnlyCarBrandAndSelfNum(){
        if(getCarData().size()>0){
            CarInfoMx data=getCarData().get(0);
            // Only the first car is used: its plate alone when the self-number is empty, otherwise
            // "plate(selfNum)".
            return TextUtils.isEmpty(data.getSelfNum())?data.getCarBrand() : data.getCarBrand()+"("+data.getSelfNum()+")";
        }
        return "";
    }



    public String getSubTime(){
        // A value like "2021-01-22 15:16" becomes "2021-01-22"; null, and strings of ten
        // characters or fewer, come back unchanged.
        if(workTime!=null&&workTime.length()>10){
           return workTime.substring(0,10);
        }
        return workTime;
    }
}
