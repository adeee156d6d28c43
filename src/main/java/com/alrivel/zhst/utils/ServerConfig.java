/*
 * Persists the selected enterprise code and a saved list of enterprise entries in the
 * "server_config" preference file, with the list kept as Gson JSON. An empty or null list is
 * stored as an empty string, and reading that back returns null rather than an empty list. Callers
 * therefore have to handle null from getSavedEntList.
 */
package com.alrivel.zhst.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.alrivel.zhst.bean.QZJ_EntCodeInfo;

import java.util.List;

public class ServerConfig {

    /**
     * Looks up the named store on each call, so all accessors share one preference file.
     */
    private static SPUtils getSPUtils() {
        return SPUtils.getInstance("server_config");
    }

    public static String getEntCode() {
        return getSPUtils().getString("ent_code");
    }

    public static void setEntCode(String v) {
        getSPUtils().put("ent_code", v);
    }

    public static void setSavedEntList(List<QZJ_EntCodeInfo> data) {
        // Clears by writing "" so that getSavedEntList reports null afterwards.
        if (ObjectUtils.isEmpty(data)) {
            getSPUtils().put("ent_list_json", "");
        } else {
            String json = GsonUtils.toJson(data);
            getSPUtils().put("ent_list_json", json);
        }
    }

    public static List<QZJ_EntCodeInfo> getSavedEntList() {
        String json = getSPUtils().getString("ent_list_json");
        // Both a missing key and a stored empty string give null here.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return GsonUtils.fromJson(json, new TypeToken<List<QZJ_EntCodeInfo>>() {
            }.getType());
        }
    }
}
