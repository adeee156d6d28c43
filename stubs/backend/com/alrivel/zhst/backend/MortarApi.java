package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Mortar cans (ERP/SJG/*), the sites they stand at (Basic_LoadAllBuildSet, ST_SetBuildSetTop: the
 * projects, a pin is their TopOrder) and the mortar usage report. Cans ("mortarCans") belong to a
 * company and a site (BuildSetGUID); their fills and uses are "mortarUsage" records (InOut 1 in,
 * 2 out, Weight in tonnes); the terminals' packs are in gps and tracks. Terminals cannot be
 * reached: a calibration command is stored in "mortarCommands" and answered as sent, never as done.
 */
class MortarApi {

    static void register(Backend b) {
        // the company's sites: by name (KeyName) and work status (6 under way, 1 done), the pinned first (the latest pin on top)
        b.route("ERP/Basic/Basic_LoadAllBuildSet", call -> {
            JsonObject q = call.obj();
            String status = Backend.str(q, "Status");
            List<JsonObject> sites = b.where("projects", p -> TaskApi.ours(p, call) && (status == null || status.equals(Backend.str(p, "Status")))
                    && TaskApi.contains(TaskApi.str(p, "Name"), Backend.str(q, "KeyName")));
            sites.sort(Comparator.comparingInt((JsonObject p) -> -TaskApi.num(p, "TopOrder")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Backend.page(sites, q)) rows.add(OrderApi.site(b, p));
            return Backend.array(rows);
        });
        b.route("ERP/Basic/ST_SetBuildSetTop", call -> {
            JsonObject site = b.require("projects", "BsGUID", Backend.str(call.info(), "GUID"));
            if (!TaskApi.ours(site, call)) throw new Backend.Fail("没有数据");
            int top = 0;
            for (JsonObject r : b.table("projects")) top = Math.max(top, TaskApi.num(r, "TopOrder"));
            site.addProperty("TopOrder", top + 1);
            return new Backend.Reply(null, "置顶成功");
        });
        b.route("ERP/SJG/LoadSetValueRangeParam", call ->
                Backend.array(b.where("mortarValueRanges", r -> TaskApi.ours(r, call))));
        b.route("ERP/CNCL/ST_GetSJGCompanyMinWarnSet", call -> {
            List<Integer> companies = AccountApi.companyIds(call.session.user);
            return Backend.array(b.where("mortarMinWarn", r -> companies.contains(TaskApi.num(r, "CompanyID"))));
        });
        b.route("ERP/SJG/SJG_GetGuanBasicInfo", call -> {
            List<JsonObject> cans = new ArrayList<>();
            for (JsonObject can : b.where("mortarCans", r -> TaskApi.ours(r, call))) cans.add(can(b, can));
            return Backend.array(Backend.page(cans, call.obj()));
        });
        b.route("ERP/SJG/SJG_GetGuanDetailInfo", call -> {
            JsonObject can = b.require("mortarCans", "SOID", call.integer("SOID"));
            JsonObject info = can(b, can);
            LocalDate today = LocalDate.now();
            info.add("TodayUsage", usage(b, can, today, today));
            info.add("WeekUsage", usage(b, can, today.with(ChronoField.DAY_OF_WEEK, 1), today));
            info.add("MonthUsage", usage(b, can, today.withDayOfMonth(1), today));
            return info;
        });
        b.route("ERP/SJG/SJG_LoadGroupType", call -> Backend.array(b.where("mortarGroupTypes", r -> TaskApi.ours(r, call))));
        b.route("ERP/SJG/SJG_AddGroupType", call -> {
            String name = Backend.str(call.info(), "TypeName");
            if (name == null || name.trim().isEmpty()) throw new Backend.Fail("请输入类型名称");
            if (!b.where("mortarGroupTypes", r -> TaskApi.ours(r, call) && name.equals(Backend.str(r, "TypeName"))).isEmpty()) {
                throw new Backend.Fail("该类型已存在");
            }
            int id = 0;
            for (JsonObject r : b.table("mortarGroupTypes")) id = Math.max(id, TaskApi.num(r, "GroupTypeID"));
            JsonObject type = new JsonObject();
            type.addProperty("GroupTypeID", id + 1);
            type.addProperty("TypeName", name);
            type.addProperty("CompanyID", call.session.companyId);
            b.table("mortarGroupTypes").add(type);
            return Backend.pick(type, "GroupTypeID", "TypeName");
        });
        b.route("ERP/SJG/SJG_ModifyGuanBasicInfo", call -> {
            JsonObject info = call.info();
            JsonObject can = b.require("mortarCans", "SOID", Backend.integer(info, "SOID"));
            if (!TaskApi.ours(can, call)) throw new Backend.Fail("没有数据");
            String no = Backend.str(info, "GTPMNo");
            if (!b.where("mortarCans", r -> r != can && TaskApi.ours(r, call) && no != null && no.equals(Backend.str(r, "GTPMNo"))).isEmpty()) {
                throw new Backend.Fail("罐编号已存在");
            }
            for (String field : new String[]{"GTPMNo", "POTCapacity", "POTModel", "GroupTypeID", "BuildSetGUID",
                    "EntrustUnit", "Receiver", "ReceiverPhone", "ShowMethod", "Remark"}) {
                if (info.has(field)) can.add(field, info.get(field).deepCopy());
            }
            return new Backend.Reply(null, "修改成功");
        });
        b.route("ERP/SJG/ST_RemoteSetWeight", call -> {
            JsonObject set = call.info();
            JsonObject can = terminal(b, call, Backend.integer(set, "SOID"));
            int cmd = TaskApi.num(set, "CmdType");
            int rest = TaskApi.num(set, "RestWeight");
            // the ranges the app checks (DataType 1 rest, 2 empty tank, 3 tank weight, 4 full scale), in kg
            int[][] checks = cmd == 67 ? new int[][]{{1, rest}} : cmd == 66 ? new int[][]{{4, rest}}
                    : cmd == 73 ? new int[][]{{2, rest}, {3, TaskApi.num(set, "GuanWeight")}} : new int[0][];
            for (int[] check : checks) {
                for (JsonObject range : b.where("mortarValueRanges", r -> TaskApi.ours(r, call) && TaskApi.num(r, "DataType") == check[0])) {
                    if (check[1] > TaskApi.num(range, "MaxRangeValue") || cmd != 73 && check[1] < TaskApi.num(range, "MinRangeValue")) {
                        throw new Backend.Fail("设置值超出范围");
                    }
                }
            }
            JsonObject command = command(b, can, cmd);
            command.addProperty("RestWeight", rest);
            command.addProperty("GuanWeight", TaskApi.num(set, "GuanWeight"));
            JsonObject reply = Backend.pick(command, "SetID", "SOID", "CmdType", "TerminalSign");
            // no terminal answers here: the command stays "命令正在下发中"
            reply.addProperty("Status", 1);
            return reply;
        });
        b.route("ERP/SJG/SJGInitializedAndSearch", call -> {
            String sign = call.str("TerminalSign");
            JsonObject can = b.find("mortarCans", "TerminalSign", sign);
            if (can == null || !TaskApi.ours(can, call)) throw new Backend.Fail("终端不存在");
            JsonObject command = command(b, can, call.integer("CommandID"));
            return new Backend.Reply(command.get("SetID"), "命令已下发，等待终端响应");
        });
        b.route("ERP/SJG/ST_RPTQuerySJUsageData", call -> usageReport(b, call));
        b.route("ERP/SJG/ST_RPTQueryGuanUsageForBS", call -> {
            JsonObject q = call.obj();
            String date = q.get("TJDate").getAsString();
            String bs = q.get("BSGuid").getAsString();
            Map<String, double[]> tanks = new TreeMap<>();
            for (JsonObject r : b.where("mortarUsage", r -> TaskApi.ours(r, call) && bs.equals(Backend.str(r, "BuildSetGUID"))
                    && r.get("RecordTime").getAsString().startsWith(date))) {
                add(tanks.computeIfAbsent(canNo(b, r), k -> new double[4]), r);
            }
            JsonObject day = sums(date, tanks.values(), tanks.size());
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, double[]> tank : tanks.entrySet()) {
                JsonObject row = sums(date, List.of(tank.getValue()), 1);
                row.addProperty("TJName", tank.getKey());
                rows.add(row);
            }
            day.add("lstRecord", rows);
            return day;
        });
    }

    /** A can as SJGBasicInfo: its site and type names joined in. */
    private static JsonObject can(Backend b, JsonObject can) {
        JsonObject info = can.deepCopy();
        info.addProperty("BuildSetName", TaskApi.str(b.find("projects", "BsGUID", Backend.str(can, "BuildSetGUID")), "Name"));
        JsonObject type = b.find("mortarGroupTypes", "GroupTypeID", TaskApi.num(can, "GroupTypeID"));
        if (type != null) info.add("GroupTypeName", type.get("TypeName"));
        return info;
    }

    private static String canNo(Backend b, JsonObject usage) {
        JsonObject can = b.find("mortarCans", "SOID", TaskApi.num(usage, "SOID"));
        return can == null ? String.valueOf(TaskApi.num(usage, "SOID")) : can.get("GTPMNo").getAsString();
    }

    /** MortarUsageInfo: the fills of a can between two days. */
    private static JsonObject usage(Backend b, JsonObject can, LocalDate from, LocalDate to) {
        int count = 0;
        double weight = 0;
        for (JsonObject r : b.where("mortarUsage", r -> TaskApi.num(r, "SOID") == TaskApi.num(can, "SOID") && TaskApi.num(r, "InOut") == 1)) {
            String day = r.get("RecordTime").getAsString().substring(0, 10);
            if (day.compareTo(from.toString()) >= 0 && day.compareTo(to.toString()) <= 0) {
                count++;
                weight += r.get("Weight").getAsDouble();
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("InCount", count);
        info.addProperty("InWeight", weight);
        info.addProperty("TJDate", from.toString());
        return info;
    }

    /** A can of the session's company by SOID, with a terminal. */
    private static JsonObject terminal(Backend b, Backend.Call call, Integer soid) {
        JsonObject can = b.find("mortarCans", "SOID", soid);
        if (can == null || !TaskApi.ours(can, call) || Backend.str(can, "TerminalSign") == null) throw new Backend.Fail("终端不存在");
        return can;
    }

    private static JsonObject command(Backend b, JsonObject can, Integer cmd) {
        JsonObject command = new JsonObject();
        command.addProperty("SetID", b.table("mortarCommands").size() + 1);
        command.add("SOID", can.get("SOID"));
        command.add("TerminalSign", can.get("TerminalSign"));
        command.addProperty("CmdType", cmd);
        b.table("mortarCommands").add(command);
        return command;
    }

    /**
     * The usage report: per day (RPTMethod 0) or month (1) in BeginDate..EndDate, per site (TJMethod
     * 0, DataGUID the site) or per can (1), SearchName matching the site name or can number.
     */
    private static JsonObject usageReport(Backend b, Backend.Call call) {
        JsonObject q = call.obj();
        String from = q.get("BeginDate").getAsString();
        String to = q.get("EndDate").getAsString();
        int length = TaskApi.num(q, "RPTMethod") == 1 ? 7 : 10;
        boolean byCan = TaskApi.num(q, "TJMethod") == 1;
        String search = Backend.str(q, "SearchName");
        Map<String, Map<String, double[]>> days = new TreeMap<>();
        Map<String, Set<Integer>> cansPerRow = new TreeMap<>();
        Map<String, String> names = new TreeMap<>();
        for (JsonObject r : b.where("mortarUsage", r -> TaskApi.ours(r, call))) {
            String time = r.get("RecordTime").getAsString();
            if (time.compareTo(from) < 0 || time.compareTo(to) > 0) continue;
            String guid = byCan ? String.valueOf(TaskApi.num(r, "SOID")) : Backend.str(r, "BuildSetGUID");
            String name = byCan ? canNo(b, r) : TaskApi.str(b.find("projects", "BsGUID", guid), "Name");
            if (search != null && !name.contains(search)) continue;
            String day = time.substring(0, length);
            names.put(guid, name);
            add(days.computeIfAbsent(day, k -> new TreeMap<>()).computeIfAbsent(guid, k -> new double[4]), r);
            cansPerRow.computeIfAbsent(day + "/" + guid, k -> new LinkedHashSet<>()).add(TaskApi.num(r, "SOID"));
            cansPerRow.computeIfAbsent(day, k -> new LinkedHashSet<>()).add(TaskApi.num(r, "SOID"));
        }
        JsonArray list = new JsonArray();
        List<double[]> all = new ArrayList<>();
        for (Map.Entry<String, Map<String, double[]>> day : days.entrySet()) {
            JsonObject node = sums(day.getKey(), day.getValue().values(), cansPerRow.get(day.getKey()).size());
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, double[]> row : day.getValue().entrySet()) {
                JsonObject detail = sums(day.getKey(), List.of(row.getValue()), cansPerRow.get(day.getKey() + "/" + row.getKey()).size());
                detail.addProperty("DataGUID", row.getKey());
                detail.addProperty("TJName", names.get(row.getKey()));
                rows.add(detail);
            }
            node.add("lstRecord", rows);
            list.add(node);
            all.addAll(day.getValue().values());
        }
        JsonObject total = sums(null, all, 0);
        JsonObject info = new JsonObject();
        info.add("TotalInWeight", total.get("InWeight"));
        info.add("TotalOutWeight", total.get("OutWeight"));
        info.add("lstRecord", list);
        return info;
    }

    /** Adds a usage record to {in count, in weight, out count, out weight}. */
    private static void add(double[] acc, JsonObject usage) {
        int at = TaskApi.num(usage, "InOut") == 1 ? 0 : 2;
        acc[at]++;
        acc[at + 1] += usage.get("Weight").getAsDouble();
    }

    private static JsonObject sums(String date, Iterable<double[]> rows, int cans) {
        double[] total = new double[4];
        for (double[] row : rows) for (int i = 0; i < 4; i++) total[i] += row[i];
        JsonObject node = new JsonObject();
        if (date != null) node.addProperty("TJDate", date);
        node.addProperty("InCount", (int) total[0]);
        node.addProperty("InWeight", ReportApi.round(total[1]));
        node.addProperty("OutCount", (int) total[2]);
        node.addProperty("OutWeight", ReportApi.round(total[3]));
        node.addProperty("GuanCount", cans);
        return node;
    }
}
