package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/** Reports and statistics (ERP/CNCL/* and the statistics endpoints). */
class ReportApi {

    static void register(Backend b) {
        // home card: the company's concrete sent out today, this month, this year (dispatches), and
        // today's share of the cube planned for today (tasks), in per mille
        b.route("ERP/CNCL/ST_HomeGetHntTJData", call -> {
            int company = call.session.companyId;
            String today = LocalDate.now().toString();
            double day = sum(b.where("dispatches", in(company, "ProductionTime", today)), "CurrentCube");
            double planned = sum(b.where("tasks", in(company, "WorkTime", today)), "CurrentCube");
            JsonObject data = new JsonObject();
            data.addProperty("DaySum", day);
            data.addProperty("MonthSum", sum(b.where("dispatches", in(company, "ProductionTime", today.substring(0, 7))), "CurrentCube"));
            data.addProperty("YearSum", sum(b.where("dispatches", in(company, "ProductionTime", today.substring(0, 4))), "CurrentCube"));
            data.addProperty("DayCompleteRate", planned > 0 ? (int) Math.round(day * 1000 / planned) : 0);
            return data;
        });
        // home card: mortar filled into the company's tanks today, this month, this year (tonnes)
        b.route("ERP/CNCL/Home_GetMortarUseTodayMonthYear", call -> {
            int company = call.session.companyId;
            String today = LocalDate.now().toString();
            JsonObject data = new JsonObject();
            data.addProperty("TodaySum", sum(b.where("mortarRecords", in(company, "RecordTime", today)), "InWeight"));
            data.addProperty("MonthSum", sum(b.where("mortarRecords", in(company, "RecordTime", today.substring(0, 7))), "InWeight"));
            data.addProperty("YearSum", sum(b.where("mortarRecords", in(company, "RecordTime", today.substring(0, 4))), "InWeight"));
            return data;
        });
        // report cut-off times, per company and report type
        b.route("ERP/CNCL/ST_GetRptTJTimeParam", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement asked : call.obj().getAsJsonArray("Info")) {
                JsonObject param = timeParam(b, call.session.companyId, asked.getAsJsonObject().get("RptType").getAsInt());
                if (param != null) out.add(Backend.pick(param, "RptType", "SetTime", "MonthDay", "MonthCheck", "GUID"));
            }
            return out;
        });
        b.route("ERP/CNCL/ST_SaveRptTJTimeParam", call -> {
            JsonObject info = call.info();
            int type = info.get("RptType").getAsInt();
            JsonObject param = timeParam(b, call.session.companyId, type);
            if (param == null) {
                param = new JsonObject();
                param.addProperty("CompanyID", call.session.companyId);
                param.addProperty("RptType", type);
                param.addProperty("GUID", UUID.randomUUID().toString());
                b.table("rptTimeParams").add(param);
            }
            for (String field : new String[]{"SetTime", "MonthDay", "MonthCheck"}) param.add(field, info.get(field));
            return Backend.pick(param, "RptType", "SetTime", "MonthDay", "MonthCheck", "GUID");
        });
    }

    private static JsonObject timeParam(Backend b, int company, int type) {
        List<JsonObject> rows = b.where("rptTimeParams",
                row -> row.get("CompanyID").getAsInt() == company && row.get("RptType").getAsInt() == type);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Records of the company whose time field starts with the given day, month or year. */
    private static Predicate<JsonObject> in(int company, String timeField, String period) {
        return row -> Integer.valueOf(company).equals(Backend.integer(row, "CompanyID"))
                && String.valueOf(Backend.str(row, timeField)).startsWith(period);
    }

    private static double sum(List<JsonObject> rows, String field) {
        double total = 0;
        for (JsonObject row : rows) total += row.get(field).getAsDouble();
        return total;
    }
}
