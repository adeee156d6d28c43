package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Cars, drivers and approvals (Basic/Car/*, Basic/Driver/*, Basic/OnlineCar/*). Tables: cars, dispatches. */
class FleetApi {

    static void register(Backend b) {
        // real-time capacity: the cars of a company (or of all the user's), each free or on a trip
        b.route("Basic/OnlineCar/GetOnlineCarList", call -> {
            Integer company = call.integer("CompanyID");
            List<Integer> companies = company == null ? AccountApi.companyIds(call.session.user)
                    : List.of(TaskApi.company(b, call, company));
            Integer flag = call.integer("CarFlag");
            Integer type = call.integer("CarType");
            JsonArray out = new JsonArray();
            for (JsonObject car : Backend.page(b.where("cars", c -> companies.contains(c.get("CompanyID").getAsInt())
                    && (flag == null || flag == c.get("CarFlag").getAsInt())
                    && (type == null || type == c.get("CarType").getAsInt())), call.obj())) {
                JsonObject row = Backend.pick(car, "SelfNum", "CarBrand", "CarType", "CarFlag", "CompanyID", "DriverName", "LoadCapacity",
                        "DefaultCube");
                row.add("GUID", car.get("GUID"));
                row.add("CarGUID", car.get("GUID"));
                row.add("DriverPhone", car.get("DriverMobile"));
                row.addProperty("CompanyName", AccountApi.company(b, car.get("CompanyID").getAsInt()).get("Name").getAsString());
                row.addProperty("CarFlagStr", car.get("CarFlag").getAsInt() == 0 ? "企业车辆" : "外企车辆");
                row.addProperty("CarTypeStr", MonitorApi.carType(b, car.get("CarType").getAsInt()));
                JsonObject trip = b.where("dispatches", d -> d.get("SOID").equals(car.get("SOID")) && d.get("Completed").getAsInt() == 0)
                        .stream().findFirst().orElse(null);
                row.addProperty("CarStatus", trip == null ? 1 : 2);
                row.addProperty("CarStatusStr", trip == null ? "空闲" : "运输中");
                if (trip != null) {
                    JsonObject task = b.require("tasks", "TaskGUID", trip.get("TaskGUID").getAsString());
                    row.add("BsID", task.get("BsGUID"));
                    row.addProperty("BsName", TaskApi.str(b.find("projects", "BsGUID", TaskApi.str(task, "BsGUID")), "Name"));
                }
                row.add("StartDate", car.get("AddTime"));
                row.addProperty("StartDateStr", car.get("AddTime").getAsString().substring(0, 10));
                out.add(row);
            }
            return out;
        });
    }
}
