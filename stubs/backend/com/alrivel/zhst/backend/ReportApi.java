package com.alrivel.zhst.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Reports and statistics: the home cards (ERP/CNCL, from dispatches, tasks and mortarUsage), the
 * report cut-off times, production (ERP/RPT), the sales ledgers (HT/GetSaleInfo,
 * GetReceivablesSummary*, GetContractBillCheck*; written here rather than in ContractApi) and the
 * output value and expenses (ERP/Basic/*Money*, Basic_GetCarType). Everything is summed from the
 * stored records: "deliveryNotes" (the billed loads: project, grade, Cube, Price, CheckStatus),
 * "receipts" and "invoices" per project, the projects, their customers and contracts, and
 * "carTrips" (one per vehicle job: the car by SOID, Cube and Money).
 */
class ReportApi {

    static void register(Backend b) {
        // home card: the company's concrete sent out today, this month, this year (dispatches), and
        // today's share of the cube planned for today (tasks), in per mille
        b.route("ERP/CNCL/ST_HomeGetHntTJData", call -> {
            int company = call.session.companyId;
            String today = LocalDate.now().toString();
            double day = sum(b.where("dispatches", in(company, "ProductionTime", today)), "CurrentCube");
            double planned = sum(b.where("tasks", in(company, "WorkTime", today)), "CurrentCube");
            JsonObject data = new JsonObject();
            data.addProperty("DaySum", day);
            data.addProperty("MonthSum", sum(b.where("dispatches", in(company, "ProductionTime", today.substring(0, 7))), "CurrentCube"));
            data.addProperty("YearSum", sum(b.where("dispatches", in(company, "ProductionTime", today.substring(0, 4))), "CurrentCube"));
            data.addProperty("DayCompleteRate", planned > 0 ? (int) Math.round(day * 1000 / planned) : 0);
            return data;
        });
        // home card: mortar filled into the company's tanks today, this month, this year (tonnes)
        b.route("ERP/CNCL/Home_GetMortarUseTodayMonthYear", call -> {
            int company = call.session.companyId;
            String today = LocalDate.now().toString();
            JsonObject data = new JsonObject();
            data.addProperty("TodaySum", sum(fills(b, company, today), "Weight"));
            data.addProperty("MonthSum", sum(fills(b, company, today.substring(0, 7)), "Weight"));
            data.addProperty("YearSum", sum(fills(b, company, today.substring(0, 4)), "Weight"));
            return data;
        });
        // report cut-off times, per company and report type
        b.route("ERP/CNCL/ST_GetRptTJTimeParam", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement asked : call.obj().getAsJsonArray("Info")) {
                JsonObject param = timeParam(b, call.session.companyId, asked.getAsJsonObject().get("RptType").getAsInt());
                if (param != null) out.add(Backend.pick(param, "RptType", "SetTime", "MonthDay", "MonthCheck", "GUID"));
            }
            return out;
        });
        b.route("ERP/CNCL/ST_SaveRptTJTimeParam", call -> {
            JsonObject info = call.info();
            int type = info.get("RptType").getAsInt();
            JsonObject param = timeParam(b, call.session.companyId, type);
            if (param == null) {
                param = new JsonObject();
                param.addProperty("CompanyID", call.session.companyId);
                param.addProperty("RptType", type);
                param.addProperty("GUID", UUID.randomUUID().toString());
                b.table("rptTimeParams").add(param);
            }
            for (String field : new String[]{"SetTime", "MonthDay", "MonthCheck"}) param.add(field, info.get(field));
            return Backend.pick(param, "RptType", "SetTime", "MonthDay", "MonthCheck", "GUID");
        });

        b.route("ERP/RPT/ST_RPTQuerySCData", call -> production(b, call));

        b.route("HT/GetSaleInfo", call -> {
            Ledger all = ledger(b, call, p -> true, call.str("SearchMonth"));
            JsonObject info = new JsonObject();
            info.addProperty("CurrMonthSaleMoney", round(all.bqMoney));
            info.addProperty("CurrMonthSaleCube", round(all.bqCube));
            info.addProperty("CurrMonthInMoney", round(all.bqIn));
            info.addProperty("OweMoney", round(all.qmMoney - all.qmIn));
            return info;
        });
        b.route("HT/GetReceivablesSummaryReport", call -> {
            String month = call.str("Month");
            boolean byProject = Integer.valueOf(1).equals(call.integer("GroupType"));
            Map<String, String> objects = new LinkedHashMap<>();
            for (JsonObject p : projects(b, call, call.str("BsName"), call.str("CustomName"))) {
                JsonObject custom = TaskApi.customer(b, p);
                objects.put(byProject ? Backend.str(p, "BsGUID") : Backend.str(custom, "CustomGUID"),
                        byProject ? Backend.str(p, "Name") : Backend.str(custom, "CompanyName"));
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, String> object : objects.entrySet()) {
                Ledger l = ledger(b, call, p -> object.getKey().equals(Backend.str(p, byProject ? "BsGUID" : "CustomGUID")), month);
                if (l.qmMoney == 0 && l.qmIn == 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("ObjectGuid", object.getKey());
                row.addProperty("ObjectName", object.getValue());
                row.addProperty("BQCube", round(l.bqCube));
                row.addProperty("BQMoney", round(l.bqMoney));
                row.addProperty("BQInMoney", round(l.bqIn));
                row.addProperty("BQUnMoney", round(l.bqMoney - l.bqIn));
                row.addProperty("QMCube", round(l.qmCube));
                row.addProperty("QMMoney", round(l.qmMoney));
                row.addProperty("QMInMoney", round(l.qmIn));
                row.addProperty("QMUnMoney", round(l.qmMoney - l.qmIn));
                rows.add(row);
            }
            return rows;
        });
        b.route("HT/GetReceivablesSummaryBsDetail", call ->
                projectLedger(b, call, b.require("projects", "BsGUID", call.str("ObjectGuid")), call.str("Month")));
        b.route("HT/GetReceivablesSummaryCustomDetail", call -> {
            JsonObject custom = TaskApi.customer(b, call, call.str("ObjectGuid"));
            JsonObject detail = Backend.pick(custom, "CustomManager");
            detail.add("CustomGuid", custom.get("CustomGUID"));
            detail.add("CustomName", custom.get("CompanyName"));
            detail.add("LinkPhone", custom.get("DepPhone"));
            JsonArray list = new JsonArray();
            for (JsonObject p : b.where("projects", p -> TaskApi.ours(p, call) && custom.get("CustomGUID").equals(p.get("CustomGUID")))) {
                list.add(projectLedger(b, call, p, call.str("Month")));
            }
            detail.add("ReportList", list);
            return detail;
        });
        b.route("HT/GetContractBillCheckReport", call -> billCheck(b, call));
        b.route("HT/GetContractBillCheckDetailReport", call -> billCheckDetail(b, call));

        b.route("ERP/Basic/Basic_YYMoneyTJ", call -> {
            LocalDate today = LocalDate.now();
            boolean month = Integer.valueOf(1).equals(call.integer("RPTMethod"));
            LocalDate from = month ? today.withDayOfMonth(1) : today.minusDays(1);
            double[] money = new double[4];
            for (JsonObject trip : trips(b, call.session.companyId, from, month ? today : from)) {
                double value = trip.get("Money").getAsDouble();
                int type = carType(b, trip);
                money[0] += value;
                if (type >= 1 && type <= 3) money[type] += value;
            }
            JsonObject tj = new JsonObject();
            tj.addProperty("YYMoney", round(money[0]));
            tj.addProperty("BanCMoney", round(money[1]));
            tj.addProperty("BengCMoney", round(money[2]));
            tj.addProperty("QianCMoney", round(money[3]));
            return tj;
        });
        b.route("ERP/Basic/Basic_EntMoneyTJByHZ", call -> {
            int company = scopeCompany(call);
            JsonObject tj = dayAndMonth(b, company, LocalDate.parse(call.str("BeginDate")), t -> true);
            tj.addProperty("ObjectGUID", String.valueOf(company));
            tj.add("ObjectName", AccountApi.company(b, company).get("Name"));
            return tj;
        });
        b.route("ERP/Basic/Basic_EntMoneyTJByCarType", call -> moneyByCarType(b, call));
        b.route("ERP/Basic/Basic_EntMoneyInfoByCarType", call -> moneyByCarType(b, call));
        b.route("ERP/Basic/Basic_GetCarType", call -> Backend.array(MonitorApi.carTypes(b)));
        b.route("ERP/Basic/Basic_CarMoneyTJ", call -> {
            JsonArray cars = carMoney(b, call);
            boolean month = Integer.valueOf(1).equals(call.integer("RPTMethod"));
            double sum = 0;
            for (var car : cars) sum += car.getAsJsonObject().get(month ? "MonthMoney" : "DayMoney").getAsDouble();
            JsonObject tjs = new JsonObject();
            tjs.addProperty("SumMoney", round(sum / 10000));
            tjs.add("CarMoneyTjList", cars);
            return tjs;
        });
        b.route("ERP/Basic/Basic_CarMoneyInfo", call -> carMoney(b, call));
        b.route("ERP/Basic/Basic_OptMoneyTJ", call -> {
            YearMonth month = YearMonth.parse(call.str("BeginDate").substring(0, 7));
            String name = call.str("PcompanyName");
            JsonArray rows = new JsonArray();
            for (int id : AccountApi.companyIds(call.session.user)) {
                String company = AccountApi.company(b, id).get("Name").getAsString();
                if (name != null && !company.contains(name)) continue;
                Map<String, double[]> days = new TreeMap<>();
                for (JsonObject trip : trips(b, id, month.atDay(1), month.atEndOfMonth())) {
                    int type = carType(b, trip);
                    if (type < 1 || type > 3) continue;
                    // per day: {mixer count, mixer cube, mixer money, pump cube, pump money, tractor cube, tractor money}
                    double[] day = days.computeIfAbsent(trip.get("TripTime").getAsString().substring(0, 10), k -> new double[7]);
                    if (type == 1) day[0]++;
                    day[type * 2 - 1] += trip.get("Cube").getAsDouble();
                    day[type * 2] += trip.get("Money").getAsDouble();
                }
                for (Map.Entry<String, double[]> day : days.entrySet()) {
                    double[] v = day.getValue();
                    JsonObject row = new JsonObject();
                    row.addProperty("PcompanyID", id);
                    row.addProperty("PcompanyName", company);
                    row.addProperty("TjData", day.getKey());
                    row.addProperty("TransCount", (int) v[0]);
                    row.addProperty("SaleCube", round(v[1]));
                    row.addProperty("TransMoney", round(v[2]));
                    row.addProperty("PumpCube", round(v[3]));
                    row.addProperty("PumpMoney", round(v[4]));
                    row.addProperty("QYSaleCube", round(v[5]));
                    row.addProperty("QYTransMoney", round(v[6]));
                    row.addProperty("DayMoney", round(v[2] + v[4] + v[6]));
                    rows.add(row);
                }
            }
            return rows;
        });
    }

    static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A number as the report texts carry it: "36.5", "12". */
    private static String text(double value) {
        return BigDecimal.valueOf(round(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * Production by day (RPTMethod 0) or month (1) in BeginDate..EndDate, each split by project
     * (TJMethod 0) or strength grade (1) matching SearchName; no loads in range is no data.
     */
    private static Object production(Backend b, Backend.Call call) {
        JsonObject q = call.obj();
        int length = TaskApi.num(q, "RPTMethod") == 1 ? 7 : 10;
        boolean byGrade = TaskApi.num(q, "TJMethod") == 1;
        String search = Backend.str(q, "SearchName");
        String from = Backend.str(q, "BeginDate");
        String to = Backend.str(q, "EndDate");
        Map<String, Map<String, double[]>> days = new TreeMap<>();
        for (JsonObject note : b.where("deliveryNotes", n -> TaskApi.ours(n, call))) {
            String time = note.get("DeliveryTime").getAsString();
            if (time.compareTo(from) < 0 || time.compareTo(to) > 0) continue;
            String name = byGrade ? Backend.str(note, "TechParam") : Backend.str(project(b, note), "Name");
            if (search != null && !name.contains(search)) continue;
            double[] acc = days.computeIfAbsent(time.substring(0, length), k -> new TreeMap<>()).computeIfAbsent(name, k -> new double[2]);
            acc[0]++;
            acc[1] += note.get("Cube").getAsDouble();
        }
        if (days.isEmpty()) return null;
        Set<String> groups = new LinkedHashSet<>();
        double cars = 0;
        double cube = 0;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, double[]>> day : days.entrySet()) {
            double dayCars = 0;
            double dayCube = 0;
            JsonArray details = new JsonArray();
            for (Map.Entry<String, double[]> row : day.getValue().entrySet()) {
                JsonObject detail = new JsonObject();
                detail.addProperty("TJDate", day.getKey());
                detail.addProperty("TJName", row.getKey());
                detail.addProperty("CarCount", (int) row.getValue()[0]);
                detail.addProperty("CurrentCube", text(row.getValue()[1]));
                details.add(detail);
                groups.add(row.getKey());
                dayCars += row.getValue()[0];
                dayCube += row.getValue()[1];
            }
            JsonObject node = new JsonObject();
            node.addProperty("TJDate", day.getKey());
            node.addProperty("CarCount", (int) dayCars);
            node.addProperty("CurrentCube", text(dayCube));
            node.add("lstRecord", details);
            list.add(node);
            cars += dayCars;
            cube += dayCube;
        }
        JsonObject info = new JsonObject();
        info.addProperty("TotalCarCount", (int) cars);
        info.addProperty("TotalCube", text(cube));
        info.addProperty("TotalGroupCount", groups.size());
        info.add("lstRecord", list);
        return info;
    }

    /** The project a load, receipt or invoice is for (BsGuid). */
    private static JsonObject project(Backend b, JsonObject record) {
        return b.require("projects", "BsGUID", Backend.str(record, "BsGuid"));
    }

    /** The company's projects whose name and customer's name contain the filters (empty: any). */
    private static List<JsonObject> projects(Backend b, Backend.Call call, String bsName, String customName) {
        return b.where("projects", p -> TaskApi.ours(p, call)
                && (bsName == null || TaskApi.str(p, "Name").contains(bsName))
                && (customName == null || TaskApi.str(TaskApi.customer(b, p), "CompanyName").contains(customName)));
    }

    /** A project's BsGuid, BsName and the number and cube of its contract. */
    private static JsonObject projectRef(Backend b, JsonObject project) {
        JsonObject ref = new JsonObject();
        ref.add("BsGuid", project.get("BsGUID"));
        ref.add("BsName", project.get("Name"));
        JsonObject contract = ContractApi.contractOf(b, project);
        ref.addProperty("ContractID", TaskApi.str(contract, "ContractID"));
        ref.addProperty("ContractCube", contract == null ? 0 : contract.get("ContractCube").getAsDouble());
        ref.addProperty("CustomName", TaskApi.str(TaskApi.customer(b, project), "CompanyName"));
        return ref;
    }

    /** Sums of one month (bq) and up to its end (qm) over the projects the test accepts. */
    private static final class Ledger {
        double bqCube, bqMoney, bqIn, bqBill, qmCube, qmMoney, qmIn, qmBill;
        int bqCars, qmCars;
    }

    private static Ledger ledger(Backend b, Backend.Call call, Predicate<JsonObject> projects, String month) {
        Ledger l = new Ledger();
        for (JsonObject note : b.where("deliveryNotes", n -> TaskApi.ours(n, call) && projects.test(project(b, n)))) {
            String m = note.get("DeliveryTime").getAsString().substring(0, 7);
            if (m.compareTo(month) > 0) continue;
            double cube = note.get("Cube").getAsDouble();
            double money = cube * note.get("Price").getAsDouble();
            l.qmCars++;
            l.qmCube += cube;
            l.qmMoney += money;
            if (m.equals(month)) {
                l.bqCars++;
                l.bqCube += cube;
                l.bqMoney += money;
            }
        }
        for (String table : new String[]{"receipts", "invoices"}) {
            for (JsonObject r : b.where(table, r -> TaskApi.ours(r, call) && projects.test(project(b, r)))) {
                String m = r.get(table.equals("receipts") ? "ReceiveDate" : "InvoiceDate").getAsString().substring(0, 7);
                if (m.compareTo(month) > 0) continue;
                double money = r.get("Money").getAsDouble();
                boolean current = m.equals(month);
                if (table.equals("receipts")) {
                    l.qmIn += money;
                    if (current) l.bqIn += money;
                } else {
                    l.qmBill += money;
                    if (current) l.bqBill += money;
                }
            }
        }
        return l;
    }

    /** ReceivablesSummaryBsDetail of a project for a month. */
    private static JsonObject projectLedger(Backend b, Backend.Call call, JsonObject project, String month) {
        if (!TaskApi.ours(project, call)) throw new Backend.Fail("没有数据");
        Ledger l = ledger(b, call, p -> p == project, month);
        YearMonth ym = YearMonth.parse(month);
        JsonObject d = projectRef(b, project);
        d.addProperty("BeginTime", ym.atDay(1).toString());
        d.addProperty("EndTime", ym.atEndOfMonth().toString());
        d.addProperty("LastMonthOweMoney", round(l.qmMoney - l.bqMoney - (l.qmIn - l.bqIn)));
        d.addProperty("CurrentMonthCube", round(l.bqCube));
        d.addProperty("CurrentMonthCarOrder", l.bqCars);
        d.addProperty("CurrentMonthMoney", round(l.bqMoney));
        d.addProperty("CurrentMonthInMoney", round(l.bqIn));
        d.addProperty("CurrMonthBillMoney", round(l.bqBill));
        d.addProperty("CubeTotal", round(l.qmCube));
        d.addProperty("CarOrderTotal", l.qmCars);
        d.addProperty("MoneyTotal", round(l.qmMoney));
        d.addProperty("InMoneyTotal", round(l.qmIn));
        d.addProperty("CurrMonthBillMoneyTotal", round(l.qmBill));
        d.addProperty("HXMoney", round(Math.min(l.qmIn, l.qmBill)));
        d.addProperty("OweMoneyTotal", round(l.qmMoney - l.qmIn));
        d.addProperty("UnBillMoneyTotal", round(l.qmMoney - l.qmBill));
        d.addProperty("InMoneyUnBillMoney", round(Math.max(0, l.qmIn - l.qmBill)));
        return d;
    }

    private static String checkStatus(int status) {
        return status == 1 ? "已核对" : "未核对";
    }

    /** Loads per month of BeginMonth..EndMonth, each split by project and check status. */
    private static JsonArray billCheck(Backend b, Backend.Call call) {
        String from = call.str("BeginMonth");
        String to = call.str("EndMonth");
        List<JsonObject> projects = projects(b, call, call.str("BsName"), call.str("CustomName"));
        Map<String, Map<String, List<JsonObject>>> months = new TreeMap<>();
        for (JsonObject note : b.where("deliveryNotes", n -> TaskApi.ours(n, call) && projects.contains(project(b, n)))) {
            String m = note.get("DeliveryTime").getAsString().substring(0, 7);
            if (from != null && m.compareTo(from) < 0 || to != null && m.compareTo(to) > 0) continue;
            months.computeIfAbsent(m, k -> new TreeMap<>())
                    .computeIfAbsent(Backend.str(note, "BsGuid") + "/" + TaskApi.num(note, "CheckStatus"), k -> new ArrayList<>()).add(note);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, List<JsonObject>>> month : months.entrySet()) {
            JsonArray rows = new JsonArray();
            double cube = 0;
            double money = 0;
            for (List<JsonObject> notes : month.getValue().values()) {
                JsonObject project = project(b, notes.get(0));
                JsonObject row = projectRef(b, project);
                row.remove("ContractCube");
                int status = TaskApi.num(notes.get(0), "CheckStatus");
                row.addProperty("CheckStatus", status);
                row.addProperty("CheckStatusStr", checkStatus(status));
                double[] sums = sums(notes);
                row.addProperty("CarOrder", notes.size());
                row.addProperty("SaleCube", round(sums[0]));
                row.addProperty("SaleMoney", round(sums[1]));
                rows.add(row);
                cube += sums[0];
                money += sums[1];
            }
            JsonObject group = new JsonObject();
            group.addProperty("BillMonth", month.getKey());
            group.addProperty("SaleCubeTotal", round(cube));
            group.addProperty("SaleMoneyTotal", round(money));
            group.add("ReportList", rows);
            list.add(group);
        }
        return list;
    }

    /** {cube, money} of some loads. */
    private static double[] sums(List<JsonObject> notes) {
        double[] sums = new double[2];
        for (JsonObject note : notes) {
            double cube = note.get("Cube").getAsDouble();
            sums[0] += cube;
            sums[1] += cube * note.get("Price").getAsDouble();
        }
        return sums;
    }

    /** A project's loads of one month and check status, per day and per place, part, grade and slump. */
    private static JsonObject billCheckDetail(Backend b, Backend.Call call) {
        JsonObject project = b.require("projects", "BsGUID", call.str("BsGuid"));
        if (!TaskApi.ours(project, call)) throw new Backend.Fail("没有数据");
        String month = call.str("SearchMonth");
        int status = TaskApi.num(call.obj(), "CheckStatus");
        Map<String, Map<String, List<JsonObject>>> days = new TreeMap<>();
        for (JsonObject note : b.where("deliveryNotes", n -> project.get("BsGUID").equals(n.get("BsGuid"))
                && TaskApi.num(n, "CheckStatus") == status && n.get("DeliveryTime").getAsString().startsWith(month))) {
            String item = String.join("/", Backend.str(note, "PlaceName"), Backend.str(note, "PouringMethod"),
                    Backend.str(note, "TechParam"), Backend.str(note, "SlumpParam"));
            days.computeIfAbsent(note.get("DeliveryTime").getAsString().substring(0, 10), k -> new TreeMap<>())
                    .computeIfAbsent(item, k -> new ArrayList<>()).add(note);
        }
        JsonArray reports = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<JsonObject>>> day : days.entrySet()) {
            JsonArray items = new JsonArray();
            List<JsonObject> ofDay = new ArrayList<>();
            for (List<JsonObject> notes : day.getValue().values()) {
                JsonObject item = Backend.pick(notes.get(0), "PlaceName", "PouringMethod", "TechParam", "SlumpParam");
                double[] sums = sums(notes);
                item.addProperty("CarOrder", notes.size());
                item.addProperty("SaleCube", round(sums[0]));
                item.addProperty("SaleMoney", round(sums[1]));
                items.add(item);
                ofDay.addAll(notes);
            }
            double[] sums = sums(ofDay);
            JsonObject report = new JsonObject();
            report.addProperty("BillDate", day.getKey());
            report.addProperty("CarOrder", ofDay.size());
            report.addProperty("SaleCube", round(sums[0]));
            report.addProperty("SaleMoney", round(sums[1]));
            report.add("ReportItemList", items);
            reports.add(report);
            all.addAll(ofDay);
        }
        if (all.isEmpty()) return null;
        double[] sums = sums(all);
        YearMonth ym = YearMonth.parse(month);
        JsonObject detail = projectRef(b, project);
        for (String ref : new String[]{"BsGuid", "ContractID", "ContractCube"}) detail.remove(ref);
        detail.addProperty("SaleCubeTotal", round(sums[0]));
        detail.addProperty("SaleMoneyTotal", round(sums[1]));
        detail.addProperty("TjBeginDate", ym.atDay(1).toString());
        detail.addProperty("TjEndDate", ym.atEndOfMonth().toString());
        detail.add("ReportList", reports);
        return detail;
    }

    /** A company's vehicle jobs on the days from..to. */
    private static List<JsonObject> trips(Backend b, int company, LocalDate from, LocalDate to) {
        return b.where("carTrips", t -> {
            String day = t.get("TripTime").getAsString().substring(0, 10);
            return TaskApi.num(t, "CompanyID") == company && day.compareTo(from.toString()) >= 0 && day.compareTo(to.toString()) <= 0;
        });
    }

    /** CompanyID of an EntMoneyTJParam: one of the user's companies. */
    private static int scopeCompany(Backend.Call call) {
        return AccountApi.member(call, call.integer("CompanyID"));
    }

    /** DayCube/DayMoney of the day and MonthCube/MonthMoney from the 1st to that day, of the jobs the test accepts. */
    private static JsonObject dayAndMonth(Backend b, int company, LocalDate day, Predicate<JsonObject> test) {
        double[] v = new double[4];
        for (JsonObject trip : trips(b, company, day.withDayOfMonth(1), day)) {
            if (!test.test(trip)) continue;
            boolean today = trip.get("TripTime").getAsString().startsWith(day.toString());
            for (int at : today ? new int[]{0, 2} : new int[]{2}) {
                v[at] += trip.get("Cube").getAsDouble();
                v[at + 1] += trip.get("Money").getAsDouble();
            }
        }
        JsonObject tj = new JsonObject();
        tj.addProperty("DayCube", round(v[0]));
        tj.addProperty("DayMoney", round(v[1]));
        tj.addProperty("MonthCube", round(v[2]));
        tj.addProperty("MonthMoney", round(v[3]));
        return tj;
    }

    /** One EntMoneyTj per vehicle type that worked this month. */
    private static JsonArray moneyByCarType(Backend b, Backend.Call call) {
        int company = scopeCompany(call);
        LocalDate day = LocalDate.parse(call.str("BeginDate"));
        JsonArray rows = new JsonArray();
        for (JsonObject type : MonitorApi.carTypes(b)) {
            int key = TaskApi.num(type, "Keys");
            if (trips(b, company, day.withDayOfMonth(1), day).stream().noneMatch(t -> carType(b, t) == key)) continue;
            JsonObject row = dayAndMonth(b, company, day, t -> carType(b, t) == key);
            row.addProperty("ObjectGUID", String.valueOf(key));
            row.add("ObjectName", type.get("Value"));
            rows.add(row);
        }
        return rows;
    }

    /** One CarMoneyTj per vehicle of CarType that worked this month, in the session's company. */
    private static JsonArray carMoney(Backend b, Backend.Call call) {
        LocalDate day = LocalDate.parse(call.str("BeginDate"));
        int type = call.integer("CarType");
        Map<Integer, JsonObject> cars = new TreeMap<>();
        for (JsonObject trip : trips(b, call.session.companyId, day.withDayOfMonth(1), day)) {
            if (carType(b, trip) == type) cars.putIfAbsent(TaskApi.num(trip, "SOID"), b.require("cars", "SOID", trip.get("SOID").getAsInt()));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject car : cars.values()) {
            JsonObject row = dayAndMonth(b, call.session.companyId, day, t -> t.get("SOID").equals(car.get("SOID")));
            row.add("ObjectName", car.get("CarBrand"));
            row.add("SelfNum", car.get("SelfNum"));
            rows.add(row);
        }
        return rows;
    }

    /** The type of the car a vehicle job was done with. */
    private static int carType(Backend b, JsonObject trip) {
        return TaskApi.num(b.require("cars", "SOID", trip.get("SOID").getAsInt()), "CarType");
    }

    /** The mortar filled into a company's cans in a day, month or year (mortarUsage, InOut 1). */
    private static List<JsonObject> fills(Backend b, int company, String period) {
        return b.where("mortarUsage", in(company, "RecordTime", period).and(row -> TaskApi.num(row, "InOut") == 1));
    }

    private static JsonObject timeParam(Backend b, int company, int type) {
        List<JsonObject> rows = b.where("rptTimeParams",
                row -> row.get("CompanyID").getAsInt() == company && row.get("RptType").getAsInt() == type);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Records of the company whose time field starts with the given day, month or year. */
    private static Predicate<JsonObject> in(int company, String timeField, String period) {
        return row -> Integer.valueOf(company).equals(Backend.integer(row, "CompanyID"))
                && String.valueOf(Backend.str(row, timeField)).startsWith(period);
    }

    private static double sum(List<JsonObject> rows, String field) {
        double total = 0;
        for (JsonObject row : rows) total += row.get(field).getAsDouble();
        return total;
    }
}
