package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Companies (Basic/Company/*): creating one, its profile and certification, its people (manager,
 * service person), uploaded images, the type dictionaries, the company picker and departments.
 * Tables: companies (MgrGUID and ServiceGUID name people of staff; Licenses the certification
 * images), staff (a company's people: EntGUID, with UserID if they have an account), typeDicts
 * (DictCode, Keys, Value: 0 industries, 1 car types), depts (ParentID 0 the top), files.
 */
class CompanyApi {

    static void register(Backend b) {
        b.route("Basic/Company/GetComTypeList", call -> {
            Integer code = call.integer("DictCode");
            JsonArray out = new JsonArray();
            for (JsonObject row : b.where("typeDicts", d -> code != null && d.get("DictCode").getAsInt() == code)) {
                out.add(Backend.pick(row, "Keys", "Value"));
            }
            return out;
        });
        b.route("Basic/Company/AddComInfo", call -> addCompany(b, call));
        // the company picker: the user's companies, by name, ids, type and region
        b.route("Basic/Company/GetComList", call -> {
            JsonObject q = call.obj();
            String name = Backend.str(q, "CompanyName");
            String ids = Backend.str(q, "CompanyIDs");
            Integer type = Backend.integer(q, "CompanyType");
            Integer region = Backend.integer(q, "RegID");
            JsonArray out = new JsonArray();
            for (int id : AccountApi.companyIds(call.session.user)) {
                JsonObject company = AccountApi.company(b, id);
                if (name != null && !company.get("Name").getAsString().contains(name)) continue;
                if (ids != null && !ids.isEmpty() && !List.of(ids.split(",")).contains(String.valueOf(id))) continue;
                if (region != null && region != 0 && region != company.get("RegID").getAsInt()) continue;
                if (type != null && type != 0 && !hasType(company, type)) continue;
                JsonObject info = new JsonObject();
                info.addProperty("Keys", id);
                info.add("Value", company.get("Name"));
                out.add(info);
            }
            return out;
        });
        b.route("Basic/Company/GetComDepts", call -> {
            int id = ownCompany(b, call).get("CompanyID").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject d : b.where("depts", d -> d.get("CompanyID").getAsInt() == id)) out.add(Backend.pick(d, "ID", "ParentID", "Name"));
            return out;
        });
        b.route("Basic/Company/GetComInfo", call -> {
            JsonObject company = ownCompany(b, call);
            JsonObject info = Backend.pick(company, "CompanyID", "CompanyGUID", "Address", "AuditStatus", "AuditStatusStr",
                    "CompanyAttrib", "CompanyAttribName");
            info.addProperty("CompanyName", company.get("Name").getAsString());
            info.add("CFileInfo", company.get("FileInfo"));
            JsonObject manager = person(b, company, Backend.str(company, "MgrGUID"));
            if (manager != null) {
                info.addProperty("EntGUID", manager.get("EntGUID").getAsString());
                info.addProperty("EntName", manager.get("Name").getAsString());
                info.addProperty("EntJobName", manager.get("JobName").getAsString());
                info.addProperty("EntPhone", manager.get("Phone").getAsString());
                info.add("EFileInfo", photo(b, manager));
            }
            JsonObject service = person(b, company, Backend.str(company, "ServiceGUID"));
            if (service != null) {
                info.addProperty("ServiceGUID", service.get("EntGUID").getAsString());
                info.addProperty("ServiceName", service.get("Name").getAsString());
                info.addProperty("ServicePhone", service.get("Phone").getAsString());
            }
            return info;
        });
        b.route("Basic/Company/GetEPersonList", call -> {
            JsonObject company = ownCompany(b, call);
            JsonArray list = new JsonArray();
            for (JsonObject p : persons(b, company)) {
                JsonObject row = Backend.pick(p, "UserID", "EntGUID", "Name", "Phone", "IsAudit");
                boolean manager = p.get("EntGUID").getAsString().equals(Backend.str(company, "MgrGUID"));
                row.addProperty("IsMgr", manager ? 1 : 0);
                row.addProperty("IsMgrStr", manager ? "管理员" : "员工");
                row.add("FileInfo", photo(b, p));
                list.add(row);
            }
            return list;
        });
        b.route("Basic/Company/EditComMgrInfo", call -> {
            JsonObject company = ownCompany(b, call);
            JsonObject manager = person(b, company, call.str("EntGUID"));
            if (manager == null || !manager.get("EntGUID").getAsString().equals(Backend.str(company, "MgrGUID"))) {
                throw new Backend.Fail("没有找到企业管理员");
            }
            if (blank(call.str("PersonName")) || blank(call.str("JobName"))) throw new Backend.Fail("请输入姓名和职务");
            manager.addProperty("Name", call.str("PersonName"));
            manager.addProperty("JobName", call.str("JobName"));
            return new Backend.Reply(null, "企业管理员信息修改成功");
        });
        // The app sends the EntGUID and the name of the person picked.
        b.route("Basic/Company/EditComServInfo", call -> {
            JsonObject company = ownCompany(b, call);
            JsonObject picked = person(b, company, call.str("EntGUID"));
            if (picked == null) throw new Backend.Fail("没有找到该人员");
            company.addProperty("ServiceGUID", picked.get("EntGUID").getAsString());
            return new Backend.Reply(null, "服务专员修改成功");
        });
        b.route("Basic/Company/EditComFile", call -> editFile(b, call));
        b.route("Basic/Company/GetComZLInfo", call -> {
            JsonObject company = ownCompany(b, call);
            JsonObject info = Backend.pick(company, "CompanyID", "Address", "Introduction", "Contact", "Products", "AuditStatus");
            info.addProperty("CompanyName", company.get("Name").getAsString());
            info.addProperty("AuditStatusTxt", company.get("AuditStatusStr").getAsString());
            info.add("BusinessLicenseReality", company.get("Licenses").deepCopy());
            info.add("CompanyTypeDict", company.get("lstCompanyType").deepCopy());
            return info;
        });
        b.route("Basic/Company/EditComInfo", call -> certify(b, call));
    }

    private static Object addCompany(Backend b, Backend.Call call) {
        JsonObject user = call.session.user;
        String name = call.str("CompanyName");
        if (blank(name)) throw new Backend.Fail("请输入企业名称");
        if (b.find("companies", "Name", name) != null) throw new Backend.Fail("该企业已存在");
        JsonArray types = types(call.obj().get("CompanyType"));
        if (types.isEmpty()) throw new Backend.Fail("请选择所属行业");
        if (b.find("regions", "RegID", call.integer("RegID")) == null) throw new Backend.Fail("请选择所属城市");
        if (blank(call.str("Address"))) throw new Backend.Fail("请输入详细地址");
        int id = 1;
        for (JsonObject c : b.table("companies")) id = Math.max(id, c.get("CompanyID").getAsInt() + 1);
        JsonObject company = new JsonObject();
        company.addProperty("CompanyID", id);
        company.addProperty("CompanyGUID", String.format(Locale.ROOT, "C%04d", id));
        company.addProperty("Name", name);
        company.addProperty("SimpleName", name);
        company.addProperty("RegID", call.integer("RegID"));
        company.addProperty("AuditStatus", 0);
        company.addProperty("AuditStatusStr", "未认证");
        company.addProperty("Contact", user.get("Mobile").getAsString());
        company.add("lstCompanyType", types);
        company.add("FileInfo", annex(null, 95));
        company.addProperty("Address", call.str("Address"));
        company.addProperty("MgrGUID", user.get("EntGUID").getAsString());
        company.add("Licenses", new JsonArray());
        b.table("companies").add(company);
        // The creator is the new company's manager, and it appears among the creator's companies.
        JsonObject manager = new JsonObject();
        manager.addProperty("CompanyID", id);
        manager.addProperty("EntGUID", user.get("EntGUID").getAsString());
        manager.addProperty("UserID", user.get("UserID").getAsString());
        manager.addProperty("Name", blank(call.str("UserName")) ? user.get("PersonName").getAsString() : call.str("UserName"));
        manager.addProperty("Phone", user.get("Mobile").getAsString());
        manager.addProperty("JobName", "管理员");
        manager.addProperty("IsAudit", "已审核");
        b.table("staff").add(manager);
        user.addProperty("CompanyIDs", user.get("CompanyIDs").getAsString() + "," + id);
        JsonObject job = new JsonObject();
        job.addProperty("CompanyID", id);
        job.addProperty("JobName", "管理员");
        user.getAsJsonArray("Jobs").add(job);
        JsonObject rights = new JsonObject();
        rights.addProperty("CompanyID", id);
        rights.add("ImgList", new JsonArray());
        rights.add("RightInfoList", new JsonArray());
        b.table("menuRights").add(rights);
        return new Backend.Reply(null, "企业创建成功");
    }

    /** EditComInfo: the certification papers; the company is then under review (审核中). */
    private static Object certify(Backend b, Backend.Call call) {
        JsonObject company = ownCompany(b, call);
        JsonArray licences = new JsonArray();
        List<String> deleted = strings(call.obj().get("DelFile"));
        for (String url : strings(company.get("Licenses"))) if (!deleted.contains(url)) licences.add(url);
        for (String image : strings(call.obj().get("BusinessLicenseVirtual"))) licences.add(save(b, image));
        String[] required = {"Address", "请输入企业地址", "Products", "请输入主营产品", "Contact", "请输入企业电话",
                "Introduction", "请输入企业简介"};
        for (int i = 0; i < required.length; i += 2) if (blank(call.str(required[i]))) throw new Backend.Fail(required[i + 1]);
        if (licences.isEmpty()) throw new Backend.Fail("请上传营业执照");
        JsonArray types = types(call.obj().get("CompanyTypeDict"));
        if (types.isEmpty()) throw new Backend.Fail("请选择所属行业");
        for (int i = 0; i < required.length; i += 2) company.addProperty(required[i], call.str(required[i]));
        company.add("Licenses", licences);
        company.add("lstCompanyType", types);
        company.addProperty("AuditStatus", 1);
        company.addProperty("AuditStatusStr", "审核中");
        return "认证资料已提交，请等待审核";
    }

    /** EditComFile: 95 the current company's logo, 96 its home banner, 97 the user's photo. */
    private static Object editFile(Backend b, Backend.Call call) {
        JsonObject param = call.obj().has("CFileInfo") ? call.obj().getAsJsonObject("CFileInfo") : new JsonObject();
        Integer kind = Backend.integer(param, "AnnexClass");
        if (kind == null || kind < 95 || kind > 97) throw new Backend.Fail("不支持的附件类型");
        String url = save(b, Backend.str(param, "AnnexFile"));
        JsonObject annex = annex(url, kind);
        if (kind == 95) {
            AccountApi.company(b, call.session.companyId).add("FileInfo", annex);
        } else if (kind == 96) {
            JsonArray images = b.require("menuRights", "CompanyID", call.session.companyId).getAsJsonArray("ImgList");
            JsonObject banner = null;
            for (JsonElement image : images) if (image.getAsJsonObject().get("ImgType").getAsInt() == 0) banner = image.getAsJsonObject();
            if (banner == null) {
                banner = new JsonObject();
                banner.addProperty("ImgName", "企业介绍");
                banner.addProperty("LinkUrl", "");
                banner.addProperty("ImgType", 0);
                images.add(banner);
            }
            banner.addProperty("ImgAddress", url);
        } else {
            call.session.user.add("EFileInfo", annex);
        }
        return new Backend.Reply(annex, "上传成功");
    }

    /** Keeps a base64 image (JPEG or PNG) the app sent and returns its address. */
    private static String save(Backend b, String base64) {
        byte[] bytes;
        try {
            bytes = base64 == null ? new byte[0] : Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) return b.saveFile(bytes, "jpg");
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P') return b.saveFile(bytes, "png");
        throw new Backend.Fail("请上传JPG或PNG图片");
    }

    private static JsonObject annex(String url, int kind) {
        JsonObject annex = new JsonObject();
        annex.addProperty("AnnexGUID", UUID.randomUUID().toString());
        annex.addProperty("AnnexFile", url == null ? "" : url);
        annex.addProperty("AnnexClass", kind);
        annex.addProperty("AddTime", TaskApi.now());
        return annex;
    }

    /** The company the request names (CompanyID; none: the session's), which must be one of the user's. */
    private static JsonObject ownCompany(Backend b, Backend.Call call) {
        return AccountApi.company(b, TaskApi.company(b, call, call.integer("CompanyID")));
    }

    private static List<JsonObject> persons(Backend b, JsonObject company) {
        int id = company.get("CompanyID").getAsInt();
        return b.where("staff", p -> p.get("CompanyID").getAsInt() == id);
    }

    private static JsonObject person(Backend b, JsonObject company, String entGuid) {
        for (JsonObject p : persons(b, company)) if (p.get("EntGUID").getAsString().equals(entGuid)) return p;
        return null;
    }

    /** A person's photo: the user's own for a person with an account. */
    private static JsonElement photo(Backend b, JsonObject person) {
        JsonObject user = person.has("UserID") ? b.find("users", "UserID", person.get("UserID").getAsString()) : null;
        JsonElement photo = user != null ? user.get("EFileInfo") : person.get("FileInfo");
        return photo == null ? null : photo.deepCopy();
    }

    /** CommonInfo[] as the company keeps it: Keys and Value. */
    private static JsonArray types(JsonElement list) {
        JsonArray types = new JsonArray();
        if (list != null && list.isJsonArray()) {
            for (JsonElement t : list.getAsJsonArray()) types.add(Backend.pick(t.getAsJsonObject(), "Keys", "Value"));
        }
        return types;
    }

    private static boolean hasType(JsonObject company, int type) {
        for (JsonElement t : company.getAsJsonArray("lstCompanyType")) if (t.getAsJsonObject().get("Keys").getAsInt() == type) return true;
        return false;
    }

    private static List<String> strings(JsonElement list) {
        List<String> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
