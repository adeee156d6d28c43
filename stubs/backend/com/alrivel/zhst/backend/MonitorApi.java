package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Vehicle monitoring and tracks (GPS/*, ERP car lookups, addresses), the plants and sites on the
 * maps, a car's delivery ticket and the online cars (real-time capacity) with their filters.
 */
class MonitorApi {

    /** Within this many metres of a plant or site its address is the answer as it is. */
    private static final double NEAR_METRES = 300;

    static void register(Backend b) {
        b.route("GPS/QueryCarGPS", call -> {
            JsonArray out = new JsonArray();
            if (call.body == null || !call.body.isJsonArray()) return out;
            for (JsonElement soid : call.body.getAsJsonArray()) {
                JsonObject gps = b.find("gps", "SOID", soid.getAsInt());
                if (gps != null) out.add(gps.deepCopy());
            }
            return out;
        });
        b.route("GPS/QueryHistoryDataSimp", call -> {
            JsonObject q = call.obj();
            String from = time(Backend.str(q, "from"));
            String to = time(Backend.str(q, "to"));
            Integer soid = Backend.integer(q, "soid");
            if (soid == null || from == null || to == null) throw new Backend.Fail("参数错误");
            // CompressionType n keeps a point only n×10 m or more away from the last one kept
            int step = Math.max(0, Backend.integer(q, "CompressionType") == null ? 0 : Backend.integer(q, "CompressionType")) * 10;
            JsonArray out = new JsonArray();
            JsonObject last = null;
            for (JsonObject p : b.where("tracks", p -> p.get("soid").getAsInt() == soid
                    && p.get("gpstm").getAsString().compareTo(from) >= 0 && p.get("gpstm").getAsString().compareTo(to) <= 0)) {
                if (last != null && step > 0 && metres(last, p, "longitude") < step) continue;
                out.add(p.deepCopy());
                last = p;
            }
            return out;
        });
        b.route("ERP/Basic/Bs_GetAddrByParam", call -> {
            JsonArray out = new JsonArray();
            JsonElement info = call.obj().get("Info");
            if (info == null || !info.isJsonArray()) return out;
            for (JsonElement e : info.getAsJsonArray()) {
                JsonObject point = e.getAsJsonObject();
                String address = nearestAddress(b, point);
                if (address == null) continue;
                JsonObject addr = new JsonObject();
                addr.addProperty("ID", Backend.integer(point, "ID") == null ? 0 : Backend.integer(point, "ID"));
                addr.addProperty("Address", address);
                out.add(addr);
            }
            return out;
        });

        b.route("ERP/Car/ST_GetCarBasicInfo", call -> {
            JsonObject car = b.find("cars", "SOID", call.integer("SOID"));
            return car == null || car.get("CompanyID").getAsInt() != call.session.companyId ? null : carInfo(b, car);
        });
        Backend.Handler carList = call -> {
            JsonObject q = call.obj();
            String key = Backend.str(q, "KeyName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : b.where("cars", c -> c.get("CompanyID").getAsInt() == call.session.companyId)) {
                if (key == null || contains(car, "CarBrand", key) || contains(car, "SelfNum", key)) rows.add(carInfo(b, car));
            }
            return Backend.array(Backend.page(rows, q));
        };
        b.route("ERP/Basic/Bs_GetCarList", carList);
        b.route("ERP/Basic/Bs_GetAllCar", carList);

        b.route("ERP/Basic/Basic_LoadAllBuildSet", call -> {
            JsonObject q = call.obj();
            String status = Backend.str(q, "Status");
            String key = Backend.str(q, "KeyName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject site : b.where("projects", p -> p.get("CompanyID").getAsInt() == call.session.companyId)) {
                if ((status == null || status.equals(Backend.str(site, "Status"))) && (key == null || contains(site, "Name", key))) {
                    rows.add(site(site));
                }
            }
            return Backend.array(Backend.page(rows, q));
        });
        b.route("ERP/FC/ST_GetFacBSBasicInfo", call -> {
            JsonArray out = new JsonArray();
            JsonElement list = call.obj().get("lstSearch");
            if (list == null || !list.isJsonArray()) return out;
            Set<String> seen = new LinkedHashSet<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject search = e.getAsJsonObject();
                String guid = Backend.str(search, "GUID");
                if (guid == null || !seen.add(guid)) continue;
                JsonObject row = Integer.valueOf(0).equals(Backend.integer(search, "Flag")) ? b.find("factories", "GUID", guid)
                        : b.find("projects", "BsGUID", guid);
                if (row != null) out.add(row.has("BsGUID") ? site(row) : factory(row));
            }
            return out;
        });

        b.route("ERP/Task/ST_GetDispatchTaskDetail", call -> {
            JsonObject trip = b.find("dispatches", "TransGUID", call.str("strTaskGUID"));
            return trip == null ? null : ticket(b, call, trip);
        });
        b.route("ERP/Task/ST_GetDispatchTaskDetailForSOID", call -> {
            JsonObject current = null;
            for (JsonObject trip : b.where("dispatches", t -> t.get("SOID").getAsInt() == call.integer("SOID")
                    && t.get("Completed").getAsInt() == 0)) {
                if (current == null || trip.get("ProductionTime").getAsString().compareTo(current.get("ProductionTime").getAsString()) > 0) {
                    current = trip;
                }
            }
            return current == null ? null : ticket(b, call, current);
        });

        b.route("Basic/OnlineCar/GetOnlineCarList", call -> {
            JsonObject q = call.obj();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : b.table("onlineCars")) {
                if (matches(car, q, "CompanyID") && matches(car, q, "CarFlag") && matches(car, q, "CarType")) {
                    JsonObject row = car.deepCopy();
                    row.addProperty("CompanyName", AccountApi.company(b, car.get("CompanyID").getAsInt()).get("Name").getAsString());
                    row.addProperty("CarFlagStr", car.get("CarFlag").getAsInt() == 0 ? "企业车辆" : "外企车辆");
                    JsonObject type = dict(b, 1, car.get("CarType").getAsInt());
                    if (type != null) row.addProperty("CarTypeStr", type.get("Value").getAsString());
                    row.addProperty("CarStatusStr", car.get("CarStatus").getAsInt() == 1 ? "空闲" : "运输中");
                    row.addProperty("StartDateStr", car.get("StartDate").getAsString().substring(0, 10));
                    rows.add(row);
                }
            }
            return Backend.array(Backend.page(rows, q));
        });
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
                if (name != null && !contains(company, "Name", name)) continue;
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

    /** ErpCarInfo: the car with its company and its service state (the payment gate). */
    static JsonObject carInfo(Backend b, JsonObject car) {
        JsonObject info = car.deepCopy();
        int soid = car.get("SOID").getAsInt();
        JsonObject company = AccountApi.company(b, car.get("CompanyID").getAsInt());
        info.addProperty("CompanyName", company.get("Name").getAsString());
        info.add("Company", Backend.pick(company, "CompanyID", "Name"));
        info.addProperty("ServiceState", b.serviceState(soid));
        info.addProperty("ServiceStateStr", b.isPaid(soid) ? "服务中" : "欠费停机");
        JsonObject gps = b.find("gps", "SOID", soid);
        if (gps != null) info.addProperty("LastTime", gps.get("gpstm").getAsString());
        return info;
    }

    /** A delivery ticket (DispatchTaskInfo): the trip with its task, car and driver; the session's company only. */
    private static JsonObject ticket(Backend b, Backend.Call call, JsonObject trip) {
        JsonObject task = b.require("tasks", "TaskGUID", trip.get("TaskGUID").getAsString());
        if (task.get("CompanyID").getAsInt() != call.session.companyId) return null;
        JsonObject info = trip.deepCopy();
        for (String field : new String[]{"bsGUID", "bsName", "BuildPlaceName", "TechParam", "SlumpParam", "PouringMethod", "Distance"}) {
            info.add(field, task.get(field));
        }
        JsonObject car = b.require("cars", "SOID", trip.get("SOID").getAsInt());
        info.addProperty("BusNumber", car.get("SelfNum").getAsString());
        info.addProperty("Driver", car.get("DriverName").getAsString());
        info.addProperty("DriverTel", car.get("DriverMobile").getAsString());
        info.addProperty("Status", trip.get("Completed").getAsInt());
        return info;
    }

    /** FacBSBasicInfo of a site (Flag 1) from the projects table. */
    private static JsonObject site(JsonObject p) {
        JsonObject info = Backend.pick(p, "CompanyID", "Address", "Latitude", "ContactName", "ContactTel", "CustomGUID",
                "CustomName", "Receiver", "ReceiverPhone");
        info.add("strGUID", p.get("BsGUID"));
        info.add("strName", p.get("Name"));
        info.add("Longitude", p.get("Logitude"));
        info.addProperty("Flag", 1);
        info.addProperty("Range", 200);
        return info;
    }

    /** FacBSBasicInfo of a plant (Flag 0). */
    private static JsonObject factory(JsonObject f) {
        JsonObject info = Backend.pick(f, "CompanyID", "Address", "Latitude", "Longitude", "Range", "ContactName", "ContactTel");
        info.add("strGUID", f.get("GUID"));
        info.add("strName", f.get("Name"));
        info.addProperty("Flag", 0);
        return info;
    }

    /** Reverse geocoding: the address of the nearest plant or site, with the distance when not at it. */
    private static String nearestAddress(Backend b, JsonObject point) {
        List<JsonObject> places = new ArrayList<>(b.table("factories"));
        places.addAll(b.table("projects"));
        JsonObject best = null;
        double bestMetres = Double.MAX_VALUE;
        for (JsonObject place : places) {
            JsonObject at = new JsonObject();
            at.add("latitude", place.get("Latitude"));
            at.add("longitude", place.has("Logitude") ? place.get("Logitude") : place.get("Longitude"));
            double m = metres(point, at, "longitude");
            if (m < bestMetres) {
                bestMetres = m;
                best = place;
            }
        }
        if (best == null) return null;
        String address = best.get("Address").getAsString();
        return bestMetres <= NEAR_METRES ? address : String.format(Locale.CHINA, "%s附近%.1f公里", address, bestMetres / 1000);
    }

    /** Distance in metres between two points in 1/3,600,000 degree (equirectangular, good for a city). */
    private static double metres(JsonObject a, JsonObject b, String lonKey) {
        double lat1 = a.get("latitude").getAsDouble() / 3.6e6, lat2 = b.get("latitude").getAsDouble() / 3.6e6;
        double x = Math.toRadians(b.get(lonKey).getAsDouble() / 3.6e6 - a.get(lonKey).getAsDouble() / 3.6e6)
                * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6_371_000;
    }

    /** A time as "yyyy-MM-dd HH:mm:ss" (the app sends minutes only). */
    private static String time(String t) {
        return t == null ? null : t.length() == 16 ? t + ":00" : t;
    }

    private static boolean contains(JsonObject row, String field, String key) {
        return row.has(field) && row.get(field).getAsString().toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    /** A filter field that is absent (null in the app) matches every row. */
    private static boolean matches(JsonObject row, JsonObject q, String field) {
        Integer want = Backend.integer(q, field);
        return want == null || want.equals(Backend.integer(row, field));
    }

    private static JsonObject dict(Backend b, int code, int key) {
        List<JsonObject> rows = b.where("typeDicts", d -> d.get("DictCode").getAsInt() == code && d.get("Keys").getAsInt() == key);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
