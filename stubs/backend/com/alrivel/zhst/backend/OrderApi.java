package com.alrivel.zhst.backend;

import static com.alrivel.zhst.backend.TaskApi.num;
import static com.alrivel.zhst.backend.TaskApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Task orders (ERP/Order/*) and the order master data (ERP/Basic/*): projects as FacBSBasicInfo
 * (Basic_*BuildSet), factories, pouring methods, order customers, staff and commonly used build
 * places (buildPlaces without a bsGUID). Tables: orders (ProduceTaskOrderInfo; OrderStatus 0
 * pending, 1 approved, 2 returned), and those of TaskApi.
 */
class OrderApi {

    static void register(Backend b) {
        // --- task orders ----------------------------------------------------------------------
        b.route("ERP/Order/TaskOrder_LoadData", call -> {
            JsonObject q = call.obj(), info = call.info();
            int status = num(info, "OrderStatus"), pump = num(info, "PouringMethod");
            String begin = Backend.str(q, "BeginDate"), end = Backend.str(q, "EndDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : b.where("orders", o -> num(o, "CompanyID") == call.session.companyId)) {
                String time = str(o, "ScheduleTime");
                if (status != 99 && num(o, "OrderStatus") != status) continue;
                if (pump != 0 && num(o, "PMChoose") != pump - 1) continue;
                if (begin != null && time.compareTo(begin) < 0 || end != null && time.compareTo(end) > 0) continue;
                if (info.has("FacGUID") && !str(info, "FacGUID").equals(str(o, "FacGUID"))) continue;
                JsonObject row = order(b, o);
                if (TaskApi.contains(str(row, "bsName"), Backend.str(info, "BSName"))
                        && TaskApi.contains(str(row, "TechParam"), Backend.str(info, "TechParam"))) rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "AddTM")).reversed());
            return Backend.array(Backend.page(rows, q));
        });
        b.route("ERP/Order/TaskOrder_AddModifyData", call -> {
            JsonObject info = call.info();
            JsonObject p = TaskApi.project(b, call, Backend.str(info, "bsGUID"));
            String guid = Backend.str(info, "TaskOrderGUID");
            JsonObject o = guid == null ? null : b.find("orders", "TaskOrderGUID", guid);
            if (guid != null && (o == null || num(o, "CompanyID") != num(p, "CompanyID"))) throw new Backend.Fail("订单不存在");
            if (o != null && num(o, "OrderStatus") == 1) throw new Backend.Fail("订单已审核，不能修改");
            if (str(info, "ScheduleTime").isEmpty()) throw new Backend.Fail("请选择首发时间");
            if (b.find("buildPlaces", "BuildPlaceGUID", str(info, "BuildPlaceGUID")) == null) throw new Backend.Fail("请选择施工部位");
            if (str(info, "TechParamNew").isEmpty()) throw new Backend.Fail("请选择强度等级");
            if (!info.has("CurrentCube") || info.get("CurrentCube").getAsDouble() <= 0) throw new Backend.Fail("计划方量须大于0");
            JsonObject saved = info.deepCopy();
            saved.addProperty("CompanyID", num(p, "CompanyID"));
            saved.addProperty("CustomGUID", str(p, "CustomGUID"));
            saved.addProperty("OrderStatus", 0); // a new or corrected order waits for approval
            saved.remove("OrderCheckResult");
            saved.remove("OrderCheckTime");
            if (o == null) {
                saved.addProperty("TaskOrderGUID", TaskApi.newId("O"));
                saved.addProperty("TaskOrderID", "DD-" + TaskApi.day(0).replace("-", "") + "-" + (b.table("orders").size() + 1));
                saved.addProperty("AddTM", TaskApi.now());
                saved.addProperty("DdPersonName", str(call.session.user, "PersonName"));
                saved.addProperty("DdPhone", str(call.session.user, "Mobile"));
                b.table("orders").add(saved);
            } else {
                saved.addProperty("AddTM", str(o, "AddTM"));
                b.table("orders").set(b.table("orders").indexOf(o), saved);
            }
            return order(b, saved);
        });
        b.route("ERP/Order/TaskOrder_DataCheck", call -> {
            JsonObject info = call.info();
            JsonObject o = b.find("orders", "TaskOrderGUID", str(info, "TaskOrderGUID"));
            if (o == null || num(o, "CompanyID") != call.session.companyId) throw new Backend.Fail("订单不存在");
            if (num(o, "OrderStatus") != 0) throw new Backend.Fail("订单已审核");
            int status = num(info, "OrderStatus");
            if (status != 1 && status != 2) throw new Backend.Fail("请选择审核结果");
            if (str(info, "OrderCheckResult").isEmpty()) throw new Backend.Fail("请输入审核备注");
            o.addProperty("OrderStatus", status);
            o.addProperty("OrderCheckResult", str(info, "OrderCheckResult"));
            o.addProperty("OrderCheckTime", TaskApi.now());
            if (status == 1) produce(b, o);
            return order(b, o);
        });

        // --- projects (sites) as FacBSBasicInfo, factories ------------------------------------------
        b.route("ERP/Basic/Basic_DeleteBuildSet", call -> {
            TaskApi.deleteProject(b, TaskApi.project(b, call, Backend.str(call.info(), "strGUID")));
            return new Backend.Reply(null, "删除成功");
        });
        b.route("ERP/Basic/Basic_AddModifyBuildSet", call -> {
            JsonObject info = call.info();
            String guid = Backend.str(info, "strGUID");
            JsonObject p = guid == null ? null : TaskApi.project(b, call, guid);
            String name = str(info, "strName").trim();
            if (name.isEmpty()) throw new Backend.Fail("请输入工地名称");
            JsonObject factory = b.find("factories", "GUID", str(info, "OwnerFacGUID"));
            if (factory == null || num(factory, "CompanyID") != call.session.companyId) throw new Backend.Fail("请选择所属工厂");
            for (JsonObject o : b.where("projects", o -> num(o, "CompanyID") == call.session.companyId && name.equals(str(o, "Name")))) {
                if (o != p) throw new Backend.Fail("工地名称已存在");
            }
            if (p == null) {
                p = new JsonObject();
                p.addProperty("BsGUID", TaskApi.newId("B"));
                p.addProperty("CompanyID", call.session.companyId);
                p.addProperty("FuncType", 0);
                p.addProperty("Status", 6);
                b.table("projects").add(p);
            }
            p.addProperty("Name", name);
            p.addProperty("FacGUID", str(factory, "GUID"));
            p.addProperty("ProtocolWeight", num(info, "ProtocolWeight"));
            p.addProperty("ManualDis", num(info, "Distance"));
            p.addProperty("Address", str(info, "Address"));
            p.addProperty("Latitude", num(info, "Latitude"));
            p.addProperty("Logitude", num(info, "Longitude"));
            for (String f : new String[]{"ContactName", "ContactTel", "CustomGUID", "Receiver", "ReceiverPhone"}) {
                if (info.has(f)) p.add(f, info.get(f));
            }
            return site(b, p);
        });
        b.route("ERP/Basic/Basic_LoadAllFactory", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : b.where("factories", f -> num(f, "CompanyID") == call.session.companyId)) {
                JsonObject row = Backend.pick(f, "Latitude", "Longitude", "Address", "CompanyID");
                row.addProperty("strGUID", str(f, "GUID"));
                row.addProperty("strName", str(f, "Name"));
                list.add(row);
            }
            return list;
        });
        // --- order master data ----------------------------------------------------------------
        b.route("ERP/Basic/ST_PouringMethod", call -> {
            int company = TaskApi.company(b, call, Backend.integer(call.obj(), "CompanyID"));
            JsonArray list = new JsonArray();
            for (JsonObject m : b.where("pouringMethods", m -> num(m, "CompanyID") == company
                    && TaskApi.contains(str(m, "Name"), Backend.str(call.obj(), "Name")))) {
                list.add(Backend.pick(m, "GUID", "CompanyID", "Name", "Type"));
            }
            return list;
        });
        b.route("ERP/Basic/Basic_LoadCustomInfo", call -> {
            JsonObject info = call.info();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : b.where("customers", c -> num(c, "CompanyID") == call.session.companyId
                    && TaskApi.contains(str(c, "CompanyName"), Backend.str(info, "Name"))
                    && TaskApi.contains(str(c, "DepPhone"), Backend.str(info, "Phone")))) {
                rows.add(TaskApi.custom(b, c));
            }
            return Backend.array(Backend.page(rows, call.obj()));
        });
        b.route("ERP/Basic/Basic_AddModifyCustomInfo", call -> TaskApi.custom(b, TaskApi.saveCustomer(b, call, call.info())));
        b.route("ERP/Basic/Basic_DelCustomInfo", call -> {
            TaskApi.deleteCustomer(b, TaskApi.customer(b, call, Backend.str(call.info(), "CustomGUID")));
            return new Backend.Reply(null, "删除成功");
        });
        b.route("ERP/Basic/Basic_LoadEntPerson", call -> {
            JsonObject info = call.info();
            int job = num(info, "JobType");
            List<JsonObject> rows = b.where("staff", s -> num(s, "CompanyID") == call.session.companyId
                    && (job == 0 || num(s, "JobType") == job)
                    && TaskApi.contains(str(s, "Name"), Backend.str(info, "Name"))
                    && TaskApi.contains(str(s, "Phone"), Backend.str(info, "Phone")));
            return Backend.array(Backend.page(rows, call.obj()));
        });

        // --- commonly used build places ---------------------------------------------------------
        b.route("ERP/Basic/Basic_LoadCommonlyUsedBuildPlace", call -> {
            List<JsonObject> rows = b.where("buildPlaces", pl -> num(pl, "CompanyID") == call.session.companyId
                    && str(pl, "bsGUID").isEmpty() && TaskApi.contains(str(pl, "BuildPlaceName"), Backend.str(call.obj(), "Name")));
            return Backend.array(Backend.page(rows, call.obj()));
        });
        b.route("ERP/Basic/Basic_AddModifyCommonlyUsedBuildPlace", call -> {
            JsonObject info = call.info();
            String name = str(info, "BuildPlaceName").trim();
            if (name.isEmpty()) throw new Backend.Fail("请输入施工部位");
            String guid = Backend.str(info, "BuildPlaceGUID");
            JsonObject place = guid == null ? null : commonPlace(b, call, guid);
            for (JsonObject o : b.where("buildPlaces", o -> num(o, "CompanyID") == call.session.companyId
                    && str(o, "bsGUID").isEmpty() && name.equals(str(o, "BuildPlaceName")))) {
                if (o != place) throw new Backend.Fail("施工部位已存在");
            }
            if (place == null) {
                place = new JsonObject();
                place.addProperty("BuildPlaceGUID", TaskApi.newId("P"));
                place.addProperty("CompanyID", call.session.companyId);
                b.table("buildPlaces").add(place);
            }
            place.addProperty("BuildPlaceName", name);
            place.addProperty("Remark", str(info, "Remark"));
            return place;
        });
        b.route("ERP/Basic/Basic_DeleteCommonlyUsedBuildPlace", call -> {
            JsonArray deleted = new JsonArray();
            for (JsonElement e : call.obj().getAsJsonArray("Info")) {
                b.table("buildPlaces").remove(commonPlace(b, call, e.getAsString()));
                deleted.add(e.getAsString());
            }
            return deleted;
        });
    }

    private static JsonObject commonPlace(Backend b, Backend.Call call, String guid) {
        JsonObject place = b.find("buildPlaces", "BuildPlaceGUID", guid);
        if (place == null || num(place, "CompanyID") != call.session.companyId || !str(place, "bsGUID").isEmpty()) {
            throw new Backend.Fail("施工部位不存在");
        }
        return place;
    }

    /** An order with the current names and contacts of its project, customer and salesman. */
    private static JsonObject order(Backend b, JsonObject o) {
        JsonObject out = o.deepCopy();
        JsonObject p = b.find("projects", "BsGUID", str(o, "bsGUID"));
        JsonObject c = TaskApi.customer(b, p);
        JsonObject s = b.find("staff", "EntGUID", str(c, "CustomManagerID"));
        out.addProperty("bsName", str(p, "Name"));
        out.addProperty("BSContactName", str(p, "ContactName"));
        out.addProperty("BSContactTel", str(p, "ContactTel"));
        out.addProperty("BSAddress", str(p, "Address"));
        out.addProperty("FacGUID", str(p, "FacGUID"));
        out.addProperty("CustomName", str(c, "CompanyName"));
        out.addProperty("BusinessGUID", str(s, "EntGUID"));
        out.addProperty("BusinessName", str(s, "Name"));
        out.addProperty("BusinessPhone", str(s, "Phone"));
        out.addProperty("YWContactName", str(s, "Name"));
        out.addProperty("YWContactPhone", str(s, "Phone"));
        JsonObject t = b.find("tasks", "TaskGUID", str(o, "TaskGUID"));
        if (t != null) {
            JsonObject sent = TaskApi.realTime(b, t);
            out.addProperty("TransCube", sent.get("AccumulatedCube").getAsDouble());
            out.addProperty("TransCarCount", num(sent, "AccumulatedTrans"));
        }
        return out;
    }

    /** An approved order becomes a production task of its project. */
    private static void produce(Backend b, JsonObject o) {
        JsonObject p = b.require("projects", "BsGUID", str(o, "bsGUID"));
        JsonObject t = new JsonObject();
        String time = str(o, "ScheduleTime");
        t.addProperty("TaskGUID", TaskApi.newId("T"));
        t.addProperty("TaskID", "RW-" + TaskApi.day(0).replace("-", "") + "-" + (b.table("tasks").size() + 1));
        t.addProperty("CompanyID", num(o, "CompanyID"));
        t.addProperty("Type", 0);
        t.addProperty("BsGUID", str(p, "BsGUID"));
        t.addProperty("FacGUID", str(p, "FacGUID"));
        t.addProperty("BuildPlaceGUID", str(o, "BuildPlaceGUID"));
        JsonObject method = b.where("pouringMethods", m -> num(m, "CompanyID") == num(o, "CompanyID")
                && str(m, "Name").equals(str(o, "PouringMethod"))).stream().findFirst().orElse(null);
        t.addProperty("PouringMethod", num(method, "Value"));
        t.addProperty("PouringMethod2", str(o, "PouringMethod"));
        t.addProperty("TechParamNew", str(o, "TechParamNew"));
        t.addProperty("SpecialMaterial", str(o, "SpecialMaterial"));
        t.addProperty("SlumpParam", str(o, "SlumpParam"));
        t.addProperty("WorkTime", time.length() == 16 ? time + ":00" : time);
        t.addProperty("CurrentCube", o.get("CurrentCube").getAsDouble());
        t.addProperty("IsConcern", false);
        t.addProperty("GoodUnitName", "方");
        t.addProperty("Remark", str(o, "Remark"));
        b.table("tasks").add(t);
        o.addProperty("TaskGUID", str(t, "TaskGUID"));
        o.addProperty("TaskID", str(t, "TaskID"));
    }

    /** A project as FacBSBasicInfo (a site: Flag 1, with the radius the maps draw). */
    static JsonObject site(Backend b, JsonObject p) {
        JsonObject c = TaskApi.customer(b, p);
        JsonObject s = b.find("staff", "EntGUID", str(c, "CustomManagerID"));
        JsonObject out = Backend.pick(p, "Latitude", "ProtocolWeight", "RegID", "CompanyID", "Address", "ContactName", "ContactTel",
                "CustomGUID", "Receiver", "ReceiverPhone");
        out.addProperty("strGUID", str(p, "BsGUID"));
        out.addProperty("strName", str(p, "Name"));
        out.addProperty("Longitude", num(p, "Logitude"));
        out.addProperty("Distance", num(p, "ManualDis"));
        out.addProperty("OwnerFacGUID", str(p, "FacGUID"));
        out.addProperty("CustomName", str(c, "CompanyName"));
        out.addProperty("YWContactName", str(s, "Name"));
        out.addProperty("YWContactPhone", str(s, "Phone"));
        out.addProperty("Flag", 1);
        out.addProperty("Range", 200);
        return out;
    }
}
