/*
 * Permission data for the logged-in company: icon entries and menu, button or icon rights, with
 * each right able to carry a list of operations.
 */
package com.alrivel.zhst.bean;

import java.util.List;

/**
 * Describe:用户菜单或图标或按钮等权限
 */
public class RightInfos {


    public int CompanyID;  //登录人公司ID
    public String CompanyName;  //登录人公司名称
    public List<Img> ImgList;  //图标集合
    public List<RightInfo> RightInfoList;  //菜单集合

    public static class Img {
        public String ImgAddress;  //图标地址
        public String ImgName;  //图标名称
        public String LinkUrl;  //链接地址
        public int ImgType;  //图标类型：1=单据查询图标/2=轨迹查询图标
        public int mResId;
        /**
         * Starts true for every Img, including those built from a resource id.
         */
        public boolean isCustom = true;  //是否根据用户显示自定义图标

        /**
         * Sets only the resource id; address, name and link stay null, and the type stays 0.
         */
        public Img(int resId) {
            mResId = resId;
        }
    }

    public static class RightInfo {
        public int ParentID;  //父级权限ID
        public String RightCode;  //权限编码
        public String RightName;  //权限名称
        public String RightUrl;  //权限地址
        public String ParentName;  //父级权限名称
        public int RightType;  //操作类型：1=菜单/2=按钮/3=图标
        public double SortOrder;  //排序顺序
        public int IsNotifyClient;
        public boolean IsIframe;
        public String ImgMark;
        public String UrlPrefix;
        public int RightId;  //权限ID
        public List<Operate> Operate;//操作集合

        /**
         * Sets only the code and name; Operate stays null and the numeric fields stay 0.
         */
        public RightInfo(String rightCode, String rightName) {
            RightCode = rightCode;
            RightName = rightName;
        }


        /**
         * A non-static inner class, so each Operate instance needs an enclosing RightInfo instance
         * to be created.
         */
        public class Operate {
            public int OptId;
            public String OptCode;
            public int RightId;
            public String OptName;
        }
    }
}
