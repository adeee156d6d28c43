/*
 * Registers four read-only dispatch routes on the given Backend, answered from its in-memory
 * tables. The first lists each company task that has at least one uncompleted dispatch. For those
 * tasks it adds the cars still on a trip, built by carOnTrip, and the cube and count of the
 * finished trips. The second resolves a list of GUIDs, skipping repeats, to plant records shaped
 * by factory (Flag 0) or to site records. The other two build per-company car board rows and LED
 * queue settings, skipping ids with no stored row.
 */
package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Dispatch: the running production tasks with their cars on the way, the plants and sites of the
 * monitor maps (ERP/Basic, ERP/FC), and on the java domain the all-vehicles board (DispatchCar/*)
 * with its LED queue settings. Tables: dispatches (the trips: SOID, Completed, carRunStatus),
 * dispatchCars (each car's board state), ledQueueSets, and the tasks, cars and gps of the others.
 */
class DispatchApi {

    static void register(Backend b) {
        b.route("ERP/Basic/ST_GetAllRunProduceTaskForReal", call -> {
            // IsAll (the transport_volume setting): 0 counts every finished trip, 1 today's only
            boolean today = Integer.valueOf(1).equals(call.integer("IsAll"));
            String day = LocalDate.now().toString();
            JsonArray out = new JsonArray();
            for (JsonObject task : TaskApi.tasks(b, call.session.companyId)) {
                JsonArray cars = new JsonArray();
                double cube = 0;
                int trips = 0;
                for (JsonObject trip : b.where("dispatches", d -> d.get("TaskGUID").equals(task.get("TaskGUID")))) {
                    if (trip.get("Completed").getAsInt() == 0) {
                        cars.add(carOnTrip(b, trip));
                    } else if (!today || trip.get("ProductionTime").getAsString().startsWith(day)) {
                        cube += trip.get("CurrentCube").getAsDouble();
                        trips++;
                    }
                }
                if (cars.isEmpty()) continue;
                JsonObject info = TaskApi.produceInfo(b, task);
                info.addProperty("AccumulatedCube", cube);
                info.addProperty("AccumulatedTrans", trips);
                JsonObject run = new JsonObject();
                run.add("produceInfo", info);
                run.add("lstDispCars", cars);
                out.add(run);
            }
            return out;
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
                if (Integer.valueOf(0).equals(Backend.integer(search, "Flag"))) {
                    JsonObject factory = b.find("factories", "GUID", guid);
                    if (factory != null) out.add(factory(factory));
                } else {
                    JsonObject site = b.find("projects", "BsGUID", guid);
                    if (site != null) out.add(OrderApi.site(b, site));
                }
            }
            return out;
        });

        b.route("DispatchCar/getAllDispatchCar", call -> {
            Integer companyId = call.integer("companyId");
            JsonArray out = new JsonArray();
            for (JsonObject state : b.where("dispatchCars", c -> companyId != null && c.get("companyId").getAsInt() == companyId)) {
                int soid = state.get("soId").getAsInt();
                JsonObject car = b.require("cars", "SOID", soid);
                JsonObject vo = state.deepCopy();
                vo.add("carBrand", car.get("CarBrand"));
                vo.add("carNum", car.get("CarBrand"));
                vo.add("selfNum", car.get("SelfNum"));
                vo.addProperty("driver", TaskApi.str(FleetApi.driverOf(b, car), "Name"));
                vo.addProperty("carStateFlag", b.carStateFlag(soid));
                JsonObject gps = b.find("gps", "SOID", soid);
                if (gps != null) vo.add("gpsTime", gps.get("gpstm"));
                for (JsonObject trip : b.where("dispatches", d -> d.get("SOID").getAsInt() == soid && d.get("Completed").getAsInt() == 0)) {
                    JsonObject task = b.require("tasks", "TaskGUID", trip.get("TaskGUID").getAsString());
                    vo.addProperty("bsName", TaskApi.str(b.find("projects", "BsGUID", TaskApi.str(task, "BsGUID")), "Name"));
                    vo.add("transGuid", trip.get("TransGUID"));
                    vo.addProperty("currentCube", trip.get("CurrentCube").getAsString());
                    vo.add("productionTime", trip.get("ProductionTime"));
                }
                out.add(vo);
            }
            return out;
        });
        b.route("DispatchCar/getLedQueueSet", call -> {
            JsonArray out = new JsonArray();
            if (call.body == null || !call.body.isJsonArray()) return out;
            for (JsonElement id : call.body.getAsJsonArray()) {
                JsonObject set = b.find("ledQueueSets", "ledCompanyId", id.getAsString());
                if (set != null) out.add(set.deepCopy());
            }
            return out;
        });
    }

    /** DispatchTaskForRealTime: a trip with its car and the car's service state (the payment gate). */
    static JsonObject carOnTrip(Backend b, JsonObject trip) {
        int soid = trip.get("SOID").getAsInt();
        JsonObject car = b.require("cars", "SOID", soid);
        JsonObject info = Backend.pick(trip, "SOID", "Completed", "ProductionTime", "CurrentCube", "TaskGUID", "TransGUID", "CarOrder");
        info.add("carRunStatus", trip.has("carRunStatus") ? trip.get("carRunStatus").deepCopy() : new JsonObject());
        info.addProperty("Driver", TaskApi.str(FleetApi.driverOf(b, car), "Name"));
        info.add("BusNumber", car.get("SelfNum"));
        info.add("BusBrand", car.get("CarBrand"));
        info.addProperty("ServiceStatus", b.serviceState(soid));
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
}
