package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Vehicle monitoring and tracks (GPS/*, ERP car lookups), addresses of map points, and a car's
 * delivery ticket. Tables: cars (ErpCarInfo fields; CarType keys the car types of typeDicts
 * DictCode 1), gps (the last GPSPack of each SOID), tracks (the history: GPSPack points by SOID).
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
        // a car's track: the user's own cars only, and GPS is a paid service (the payment gate)
        b.route("GPS/QueryHistoryDataSimp", call -> {
            JsonObject q = call.obj();
            Integer soid = Backend.integer(q, "soid");
            JsonObject car = soid == null ? null : b.find("cars", "SOID", soid);
            if (soid != null && (car == null || !AccountApi.companyIds(call.session.user).contains(num(car, "CompanyID")))) {
                throw new Backend.Fail("没有该车辆的权限");
            }
            List<JsonObject> points = track(b, q);
            if (!b.isPaid(soid)) throw new Backend.Fail("车辆已欠费停机");
            // CompressionType n keeps a point only n×10 m or more away from the last one kept
            int step = Math.max(0, Backend.integer(q, "CompressionType") == null ? 0 : Backend.integer(q, "CompressionType")) * 10;
            JsonArray out = new JsonArray();
            JsonObject last = null;
            for (JsonObject p : points) {
                if (last != null && step > 0 && metres(num(last, "latitude"), num(last, "longitude"), num(p, "latitude"), num(p, "longitude")) < step) {
                    continue;
                }
                out.add(Backend.pick(p, "gpstm", "latitude", "longitude", "direction", "speed", "AllDis", "InStatus1"));
                last = p;
            }
            return out;
        });
        // a day of full packs (a mortar can's weight curve)
        b.route("GPS/QueryHistoryData", call -> Backend.array(track(b, call.obj())));
        b.route("ERP/Basic/Bs_GetAddrByParam", call -> {
            JsonArray out = new JsonArray();
            JsonElement info = call.obj().get("Info");
            if (info == null || !info.isJsonArray()) return out;
            for (JsonElement e : info.getAsJsonArray()) {
                JsonObject point = e.getAsJsonObject();
                String address = nearestAddress(b, num(point, "latitude"), num(point, "longitude"));
                if (address == null) continue;
                JsonObject addr = new JsonObject();
                addr.addProperty("ID", num(point, "ID"));
                addr.addProperty("Address", address);
                out.add(addr);
            }
            return out;
        });

        b.route("ERP/Car/ST_GetCarBasicInfo", call -> {
            JsonObject car = b.find("cars", "SOID", call.integer("SOID"));
            return car == null || car.get("CompanyID").getAsInt() != call.session.companyId ? null : carInfo(b, car);
        });
        // the session company's cars, by plate or number: the monitor's and the video list's
        b.route("ERP/Basic/Bs_GetCarList", call -> cars(b, call, false));
        // all cars, the alarm search's: with IsQueryAll 1 those of all the user's companies
        b.route("ERP/Basic/Bs_GetAllCar", call -> cars(b, call, true));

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
    }

    /** The cars (ErpCarInfo) of the session's company, or of all the user's when allowed and IsQueryAll is 1; paged. */
    private static JsonArray cars(Backend b, Backend.Call call, boolean all) {
        JsonObject q = call.obj();
        String key = Backend.str(q, "KeyName");
        List<Integer> companies = all && Integer.valueOf(1).equals(Backend.integer(q, "IsQueryAll"))
                ? AccountApi.companyIds(call.session.user) : List.of(call.session.companyId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : b.where("cars", c -> companies.contains(c.get("CompanyID").getAsInt()))) {
            if (key == null || contains(car, "CarBrand", key) || contains(car, "SelfNum", key)) rows.add(carInfo(b, car));
        }
        return Backend.array(Backend.page(rows, q));
    }

    /** The history points of a SOID between from and to, in time order. */
    private static List<JsonObject> track(Backend b, JsonObject q) {
        String from = time(Backend.str(q, "from"));
        String to = time(Backend.str(q, "to"));
        Integer soid = Backend.integer(q, "soid");
        if (soid == null || from == null || to == null) throw new Backend.Fail("参数错误");
        if (from.compareTo(to) > 0) throw new Backend.Fail("查询时间不正确");
        List<JsonObject> points = b.where("tracks", p -> num(p, "SOID") == soid
                && p.get("gpstm").getAsString().compareTo(from) >= 0 && p.get("gpstm").getAsString().compareTo(to) <= 0);
        points.sort(Comparator.comparing((JsonObject p) -> p.get("gpstm").getAsString()));
        return points;
    }

    /** ErpCarInfo: the car with its company, type name, driver, video device and service state (the payment gate). */
    static JsonObject carInfo(Backend b, JsonObject car) {
        JsonObject info = car.deepCopy();
        int soid = car.get("SOID").getAsInt();
        JsonObject company = AccountApi.company(b, car.get("CompanyID").getAsInt());
        info.addProperty("CompanyName", company.get("Name").getAsString());
        info.add("Company", Backend.pick(company, "CompanyID", "Name"));
        info.addProperty("CarTypeStr", carType(b, num(car, "CarType")));
        JsonObject driver = FleetApi.driverOf(b, car);
        info.addProperty("DriverName", TaskApi.str(driver, "Name"));
        info.addProperty("DriverMobile", TaskApi.str(driver, "Phone1"));
        JsonObject video = VideoApi.videoInfo(car);
        if (video != null) info.add("VideoID", video.get("DeviceID"));
        info.addProperty("ServiceState", b.serviceState(soid));
        info.addProperty("ServiceStateStr", b.isPaid(soid) ? "服务中" : "欠费停机");
        JsonObject gps = b.find("gps", "SOID", soid);
        if (gps != null) info.addProperty("LastTime", gps.get("gpstm").getAsString());
        return info;
    }

    /** The car types (typeDicts, DictCode 1) as CommonInfo. */
    static List<JsonObject> carTypes(Backend b) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject d : b.where("typeDicts", d -> num(d, "DictCode") == 1)) types.add(Backend.pick(d, "Keys", "Value"));
        return types;
    }

    /** The name of a car type. */
    static String carType(Backend b, int key) {
        for (JsonObject d : carTypes(b)) if (num(d, "Keys") == key) return d.get("Value").getAsString();
        return "";
    }

    /** A delivery ticket (DispatchTaskInfo): the trip with its task, car and driver; the session's company only. */
    private static JsonObject ticket(Backend b, Backend.Call call, JsonObject trip) {
        JsonObject task = b.require("tasks", "TaskGUID", trip.get("TaskGUID").getAsString());
        if (task.get("CompanyID").getAsInt() != call.session.companyId) return null;
        JsonObject info = trip.deepCopy();
        JsonObject sent = TaskApi.realTime(b, task);
        for (String field : new String[]{"bsGUID", "bsName", "BuildPlaceName", "TechParam", "SlumpParam", "PouringMethod", "Distance"}) {
            info.add(field, sent.get(field));
        }
        JsonObject car = b.require("cars", "SOID", trip.get("SOID").getAsInt());
        info.addProperty("BusNumber", car.get("SelfNum").getAsString());
        JsonObject driver = FleetApi.driverOf(b, car);
        info.addProperty("Driver", TaskApi.str(driver, "Name"));
        info.addProperty("DriverTel", TaskApi.str(driver, "Phone1"));
        info.addProperty("Status", trip.get("Completed").getAsInt());
        return info;
    }

    /**
     * Reverse geocoding: the address of the nearest plant or site (the places the stand-in knows),
     * with the distance when not at it.
     */
    private static String nearestAddress(Backend b, int latitude, int longitude) {
        List<JsonObject> places = new ArrayList<>(b.table("factories"));
        places.addAll(b.table("projects"));
        String best = null;
        double bestMetres = Double.MAX_VALUE;
        for (JsonObject place : places) {
            int lon = place.has("Logitude") ? num(place, "Logitude") : num(place, "Longitude");
            if (num(place, "Latitude") == 0 || TaskApi.str(place, "Address").isEmpty()) continue; // not placed yet
            double m = metres(latitude, longitude, num(place, "Latitude"), lon);
            if (m < bestMetres) {
                bestMetres = m;
                best = place.get("Address").getAsString();
            }
        }
        if (best == null) return null;
        return bestMetres <= NEAR_METRES ? best : String.format(Locale.CHINA, "%s附近%.1f公里", best, bestMetres / 1000);
    }

    /** Distance in metres between two points in 1/3,600,000 degree (equirectangular, good for a city). */
    static double metres(int lat1, int lon1, int lat2, int lon2) {
        double x = Math.toRadians((lon2 - lon1) / 3.6e6) * Math.cos(Math.toRadians((lat1 + lat2) / 2 / 3.6e6));
        double y = Math.toRadians((lat2 - lat1) / 3.6e6);
        return Math.sqrt(x * x + y * y) * 6_371_000;
    }

    /** A time as "yyyy-MM-dd HH:mm:ss" (the app sends minutes only). */
    private static String time(String t) {
        return t == null ? null : t.length() == 16 ? t + ":00" : t;
    }

    private static int num(JsonObject o, String key) {
        return TaskApi.num(o, key);
    }

    private static boolean contains(JsonObject row, String field, String key) {
        return row.has(field) && row.get(field).getAsString().toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }
}
