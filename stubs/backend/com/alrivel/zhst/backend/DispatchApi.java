package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Dispatch: the running production tasks with their cars on the way (ERP/Basic), and on the java
 * domain the all-vehicles board (DispatchCar/*) with its LED queue settings.
 */
class DispatchApi {

    static void register(Backend b) {
        b.route("ERP/Basic/ST_GetAllRunProduceTaskForReal", call -> {
            // IsAll (the transport_volume setting): 0 counts every finished trip, 1 today's only
            boolean today = Integer.valueOf(1).equals(call.integer("IsAll"));
            String day = LocalDate.now().toString();
            JsonArray out = new JsonArray();
            for (JsonObject task : b.where("tasks", t -> t.get("CompanyID").getAsInt() == call.session.companyId)) {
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
                JsonObject info = task.deepCopy();
                info.addProperty("AccumulatedCube", cube);
                info.addProperty("AccumulatedTrans", trips);
                JsonObject run = new JsonObject();
                run.add("produceInfo", info);
                run.add("lstDispCars", cars);
                out.add(run);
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
                vo.add("driver", car.get("DriverName"));
                vo.addProperty("carStateFlag", b.carStateFlag(soid));
                JsonObject gps = b.find("gps", "SOID", soid);
                if (gps != null) vo.add("gpsTime", gps.get("gpstm"));
                for (JsonObject trip : b.where("dispatches", d -> d.get("SOID").getAsInt() == soid && d.get("Completed").getAsInt() == 0)) {
                    JsonObject task = b.require("tasks", "TaskGUID", trip.get("TaskGUID").getAsString());
                    vo.add("bsName", task.get("bsName"));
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

    /** DispatchTaskForRealTime: a running trip with its car and the car's service state (the payment gate). */
    private static JsonObject carOnTrip(Backend b, JsonObject trip) {
        int soid = trip.get("SOID").getAsInt();
        JsonObject car = b.require("cars", "SOID", soid);
        JsonObject info = Backend.pick(trip, "SOID", "Completed", "ProductionTime", "CurrentCube", "TaskGUID", "TransGUID",
                "CarOrder", "carRunStatus");
        info.add("Driver", car.get("DriverName"));
        info.add("BusNumber", car.get("SelfNum"));
        info.add("BusBrand", car.get("CarBrand"));
        info.addProperty("ServiceStatus", b.serviceState(soid));
        return info;
    }
}
