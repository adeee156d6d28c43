package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/** Reservation orders and their master data (ERP/Order/*, ERP/Basic/*). */
class OrderApi {

    static void register(Backend b) {
        // Minimal site editing for AddModifySiteInfoActivity (written by the mortar-can issue): plants
        // are "factories", sites "buildSets", both FacBSBasicInfo records.
        b.route("ERP/Basic/Basic_LoadAllFactory", call -> Backend.array(b.where("factories", r -> MortarApi.ours(r, call))));
        b.route("ERP/Basic/Basic_AddModifyBuildSet", call -> {
            JsonObject info = call.info();
            String name = Backend.str(info, "strName");
            if (name == null || name.trim().isEmpty()) throw new Backend.Fail("请输入工地名称");
            String guid = Backend.str(info, "strGUID");
            JsonObject site = guid == null ? null : b.require("buildSets", "strGUID", guid);
            if (site == null) {
                site = new JsonObject();
                site.addProperty("strGUID", String.format(Locale.ROOT, "BS-%04d", b.table("buildSets").size() + 1001));
                site.addProperty("CompanyID", call.session.companyId);
                b.table("buildSets").add(site);
            } else if (!MortarApi.ours(site, call)) {
                throw new Backend.Fail("没有数据");
            }
            for (Map.Entry<String, JsonElement> field : info.entrySet()) {
                if (!field.getKey().equals("strGUID") && !field.getKey().equals("CompanyID")) site.add(field.getKey(), field.getValue().deepCopy());
            }
            return site;
        });
        b.route("ERP/Basic/Basic_GetBSDistance", call -> {
            JsonObject info = call.info();
            JsonObject factory = b.find("factories", "strGUID", Backend.str(info, "OwnerFacGUID"));
            if (factory == null) throw new Backend.Fail("请选择所属工厂");
            return (int) Math.round(metres(factory, MortarApi.intOf(info, "Latitude"), MortarApi.intOf(info, "Longitude")));
        });
        b.route("ERP/Basic/Bs_GetAddrByParam", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : call.obj().getAsJsonArray("Info")) {
                JsonObject c = e.getAsJsonObject();
                int lat = MortarApi.intOf(c, "latitude");
                int lng = MortarApi.intOf(c, "longitude");
                // the address of the nearest known place within 2 km, else the coordinates
                JsonObject near = null;
                double best = 2000;
                for (String table : new String[]{"buildSets", "factories"}) {
                    for (JsonObject place : b.table(table)) {
                        double d = metres(place, lat, lng);
                        if (Backend.str(place, "Address") != null && d < best) {
                            best = d;
                            near = place;
                        }
                    }
                }
                JsonObject addr = new JsonObject();
                addr.add("ID", c.get("ID"));
                addr.addProperty("Address", near != null ? Backend.str(near, "Address")
                        : String.format(Locale.ROOT, "%.5f,%.5f", lat / 3.6e6, lng / 3.6e6));
                list.add(addr);
            }
            return list;
        });
    }

    /** Straight-line distance from a record's Latitude/Longitude to a point (1/3,600,000 degree units). */
    static double metres(JsonObject place, int lat, int lng) {
        double la1 = Math.toRadians(MortarApi.intOf(place, "Latitude") / 3.6e6);
        double la2 = Math.toRadians(lat / 3.6e6);
        double dLng = Math.toRadians((lng - MortarApi.intOf(place, "Longitude")) / 3.6e6);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
