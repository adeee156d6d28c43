package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * 骨灰材料
 */
public class MaterialInfo implements Serializable {
    /**
     * 材料类型GUID号
     */
    public String TypeGUID;
    /**
     * 校正值
     */
    public double CompositionDegree;
    /**
     * 实测校正值 （需要换算） 实测=（距离-传感器距离）*含率*校正
     */
    public double RealCompositionDegree;
    /**
     * 含率(含石材为含泥率）
     */
    public double MoistureContent;
    /**
     * 材料名称
     */
    public String MaterialName;
    /**
     * 粒径
     */
    public String Dimension;
    /**
     * 产地
     */
    public String MaterialPlace;
    /**
     * 材料种类名：骨料，水泥，外加剂，掺合料，材料，水
     */
    public String MaterialKind;
}
