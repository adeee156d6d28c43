package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Companies (Basic/Company/*): profile, certification, people, departments, dictionaries. Tables:
 * typeDicts (DictCode, Keys, Value), companies, depts (a company's departments, ParentID 0 the top).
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
                if (type != null && type != 0 && !company.get("lstCompanyType").toString().contains("\"Keys\":" + type)) continue;
                JsonObject info = new JsonObject();
                info.addProperty("Keys", id);
                info.add("Value", company.get("Name"));
                out.add(info);
            }
            return out;
        });
        b.route("Basic/Company/GetComDepts", call -> {
            Integer id = call.integer("CompanyID");
            if (!AccountApi.companyIds(call.session.user).contains(id)) throw new Backend.Fail("您不属于该企业");
            JsonArray out = new JsonArray();
            for (JsonObject d : b.where("depts", d -> d.get("CompanyID").getAsInt() == id)) out.add(Backend.pick(d, "ID", "ParentID", "Name"));
            return out;
        });
    }
}
