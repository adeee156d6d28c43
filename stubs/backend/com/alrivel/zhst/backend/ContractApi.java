package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Contracts (HT/*): the list with its counts, the detail, approval and status changes, and the
 * wizard's lookups and AddContract. Contracts are stored in the HTDetail wire shape with their
 * CompanyID; a list row is built from the stored contract. The wizard's lookups read the shared
 * tables: customers and projects, the salesmen of staff (grouped by Dept), techParams,
 * specialMaterials and pouringMethods.
 */
class ContractApi {

    /** Status codes as ContractBuildSetModel documents them. */
    static final String[] STATUS = {"作废", "审核中", "审核未通过", "已审核", "执行中", "暂停执行", "已完成"};

    /** HTDetail's non-null String fields: a stored contract that lacks one is sent with "". */
    private static final String[] TEXTS = {"AuditOpinion", "AuditDate", "BANumber", "CustomGuid", "CustomCompanyName",
            "CustomName", "CustomPhone", "CustomAddress", "CustomCorporator", "CustomBailor", "CustomRemark", "OfferName",
            "OfferPhone", "OfferAddress", "OfferBailor", "OfferRemark", "Operator", "UpdateTime", "PayRemark",
            "PriceRemark", "ProtocolGUID", "Remark"};

    static void register(Backend b) {
        b.route("HT/GetPageList", call -> {
            JsonObject q = call.obj();
            String keyword = call.str("KeyWord");
            List<JsonObject> all = b.where("contracts", c -> Backend.integer(c, "CompanyID") == call.session.companyId
                    && (keyword == null || keyword.isEmpty() || matches(c, keyword)));
            List<String> statuses = call.str("ContractStatus") == null ? null : Arrays.asList(call.str("ContractStatus").split(","));
            List<JsonObject> rows = new ArrayList<>();
            int pending = 0, approved = 0;
            for (JsonObject c : all) {
                int status = Backend.integer(c, "ContractStatus");
                if (status == 1) pending++;
                if (status >= 3) approved++;
                if (statuses == null || statuses.contains(String.valueOf(status))) rows.add(c);
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : Backend.page(rows, q)) list.add(row(c));
            JsonObject result = new JsonObject();
            result.addProperty("AllCount", all.size());
            result.addProperty("NotApprovedCount", pending);
            result.addProperty("ApprovedCount", approved);
            result.add("ContractList", list);
            return result;
        });
        b.route("HT/GetDetail", call -> {
            JsonObject detail = contract(b, call, "ContractGuid").deepCopy();
            for (String field : TEXTS) if (!detail.has(field) || detail.get(field).isJsonNull()) detail.addProperty(field, "");
            detail.addProperty("ContractStatusDesc", STATUS[Backend.integer(detail, "ContractStatus")]);
            return detail;
        });
        b.route("HT/Check", call -> {
            JsonObject c = contract(b, call, "ContractGUID");
            if (Backend.integer(c, "ContractStatus") != 1) throw new Backend.Fail("该合同不在审核中");
            Integer result = call.integer("ContractStatus");
            if (result == null || result != 4 && result != 2) throw new Backend.Fail("审核结果不正确");
            String opinion = call.str("AuditOpinion");
            if (result == 2 && (opinion == null || opinion.isEmpty())) throw new Backend.Fail("请输入退回原因");
            // 4 passes the audit: the contract is approved (已审核) and waits to be started; 2 returns it.
            setStatus(c, result == 4 ? 3 : 2);
            c.addProperty("Auditor", call.str("Auditor"));
            c.addProperty("AuditOpinion", opinion == null ? "" : opinion);
            c.addProperty("AuditDate", TaskApi.now());
            return new Backend.Reply(null, "审核完成");
        });
        b.route("HT/ReturnCheck", call -> {
            JsonObject c = contract(b, call, "ContractGuid");
            int status = Backend.integer(c, "ContractStatus");
            if (status < 2 || status > 5) throw new Backend.Fail("该合同不能反审");
            setStatus(c, 1);
            return new Backend.Reply(null, "反审完成");
        });
        b.route("HT/ContractStatusModify", call -> {
            JsonObject c = contract(b, call, "ContractGuid");
            Integer status = call.integer("ContractStatus");
            if (status == null || !Arrays.asList(0, 4, 5, 6).contains(status)) throw new Backend.Fail("合同状态不正确");
            setStatus(c, status);
            c.addProperty("UpdateTime", TaskApi.now());
            return new Backend.Reply(null, "更新成功");
        });
        b.route("HT/BSContractStatusModify", call -> {
            String bsGuid = call.str("BsGuid");
            Integer status = call.integer("ContractStatus");
            if (status == null || !Arrays.asList(4, 5, 6).contains(status)) throw new Backend.Fail("工程状态不正确");
            for (JsonObject c : b.where("contracts", c -> Backend.integer(c, "CompanyID") == call.session.companyId
                    && Backend.integer(c, "ContractStatus") != 0)) {
                for (JsonElement bs : c.getAsJsonArray("BuildSetList")) {
                    if (bs.getAsJsonObject().get("BsGUID").getAsString().equals(bsGuid)) {
                        bs.getAsJsonObject().addProperty("ContractStatus", status);
                        return new Backend.Reply(null, "更新成功");
                    }
                }
            }
            throw new Backend.Fail("没有找到该工程的合同");
        });

        // --- the wizard ------------------------------------------------------------------------
        b.route("HT/GetDefault", call -> {
            JsonObject company = AccountApi.company(b, call.session.companyId);
            JsonObject info = new JsonObject();
            info.addProperty("ContractID", nextContractId(b));
            info.addProperty("ContractTypeID", 0);
            info.addProperty("ContractPaymentMethod", 0);
            info.addProperty("PayXJRate", 50);
            info.addProperty("PayYQRate", 50);
            info.addProperty("CustomCompanyName", company.get("Name").getAsString());
            info.addProperty("CustomPhone", Backend.str(company, "Contact"));
            info.addProperty("CheckTimeLong", System.currentTimeMillis());
            info.add("Details", new JsonArray());
            return info;
        });
        b.route("HT/GetContractTypeList", call -> Backend.array(b.table("contractTypes")));
        b.route("HT/CheckContractId", call -> {
            String id = call.str("ContractId");
            return id != null && b.find("contracts", "ContractID", id) == null ? "1" : "0";
        });
        b.route("HT/GetCustomManagerList", call -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject m : TaskApi.salesmen(b, call.session.companyId)) {
                JsonObject leaf = Backend.pick(m, "Phone");
                leaf.addProperty("CustomManagerID", m.get("EntGUID").getAsString());
                leaf.addProperty("label", m.get("Name").getAsString());
                groups.computeIfAbsent(m.get("Dept").getAsString(), k -> new JsonArray()).add(leaf);
            }
            JsonArray tree = new JsonArray();
            groups.forEach((dept, children) -> {
                JsonObject group = new JsonObject();
                group.addProperty("label", dept);
                group.add("children", children);
                tree.add(group);
            });
            return tree;
        });
        b.route("HT/GetCustomBsList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject bs : b.where("projects", p -> Backend.integer(p, "CompanyID") == call.session.companyId
                    && call.str("CustomGuid") != null && call.str("CustomGuid").equals(Backend.str(p, "CustomGUID")))) {
                JsonObject data = new JsonObject();
                data.addProperty("LinkMan", Backend.str(bs, "ContactName"));
                data.addProperty("LinkPhone", Backend.str(bs, "ContactTel"));
                data.addProperty("BsAddress", Backend.str(bs, "Address"));
                data.addProperty("Distance", String.valueOf(Backend.integer(bs, "ManualDis")));
                data.addProperty("FacGuid", Backend.str(bs, "FacGUID"));
                JsonObject item = new JsonObject();
                item.addProperty("name", bs.get("Name").getAsString());
                item.addProperty("value", bs.get("BsGUID").getAsString());
                item.add("data", data);
                list.add(item);
            }
            return list;
        });
        b.route("HT/GetTechParamList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : TaskApi.companyRows(b, "techParams", call)) {
                JsonObject item = Backend.pick(t, "CompanyID", "SalePrice", "MixTime");
                item.addProperty("TPguid", t.get("RecordID").getAsString());
                item.addProperty("Name", t.get("TechParam").getAsString());
                list.add(item);
            }
            return list;
        });
        b.route("HT/GetSpecialMaterialList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : TaskApi.companyRows(b, "specialMaterials", call)) {
                JsonObject item = Backend.pick(t, "CompanyID", "SalePrice");
                item.addProperty("TSCLGuid", t.get("RecordID").getAsString());
                item.addProperty("Name", t.get("TechParam").getAsString());
                list.add(item);
            }
            return list;
        });
        b.route("HT/GetPouringMethodList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : TaskApi.companyRows(b, "pouringMethods", call)) {
                JsonObject item = Backend.pick(m, "CompanyID", "Name", "SalePrice", "BasicMoney", "BasicCube");
                item.addProperty("PMguid", m.get("GUID").getAsString());
                item.add("PouringMethod", m.get("Type"));
                list.add(item);
            }
            return list;
        });
        b.route("HT/AddContract", call -> {
            JsonObject c = call.obj().deepCopy();
            String id = Backend.str(c, "ContractID");
            if (id == null || id.isEmpty()) throw new Backend.Fail("请输入合同编号");
            if (b.find("contracts", "ContractID", id) != null) throw new Backend.Fail("合同编号已存在");
            if (Backend.str(c, "CustomGuid") == null) throw new Backend.Fail("请选择甲方信息");
            if (!c.has("BuildSetList") || c.getAsJsonArray("BuildSetList").isEmpty()) throw new Backend.Fail("请添加工程信息");
            JsonArray files = new JsonArray();
            if (c.has("AttachmentList")) {
                for (JsonElement a : c.remove("AttachmentList").getAsJsonArray()) files.add(annex(a.getAsJsonObject(), files.size() + 1));
            }
            c.add("ContractFilelist", files);
            c.addProperty("ContractGUID", UUID.randomUUID().toString());
            c.addProperty("CompanyID", call.session.companyId);
            c.addProperty("Operator", call.session.user.get("PersonName").getAsString());
            c.addProperty("UpdateTime", TaskApi.now());
            c.addProperty("SaleCube", 0);
            c.addProperty("SaleMoney", 0);
            c.addProperty("Arrears", 0);
            setStatus(c, 1);
            b.table("contracts").add(c);
            return new Backend.Reply(c.get("ContractGUID"), "合同添加成功");
        });
    }

    /** A row of the list, from a stored contract. */
    static JsonObject row(JsonObject c) {
        JsonObject row = Backend.pick(c, "ContractID", "ContractStatus", "Arrears");
        row.addProperty("ContractGuid", c.get("ContractGUID").getAsString());
        row.addProperty("CustomName", Backend.str(c, "OfferCompanyName"));
        row.addProperty("BsNames", String.join(",", names(c)));
        row.addProperty("ContractCube", Math.round(c.get("ContractCube").getAsDouble()));
        row.addProperty("ContractSaleCube", Math.round(c.get("SaleCube").getAsDouble()));
        row.addProperty("ContractStatusDesc", STATUS[Backend.integer(c, "ContractStatus")]);
        return row;
    }

    /** The contract (not voided) a project is under, or null. */
    static JsonObject contractOf(Backend b, JsonObject project) {
        for (JsonObject c : b.where("contracts", c -> Backend.integer(c, "ContractStatus") != 0)) {
            for (JsonElement bs : c.getAsJsonArray("BuildSetList")) {
                if (bs.getAsJsonObject().get("BsGUID").equals(project.get("BsGUID"))) return c;
            }
        }
        return null;
    }

    /** The keyword is found in the contract number, the customer or a project name. */
    private static boolean matches(JsonObject c, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        if (c.get("ContractID").getAsString().toLowerCase(Locale.ROOT).contains(k)) return true;
        if (String.valueOf(Backend.str(c, "OfferCompanyName")).contains(keyword)) return true;
        for (String name : names(c)) if (name.contains(keyword)) return true;
        return false;
    }

    private static List<String> names(JsonObject c) {
        List<String> names = new ArrayList<>();
        for (JsonElement bs : c.getAsJsonArray("BuildSetList")) names.add(bs.getAsJsonObject().get("Name").getAsString());
        return names;
    }

    /** The session company's contract whose GUID the request names under this key. */
    private static JsonObject contract(Backend b, Backend.Call call, String key) {
        JsonObject c = b.find("contracts", "ContractGUID", call.str(key));
        if (c == null || Backend.integer(c, "CompanyID") != call.session.companyId) throw new Backend.Fail("合同不存在");
        return c;
    }

    /** Sets the contract's status and its projects' with it. */
    private static void setStatus(JsonObject c, int status) {
        c.addProperty("ContractStatus", status);
        for (JsonElement bs : c.getAsJsonArray("BuildSetList")) bs.getAsJsonObject().addProperty("ContractStatus", status);
    }

    /** An uploaded attachment as the detail lists it: Data 0 image / 1 document, the file as a data URL. */
    private static JsonObject annex(JsonObject a, int n) {
        String ext = Backend.str(a, "ExtName");
        int type = Backend.integer(a, "Type");
        String mime = type == 0 ? "image/" + ("jpg".equals(ext) ? "jpeg" : ext)
                : "pdf".equals(ext) ? "application/pdf" : "application/octet-stream";
        JsonObject annex = new JsonObject();
        annex.addProperty("Data", type);
        annex.addProperty("Name", "附件" + n + "." + ext);
        annex.addProperty("Value", "data:" + mime + ";base64," + Backend.str(a, "Base64File"));
        return annex;
    }

    /** The next free number of this year's series, HT<year>-NNN. */
    private static String nextContractId(Backend b) {
        String prefix = "HT" + new SimpleDateFormat("yyyy", Locale.ROOT).format(new Date()) + "-";
        int n = 1;
        while (b.find("contracts", "ContractID", String.format(Locale.ROOT, "%s%03d", prefix, n)) != null) n++;
        return String.format(Locale.ROOT, "%s%03d", prefix, n);
    }
}
