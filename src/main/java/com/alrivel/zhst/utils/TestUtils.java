/*
 * Keeps test server hosts in a SharedPreferences store via SPUtils. Each setter updates the live
 * field in Url and persists the choice. Each getter returns the stored host, or the first entry of
 * the matching Constants.Url array when nothing is stored. A growing set of base hosts is kept as
 * well, seeded from DEBUG_URLS. The getters only read the store; the Url fields change only
 * through the setters.
 */
package com.alrivel.zhst.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.constant.Constants;
import com.alrivel.zhst.http.Url;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TestUtils {

    private static SPUtils getSPUtils() {
        return SPUtils.getInstance("TextUtils");
    }

    /**
     * 设置测试HOST
     */
    public static void setDebugUrl(String url) {
        Url.baseUrl = url;
        getSPUtils().put("debug_url", url);
    }

    public static String getDebugUrl() {
        String debugUrl = getSPUtils().getString("debug_url");
        if (TextUtils.isEmpty(debugUrl)) {
            return Constants.Url.DEBUG_URLS[0];
        } else {
            return debugUrl;
        }
    }

    /**
     * 设置报警测试HOST
     */
    public static void setAlarmDebugUrl(int position) {
        // position indexes ALARM_DEBUG_URLS directly. An out-of-range index throws before
        // Url.alarmUrl or the store is touched.
        String alarmUrl = Constants.Url.ALARM_DEBUG_URLS[position];
        Url.alarmUrl = alarmUrl;
        getSPUtils().put("alarm_debug_url", alarmUrl);
    }

    public static String getAlarmDebugUrl() {
        String alarmUrl = getSPUtils().getString("alarm_debug_url");
        if (TextUtils.isEmpty(alarmUrl)) {
            return Constants.Url.ALARM_DEBUG_URLS[0];
        } else {
            return alarmUrl;
        }
    }

    /**
     * 设置Java接口测试HOST
     */
    public static void setJavaDebugUrl(int position) {
        // Same pattern as setAlarmDebugUrl, over JAVA_DEBUG_URLS.
        String javaUrl = Constants.Url.JAVA_DEBUG_URLS[position];
        Url.javaUrl = javaUrl;
        getSPUtils().put("java_debug_url", javaUrl);
    }

    public static String getJavaDebugUrl() {
        String javaUrl = getSPUtils().getString("java_debug_url");
        if (TextUtils.isEmpty(javaUrl)) {
            return Constants.Url.JAVA_DEBUG_URLS[0];
        } else {
            return javaUrl;
        }
    }

    public static List<String> getDebugUrlList() {
        // Both branches return a fixed-size list from Arrays.asList, so callers cannot add to or
        // remove from it. The stored branch comes from a HashSet and keeps no particular order.
        Set<String> urlSet = getSPUtils().getStringSet("debug_url_list");
        if (ObjectUtils.isEmpty(urlSet)) {
            return Arrays.asList(Constants.Url.DEBUG_URLS);
        } else {
            return Arrays.asList(urlSet.toArray(new String[]{}));
        }
    }

    /**
     * 添加调试地址
     */
    public static void addDebugUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        List<String> urlList = getDebugUrlList();
        // The first add copies the default DEBUG_URLS into the new set, so the defaults stay
        // listed once custom hosts exist. Adding a host already present changes nothing.
        Set<String> urlSet = new HashSet<>(urlList);
        urlSet.add(url);
        getSPUtils().put("debug_url_list", urlSet);
    }

}
