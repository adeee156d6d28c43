package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Companies (Basic/Company/*): profile, certification, people, departments, dictionaries. */
class CompanyApi {

    static void register(Backend b) {
        b.route("Basic/Company/GetComTypeList", call -> {
            Integer code = call.integer("DictCode");
            JsonArray out = new JsonArray();
            for (JsonObject d : b.where("typeDicts", d -> code != null && d.get("DictCode").getAsInt() == code)) {
                out.add(Backend.pick(d, "Keys", "Value"));
            }
            return out;
        });
        b.route("Basic/Company/GetComList", call -> {
            String name = call.str("CompanyName");
            JsonArray out = new JsonArray();
            for (int id : AccountApi.companyIds(call.session.user)) {
                JsonObject company = AccountApi.company(b, id);
                if (name != null && !company.get("Name").getAsString().contains(name)) continue;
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
