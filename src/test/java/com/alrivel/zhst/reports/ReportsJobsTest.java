/*
 * Drives the report and statistics screens under Robolectric against the Backend that TestSupport
 * starts logged in, and checks their figures, row lists, toasts and dialogs. Each test launches a
 * form, fills its fields as a picker would, clicks query, then launches whatever activity the
 * click started, so form and result run as separate activities linked by the captured intent.
 * Several tests add rows to the backend tables deliveryNotes, receipts and carTrips, then compare
 * figures before and after, so they do not depend on the exact base data. The helpers at the end
 * flatten views into lists of texts, which the assertions compare.
 */
package com.alrivel.zhst.reports;

import static com.alrivel.zhst.TestSupport.returnResult;
import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.latestToast;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.nextStarted;
import static com.alrivel.zhst.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.ui.expensestatistics.OperatingExpenseStatisticsActivity;
import com.alrivel.zhst.ui.expensestatistics.OperatingExpenseStatisticsResultActivity;
import com.alrivel.zhst.ui.expensestatistics.OperatingOutputValueActivity;
import com.alrivel.zhst.ui.expensestatistics.OutputValueOfMixingStationActivity;
import com.alrivel.zhst.ui.expensestatistics.VehicleOutputValueActivity;
import com.alrivel.zhst.ui.mortarstatistics.MortarStatisticsActivity;
import com.alrivel.zhst.ui.mortarstatistics.MortarStatisticsDetailActivity;
import com.alrivel.zhst.ui.mortarstatistics.MortarStatisticsResultActivity;
import com.alrivel.zhst.ui.productionstatistics.ProduceStatisticsResultActivity;
import com.alrivel.zhst.ui.productionstatistics.ProductionStatisticsActivity;
import com.alrivel.zhst.ui.salesreport.ConcreteSaleReportActivity;
import com.alrivel.zhst.ui.salesreport.ConcreteSaleReportBsDetailActivity;
import com.alrivel.zhst.ui.salesreport.ConcreteSaleReportCustomDetailActivity;
import com.alrivel.zhst.ui.salesreport.ConcreteSettlementReportActivity;
import com.alrivel.zhst.ui.salesreport.ConcreteSettlementReportDetailActivity;
import com.alrivel.zhst.ui.salesreport.FilterSaleReportActivity;
import com.alrivel.zhst.ui.salesreport.FilterSettlementReportActivity;
import com.alrivel.zhst.ui.salesreport.SalesReportActivity;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reports and statistics on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ReportsJobsTest {

    /**
     * Rebuilt for every test by setUp. The add helpers write into its tables, so added rows never
     * carry over to the next test.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear(); // the util's preferences outlive the test
        TestSupport.stop(backend);
    }

    @Test
    public void j71_productionStatisticsTree() {
        ProductionStatisticsActivity form = launch(ProductionStatisticsActivity.class, null);
        // Ten days of December, within the 31-day limit that j71_rangeLimits checks. The returned
        // intent is fed straight into the result screen.
        Intent next = query(form, "2026-12-01", "2026-12-10");
        ProduceStatisticsResultActivity result = launch(ProduceStatisticsResultActivity.class, next);
        // The totals are the sum of the two day rows below: 2 + 2 trips and 20 + 19 m³.
        assertEquals("车次：4　方量：39方", text(result, R.id.tv_count));
        assertEquals(List.of("2026-12-02 20方 2车", "2026-12-05 19方 2车"), rows(result, R.id.recyclerView));
        click(((RecyclerView) result.findViewById(R.id.recyclerView)).getChildAt(0));
        // Clicking the first day inserts its per-project rows right after it: 8 + 12 = 20 m³ and 1
        // + 1 = 2 loads, matching the day row.
        assertEquals(List.of("2026-12-02 20方 2车", "东城胡同改造工程 8方 1车", "朝阳万达广场工程 12方 1车", "2026-12-05 19方 2车"),
                rows(result, R.id.recyclerView));

        // by strength grade, as the form sends it
        form.<Button>findViewById(R.id.btn_group_by_power_level).performClick();
        ((EditText) form.findViewById(R.id.et_build_set_name)).setText("C40");
        // The same form is reused with grouping and a name set, so only the changed fields differ
        // from the first query.
        result = launch(ProduceStatisticsResultActivity.class, query(form, "2026-12-01", "2026-12-10"));
        assertEquals("车次：2　方量：17方", text(result, R.id.tv_count));
    }

    @Test
    public void j71_rangeLimits() {
        ProductionStatisticsActivity form = launch(ProductionStatisticsActivity.class, null);
        // 1 November to 10 December spans 40 days, over the 31-day limit, so the form shows a
        // toast and starts nothing. The test therefore expects a null intent.
        assertNull(query(form, "2026-11-01", "2026-12-10"));
        assertEquals("所选时间不能超过31天", latestToast());
        form.<Button>findViewById(R.id.btn_time_month).performClick();
        // In month mode, 2025-11 to 2026-12 counts 14 months inclusive and is refused. 2026-01 to
        // 2026-12 is exactly 12 months and passes.
        assertNull(query(form, "2025-11", "2026-12"));
        assertEquals("所选时间不能超过12个月", latestToast());
        Intent next = query(form, "2026-01", "2026-12");
        ProduceStatisticsResultActivity result = launch(ProduceStatisticsResultActivity.class, next);
        // Only months with loads get a row, so the twelve-month range yields just November and
        // December.
        assertEquals(List.of("2026-11 34方 3车", "2026-12 39方 4车"), rows(result, R.id.recyclerView));
        // a range without loads: the dialog whose button closes the result
        result = launch(ProduceStatisticsResultActivity.class, query(form, "2026-01", "2026-06"));
        // The form still opens the result screen for an empty range. The emptiness is reported
        // there in a dialog, not as a toast on the form.
        assertEquals("没有查询到统计结果", message(alert()));
        click(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(result.isFinishing());
    }

    @Test
    public void j72_mortarUsageByProjectWithDrillDown() {
        // Selects the second company before the form opens, so the mortar query runs against that
        // company's data.
        TestSupport.chooseCompany(2);
        MortarStatisticsActivity form = launch(MortarStatisticsActivity.class, null);
        Intent next = query(form, "2026-12-01", "2026-12-02");
        MortarStatisticsResultActivity result = launch(MortarStatisticsResultActivity.class, next);
        // The totals are the sums of the two day rows: 45.0 + 15.0 in and 6.5 + 4.0 out.
        assertEquals("进料：60.0吨　出料：10.5吨", text(result, R.id.tv_count));
        assertEquals(List.of("2026-12-01 2 45.0吨 6.5吨", "2026-12-02 1 15.0吨 4.0吨"), rows(result, R.id.recyclerView));
        click(((RecyclerView) result.findViewById(R.id.recyclerView)).getChildAt(0));
        // The second click goes to whichever row sits at position 1 after the first click. Only
        // the activity it starts is read back through nextStarted.
        click(((RecyclerView) result.findViewById(R.id.recyclerView)).getChildAt(1));
        MortarStatisticsDetailActivity detail = launch(MortarStatisticsDetailActivity.class, nextStarted());
        assertEquals("进料：45.0吨　出料：6.5吨", text(detail, R.id.tv_count));
        // The detail repeats the first day's figures, split per tank as 20.0 + 25.0 in and 6.5 +
        // 0.0 out.
        assertEquals(List.of("01 1 20.0吨 6.5吨", "02 1 25.0吨 0.0吨"), rows(detail, R.id.recyclerView));

        // grouped by tank, a number that has no use: the form's toast, no result screen
        form.<Button>findViewById(R.id.btn_group_by_mortar_cans).performClick();
        ((EditText) form.findViewById(R.id.et_build_set_name)).setText("09");
        // The empty result is caught on the form itself: a toast and no started screen, unlike the
        // dialog on the production result screen.
        assertNull(query(form, "2026-12-01", "2026-12-02"));
        assertEquals("该查询条件下没有统计结果", latestToast());
    }

    @Test
    public void j73_monthlySalesSummaryFollowsNewRecords() {
        // The yyyy-MM prefix of today's ISO date, so the added note and receipt fall in the month
        // the screen shows by default.
        String month = LocalDate.now().toString().substring(0, 7);
        SalesReportActivity screen = launch(SalesReportActivity.class, null);
        List<String> before = texts(screen.findViewById(android.R.id.content));
        addNote(month + "-01 10:00:00", "B-0003", 10, 400, 0);
        // A receipt of 1000 for the same project and month as the note above.
        backend.table("receipts").add(json("{ReceiptID:'RC-9001',CompanyID:1,ReceiveDate:'" + month + "-01',BsGuid:'B-0003',Money:1000}"));
        click(screen.findViewById(R.id.btn_last_month));
        // Switching away and back makes the screen load the current month again, now including the
        // added rows.
        click(screen.findViewById(R.id.btn_current_month));
        List<String> after = texts(screen.findViewById(android.R.id.content));
        // sales money, cube, money received, money owed
        assertEquals(money(before, 0) + 4000, money(after, 0), 0.001);
        assertEquals(money(before, 1) + 10, money(after, 1), 0.001);
        assertEquals(money(before, 2) + 1000, money(after, 2), 0.001);
        assertEquals(money(before, 3) + 3000, money(after, 3), 0.001);

        click(screen.findViewById(R.id.view_concrete_sale_report));
        // Only the started intent's target class is checked; the ledger screens are covered by the
        // next tests.
        assertEquals(ConcreteSaleReportActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(screen.findViewById(R.id.view_concrete_settlement_report));
        assertEquals(ConcreteSettlementReportActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j74_salesLedgerByCustomerAndProject() {
        ConcreteSaleReportActivity ledger = launch(ConcreteSaleReportActivity.class, null);
        // the filter: December, by customer
        FilterSaleReportActivity filter = filter(ledger, FilterSaleReportActivity.class);
        // Setting the button text stands in for the month picker, because the filter builds its
        // query from that text.
        filter.<Button>findViewById(R.id.btn_start_time).setText("2026-12");
        click(filter.findViewById(R.id.btn_query));
        // Hands the filter's result back to the ledger, which reloads with the chosen month and
        // grouping.
        returnResult(ledger, filter);
        assertEquals("2026-12", text(ledger, R.id.btn_current_month));
        // In each row, the closing amount owed is the closing amount minus the closing amount
        // received (23280 − 8000 = 15280, 9000 − 4500 = 4500). The period amount owed follows the
        // same rule for the period: 13200 − 0 and 4500 − 4500.
        assertEquals(List.of("北京城建集团 本期方量： 29 本期金额： ￥13200 期末方量： 53 期末金额： ￥23280 本期回款： 0 期末回款： 8000 本期欠款： 13200 期末欠款： 15280",
                "中铁建工集团 本期方量： 10 本期金额： ￥4500 期末方量： 20 期末金额： ￥9000 本期回款： 4500 期末回款： 4500 本期欠款： 0 期末欠款： 4500"),
                rows(ledger, R.id.rv));
        // findViewById returns the first matching item view, so this opens the first row's
        // customer.
        click(ledger.findViewById(R.id.rv).findViewById(R.id.item));
        ConcreteSaleReportCustomDetailActivity custom = launch(ConcreteSaleReportCustomDetailActivity.class, nextStarted());
        List<String> customTexts = texts(custom.findViewById(android.R.id.content));
        assertTrue(customTexts.toString(), customTexts.containsAll(List.of("北京城建集团", "刘工", "13700000001", "朝阳万达广场工程", "东城胡同改造工程")));

        // by project, named 万达: the project's detail
        filter = filter(ledger, FilterSaleReportActivity.class);
        filter.<Button>findViewById(R.id.btn_group_by_project_name).performClick();
        filter.<EditText>findViewById(R.id.et_project).setText("万达");
        click(filter.findViewById(R.id.btn_query));
        returnResult(ledger, filter);
        // The name filter leaves exactly one project row.
        assertEquals(1, rows(ledger, R.id.rv).size());
        click(ledger.findViewById(R.id.rv).findViewById(R.id.item));
        ConcreteSaleReportBsDetailActivity project = launch(ConcreteSaleReportBsDetailActivity.class, nextStarted());
        List<String> projectTexts = texts(project.findViewById(android.R.id.content));
        // last month owed 10080 - 8000; this month 12 m³, 1 load, 5040; invoiced 10080 in all
        assertTrue(projectTexts.toString(), projectTexts.containsAll(List.of("朝阳万达广场工程", "HT2024-001", "2080元", "12方", "1车",
                "5040元", "36方", "3车", "15120元", "8000元", "10080元", "7120元", "5040元")));
    }

    @Test
    public void j75_settlementReportOverMonthsWithDetail() {
        ConcreteSettlementReportActivity report = launch(ConcreteSettlementReportActivity.class, null);
        click(report.findViewById(R.id.btn_start_date));
        // The date button opens the filter as a separate activity, captured from the started
        // intent.
        FilterSettlementReportActivity filter = launch(FilterSettlementReportActivity.class, nextStarted());
        filter.<Button>findViewById(R.id.btn_start_time).setText("2026-11");
        filter.<Button>findViewById(R.id.btn_end_time).setText("2026-12");
        click(filter.findViewById(R.id.btn_query));
        returnResult(report, filter);
        // November opens expanded: its projects per check status, then December's group
        List<String> rows = rows(report, R.id.rv);
        // Four adapter items: November's header, its two project rows, and December's header.
        // Unlike rows(), the adapter count is not limited to laid-out children.
        assertEquals(rows.toString(), 4, ((RecyclerView) report.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(rows.get(0), rows.get(0).contains("2026-11") && rows.get(0).contains("34") && rows.get(0).contains("14580"));
        assertTrue(rows.get(1), rows.get(1).contains("朝阳万达广场工程") && rows.get(1).contains("已核对") && rows.get(1).contains("10080"));
        assertTrue(rows.get(2), rows.get(2).contains("通州副中心工程") && rows.get(2).contains("4500"));
        assertTrue(rows.get(3), rows.get(3).contains("2026-12") && rows.get(3).contains("39"));

        click(((RecyclerView) report.findViewById(R.id.rv)).getChildAt(1));
        Intent next = nextStarted();
        // The detail screen gets the row's month in the "string" extra, which fixes its range to 1
        // to 30 November.
        assertEquals("2026-11", next.getStringExtra("string"));
        ConcreteSettlementReportDetailActivity detail = launch(ConcreteSettlementReportDetailActivity.class, next);
        List<String> detailTexts = texts(detail.findViewById(android.R.id.content));
        assertTrue(detailTexts.toString(), detailTexts.containsAll(List.of("朝阳万达广场工程", "北京城建集团", "2026-11-01 至 2026-11-30")));
        assertTrue(String.join(" ", rows(detail, R.id.rv)).contains("2026-11-20"));
    }

    @Test
    public void j76_operatingOutputValueYesterdayAndMonth() {
        OperatingOutputValueActivity screen = launch(OperatingOutputValueActivity.class, null);
        List<String> before = texts(screen.findViewById(android.R.id.content));
        // Trips dated yesterday at 10:00 are counted by the yesterday view, which the test selects
        // before reading figures.
        String yesterday = LocalDate.now().minusDays(1) + " 10:00:00";
        addTrip(yesterday, 1201, 12, 600);
        addTrip(yesterday, 1205, 12, 1000);
        addTrip(yesterday, 1301, 10, 300);
        // Switching to the month view and back to yesterday changes the title each time and forces
        // yesterday's figures to load again.
        click(screen.findViewById(R.id.btn_month));
        assertEquals("当月运营产值", text(screen, R.id.tv_title));
        click(screen.findViewById(R.id.btn_yesterday));
        assertEquals("昨日运营产值", text(screen, R.id.tv_title));
        // turnover, pump, mixer and tractor figures of yesterday
        List<String> after = texts(screen.findViewById(android.R.id.content));
        // The first figure gains all three trips, 600 + 1000 + 300 = 1900. The next three each
        // gain one trip's money: 1000 from SOID 1205, 600 from 1201 and 300 from 1301.
        double[] added = {1900, 1000, 600, 300};
        for (int i = 0; i < 4; i++) assertEquals(money(before, i) + added[i], money(after, i), 0.001);

        click(screen.findViewById(R.id.view_vehicle_output_value));
        assertEquals(VehicleOutputValueActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j77_mixingStationOutputValueChartAndList() {
        String yesterday = LocalDate.now().minusDays(1) + " 10:00:00";
        addTrip(yesterday, 1201, 12, 600);
        addTrip(yesterday, 1202, 8, 400);
        addTrip(yesterday, 1205, 12, 1000);
        OutputValueOfMixingStationActivity screen = launch(OutputValueOfMixingStationActivity.class, null);
        BarChart chart = screen.findViewById(R.id.bar_chart);
        BarDataSet day = chart.getData().getDataSetByIndex(0);
        assertEquals("当日产值", day.getLabel());
        // one group per vehicle type that worked this month, named by the axis
        Map<String, Float> byType = new HashMap<>();
        for (int i = 0; i < day.getEntryCount(); i++) {
            // Each x index is turned into its axis label, so the check depends on the type names
            // and not on the order of the bars.
            byType.put(chart.getXAxis().getValueFormatter().getFormattedValue(i), day.getEntryForIndex(i).getY());
        }
        // The mixer-truck group combines two trips, 600 + 400 = 1000, and its list row shows 12 +
        // 8 = 20 m³. The pump group holds the single 1000 trip, and 2000 is the sum of both
        // groups.
        assertEquals(1000f, byType.get("搅拌车"), 0.01);
        assertEquals(1000f, byType.get("混凝土泵车"), 0.01);
        List<String> rows = rows(screen, R.id.recyclerView);
        assertTrue(rows.toString(), rows.get(0).startsWith("搅拌车 20 1000"));
        assertTrue(texts(screen.findViewById(android.R.id.content)).contains("2000"));

        // the day before: no day output (the chart clears when the month has none either)
        click(screen.findViewById(R.id.tv_yesterday));
        // The loop also stops when the chart has no data at all, so both an emptied chart and
        // all-zero bars pass.
        for (int i = 0; chart.getData() != null && i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            assertEquals(0f, chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.01);
        }
    }

    @Test
    public void j78_vehicleOutputValuePieAndSortableList() {
        String yesterday = LocalDate.now().minusDays(1) + " 10:00:00";
        addTrip(yesterday, 1201, 12, 600);
        addTrip(yesterday, 1202, 8.4, 900);
        addTrip(yesterday, 1203, 6, 300);
        addTrip(yesterday, 1205, 12, 1000);
        VehicleOutputValueActivity screen = launch(VehicleOutputValueActivity.class, null);
        PieChart pie = screen.findViewById(R.id.pie_chart);
        PieDataSet slices = pie.getData().getDataSetByIndex(0);
        // The slices are ordered by money, highest first: 900, 600, 300. The 1000 trip of SOID
        // 1205 does not appear among these three vehicles.
        assertEquals(List.of("M102", "M101", "M103"), List.of(slices.getEntryForIndex(0).getLabel(),
                slices.getEntryForIndex(1).getLabel(), slices.getEntryForIndex(2).getLabel()));
        assertEquals(900f, slices.getEntryForIndex(0).getY(), 0.01);
        assertTrue(pie.getCenterText().toString().endsWith("0.18"));
        assertEquals("3辆", text(screen, R.id.tv_car_count));
        // Day money 900 + 600 + 300 = 1800 and cube 12 + 8.4 + 6 = 26.4 cover the same three
        // vehicles, not the 1205 trip.
        assertEquals("1800元", text(screen, R.id.tv_day_money));
        assertEquals("26.4方", text(screen, R.id.tv_day_cube));
        assertTrue(rows(screen, R.id.recyclerView).get(0).startsWith("M102"));

        click(screen.findViewById(R.id.view_sort_by_car));
        List<String> rows = rows(screen, R.id.recyclerView);
        // After the sort click, M103 heads the list and M101 is third, the reverse of the money
        // order above.
        assertTrue(rows.toString(), rows.get(0).startsWith("M103") && rows.get(2).startsWith("M101"));
    }

    @Test
    public void j79_operatingExpensesWithQueryForm() {
        String today = LocalDate.now() + " 10:00:00";
        addTrip(today, 1201, 12, 600);
        OperatingExpenseStatisticsResultActivity result = launch(OperatingExpenseStatisticsResultActivity.class, null);
        // Read after the first trip but before the second, so the difference below is exactly the
        // second trip.
        double[] before = totals(text(result, R.id.tv_count));
        addTrip(today, 1205, 10, 800);

        // the form, filled with the shown query: this month, the companies named 东城
        shadowOf(result).clickMenuItem(0);
        // The form opened from the result's menu carries the current query, so its start month
        // shows the current yyyy-MM.
        OperatingExpenseStatisticsActivity query = launch(OperatingExpenseStatisticsActivity.class, nextStarted());
        assertEquals(LocalDate.now().toString().substring(0, 7), text(query, R.id.btn_start_time));
        query.<EditText>findViewById(R.id.et_keyword).setText("东城");
        click(query.findViewById(R.id.btn_query));
        returnResult(result, query);
        double[] after = totals(text(result, R.id.tv_count));
        // The second trip adds its 10 m³ and 800 once the query result reloads the screen.
        assertEquals(before[0] + 10, after[0], 0.01);
        assertEquals(before[1] + 800, after[1], 0.01);
        assertTrue(rows(result, R.id.recyclerView).get(0).startsWith("东城混凝土有限公司"));

        // a month without jobs: the dialog
        shadowOf(result).clickMenuItem(0);
        query = launch(OperatingExpenseStatisticsActivity.class, nextStarted());
        // A month with no trips, so the result screen shows the dialog instead of rows.
        query.<Button>findViewById(R.id.btn_start_time).setText("2025-01");
        click(query.findViewById(R.id.btn_query));
        returnResult(result, query);
        assertEquals("该查询条件下没有统计结果", message(alert()));
    }

    /** {cube, money} of the expense total, "总计：22.0方 1400.0元". */
    private static double[] totals(String text) {
        // "总计：22.0方 1400.0元" loses its prefix and is split on "方 ", giving "22.0" and "1400.0元".
        // The unit is then stripped, yielding 22.0 and 1400.0. Text in any other shape throws.
        String[] parts = text.replace("总计：", "").split("方 ");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1].replace("元", ""))};
    }

    // --- helpers ---------------------------------------------------------------------------------

    /** Sets the form's range as its picker would, queries, and returns the screen it opened (or null). */
    private static Intent query(Activity form, String start, String end) {
        // The form reads its range from the buttons' text, so setting it directly skips the date
        // picker.
        form.<Button>findViewById(R.id.btn_start_time).setText(start);
        form.<Button>findViewById(R.id.btn_end_time).setText(end);
        click(form.findViewById(R.id.btn_query));
        // The range tests expect null here when the form refuses the query and starts nothing.
        return nextStarted();
    }

    /** Opens a ledger's filter from its menu and starts it with the caller's extras. */
    private static <T extends Activity> T filter(Activity ledger, Class<T> screen) {
        // Menu item 0 is the filter entry on both ledger screens used here.
        shadowOf(ledger).clickMenuItem(0);
        return launch(screen, nextStarted());
    }

    private void addNote(String time, String project, double cube, double price, int checked) {
        // The ID suffix is the table's current size, so notes added in one test get distinct IDs.
        // Every note gets the same fixed grade, pouring method, slump and place; only time,
        // project, cube, price and check status vary.
        backend.table("deliveryNotes").add(json("{NoteID:'DN-9" + backend.table("deliveryNotes").size() + "',CompanyID:1,DeliveryTime:'" + time
                + "',BsGuid:'" + project + "',TechParam:'C30',PouringMethod:'泵送',SlumpParam:'180±20',PlaceName:'1号楼',Cube:" + cube
                + ",Price:" + price + ",CheckStatus:" + checked + "}"));
    }

    /** A vehicle job of the car with that SOID. */
    private void addTrip(String time, int soid, double cube, double money) {
        // Built the same way as addNote. A trip carries only SOID, cube and money, and the screens
        // group it by that vehicle.
        backend.table("carTrips").add(json("{TripID:'CT-9" + backend.table("carTrips").size() + "',CompanyID:1,TripTime:'" + time
                + "',SOID:" + soid + ",Cube:" + cube + ",Money:" + money + "}"));
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The plain figures among the texts (money as "￥1,900.00" too), in layout order. */
    private static double money(List<String> texts, int index) {
        List<Double> values = new ArrayList<>();
        for (String t : texts) {
            try {
                // "￥1,900.00" becomes "1900.00" and parses to 1900.0. Texts with units such as
                // "26.4方" fail to parse and are skipped.
                values.add(Double.parseDouble(t.replace(",", "").replace("￥", "")));
            } catch (NumberFormatException e) {
                // a label
            }
        }
        // The index counts only the texts that parsed, so the figures on a screen are numbered in
        // layout order. An index past the last figure throws.
        return values.get(index);
    }

    /** Each shown row of a list: its texts joined by spaces. */
    private static List<String> rows(Activity activity, int list) {
        // Runs pending main-looper work first, so the adapter has bound its rows after a click or
        // a returned result.
        idle();
        // Only children the RecyclerView has laid out are read, which is why the class sets a tall
        // screen: lists of a few rows then fit entirely.
        RecyclerView rv = activity.findViewById(list);
        List<String> rows = new ArrayList<>();
        // Each row's texts come in layout order, so assertions on rows depend on that order and on
        // single-space joins.
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(String.join(" ", texts(rv.getChildAt(i))));
        return rows;
    }

    /** The texts of the shown, non-empty text views under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Any view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Buttons and EditTexts are TextViews too, so their text is collected. Empty text is
        // dropped so it does not create gaps in the joined rows.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static AlertDialog alert() {
        idle();
        AlertDialog last = null;
        // getShownDialogs lists every dialog shown so far, so the loop keeps the most recent
        // AlertDialog. It returns null when none was shown.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof AlertDialog) last = (AlertDialog) dialog;
        return last;
    }

    static String message(AlertDialog dialog) {
        // Reads the standard message view of the dialog; a null dialog from alert() throws here.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
