package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Vehicle monitoring and tracks (GPS/*, ERP car lookups, addresses). */
class MonitorApi {

    static void register(Backend b) {
        // A car's track between two times ("yyyy-MM-dd HH:mm:ss"); GPS is a paid service.
        b.route("GPS/QueryHistoryDataSimp", call -> {
            Integer soid = call.integer("soid");
            String from = call.str("from");
            String to = call.str("to");
            JsonObject car = b.require("cars", "SOID", soid);
            if (!AccountApi.companyIds(call.session.user).contains(car.get("CompanyID").getAsInt())) throw new Backend.Fail("没有该车辆的权限");
            if (from == null || to == null || from.compareTo(to) > 0) throw new Backend.Fail("查询时间不正确");
            if (!b.isPaid(soid)) throw new Backend.Fail("车辆已欠费停机");
            List<JsonObject> points = b.where("gps", g -> g.get("soid").getAsInt() == soid
                    && g.get("gpstm").getAsString().compareTo(from) >= 0 && g.get("gpstm").getAsString().compareTo(to) <= 0);
            points.sort(Comparator.comparing(g -> g.get("gpstm").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject g : points) {
                list.add(Backend.pick(g, "gpstm", "latitude", "longitude", "gpsHeight", "direction", "speed", "AllDis",
                        "InStatus1", "InStatus2", "byLock"));
            }
            return list;
        });
    }
}
