/*
 * Holds the menu permission data in a static cache mirrored as JSON in SharedPreferences and maps
 * menu right codes to activity classes. That data covers banners, menus with their operation
 * codes, and the company id and name. get() loads lazily and never returns null, and getBanners
 * and getMenus return an empty list in place of a missing one, so callers can loop over them
 * without null checks. isGranted searches the cached menus for a given menu code and operation
 * code pair.
 */
package com.alrivel.zhst.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.RightInfos;
import com.alrivel.zhst.ui.carmonitor.CarsMonitorActivity;
import com.alrivel.zhst.ui.contract.ContractManagementActivity;
import com.alrivel.zhst.ui.delivery.approval.ApprovalActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.CarsManagerActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.DriversManagerActivity;
import com.alrivel.zhst.ui.delivery.onlinecar.OnlineCarsActivity;
import com.alrivel.zhst.ui.expensestatistics.OperatingOutputValueActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansActivity;
import com.alrivel.zhst.ui.mortarstatistics.MortarStatisticsActivity;
import com.alrivel.zhst.ui.order.OrderManagerActivity;
import com.alrivel.zhst.ui.producetask.ProduceTaskMainActivity;
import com.alrivel.zhst.ui.productionstatistics.ProductionStatisticsActivity;
import com.alrivel.zhst.ui.ratio.RatioActivity;
import com.alrivel.zhst.ui.salesreport.SalesReportActivity;
import com.alrivel.zhst.ui.schedule.ScheduleActivity;
import com.alrivel.zhst.ui.video.VideoCarListActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuPermissionsUtils {
    private static final String MENU_PERMISSIONS = "menu_permissions";
    private static RightInfos sData;

    public static void set(RightInfos data) {
        sData = data;
        SPUtils.getInstance().put(MENU_PERMISSIONS, GsonUtils.toJson(data));
    }

    /**
     * When nothing is stored, a fresh RightInfos is returned without being cached, so preferences
     * are read again on each call until set() runs; a parse that yields null also ends in a fresh
     * empty object.
     */
    public static RightInfos get() {
        if (null == sData) {
            String json = SPUtils.getInstance().getString(MENU_PERMISSIONS);
            if (TextUtils.isEmpty(json)) {//sp中没有存储 则新建
                return new RightInfos();
            } else {//sp中存储 直接取
                sData = GsonUtils.fromJson(json, RightInfos.class);
            }
        }
        return null != sData ? sData : new RightInfos();
    }

    public static List<RightInfos.Img> getBanners() {
        List<RightInfos.Img> data = get().ImgList;
        // The empty list is not stored, so adding to it leaves the cached data unchanged.
        return null == data ? new ArrayList<>() : data;
    }

    public static List<RightInfos.RightInfo> getMenus() {
        List<RightInfos.RightInfo> data = get().RightInfoList;
        return null == data ? new ArrayList<>() : data;
    }

    /**
     * Maps a right code from the menu data to the screen it opens; unknown codes return null, so
     * callers must check before starting an activity. rightCode must not be null, because a switch
     * on a null String throws.
     */
    public static Class<? extends BaseActivity<?>> getActivityById(String rightCode) {
        switch (rightCode) {
            case "APP_ERP_CRM_HTMGR"://合同管理
                return ContractManagementActivity.class;
            case "APP_ERP_SCTJ"://生产统计
                return ProductionStatisticsActivity.class;
            case "APP_ERP_TASK"://生产任务
                return ProduceTaskMainActivity.class;
            case "APP_ZNPS_SJGL"://司机管理
                return DriversManagerActivity.class;
            case "APP_ZNPS_SSYL"://实时运力
                return OnlineCarsActivity.class;
            case "APP_ZNPS_YLGL"://运力管理
                return CarsManagerActivity.class;
            case "APP_ZNPS_SP"://审批
                return ApprovalActivity.class;
            case "APP_ERP_SJG"://砂灌
                return MortarCansActivity.class;
            case "APP_ERP_MORTARTJ"://罐车砂浆统计分析
                return MortarStatisticsActivity.class;
            case "APP_ERP_CRM_SALEREPORT"://销售报表
                return SalesReportActivity.class;
            case "APP_ZNPS_VIDEO"://视频监控
                return VideoCarListActivity.class;
            case "APP_ZNPS_JK"://实时监控
                return CarsMonitorActivity.class;
            case "APP_ZNPS_ORDER"://预约订单管理
                return OrderManagerActivity.class;
            case "APP_ERP_DISP"://客户订单
                return ScheduleActivity.class;
            case "APP_ERP_YYFYTJ"://运营费用统计分析
                return OperatingOutputValueActivity.class;
            case "APP_ERP_MATCH"://砂浆配比
                return RatioActivity.class;
        }
        return null;
    }

    /**
     * 判断菜单页面的操作权限
     *
     * @param menuCode 菜单ID
     * @param optCode  操作ID
     * @return 是否有权限
     */
    public static boolean isGranted(String menuCode, String optCode) {
        // Returns true at the first matching operation; matching is case-sensitive, and a menu
        // whose Operate is null or empty grants nothing, even when its code matches.
        for (RightInfos.RightInfo menu : getMenus()) {
            if (menu.RightCode.equals(menuCode) && !ObjectUtils.isEmpty(menu.Operate)) {
                for (RightInfos.RightInfo.Operate btn : menu.Operate) {
                    if (btn.OptCode.equals(optCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static int getCompanyId() {
        // Reads from get(), so with no stored data this is whatever default RightInfos declares.
        return get().CompanyID;
    }

    public static String getCompanyName() {
        return get().CompanyName;
    }
}
