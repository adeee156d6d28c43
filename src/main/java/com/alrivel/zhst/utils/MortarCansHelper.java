/*
 * Works out the display state of a mortar tank from its basic info and latest GPS packet, then
 * picks icons and a fill level from that state. getMortarCansStatus is the shared decision point:
 * it returns 1 when the packet is missing or stale, 2 when the weight is at or below the company
 * minimum read by getMinWarn, and 0 otherwise. Both the list image and the map marker switch on
 * that code. getPercentage turns weight against capacity into the drawable level. formatValue
 * separately rounds a number up to a multiple of ten.
 */
package com.alrivel.zhst.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.bean.SJGWarnSetParam;

import java.util.ArrayList;

/**
 * 砂浆罐子图标帮助类
 */
public class MortarCansHelper {

    /**
     * 砂浆罐子填充百分比
     */
    public static double getPercentage(double current, int max) {
        // Divides to 4 decimals, then scales to a whole percent, e.g. current 12.5 with max 50
        // gives 0.25 and then "25", parsed to 25.0.
        double percentage = Double.parseDouble(ValueUtils.mul(ValueUtils.div(current, max, 4), 100, 0));
        // Clamps to 0..100 so an overfilled or negative reading cannot push the level out of
        // range.
        if (percentage > 100) {
            percentage = 100;
        } else if (percentage < 0) {
            percentage = 0;
        }
        return percentage;
    }

    /**
     * 设置砂浆罐子图标
     */
    public static void setMortarCansImageLevel(ImageView iv, SJGBasicInfo info) {
        //灰色、蓝色、红色
        switch (getMortarCansStatus(info)) {
            case 1:
                //离线
                iv.setImageResource(R.drawable.mortar_cans_gray);
                break;
            case 2:
                //低于下限
                iv.setImageResource(R.drawable.mortar_cans_red);
                break;
            case 0:
            default:
                //一般状态
                iv.setImageResource(R.drawable.mortar_cans_blue);
                break;
        }

        // The packet weight is divided by 1000 to match POTCapacity's unit, the same factor the
        // status check applies to the minimum; a missing packet draws an empty tank.
        double current = (info.gpsPack == null) ? 0d : info.gpsPack.getSJGWeight() / 1000d;
        int p = (int) getPercentage(current, info.POTCapacity);
        // Maps percent 0..100 onto levels 2460..8849, multiplying before the integer division to
        // keep precision, e.g. p=50 gives 50*7540/118=3194, so the level is 5654.
        int level = 2460 + p * 7540 / 118;
        // The level goes to whichever drawable the switch above has just set.
        iv.getDrawable().setLevel(level);
    }

    /**
     * 0：一般状态
     * 1：离线
     * 2：低于下限
     */
    public static int getMortarCansStatus(SJGBasicInfo info) {
        // The minimum is stored in capacity units, hence the *1000 when it is compared with the
        // raw weight below.
        double minSet = getMinWarn(info.CompanyID);
        double current = (info.gpsPack == null) ? 0d : info.gpsPack.getSJGWeight();

        // A tank counts as offline when the packet or its time is missing, or the time is more
        // than 30 minutes away from now in either direction; this is tested first, so an offline
        // tank is never shown red.
        if (info.gpsPack == null || TextUtils.isEmpty(info.gpsPack.getGpstm())
                || Math.abs(TimeUtils.getTimeSpanByNow(info.gpsPack.getGpstm(), TimeConstants.MIN)) > 30) {
            //砂浆机离线
            return 1;
        } else if (current <= minSet * 1000) {
            // Equality counts as low, so with no minimum configured (0) an empty tank still
            // reports 2.
            return 2;
        } else {
            //正常状态
            return 0;
        }
    }

    /**
     * 获取最小下限值
     */
    public static double getMinWarn(int companyId) {
        // Reads the default preference store; an empty or absent value falls through to 0.
        String json = SPUtils.getInstance().getString("SetMinWarn");
        if (!TextUtils.isEmpty(json)) {
            ArrayList<SJGWarnSetParam> params = GsonUtils.fromJson(json, new TypeToken<ArrayList<SJGWarnSetParam>>() {
            }.getType());
            // The first entry whose CompanyID matches wins; without a match the result is 0.
            for (SJGWarnSetParam param : params) {
                if (companyId == param.CompanyID) {
                    return param.SetMinWarn;
                }
            }
        }
        return 0d;
    }

    /**
     * 获取砂浆罐子地图图标
     */
    public static int getMarkerIcon(SJGBasicInfo info) {
        //灰色、蓝色、红色
        int res;
        switch (getMortarCansStatus(info)) {
            case 1:
                //离线
                res = R.drawable.map_mortar_cans_gray;
                break;
            case 2:
                //低于下限
                res = R.drawable.map_mortar_cans_red;
                break;
            case 0:
            default:
                //一般状态
            res = R.drawable.map_mortar_cans_blue;
                break;
        }
        return res;
    }

    /**
     * 格式化数据，取大于该值的下一个整十数，最小为10
     */
    public static int formatValue(float number) {
        // Below 10, including negatives, gives 10; otherwise the last digit of the rounded value
        // is dropped and the rest incremented, e.g. 23.4 gives "23", then 3, then 30, while an
        // exact 30 goes up to 40.
        if (number < 10) {
            return 10;
        } else {
            String input = String.valueOf(Math.round(number));
            int first = Integer.parseInt(input.substring(0, input.length() - 1)) + 1;
            return first * 10;
        }
    }

}
