package com.alrivel.zhst.backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Messages and alarms (Basic/Msg/*; Msg/* on the alarm domain). */
class MessageApi {

    static void register(Backend b) {
        // the company's messages of one Type (1 announcements, 2 reminders), newest first, paged
        b.route("Basic/Msg/Msg_MsgList", call -> {
            Integer type = call.integer("Type");
            List<JsonObject> rows = b.where("messages", row -> row.get("CompanyID").getAsInt() == call.session.companyId
                    && (type == null || type == 0 || row.get("Type").getAsInt() == type));
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("FBTime").getAsString()).reversed());
            return Backend.array(Backend.page(rows, call.obj()));
        });
        // the alarms of the company's cars (departId), newest first, paged; by car and alarm item
        b.route("Msg/AlarmList", call -> {
            Integer soid = call.integer("Soid");
            Integer item = call.integer("alarmItemId");
            List<JsonObject> rows = b.where("alarms", row -> row.get("departId").getAsInt() == call.session.companyId
                    && (soid == null || row.get("Soid").getAsInt() == soid)
                    && (item == null || row.get("AlarmItemID").getAsInt() == item));
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("AlarmTime").getAsString()).reversed());
            return Backend.array(Backend.page(rows, call.obj()));
        });
    }
}
