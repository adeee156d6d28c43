package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Messages and alarms (Basic/Msg/*; Msg/* on the alarm domain). Tables: messages (by CompanyID and
 * Type), alarmItems, alarms (departId the car's company; Soid a car of cars). Attachment addresses
 * kept relative in the tables ("files/…") are answered on this server.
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
                addresses(b, copy.get("File"), "AnnexFile");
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
                    if (wanted != null && !wanted.equals(Backend.integer(a, filters[i + 1]))) return false;
                }
                return true;
            });
            rows.sort(Comparator.comparing((JsonObject a) -> a.get("AlarmTime").getAsString()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject a : Backend.page(rows, call.obj())) {
                JsonObject copy = a.deepCopy();
                addresses(b, copy.get("AlarmAffixList"), "filePath");
                list.add(copy);
            }
            return list;
        };
        b.route("Msg/AlarmList", alarms);
        b.route("Msg/CarAlarmList", alarms);
    }

    /** Stored addresses relative to this server ("files/…") in a list of attachments made absolute. */
    private static void addresses(Backend b, JsonElement files, String field) {
        if (files == null || !files.isJsonArray()) return;
        for (JsonElement file : files.getAsJsonArray()) {
            String value = Backend.str(file.getAsJsonObject(), field);
            if (value != null && value.startsWith("files/")) file.getAsJsonObject().addProperty(field, b.baseUrl() + value);
        }
    }
}
