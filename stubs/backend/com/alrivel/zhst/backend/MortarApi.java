package com.alrivel.zhst.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Mortar cans (ERP/SJG/*) and the sites they stand at (Basic_LoadAllBuildSet). Tables: projects. */
class MortarApi {

    static void register(Backend b) {
        // the company's sites: by name (KeyName) and status (6 under way, 1 done), paged
        b.route("ERP/Basic/Basic_LoadAllBuildSet", call -> {
            JsonObject q = call.obj();
            String status = Backend.str(q, "Status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : b.where("projects", p -> TaskApi.num(p, "CompanyID") == call.session.companyId
                    && (status == null || status.equals(Backend.str(p, "Status")))
                    && TaskApi.contains(TaskApi.str(p, "Name"), Backend.str(q, "KeyName")))) {
                rows.add(OrderApi.site(b, p));
            }
            return Backend.array(Backend.page(rows, q));
        });
    }
}
