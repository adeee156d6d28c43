/*
 * Registers the car, driver and driver-application routes on the given Backend, reading and
 * changing its tables directly. A car's shown status comes from status: 2 whenever runningTrip
 * finds an uncompleted dispatch for its SOID, otherwise the stored CarStatus. Cars link to drivers
 * only through each driver's CarGUIDs array, so deleting a car strips its GUID there. Trip lists
 * and summaries share trips, which filters dispatches by Type (0 all, 1 running, 2 done). Adding
 * and editing drivers run checkDriver before storing anything, so one bad entry in AddDriverInfo
 * stores none. Approving an application creates the driver record.
 */
package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Cars, drivers and approvals (Basic/Car/*, Basic/Driver/*, Basic/OnlineCar/*). Tables: cars (one
 * for the fleet, the monitors and the haul tasks; CarStatus 0 free, 1 standing by, a running
 * dispatch makes it 2 on a trip), drivers (CarGUIDs: the cars they drive), depts, carBrandTypes,
 * carMessages, driverApplications; a car's or driver's tasks are the cars' dispatches.
 */
class FleetApi {

    private static final String[] CAR_STATUS = {"空闲", "待命", "运输中"};
    private static final String[] DRIVER_TYPE = {"", "其他车辆", "泵车司机", "搅拌车司机", "渣土车司机", "索引车司机"};
    private static final String[] CERT_STATUS = {"未学习", "未完成", "已完成", "已过期"};
    private static final String[] CHECK_STATUS = {"待审核", "已通过", "已驳回"};
    /** Task summaries of a car or driver, in the order the detail screens list them (Type = position). */
    private static final String[] TASKS = {"全部任务", "运输中", "已完成"};

    static void register(Backend b) {
        b.route("Basic/Car/GetCarInfoList", call -> {
            JsonObject q = call.obj();
            List<Integer> companies = scope(call);
            String key = Backend.str(q, "CarBrand");
            Integer type = Backend.integer(q, "CarType");
            Integer status = Backend.integer(q, "CarStatus");
            Integer flag = Backend.integer(q, "CarFlag");
            String begin = Backend.str(q, "BeginDate");
            String end = Backend.str(q, "EndDate");
            List<JsonObject> cars = b.where("cars", c -> companies.contains(c.get("CompanyID").getAsInt())
                    && (empty(key) || c.get("CarBrand").getAsString().contains(key) || String.valueOf(Backend.str(c, "SelfNum")).contains(key))
                    && (type == null || type == c.get("CarType").getAsInt())
                    && (status == null || status == status(b, c))
                    && (empty(begin) || c.get("AddTime").getAsString().substring(0, 10).compareTo(begin) >= 0)
                    && (empty(end) || c.get("AddTime").getAsString().substring(0, 10).compareTo(end) <= 0));
            JsonObject lists = new JsonObject();
            lists.addProperty("CarAllCount", cars.size());
            lists.addProperty("CarComCount", cars.stream().filter(c -> c.get("CarFlag").getAsInt() == 0).count());
            lists.addProperty("CarWXCount", cars.stream().filter(c -> c.get("CarFlag").getAsInt() == 1).count());
            cars.removeIf(c -> flag != null && flag != c.get("CarFlag").getAsInt());
            JsonArray rows = new JsonArray();
            for (JsonObject car : Backend.page(cars, q)) rows.add(car(b, car));
            lists.add("CarInfos", rows);
            return lists;
        });
        b.route("Basic/Car/GetBrandTypeList", call -> Backend.array(b.table("carBrandTypes")));
        b.route("Basic/Car/AddCarInfo", call -> {
            JsonObject in = call.obj();
            String brand = Backend.str(in, "CarBrand");
            if (empty(brand)) throw new Backend.Fail("请输入车牌号码");
            if (b.find("cars", "CarBrand", brand) != null) throw new Backend.Fail("车牌号" + brand + "已存在");
            if (dict(b, 1, Backend.integer(in, "CarType")) == null) throw new Backend.Fail("请选择车型");
            AccountApi.member(call, Backend.integer(in, "CompanyID"));
            JsonObject car = Backend.pick(in, "CompanyID", "CarBrand", "SelfNum", "CarType", "CarFlag", "BrandType",
                    "DefaultCube", "LoadCapacity", "TareCube", "carHigh", "transPrice", "Phone", "Name", "CarSource");
            car.addProperty("GUID", TaskApi.newId("CAR"));
            car.addProperty("CarStatus", 0);
            car.addProperty("AddTime", TaskApi.now());
            car.addProperty("SOID", b.table("cars").stream().mapToInt(c -> c.get("SOID").getAsInt()).max().orElse(1000) + 1);
            b.table("cars").add(car);
            return new Backend.Reply(null, "保存成功");
        });
        b.route("Basic/Car/GetCarListMx", call -> {
            JsonObject car = b.find("cars", "GUID", call.str("GUID"));
            if (car == null) return null;
            JsonObject mx = car(b, car);
            for (String[] f : new String[][]{{"RelationGID", "RelationGID"}, {"DriverGID", "DriverGID"},
                    {"DriverName", "DriverName"}, {"DriverPhone", "DriverPhone"}}) {
                List<String> parts = new ArrayList<>();
                for (var d : mx.getAsJsonArray("DriverList")) parts.add(d.getAsJsonObject().get(f[1]).getAsString());
                mx.addProperty(f[0], String.join(",", parts));
            }
            return mx;
        });
        b.route("Basic/Car/GetCarTasks", call -> taskSummary(b, "CarGUID", call.str("GUID")));
        b.route("Basic/Car/GetCarTaskList", call -> trips(b, call, "CarGUID", call.str("GUID")));
        b.route("Basic/Car/DelCarInfo", call -> {
            JsonObject car = b.find("cars", "GUID", call.str("GUID"));
            if (car == null) throw new Backend.Fail("车辆不存在");
            b.table("cars").remove(car);
            for (JsonObject d : b.table("drivers")) d.getAsJsonArray("CarGUIDs").remove(car.get("GUID"));
            return new Backend.Reply(null, "删除成功");
        });
        // the edit screen's CarList: the car with its contact (Name, Phone) as DriverName and DriverPhone
        b.route("Basic/Car/GetECarInfo", call -> {
            JsonObject car = b.find("cars", "GUID", call.str("GUID"));
            if (car == null) return null;
            JsonObject row = car(b, car);
            row.add("DriverName", car.get("Name"));
            row.add("DriverPhone", car.get("Phone"));
            return row;
        });
        b.route("Basic/Car/EditCarInfo", call -> {
            JsonObject in = call.obj();
            JsonObject car = b.find("cars", "GUID", Backend.str(in, "GUID"));
            if (car == null) throw new Backend.Fail("车辆不存在");
            AccountApi.member(call, car.get("CompanyID").getAsInt());
            if (dict(b, 1, Backend.integer(in, "CarType")) == null) throw new Backend.Fail("请选择车型");
            Backend.pick(in, "SelfNum", "CarType", "BrandType", "DefaultCube", "LoadCapacity", "TareCube", "carHigh",
                    "transPrice", "Phone", "Name").entrySet().forEach(f -> car.add(f.getKey(), f.getValue()));
            return new Backend.Reply(null, "保存成功");
        });
        b.route("Basic/Car/GetCarMessage", call -> {
            Integer type = call.integer("Type");
            List<JsonObject> rows = b.where("carMessages", m -> m.get("CarGUID").getAsString().equals(call.str("GUID"))
                    && (type == null || type == m.get("MessageType").getAsInt()));
            rows.sort(Comparator.comparing((JsonObject m) -> m.get("FBTime").getAsString()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject m : Backend.page(rows, call.obj())) {
                JsonObject row = m.deepCopy();
                row.addProperty("FBTimeStr", m.get("FBTime").getAsString().substring(0, 16));
                out.add(row);
            }
            return out;
        });
        // real-time capacity: the cars of a company (or of all the user's), each free, standing by or on a trip
        b.route("Basic/OnlineCar/GetOnlineCarList", call -> {
            Integer company = call.integer("CompanyID");
            List<Integer> companies = company == null ? AccountApi.companyIds(call.session.user) : List.of(TaskApi.company(b, call, company));
            Integer flag = call.integer("CarFlag");
            Integer type = call.integer("CarType");
            JsonArray out = new JsonArray();
            for (JsonObject car : Backend.page(b.where("cars", c -> companies.contains(c.get("CompanyID").getAsInt())
                    && (flag == null || flag == c.get("CarFlag").getAsInt())
                    && (type == null || type == c.get("CarType").getAsInt())), call.obj())) {
                JsonObject row = car(b, car);
                row.addProperty("CarGUID", car.get("GUID").getAsString());
                JsonArray drivers = row.getAsJsonArray("DriverList");
                if (drivers.size() > 0) {
                    for (String f : new String[]{"DriverGID", "DriverName", "DriverPhone"}) {
                        row.add(f, drivers.get(0).getAsJsonObject().get(f));
                    }
                }
                JsonObject trip = runningTrip(b, car);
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

        b.route("Basic/Driver/GetDriverList", call -> {
            JsonObject q = call.obj();
            List<Integer> companies = scope(call);
            String name = Backend.str(q, "Name");
            String brand = Backend.str(q, "CarBrand");
            JsonArray out = new JsonArray();
            for (JsonObject d : Backend.page(b.where("drivers", d -> companies.contains(d.get("CompanyID").getAsInt())
                    && (empty(name) || d.get("Name").getAsString().contains(name) || d.get("Phone1").getAsString().contains(name))
                    && (empty(brand) || carBrands(b, d).contains(brand))), q)) {
                out.add(driver(b, d));
            }
            return out;
        });
        b.route("Basic/Driver/GetDriverListMx", call -> {
            JsonObject d = b.find("drivers", "RelationGID", call.str("RelationGID"));
            if (d == null || !d.get("DriverGID").getAsString().equals(call.str("DriverGid"))) return null;
            JsonObject mx = driver(b, d);
            JsonArray cars = new JsonArray();
            for (JsonObject car : cars(b, d)) {
                JsonObject c = new JsonObject();
                c.add("carBrand", car.get("CarBrand"));
                c.add("selfNum", car.get("SelfNum"));
                cars.add(c);
            }
            mx.add("CarData", cars);
            return mx;
        });
        b.route("Basic/Driver/GetDriverTasks", call -> taskSummary(b, "DriverGID", call.str("DriverGid")));
        b.route("Basic/Driver/GetDriverTaskList", call -> trips(b, call, "DriverGID", call.str("DriverGid")));
        b.route("Basic/Driver/DelDriverInfo", call -> {
            JsonObject d = b.find("drivers", "RelationGID", call.str("RelationGID"));
            if (d == null) throw new Backend.Fail("司机不存在");
            b.table("drivers").remove(d);
            return new Backend.Reply(null, "删除成功");
        });
        b.route("Basic/Driver/GetEditDriverInfo", call -> {
            JsonObject d = b.find("drivers", "RelationGID", call.str("RelationGID"));
            return d == null || !d.get("DriverGID").getAsString().equals(call.str("DriverGID")) ? null : driver(b, d);
        });
        b.route("Basic/Driver/EditDriverInfo", call -> {
            JsonObject in = call.obj();
            JsonObject d = b.find("drivers", "RelationGID", Backend.str(in, "RelationGID"));
            if (d == null || !d.get("DriverGID").getAsString().equals(Backend.str(in, "DriverGID"))) throw new Backend.Fail("司机不存在");
            Integer dept = Backend.integer(in, "DeptID");
            // DriverInfo.DeptID is an int: 0 is no department
            checkDriver(b, call, in, d.get("CompanyID").getAsInt(), dept == null || dept == 0 ? null : dept, d, List.of());
            Backend.pick(in, "Name", "Phone1", "Phone2", "CardID", "Addr", "DeptID", "Remark", "driverType", "workTime")
                    .entrySet().forEach(f -> d.add(f.getKey(), f.getValue()));
            return new Backend.Reply(null, "保存成功");
        });
        b.route("Basic/Driver/AddDriverInfo", call -> {
            JsonArray drivers = call.obj().getAsJsonArray("Drivers");
            if (drivers == null || drivers.size() == 0) throw new Backend.Fail("请添加司机");
            List<JsonObject> added = new ArrayList<>();
            for (var e : drivers) {
                JsonObject in = e.getAsJsonObject();
                checkDriver(b, call, in, Backend.integer(in, "CompanyID"), Backend.integer(in, "DeptID"), null, added);
                JsonObject d = Backend.pick(in, "Name", "Phone1", "CardID", "CompanyID", "DeptID", "State", "driverType", "workTime");
                d.addProperty("DriverGID", TaskApi.newId("D"));
                d.addProperty("RelationGID", TaskApi.newId("R"));
                d.addProperty("DriverCertStatus", 0);
                d.add("CarGUIDs", new JsonArray());
                added.add(d);
            }
            b.table("drivers").addAll(added);
            return new Backend.Reply(null, "保存成功");
        });

        b.route("Basic/Driver/GetDriverApplyComList", call -> {
            int status = call.integer("CheckStatus");
            List<JsonObject> rows = b.where("driverApplications", a -> a.get("CompanyID").getAsInt() == call.session.companyId
                    && (status == 0) == (a.get("CheckStatus").getAsInt() == 0));
            rows.sort(Comparator.comparing((JsonObject a) -> a.get("AddTime").getAsString()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject a : Backend.page(rows, call.obj())) out.add(application(b, a));
            return out;
        });
        b.route("Basic/Driver/GetDriverApplyComInfo", call -> {
            JsonObject a = b.find("driverApplications", "RecordID", call.str("RecordID"));
            return a == null ? null : application(b, a);
        });
        b.route("Basic/Driver/SHDriverApplyCom", call -> {
            JsonObject a = b.find("driverApplications", "RecordID", call.str("RecordID"));
            if (a == null || a.get("CompanyID").getAsInt() != call.session.companyId) throw new Backend.Fail("审批记录不存在");
            if (a.get("CheckStatus").getAsInt() != 0) throw new Backend.Fail("该申请已审批");
            Integer status = call.integer("CheckStatus");
            if (Integer.valueOf(2).equals(status)) {
                if (empty(call.str("CheckRemark"))) throw new Backend.Fail("请输入审批备注");
                a.addProperty("CheckStatus", 2);
                a.addProperty("CheckRemark", call.str("CheckRemark"));
                return new Backend.Reply(null, "已驳回");
            }
            if (!Integer.valueOf(1).equals(status)) throw new Backend.Fail("审批状态不正确");
            int company = a.get("CompanyID").getAsInt();
            Integer deptId = call.integer("DeptID");
            if (deptId == null || dept(b, company, deptId) == null) throw new Backend.Fail("请选择所属组织");
            a.addProperty("CheckStatus", 1);
            a.addProperty("DeptID", deptId);
            a.addProperty("SelfNum", call.str("SelfNum"));
            JsonObject d = new JsonObject();
            d.add("DriverGID", a.get("DriverGID"));
            d.addProperty("RelationGID", TaskApi.newId("R"));
            d.add("Name", a.get("DriverName"));
            d.add("Phone1", a.get("DriverPhone"));
            d.addProperty("CardID", Backend.str(a, "IdCard"));
            d.addProperty("CompanyID", company);
            d.addProperty("DeptID", deptId);
            d.addProperty("State", 1);
            d.addProperty("DriverCertStatus", 0);
            JsonArray cars = new JsonArray();
            if (!empty(Backend.str(a, "CarGUID"))) cars.add(a.get("CarGUID"));
            d.add("CarGUIDs", cars);
            b.table("drivers").add(d);
            return new Backend.Reply(null, "审批通过");
        });
    }

    /** The companies a list covers: all the user's (IsQueryAll 1), the one asked for, or the current one. */
    private static List<Integer> scope(Backend.Call call) {
        if (Integer.valueOf(1).equals(call.integer("IsQueryAll"))) return AccountApi.companyIds(call.session.user);
        Integer id = call.integer("CompanyID");
        if (id == null) return List.of(call.session.companyId);
        return List.of(AccountApi.member(call, id));
    }

    /** A car as CarList/CarListMx/OnlineCarList: the record with its names and drivers. */
    private static JsonObject car(Backend b, JsonObject car) {
        JsonObject row = car.deepCopy();
        int company = car.get("CompanyID").getAsInt();
        row.add("SoID", car.get("SOID"));
        row.add("CompanyName", AccountApi.company(b, company).get("Name"));
        JsonObject dept = car.has("DeptID") ? dept(b, company, car.get("DeptID").getAsInt()) : null;
        if (dept != null) row.add("DeptName", dept.get("Name"));
        JsonObject type = dict(b, 1, car.get("CarType").getAsInt());
        if (type != null) row.add("CarTypeStr", type.get("Value"));
        row.addProperty("CarFlagStr", car.get("CarFlag").getAsInt() == 1 ? "外协车辆" : "自有车辆");
        int status = status(b, car);
        row.addProperty("CarStatus", status);
        row.addProperty("CarStatusStr", CAR_STATUS[status]);
        JsonObject brand = b.find("carBrandTypes", "data", Backend.str(car, "BrandType"));
        if (brand != null) row.add("BrandTypeStr", brand.get("Value"));
        JsonArray drivers = new JsonArray();
        for (JsonObject d : b.where("drivers", d -> d.getAsJsonArray("CarGUIDs").contains(car.get("GUID")))) {
            JsonObject info = new JsonObject();
            info.add("RelationGID", d.get("RelationGID"));
            info.add("DriverGID", d.get("DriverGID"));
            info.add("DriverName", d.get("Name"));
            info.add("DriverPhone", d.get("Phone1"));
            drivers.add(info);
        }
        row.add("DriverList", drivers);
        return row;
    }

    /** The status a car's row shows: 运输中 (2) on a running trip, else the stored CarStatus. */
    private static int status(Backend b, JsonObject car) {
        return runningTrip(b, car) != null ? 2 : TaskApi.num(car, "CarStatus");
    }

    /** A driver as DriverList/DriverListMx. */
    private static JsonObject driver(Backend b, JsonObject d) {
        JsonObject row = d.deepCopy();
        int company = d.get("CompanyID").getAsInt();
        row.add("CompanyName", AccountApi.company(b, company).get("Name"));
        JsonObject dept = d.has("DeptID") ? dept(b, company, d.get("DeptID").getAsInt()) : null;
        if (dept != null) row.add("DeptName", dept.get("Name"));
        row.addProperty("StateStr", Integer.valueOf(1).equals(Backend.integer(d, "State")) ? "在职" : "离职");
        Integer type = Backend.integer(d, "driverType");
        row.addProperty("DriverTypeStr", type == null || type < 0 || type >= DRIVER_TYPE.length ? "" : DRIVER_TYPE[type]);
        row.addProperty("DriverCertStatusStr", CERT_STATUS[d.get("DriverCertStatus").getAsInt()]);
        row.addProperty("CarBrands", carBrands(b, d));
        return row;
    }

    private static List<JsonObject> cars(Backend b, JsonObject driver) {
        return b.where("cars", c -> driver.getAsJsonArray("CarGUIDs").contains(c.get("GUID")));
    }

    /** "京A10001(01),..." */
    private static String carBrands(Backend b, JsonObject driver) {
        List<String> brands = new ArrayList<>();
        for (JsonObject c : cars(b, driver)) brands.add(c.get("CarBrand").getAsString() + "(" + c.get("SelfNum").getAsString() + ")");
        return String.join(",", brands);
    }

    private static JsonObject application(Backend b, JsonObject a) {
        JsonObject row = a.deepCopy();
        row.add("CompanyName", AccountApi.company(b, a.get("CompanyID").getAsInt()).get("Name"));
        row.addProperty("CheckStatusStr", CHECK_STATUS[a.get("CheckStatus").getAsInt()]);
        return row;
    }

    /** Counts of a car's or driver's trips per summary (all, running, done). */
    private static JsonArray taskSummary(Backend b, String field, String id) {
        JsonArray out = new JsonArray();
        for (int type = 0; type < TASKS.length; type++) {
            JsonObject row = new JsonObject();
            row.addProperty(field, id);
            row.addProperty("TaskName", TASKS[type]);
            row.addProperty("TaskCount", trips(b, field, id, type).size());
            out.add(row);
        }
        return out;
    }

    /** The trips as a task list: when the car was used, the road (plant, site and back once done), the status. */
    private static JsonArray trips(Backend b, Backend.Call call, String field, String id) {
        Integer type = call.integer("Type");
        List<JsonObject> rows = trips(b, field, id, type == null ? 0 : type);
        rows.sort(Comparator.comparing((JsonObject t) -> t.get("ProductionTime").getAsString()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject t : Backend.page(rows, call.obj())) {
            JsonObject task = b.require("tasks", "TaskGUID", t.get("TaskGUID").getAsString());
            String plant = TaskApi.str(b.find("factories", "GUID", TaskApi.str(task, "FacGUID")), "Name");
            String site = TaskApi.str(b.find("projects", "BsGUID", TaskApi.str(task, "BsGUID")), "Name");
            boolean done = t.get("Completed").getAsInt() == 1;
            JsonObject row = new JsonObject();
            row.add("TaskGUID", t.get("TransGUID"));
            row.addProperty("CarUseTime", t.get("ProductionTime").getAsString().substring(0, 16));
            row.addProperty("Road", plant + "->" + site + (done ? "->" + plant : ""));
            row.addProperty("TaskStatus", TASKS[done ? 2 : 1]);
            out.add(row);
        }
        return out;
    }

    /** The dispatches of a car (CarGUID) or of the cars a driver drives (DriverGID), all, running (1) or done (2). */
    private static List<JsonObject> trips(Backend b, String field, String id, int type) {
        List<JsonObject> cars = field.equals("CarGUID") ? b.where("cars", c -> c.get("GUID").getAsString().equals(id))
                : b.where("drivers", d -> d.get("DriverGID").getAsString().equals(id)).stream().findFirst().map(d -> cars(b, d)).orElse(List.of());
        return b.where("dispatches", t -> cars.stream().anyMatch(c -> c.get("SOID").equals(t.get("SOID")))
                && (type == 0 || t.get("Completed").getAsInt() == (type == 2 ? 1 : 0)));
    }

    /** The trip a car is on now, or null. */
    static JsonObject runningTrip(Backend b, JsonObject car) {
        return b.where("dispatches", d -> d.get("SOID").equals(car.get("SOID")) && d.get("Completed").getAsInt() == 0)
                .stream().findFirst().orElse(null);
    }

    /** The (first) driver of a car, or null. */
    static JsonObject driverOf(Backend b, JsonObject car) {
        return b.where("drivers", d -> d.getAsJsonArray("CarGUIDs").contains(car.get("GUID"))).stream().findFirst().orElse(null);
    }

    static JsonObject dict(Backend b, int code, Integer key) {
        List<JsonObject> rows = b.where("typeDicts", d -> d.get("DictCode").getAsInt() == code
                && key != null && d.get("Keys").getAsInt() == key);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static JsonObject dept(Backend b, int company, int id) {
        List<JsonObject> rows = b.where("depts", d -> d.get("CompanyID").getAsInt() == company && d.get("ID").getAsInt() == id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Refuses a driver as AddDriverInfo and EditDriverInfo do: no name, a wrong mobile number, a company not the user's,
     * a department not the company's, or a phone that another of its drivers (self aside) or one added with it has.
     */
    private static void checkDriver(Backend b, Backend.Call call, JsonObject in, Integer company, Integer dept, JsonObject self, List<JsonObject> added) {
        String name = Backend.str(in, "Name");
        String phone = Backend.str(in, "Phone1");
        if (empty(name)) throw new Backend.Fail("请输入司机姓名");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Backend.Fail("手机号码" + phone + "不正确");
        AccountApi.member(call, company);
        if (dept != null && dept(b, company, dept) == null) throw new Backend.Fail("所属机构不存在");
        if (!b.where("drivers", d -> d != self && d.get("Phone1").getAsString().equals(phone) && company == d.get("CompanyID").getAsInt()).isEmpty()
                || added.stream().anyMatch(d -> d.get("Phone1").getAsString().equals(phone))) {
            throw new Backend.Fail("手机号码" + phone + "的司机已存在");
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
