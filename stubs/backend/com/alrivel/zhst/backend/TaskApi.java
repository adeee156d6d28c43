/*
 * Registers request handlers on a Backend that answer production-task, haul-task, project,
 * build-place, customer and salesman calls from in-memory tables, along with static helpers that
 * other areas call. Most handlers read the request object, then check access through project,
 * customer or task, each of which throws Backend.Fail when the record is missing or its CompanyID
 * is not among the user's companies; task also treats a deleted task as missing. The handlers then
 * read or change rows in b's tables directly. Task lists work out their sent cube and trip counts
 * from the dispatches rows that share the TaskGUID (through realTime and haul), sort the rows, and
 * page them with Backend.page. Deleting a task only sets DelRemark, and tasks, task and
 * deleteProject treat any row holding that key as gone. A project cannot be deleted while live
 * tasks point at it, and a customer cannot be deleted while any project points at it.
 */
package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Production tasks, projects and customers (ERP/Task/*, ERP/BS/*, the plant-to-site distance).
 * Tables: tasks (the fields of ProduceTask_Add, WorkTime "yyyy-MM-dd HH:mm:ss"; a deleted task
 * keeps its DelRemark), dispatches (the car trips of a task), projects (BsInfo; Status 6 under
 * way, 1 done), factories, customers (Custom), staff (salesmen are JobType 7, with their Dept),
 * buildPlaces, pouringMethods (Value, Name, Type 0 pumped / 1 not), materialTypes, cars (a haul
 * task's StationGuids are car GUIDs) and their types (typeDicts DictCode 1).
 */
class TaskApi {

    static void register(Backend b) {
        // --- production tasks -----------------------------------------------------------------
        b.route("ERP/Task/ST_GetProduceTask", call -> {
            JsonObject q = call.obj();
            String begin = Backend.str(q, "BeginDate");
            String end = Backend.str(q, "EndDate");
            if (begin == null) { // today's tasks (SearchMethod 2) come without a date range
                begin = day(0) + " 00:00:00";
                end = day(0) + " 23:59:59";
            }
            String from = begin, to = end == null ? "9999" : end;
            int pump = num(q, "PouringMethod");
            boolean concernOnly = num(q, "SearchMethod") == 1;
            String site = Backend.str(q, "strBSName"), grade = Backend.str(q, "strTechParam");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : tasks(b, call.session.companyId)) {
                String time = str(t, "WorkTime");
                if (num(t, "Type") != 0 || time.compareTo(from) < 0 || time.compareTo(to) > 0) continue;
                if (pump != 0 && pumpType(b, t) != pump - 1) continue;
                if (concernOnly && !t.get("IsConcern").getAsBoolean()) continue;
                JsonObject row = realTime(b, t);
                if (contains(str(row, "bsName"), site) && contains(str(row, "TechParam"), grade)) rows.add(row);
            }
            // orderBy: even = most cars first, odd = by time
            rows.sort(num(q, "orderBy") % 2 == 1 ? Comparator.comparing(r -> str(r, "WorkTime"))
                    : Comparator.comparing((JsonObject r) -> -num(r, "AccumulatedTrans")).thenComparing(r -> str(r, "WorkTime")));
            JsonObject sums = new JsonObject();
            double plan = 0, sent = 0;
            int running = 0;
            for (JsonObject r : rows) {
                plan += r.get("ScheduleCube").getAsDouble();
                sent += r.get("AccumulatedCube").getAsDouble();
                if (num(r, "AccumulatedTrans") > 0) running++;
            }
            sums.addProperty("total", rows.size());
            sums.addProperty("SumValue", plan);
            sums.addProperty("dSum", sent);
            sums.addProperty("SumCount", running);
            return new Backend.Reply(Backend.array(Backend.page(rows, q)), "", sums);
        });
        b.route("ERP/Task/ST_GetProduceTaskDetail", call -> produceInfo(b, task(b, call, Backend.str(call.obj(), "strTaskGUID"))));
        b.route("ERP/Task/ST_GetDispTaskForProduce", call -> {
            String guid = Backend.str(call.obj(), "strTaskGUID");
            task(b, call, guid);
            JsonArray cars = new JsonArray();
            for (JsonObject d : b.where("dispatches", d -> guid.equals(str(d, "TaskGUID")))) cars.add(DispatchApi.carOnTrip(b, d));
            return cars;
        });
        b.route("ERP/BS/ST_UpdateBSPosition", call -> {
            JsonObject q = call.obj();
            JsonObject p = project(b, call, Backend.str(q, "bsGUID"));
            if (num(q, "Latitude") == 0 || num(q, "Longitude") == 0 || str(q, "strAddress").isEmpty()) throw new Backend.Fail("没有获取到位置信息");
            p.addProperty("Latitude", num(q, "Latitude"));
            p.addProperty("Logitude", num(q, "Longitude"));
            p.addProperty("Address", str(q, "strAddress"));
            return q;
        });

        // --- haul (tractor) tasks ----------------------------------------------------------------
        b.route("ERP/Task/WLProduceMgr/ST_GetProduceTask", call -> {
            JsonObject q = call.obj();
            String month = Backend.str(q, "BeginDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : tasks(b, call.session.companyId)) {
                if (month == null || str(t, "WorkTime").startsWith(month)) rows.add(haul(b, t));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "WorkTime")).reversed());
            JsonObject lists = new JsonObject();
            lists.addProperty("TaskCount", rows.size());
            lists.addProperty("HJYfCube", rows.stream().mapToDouble(r -> r.get("YfCube").getAsDouble()).sum());
            lists.addProperty("HJYsCarCount", rows.stream().mapToInt(r -> num(r, "YsCarCount")).sum());
            lists.addProperty("HJQsCube", rows.stream().mapToDouble(r -> r.get("QsCube").getAsDouble()).sum());
            lists.addProperty("HJQsCarCount", rows.stream().mapToInt(r -> num(r, "QsCarCount")).sum());
            lists.add("Data", Backend.array(Backend.page(rows, q)));
            return lists;
        });
        b.route("ERP/Task/WLProduceMgr/TaskInfo", call -> {
            JsonObject t = task(b, call, Backend.str(call.obj(), "TaskGUID"));
            JsonObject info = haul(b, t);
            JsonObject p = b.require("projects", "BsGUID", str(t, "BsGUID"));
            for (String f : new String[]{"CompanyID", "BuildPlaceGUID", "FacGUID", "PouringMethod", "PouringMethod2", "TechParamNew",
                    "Remark", "BsGUID", "Type", "SpecialMaterial", "StationGuids", "RelationGuid", "DefaultDispCube"}) {
                if (t.has(f)) info.add(f, t.get(f));
            }
            info.addProperty("CompanyName", AccountApi.company(b, num(t, "CompanyID")).get("Name").getAsString());
            info.addProperty("BuildPlaceName", buildPlaceName(b, t));
            info.addProperty("CustomName", str(customer(b, p), "CompanyName"));
            info.addProperty("PouringMethodText", str(t, "PouringMethod2"));
            info.addProperty("ContactName", str(p, "ContactName"));
            info.addProperty("ContactTel", str(p, "ContactTel"));
            info.addProperty("Address", str(p, "Address"));
            info.addProperty("ManualDis", num(p, "ManualDis"));
            List<String> names = new ArrayList<>();
            for (String guid : str(t, "StationGuids").split(",")) {
                JsonObject car = b.find("cars", "GUID", guid);
                if (car != null) names.add(str(car, "SelfNum") + "(" + str(car, "CarBrand") + ")");
            }
            info.addProperty("StationGuidsText", String.join(",", names));
            return info;
        });
        b.route("ERP/Task/WLProduceMgr/AddTask", call -> {
            JsonObject q = call.obj();
            JsonObject p = project(b, call, Backend.str(q, "BsGUID"));
            if (company(b, call, Backend.integer(q, "CompanyID")) != num(p, "CompanyID")) throw new Backend.Fail("该工程不属于所选单位");
            String guid = Backend.str(q, "TaskGUID");
            JsonObject t = guid == null ? new JsonObject() : task(b, call, guid);
            if (str(q, "WorkTime").isEmpty()) throw new Backend.Fail("请选择时间");
            if (!q.has("CurrentCube") || q.get("CurrentCube").getAsDouble() <= 0) throw new Backend.Fail("计划方量须大于0");
            int type = num(q, "Type");
            if (type == 1 && str(q, "StationGuids").isEmpty()) throw new Backend.Fail("请选择牵引车");
            if (type != 1 && str(q, "BuildPlaceGUID").isEmpty()) throw new Backend.Fail("请选择施工部位");
            for (String f : new String[]{"CompanyID", "BuildPlaceGUID", "PouringMethod", "PouringMethod2", "TechParamNew", "Remark",
                    "CurrentCube", "BsGUID", "Type", "SpecialMaterial", "StationGuids", "RelationGuid", "DefaultDispCube"}) {
                if (q.has(f)) t.add(f, q.get(f)); else t.remove(f);
            }
            String time = str(q, "WorkTime");
            t.addProperty("WorkTime", time.length() == 16 ? time + ":00" : time);
            t.addProperty("FacGUID", str(p, "FacGUID"));
            t.addProperty("GoodUnitName", type == 1 ? str(material(b.table("materialTypes"), str(q, "RelationGuid")), "ExtendValue") : "方");
            if (guid == null) {
                guid = newId("T");
                t.addProperty("TaskGUID", guid);
                t.addProperty("TaskID", "RW-" + day(0).replace("-", "") + "-" + (b.table("tasks").size() + 1));
                t.addProperty("IsConcern", false);
                t.addProperty("SlumpParam", "");
                b.table("tasks").add(t);
            }
            return guid;
        });
        b.route("ERP/Task/QYCarProduceTask/DelTask", call -> {
            JsonObject t = task(b, call, Backend.str(call.obj(), "TaskGUID"));
            String reason = str(call.obj(), "Remark");
            if (reason.isEmpty()) throw new Backend.Fail("未填写删除原因！");
            t.addProperty("DelRemark", reason);
            return new Backend.Reply(null, "任务单已删除");
        });

        // --- the task editor's lists ------------------------------------------------------------
        b.route("ERP/Task/GetMaterialTypeTree", call -> Backend.array(b.table("materialTypes")));
        b.route("ERP/Task/GetCarType", call -> Backend.array(MonitorApi.carTypes(b)));
        b.route("ERP/Task/GetQYCarList", call -> {
            int company = company(b, call, Backend.integer(call.obj(), "CompanyID"));
            int type = num(call.obj(), "CarType");
            JsonArray list = new JsonArray();
            for (JsonObject c : b.where("cars", c -> num(c, "CompanyID") == company && num(c, "CarType") == type)) {
                JsonObject car = Backend.pick(c, "GUID", "CompanyID", "CarType", "SelfNum", "CarBrand");
                car.addProperty("Name", str(FleetApi.driverOf(b, c), "Name"));
                list.add(car);
            }
            return list;
        });
        b.route("ERP/Task/GetPouringData", call -> {
            int company = company(b, call, Backend.integer(call.obj(), "CompanyID"));
            JsonArray list = new JsonArray();
            for (JsonObject m : b.where("pouringMethods", m -> num(m, "CompanyID") == company)) list.add(Backend.pick(m, "GUID", "Name", "Value"));
            return list;
        });
        b.route("ERP/Task/GetBuildPlaceData", call -> {
            String bs = Backend.str(call.obj(), "BSGuid");
            project(b, call, bs);
            JsonArray list = new JsonArray();
            for (JsonObject place : b.where("buildPlaces", pl -> bs.equals(str(pl, "bsGUID")))) list.add(buildPlaceItem(place));
            return list;
        });
        b.route("ERP/Task/AddModifyBuildPlace", call -> {
            JsonObject info = call.info();
            JsonObject p = project(b, call, Backend.str(info, "bsGUID"));
            String name = str(info, "BuildPlaceName").trim();
            if (name.isEmpty()) throw new Backend.Fail("请输入施工部位");
            JsonObject saved = null;
            // IsAddAllBuildSet 1: the place is added to every project of the same customer
            for (JsonObject target : num(info, "IsAddAllBuildSet") == 1
                    ? b.where("projects", o -> num(o, "CompanyID") == num(p, "CompanyID") && str(o, "CustomGUID").equals(str(p, "CustomGUID")))
                    : List.of(p)) {
                String bs = str(target, "BsGUID");
                JsonObject place = b.where("buildPlaces", pl -> bs.equals(str(pl, "bsGUID")) && name.equals(str(pl, "BuildPlaceName")))
                        .stream().findFirst().orElse(null);
                if (place == null) {
                    place = new JsonObject();
                    place.addProperty("BuildPlaceGUID", newId("P"));
                    place.addProperty("BuildPlaceName", name);
                    place.addProperty("bsGUID", bs);
                    place.addProperty("CompanyID", num(p, "CompanyID"));
                    b.table("buildPlaces").add(place);
                } else if (target == p) {
                    throw new Backend.Fail("施工部位已存在");
                }
                if (target == p) saved = place;
            }
            return saved;
        });

        // --- projects -------------------------------------------------------------------------
        b.route("ERP/Task/GetBsList", call -> {
            int company = company(b, call, Backend.integer(call.obj(), "CompanyID"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : b.where("projects", p -> num(p, "CompanyID") == company)) {
                JsonObject row = Backend.pick(p, "BsGUID", "Name", "CompanyID", "ContactName", "ContactTel", "CustomGUID", "ManualDis");
                row.addProperty("CustomName", str(customer(b, p), "CompanyName"));
                row.addProperty("ManualDisText", km(num(p, "ManualDis")));
                rows.add(row);
            }
            return Backend.array(Backend.page(rows, call.obj()));
        });
        b.route("ERP/Task/GetBsInfo", call -> bsInfo(b, project(b, call, Backend.str(call.obj(), "BsGUID"))));
        b.route("ERP/Task/DelBsInfo", call -> {
            deleteProject(b, project(b, call, Backend.str(call.obj(), "BsGUID")));
            return new Backend.Reply(null, "工程信息已删除");
        });
        b.route("ERP/Task/AddBsInfo", call -> {
            JsonObject q = call.obj();
            String guid = Backend.str(q, "BsGUID");
            JsonObject p = guid == null ? null : project(b, call, guid);
            int company = company(b, call, Backend.integer(q, "CompanyID"));
            String name = str(q, "Name").trim();
            if (name.isEmpty()) throw new Backend.Fail("请输入工程名称");
            if (b.find("factories", "GUID", str(q, "FacGUID")) == null) throw new Backend.Fail("请选择所属工厂");
            if (b.find("customers", "CustomGUID", str(q, "CustomGUID")) == null) throw new Backend.Fail("请选择客户信息");
            for (JsonObject o : b.where("projects", o -> num(o, "CompanyID") == company && name.equals(str(o, "Name")))) {
                if (o != p) throw new Backend.Fail("工程名称已存在");
            }
            if (p == null) {
                p = new JsonObject();
                p.addProperty("BsGUID", newId("B"));
                p.addProperty("Status", 6);
                b.table("projects").add(p);
            }
            for (String f : new String[]{"FacGUID", "CustomGUID", "ContactName", "ContactTel", "Receiver", "ReceiverPhone", "Latitude",
                    "Logitude", "Address", "FuncType", "ProtocolWeight", "ManualDis", "RegID"}) {
                if (q.has(f)) p.add(f, q.get(f));
            }
            p.addProperty("CompanyID", company);
            p.addProperty("Name", name);
            return bsInfo(b, p);
        });
        b.route("ERP/Task/GetFacData", call -> {
            int company = company(b, call, Backend.integer(call.obj(), "CompanyID"));
            JsonArray list = new JsonArray();
            for (JsonObject f : b.where("factories", f -> num(f, "CompanyID") == company)) list.add(Backend.pick(f, "GUID", "Name"));
            return list;
        });

        b.route("ERP/Basic/Basic_GetBSDistance", call -> {
            JsonObject info = call.info();
            String guid = Backend.str(info, "OwnerFacGUID");
            int company = company(b, call, Backend.integer(info, "CompanyID"));
            JsonObject factory = guid != null ? b.find("factories", "GUID", guid)
                    : b.where("factories", f -> num(f, "CompanyID") == company).stream().findFirst().orElse(null);
            if (factory == null) throw new Backend.Fail("没有可用工厂");
            return (int) Math.round(MonitorApi.metres(num(factory, "Latitude"), num(factory, "Longitude"), num(info, "Latitude"), num(info, "Longitude")));
        });

        // --- customers ------------------------------------------------------------------------
        b.route("ERP/Task/GetCustomList", call -> {
            int company = company(b, call, Backend.integer(call.obj(), "CompanyID"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : b.where("customers", c -> num(c, "CompanyID") == company)) rows.add(custom(b, c));
            return Backend.array(Backend.page(rows, call.obj()));
        });
        b.route("ERP/Task/GetCustom", call -> custom(b, customer(b, call, Backend.str(call.obj(), "CustomGUID"))));
        b.route("ERP/Task/DelCustom", call -> {
            deleteCustomer(b, customer(b, call, Backend.str(call.obj(), "CustomGUID")));
            return new Backend.Reply(null, "客户信息已删除");
        });
        b.route("ERP/Task/AddCustomInfo", call -> custom(b, saveCustomer(b, call, call.obj())));
        b.route("ERP/Task/GetYWJLData", call -> {
            int company = company(b, call, Backend.integer(call.obj(), "CompanyID"));
            JsonArray list = new JsonArray();
            for (JsonObject s : salesmen(b, company)) {
                JsonObject row = new JsonObject();
                row.addProperty("CustomManagerID", str(s, "EntGUID"));
                row.addProperty("YWJLName", str(s, "Name"));
                row.addProperty("YWJLPhone", str(s, "Phone"));
                row.addProperty("JobTypeText", str(s, "JobName"));
                list.add(row);
            }
            return list;
        });
    }

    // --- shared with the other areas ---------------------------------------------------------------------

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String newId(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT);
    }

    static String str(JsonObject o, String key) {
        String s = o == null ? null : Backend.str(o, key);
        return s == null ? "" : s;
    }

    static int num(JsonObject o, String key) {
        Integer i = Backend.integer(o, key);
        return i == null ? 0 : i;
    }

    static boolean contains(String value, String query) {
        return query == null || query.trim().isEmpty() || value.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }

    /** Whether the record is of the session's current company. */
    static boolean ours(JsonObject row, Backend.Call call) {
        return num(row, "CompanyID") == call.session.companyId;
    }

    /** The records of a table that are of the session's current company. */
    static List<JsonObject> companyRows(Backend b, String table, Backend.Call call) {
        return b.where(table, r -> ours(r, call));
    }

    /** The requested company if the user belongs to it, else the session's current company. */
    static int company(Backend b, Backend.Call call, Integer requested) {
        if (requested == null || requested <= 0) return call.session.companyId;
        return AccountApi.member(call, requested);
    }

    /** A project of one of the user's companies. */
    static JsonObject project(Backend b, Backend.Call call, String guid) {
        JsonObject p = guid == null ? null : b.find("projects", "BsGUID", guid);
        if (p == null || !AccountApi.companyIds(call.session.user).contains(num(p, "CompanyID"))) throw new Backend.Fail("工程不存在");
        return p;
    }

    static JsonObject customer(Backend b, Backend.Call call, String guid) {
        JsonObject c = guid == null ? null : b.find("customers", "CustomGUID", guid);
        if (c == null || !AccountApi.companyIds(call.session.user).contains(num(c, "CompanyID"))) throw new Backend.Fail("客户不存在");
        return c;
    }

    static JsonObject customer(Backend b, JsonObject project) {
        return b.find("customers", "CustomGUID", str(project, "CustomGUID"));
    }

    static List<JsonObject> salesmen(Backend b, int company) {
        return b.where("staff", s -> num(s, "CompanyID") == company && num(s, "JobType") == 7);
    }

    /** Adds or edits a customer from Custom / CustomInfo fields. */
    static JsonObject saveCustomer(Backend b, Backend.Call call, JsonObject q) {
        String guid = Backend.str(q, "CustomGUID");
        JsonObject c = guid == null || guid.isEmpty() ? null : customer(b, call, guid);
        int company = company(b, call, c != null ? Integer.valueOf(num(c, "CompanyID")) : Backend.integer(q, "CompanyID"));
        String name = str(q, "CompanyName").trim();
        if (name.isEmpty()) throw new Backend.Fail("请输入客户名称");
        for (JsonObject o : b.where("customers", o -> num(o, "CompanyID") == company && name.equals(str(o, "CompanyName")))) {
            if (o != c) throw new Backend.Fail("客户名称已存在");
        }
        if (c == null) {
            c = new JsonObject();
            c.addProperty("CustomGUID", newId("K"));
            c.addProperty("CompanyID", company);
            b.table("customers").add(c);
        }
        c.addProperty("CompanyName", name);
        for (String f : new String[]{"CustomManager", "DepPhone", "CustomManagerID", "Remark"}) {
            if (q.has(f)) c.add(f, q.get(f));
        }
        return c;
    }

    static void deleteCustomer(Backend b, JsonObject c) {
        if (b.find("projects", "CustomGUID", str(c, "CustomGUID")) != null) throw new Backend.Fail("该客户下有工程，不能删除");
        b.table("customers").remove(c);
    }

    static void deleteProject(Backend b, JsonObject p) {
        String guid = str(p, "BsGUID");
        if (!b.where("tasks", t -> guid.equals(str(t, "BsGUID")) && !t.has("DelRemark")).isEmpty()) throw new Backend.Fail("该工程下有生产任务，不能删除");
        b.table("projects").remove(p);
        b.table("buildPlaces").removeIf(pl -> guid.equals(str(pl, "bsGUID")));
    }

    /** A customer as Custom / CustomList / CustomInfo: its company's name and its salesman. */
    static JsonObject custom(Backend b, JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("CompanyText", AccountApi.company(b, num(c, "CompanyID")).get("Name").getAsString());
        JsonObject s = b.find("staff", "EntGUID", str(c, "CustomManagerID"));
        out.addProperty("YWJLName", str(s, "Name"));
        out.addProperty("YWJLPhone", str(s, "Phone"));
        return out;
    }

    /** A project as BsInfo, with the names of its company, factory, customer and salesman. */
    static JsonObject bsInfo(Backend b, JsonObject p) {
        JsonObject out = p.deepCopy();
        JsonObject c = customer(b, p);
        out.addProperty("CompanyName", AccountApi.company(b, num(p, "CompanyID")).get("Name").getAsString());
        out.addProperty("FacName", str(b.find("factories", "GUID", str(p, "FacGUID")), "Name"));
        out.addProperty("CustomName", str(c, "CompanyName"));
        out.addProperty("CustomManagerID", str(c, "CustomManagerID"));
        out.addProperty("YWJLName", str(b.find("staff", "EntGUID", str(c, "CustomManagerID")), "Name"));
        return out;
    }

    static String km(int metres) {
        return (metres % 1000 == 0 ? String.valueOf(metres / 1000) : String.valueOf(metres / 1000.0)) + "公里";
    }

    static JsonObject buildPlaceItem(JsonObject place) {
        JsonObject item = new JsonObject();
        item.addProperty("GUID", str(place, "BuildPlaceGUID"));
        item.addProperty("Name", str(place, "BuildPlaceName"));
        return item;
    }

    /** The live tasks of a company. */
    static List<JsonObject> tasks(Backend b, int company) {
        return b.where("tasks", t -> num(t, "CompanyID") == company && !t.has("DelRemark"));
    }

    static JsonObject task(Backend b, Backend.Call call, String guid) {
        JsonObject t = guid == null ? null : b.find("tasks", "TaskGUID", guid);
        if (t == null || t.has("DelRemark") || !AccountApi.companyIds(call.session.user).contains(num(t, "CompanyID"))) {
            throw new Backend.Fail("任务不存在");
        }
        return t;
    }

    /** A task as ProduceTaskForRealTime, its sent cube and trips counted from its dispatches. */
    static JsonObject realTime(Backend b, JsonObject t) {
        JsonObject p = b.find("projects", "BsGUID", str(t, "BsGUID"));
        JsonObject row = Backend.pick(t, "TaskGUID", "TaskID", "IsConcern", "FacGUID", "SlumpParam", "WorkTime");
        row.addProperty("bsName", str(p, "Name"));
        row.addProperty("bsGUID", str(t, "BsGUID"));
        row.addProperty("BuildPlaceName", buildPlaceName(b, t));
        row.addProperty("PouringMethod", str(t, "PouringMethod2"));
        String special = str(t, "SpecialMaterial");
        row.addProperty("TechParam", str(t, "TechParamNew") + (special.isEmpty() ? "" : "," + special));
        row.addProperty("ScheduleCube", t.get("CurrentCube").getAsDouble());
        List<JsonObject> trips = b.where("dispatches", d -> str(t, "TaskGUID").equals(str(d, "TaskGUID")));
        row.addProperty("AccumulatedCube", trips.stream().mapToDouble(d -> d.get("CurrentCube").getAsDouble()).sum());
        row.addProperty("AccumulatedTrans", trips.size());
        row.addProperty("Distance", num(p, "ManualDis"));
        return row;
    }

    /** A task as ProduceTaskInfo: as listed, with its build place, customer and site. */
    static JsonObject produceInfo(Backend b, JsonObject t) {
        JsonObject info = realTime(b, t);
        JsonObject p = b.require("projects", "BsGUID", str(t, "BsGUID"));
        info.addProperty("BuildPlaceGUID", str(t, "BuildPlaceGUID"));
        info.addProperty("RecordType", num(t, "Type") == 1 ? 11 : 0);
        info.addProperty("ConstructUnit", str(customer(b, p), "CompanyName"));
        info.addProperty("BSContactName", str(p, "ContactName"));
        info.addProperty("BSContactTel", str(p, "ContactTel"));
        info.addProperty("BSAddress", str(p, "Address"));
        info.addProperty("IsNeedCheckPosition", num(p, "Latitude") == 0 || num(p, "Logitude") == 0);
        info.addProperty("BSLatitude", num(p, "Latitude"));
        info.addProperty("BSLogitude", num(p, "Logitude"));
        return info;
    }

    /**
     * A task as ProduceTask_List: sent (Yf, CarCount trips), the cars it needs (Ys: the plan over
     * the cube a car takes, DefaultDispCube or what the trips so far took) and what is owed (Qs).
     */
    static JsonObject haul(Backend b, JsonObject t) {
        List<JsonObject> trips = b.where("dispatches", d -> str(t, "TaskGUID").equals(str(d, "TaskGUID")));
        double plan = t.get("CurrentCube").getAsDouble();
        double sent = trips.stream().mapToDouble(d -> d.get("CurrentCube").getAsDouble()).sum();
        double perCar = t.has("DefaultDispCube") && t.get("DefaultDispCube").getAsDouble() > 0 ? t.get("DefaultDispCube").getAsDouble()
                : trips.isEmpty() ? 0 : sent / trips.size();
        int cars = perCar > 0 ? (int) Math.ceil(plan / perCar) : trips.size();
        JsonObject row = Backend.pick(t, "TaskGUID", "TaskID", "CurrentCube", "WorkTime", "GoodUnitName");
        row.addProperty("BsName", str(b.find("projects", "BsGUID", str(t, "BsGUID")), "Name"));
        row.addProperty("WorkTimeText", str(t, "WorkTime").substring(5, 16));
        row.addProperty("CarCount", trips.size());
        row.addProperty("YfCube", sent);
        row.addProperty("YfZB", Math.round(sent * 100 / plan) + "%");
        row.addProperty("YsCarCount", cars);
        row.addProperty("QsCube", Math.max(0, plan - sent));
        row.addProperty("QsCarCount", Math.max(0, cars - trips.size()));
        row.addProperty("SpecialMaterialText", num(t, "Type") == 1 ? str(t, "SpecialMaterial") : str(realTime(b, t), "TechParam"));
        return row;
    }

    static String buildPlaceName(Backend b, JsonObject t) {
        return str(b.find("buildPlaces", "BuildPlaceGUID", str(t, "BuildPlaceGUID")), "BuildPlaceName");
    }

    /** 0 pumped, 1 not: the Type of the task's pouring method. */
    static int pumpType(Backend b, JsonObject t) {
        for (JsonObject m : b.where("pouringMethods", m -> num(m, "CompanyID") == num(t, "CompanyID") && num(m, "Value") == num(t, "PouringMethod"))) {
            return num(m, "Type");
        }
        return -1;
    }

    static JsonObject material(List<JsonObject> nodes, String id) {
        for (JsonObject n : nodes) {
            if (id.equals(str(n, "ID"))) return n;
            if (n.has("ChildList")) {
                List<JsonObject> children = new ArrayList<>();
                for (JsonElement e : n.getAsJsonArray("ChildList")) children.add(e.getAsJsonObject());
                JsonObject found = material(children, id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
