package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Messages and alarms (Basic/Msg/*; Msg/* on the alarm domain), and the cars the alarm search picks
 * from (ERP/Basic/Bs_GetAllCar). Attachment addresses kept relative in the tables ("files/…") are
 * answered on this server.
 */
class MessageApi {

    static void register(Backend b) {
        b.route("Basic/Msg/Msg_MsgList", call -> {
            Integer type = call.integer("Type");
            String title = call.str("MsgTitle");
            List<JsonObject> rows = b.where("messages", m -> m.get("CompanyID").getAsInt() == call.session.companyId
                    && (type == null || type == 0 || m.get("Type").getAsInt() == type)
                    && (title == null || m.get("MsgTitle").getAsString().contains(title)));
            rows.sort(Comparator.comparing((JsonObject m) -> m.get("FBTime").getAsString()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject m : Backend.page(rows, call.obj())) {
                JsonObject copy = m.deepCopy();
                for (JsonElement file : copy.getAsJsonArray("File")) address(b, file.getAsJsonObject(), "AnnexFile");
                list.add(copy);
            }
            return list;
        });
        b.route("Msg/GetAlarmItemList", call -> Backend.array(b.table("alarmItems")));
        // The feed of the messages tab and one car's or one alarm item's list: the same filters.
        Backend.Handler alarms = call -> {
            Integer soid = call.integer("Soid");
            List<Integer> companies = soid == null ? List.of(call.session.companyId) : AccountApi.companyIds(call.session.user);
            String[] filters = {"alarmItemId", "AlarmItemID", "alarmLevel", "alarmLevel", "alarmStatus", "alarmStatus",
                    "handleStatus", "handleStatus", "Soid", "Soid"};
            List<JsonObject> rows = b.where("alarms", a -> {
                if (!companies.contains(a.get("departId").getAsInt())) return false;
                for (int i = 0; i < filters.length; i += 2) {
                    Integer wanted = call.integer(filters[i]);
                    if (wanted != null && a.get(filters[i + 1]).getAsInt() != wanted) return false;
                }
                return true;
            });
            rows.sort(Comparator.comparing((JsonObject a) -> a.get("AlarmTime").getAsString()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject a : Backend.page(rows, call.obj())) {
                JsonObject copy = a.deepCopy();
                for (JsonElement affix : copy.getAsJsonArray("AlarmAffixList")) address(b, affix.getAsJsonObject(), "filePath");
                list.add(copy);
            }
            return list;
        };
        b.route("Msg/AlarmList", alarms);
        b.route("Msg/CarAlarmList", alarms);
        b.route("ERP/Basic/Bs_GetAllCar", call -> {
            List<Integer> companies = Integer.valueOf(1).equals(call.integer("IsQueryAll"))
                    ? AccountApi.companyIds(call.session.user) : List.of(call.session.companyId);
            String key = call.str("KeyName");
            JsonArray list = new JsonArray();
            for (JsonObject car : b.where("cars", c -> companies.contains(c.get("CompanyID").getAsInt())
                    && (key == null || c.get("CarBrand").getAsString().contains(key)))) {
                JsonObject row = Backend.pick(car, "SOID", "CarID", "CarBrand", "SelfNum", "CompanyID", "CarType", "CarTypeStr",
                        "DriverName", "DriverMobile");
                row.addProperty("CompanyName", AccountApi.company(b, car.get("CompanyID").getAsInt()).get("Name").getAsString());
                int state = b.serviceState(car.get("SOID").getAsInt());
                row.addProperty("ServiceState", state);
                row.addProperty("ServiceStateStr", state == 1 ? "正常" : "欠费停机");
                list.add(row);
            }
            return list;
        });
    }

    /** A stored address relative to this server ("files/…") made absolute. */
    private static void address(Backend b, JsonObject row, String field) {
        String value = Backend.str(row, field);
        if (value != null && value.startsWith("files/")) row.addProperty(field, b.baseUrl() + value);
    }
}
