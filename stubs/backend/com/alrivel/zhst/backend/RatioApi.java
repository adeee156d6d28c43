package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mix ratios (ERP/Match/*) and the ERP/Basic lookups they use (grades, special materials, formulas,
 * material types, mixing lines). A ratio task (table matchTasks) carries its production lines in
 * ListMix, each with a status (0 to do, 1 awaiting review, 2 returned, 3 done) and the MatchID of
 * its saved ratio, and the saved ratios per line and mixture type in PBDetail.
 */
class RatioApi {

    static void register(Backend b) {
        b.route("ERP/Match/MatchRZInfo", call -> b.require("matchSettings", "CompanyID", call.session.companyId));
        b.route("ERP/Match/MatchPageList", call -> {
            JsonObject q = call.info();
            Set<String> statuses = new HashSet<>(Arrays.asList(String.valueOf(Backend.str(q, "Status")).split(",")));
            String from = Backend.str(q, "StartTime"), to = Backend.str(q, "EndTime");
            Integer pouring = Backend.integer(q, "PouringMethod");
            String grade = Backend.str(q, "TechParamTxt"), place = Backend.str(q, "BuildPlaceName");
            List<JsonObject> rows = b.where("matchTasks", t -> Backend.integer(t, "CompanyID") == call.session.companyId
                    && lines(t).stream().anyMatch(l -> statuses.contains(Backend.str(l, "Status")))
                    && (from == null || t.get("WorkTime").getAsString().compareTo(from) >= 0)
                    && (to == null || t.get("WorkTime").getAsString().compareTo(to) <= 0)
                    && (pouring == null || pouring.equals(Backend.integer(t, "PouringMethod")))
                    && (grade == null || grade.isEmpty() || t.get("TechParam").getAsString().contains(grade))
                    && (place == null || place.isEmpty() || (t.get("BuildPlaceName").getAsString() + t.get("bsName").getAsString()).contains(place)));
            JsonArray page = new JsonArray();
            for (JsonObject t : Backend.page(rows, q)) {
                JsonObject row = t.deepCopy();
                row.remove("PBDetail");
                page.add(row);
            }
            return new Backend.Reply(page, "").with("total", rows.size());
        });
        b.route("ERP/Match/MatchDetail", call -> {
            JsonObject detail = task(b, call, call.str("TaskGUID")).deepCopy();
            detail.add("MixMatch", detail.remove("ListMix"));
            return detail;
        });
        b.route("ERP/Match/MatchSave", call -> {
            JsonObject body = call.obj();
            JsonObject task = task(b, call, call.str("TaskGUID"));
            JsonArray types = body.has("TableTypeList") ? body.getAsJsonArray("TableTypeList") : new JsonArray();
            if (types.isEmpty()) throw new Backend.Fail("请先添加配比信息");
            for (JsonElement type : types) {
                JsonObject t = type.getAsJsonObject();
                if (!t.has("TableList") || t.getAsJsonArray("TableList").isEmpty()) throw new Backend.Fail("请先添加配比信息");
            }
            JsonArray mixes = body.has("MixGUID") ? body.getAsJsonArray("MixGUID") : new JsonArray();
            if (mixes.isEmpty()) throw new Backend.Fail("没有选择生产线");
            List<JsonObject> saved = new ArrayList<>();
            for (JsonElement mix : mixes) {
                JsonObject line = line(task, mix.getAsString());
                if (Backend.integer(line, "Status") == 1) throw new Backend.Fail(line.get("MixName").getAsString() + "的配比正在审核中");
                saved.add(line);
            }
            for (JsonObject line : saved) {
                List<String> ids = new ArrayList<>();
                for (JsonElement type : types) {
                    JsonObject detail = type.getAsJsonObject().deepCopy();
                    for (String field : new String[]{"ApparentDensity", "MixTime", "SandAdmix", "BallastGrain", "SedimentGrain",
                            "WaterBinder", "ImperviousLevel", "BendingLevel"}) {
                        if (body.has(field)) detail.add(field, body.get(field));
                    }
                    String id = TaskApi.newId("PB");
                    ids.add(id);
                    detail.addProperty("MixGUID", line.get("MixGUID").getAsString());
                    detail.addProperty("MatchBillNo", id);
                    detail.addProperty("AddPerson", call.session.user.get("PersonName").getAsString());
                    detail.addProperty("UpdateTime", TaskApi.now());
                    putDetail(task, detail);
                }
                line.addProperty("MatchID", String.join(",", ids));
                line.addProperty("Status", 1);
            }
            return new Backend.Reply(null, "保存成功");
        });
        b.route("ERP/Match/MatchPass", call -> new Backend.Reply(null, check(b, call, 3)));
        b.route("ERP/Match/MatchBack", call -> new Backend.Reply(null, check(b, call, 2)));
        b.route("ERP/Match/RecipeCollection", call -> {
            JsonObject r = call.obj();
            String name = Backend.str(r, "RecipeName");
            if (name == null || name.isEmpty()) throw new Backend.Fail("请输入配方名称");
            if (Backend.str(r, "TechParamNew") == null) throw new Backend.Fail("请选择强度等级");
            if (!r.has("MaterialList") || r.getAsJsonArray("MaterialList").isEmpty()) throw new Backend.Fail("请先添加配方");
            for (JsonObject f : formulas(b, call)) {
                if (f.getAsJsonObject("pfinfo").get("MatchName").getAsString().equals(name)) throw new Backend.Fail("配方名称已存在");
            }
            String id = TaskApi.newId("PF");
            JsonObject basic = Backend.pick(r, "MixGUID", "TechParam", "TechParamNew", "SpecialMaterial", "SlumpParam",
                    "ImperviousLevel", "BendingLevel");
            basic.addProperty("RecordID", id);
            basic.addProperty("CompanyID", call.session.companyId);
            basic.addProperty("CheckPerson", call.session.user.get("PersonName").getAsString());
            basic.addProperty("CheckTime", TaskApi.now());
            JsonObject info = Backend.pick(r, "TechParamNew", "SpecialMaterial", "SlumpParam");
            info.addProperty("TechParam", r.get("TechParamNew").getAsString());
            info.addProperty("MatchID", id);
            info.addProperty("OriginMatchGUID", id);
            info.addProperty("MatchName", name);
            info.add("MatchType", r.get("RecipeType"));
            info.addProperty("Weight", r.has("Weight") ? r.get("Weight").getAsString() : "0");
            info.addProperty("AddTime", TaskApi.now());
            info.add("lstDetail", r.get("MaterialList"));
            JsonObject formula = new JsonObject();
            formula.addProperty("CompanyID", call.session.companyId);
            formula.add("basic", basic);
            formula.add("pfinfo", info);
            b.table("formulas").add(formula);
            return new Backend.Reply(null, "收藏成功");
        });

        // --- ERP/Basic lookups -----------------------------------------------------------------
        b.route("ERP/Basic/ST_GetTechParam", call -> lookup(b, call, "techParams"));
        b.route("ERP/Basic/ST_GetSpecialMaterial", call -> lookup(b, call, "specialMaterials"));
        b.route("ERP/Basic/ST_GetPFDetail", call -> {
            String grade = call.str("TechParam");
            Set<String> special = set(call.str("SpecialMaterial"));
            boolean materials = Boolean.TRUE.equals(call.obj().has("bLoadMaterial") && call.obj().get("bLoadMaterial").getAsBoolean());
            JsonArray list = new JsonArray();
            for (JsonObject f : formulas(b, call)) {
                JsonObject info = f.getAsJsonObject("pfinfo");
                if (!info.get("TechParamNew").getAsString().equals(grade) || !set(Backend.str(info, "SpecialMaterial")).equals(special)) continue;
                JsonObject row = Backend.pick(f, "basic", "pfinfo");
                if (!materials) row.getAsJsonObject("pfinfo").remove("lstDetail");
                list.add(row);
            }
            return list;
        });
        b.route("ERP/Basic/ST_LoadAllMaterialType", call -> Backend.array(TaskApi.companyRows(b, "materialGroups", call)));
        b.route("ERP/Basic/LoadMixInfoBYCompany", call -> Backend.array(TaskApi.companyRows(b, "mixingStations", call)));
    }

    /**
     * Pass (3) or return (2) the lines awaiting review whose ratio is one of the request's MatchIDs;
     * a return needs its reason.
     */
    private static String check(Backend b, Backend.Call call, int status) {
        JsonObject body = call.obj();
        Set<String> ids = new HashSet<>();
        if (body.has("MatchID")) for (JsonElement id : body.getAsJsonArray("MatchID")) ids.add(id.getAsString());
        if (ids.isEmpty()) throw new Backend.Fail("请选择需要审核的配比");
        String remark = call.str("Remark");
        if (status == 2 && (remark == null || remark.isEmpty())) throw new Backend.Fail("请输入退回原因");
        int changed = 0;
        for (JsonObject task : b.where("matchTasks", t -> Backend.integer(t, "CompanyID") == call.session.companyId)) {
            for (JsonObject line : lines(task)) {
                if (Backend.integer(line, "Status") != 1 || !set(Backend.str(line, "MatchID")).stream().anyMatch(ids::contains)) continue;
                line.addProperty("Status", status);
                for (JsonElement d : task.getAsJsonArray("PBDetail")) {
                    JsonObject detail = d.getAsJsonObject();
                    if (!detail.get("MixGUID").getAsString().equals(line.get("MixGUID").getAsString())) continue;
                    detail.addProperty("CheckPerson", call.session.user.get("PersonName").getAsString());
                    detail.addProperty("CheckRemark", remark == null ? "" : remark);
                }
                changed++;
            }
        }
        if (changed == 0) throw new Backend.Fail("没有待审核的配比");
        return status == 3 ? "审核通过" : "已退回";
    }

    private static JsonObject task(Backend b, Backend.Call call, String guid) {
        JsonObject task = b.find("matchTasks", "TaskGUID", guid);
        if (task == null || Backend.integer(task, "CompanyID") != call.session.companyId) throw new Backend.Fail("任务不存在");
        return task;
    }

    private static List<JsonObject> lines(JsonObject task) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement l : task.getAsJsonArray("ListMix")) lines.add(l.getAsJsonObject());
        return lines;
    }

    private static JsonObject line(JsonObject task, String mixGuid) {
        for (JsonObject l : lines(task)) if (l.get("MixGUID").getAsString().equals(mixGuid)) return l;
        throw new Backend.Fail("该任务没有这条生产线");
    }

    /** Replaces the task's saved ratio of the same line and mixture type, or adds it. */
    private static void putDetail(JsonObject task, JsonObject detail) {
        JsonArray details = task.getAsJsonArray("PBDetail");
        for (int i = 0; i < details.size(); i++) {
            JsonObject d = details.get(i).getAsJsonObject();
            if (d.get("MixGUID").equals(detail.get("MixGUID")) && d.get("MixtureType").equals(detail.get("MixtureType"))) {
                details.set(i, detail);
                return;
            }
        }
        details.add(detail);
    }

    private static List<JsonObject> formulas(Backend b, Backend.Call call) {
        return TaskApi.companyRows(b, "formulas", call);
    }

    /** Grades and special materials as TechParamInfo {RecordID, TechParam}. */
    private static JsonArray lookup(Backend b, Backend.Call call, String table) {
        JsonArray list = new JsonArray();
        for (JsonObject r : TaskApi.companyRows(b, table, call)) list.add(Backend.pick(r, "RecordID", "TechParam"));
        return list;
    }

    /** A comma-joined list as a set ("" and null are the empty set). */
    private static Set<String> set(String list) {
        Set<String> out = new HashSet<>();
        if (list != null) for (String s : list.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }
}
