package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Companies (Basic/Company/*): profile, certification, people, departments, dictionaries. Tables:
 * typeDicts (DictCode, Keys, Value), companies.
 */
class CompanyApi {

    static void register(Backend b) {
        b.route("Basic/Company/GetComTypeList", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : b.where("typeDicts", d -> d.get("DictCode").getAsInt() == call.integer("DictCode"))) {
                out.add(Backend.pick(row, "Keys", "Value"));
            }
            return out;
        });
        b.route("Basic/Company/GetComList", call -> {
            JsonObject q = call.obj();
            String name = Backend.str(q, "CompanyName");
            String ids = Backend.str(q, "CompanyIDs");
            Integer type = Backend.integer(q, "CompanyType");
            Integer region = Backend.integer(q, "RegID");
            JsonArray out = new JsonArray();
            for (JsonObject company : b.table("companies")) {
                String id = company.get("CompanyID").getAsString();
                if (name != null && !company.get("Name").getAsString().contains(name)) continue;
                if (ids != null && !List.of(ids.split(",")).contains(id)) continue;
                if (region != null && region != 0 && region != company.get("RegID").getAsInt()) continue;
                if (type != null && type != 0 && !company.get("lstCompanyType").toString().contains("\"Keys\":" + type)) continue;
                JsonObject info = new JsonObject();
                info.addProperty("Keys", company.get("CompanyID").getAsInt());
                info.addProperty("Value", company.get("Name").getAsString());
                out.add(info);
            }
            return out;
        });
    }
}
