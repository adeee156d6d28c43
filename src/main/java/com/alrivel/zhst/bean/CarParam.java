package com.alrivel.zhst.bean;

import java.io.Serializable;

public class CarParam extends QueryBaseInfo implements Serializable {

    public Integer CompanyID;
    /**
     * 业务分类字典
     * 业务分类 汽运 管运 气运
     * <p>
     * 货物类别 20汽运；1水运；2气运；3管运；
     * <p>
     * 0 汽运  3  管运  10 气运
     */
    public Integer CarType;

    /**
     * 车辆在线状态的枚举字典 -1 过车 0 离线 1 运行 2 静止
     */
    public Integer CarStatus;

    /**
     * All filters here are boxed, so null leaves a filter unset rather than sending 0.
     */
    public Integer CarFlag;
    /**
     * 车牌号
     */
    public String CarBrand;

    @Override
    public String toString() {
        // super.toString() is appended so the inherited fields show after these.
        return "CarParam{" + "CompanyID=" + CompanyID + ", CarType=" + CarType
                + ", CarStatus=" + CarStatus + ", CarFlag=" + CarFlag + ", CarBrand='" + CarBrand + '\''
                + "} " + super.toString();
    }
}
