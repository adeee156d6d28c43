/*
 * Drives the production and haul task screens against the Backend that TestSupport.startLoggedIn
 * returns. Each test launches an activity, waits for text or a row count, then clicks, types and
 * picks through the views, and checks the rendered text and the rows left in the Backend tables. A
 * screen that a click would open is checked through nextStarted's intent, or opened for real with
 * follow or launch. A picker screen's result goes back to its caller by hand with receiveResult
 * and then idle. Tests change Backend rows before launching the screen that reads them, so such
 * changes must come before that launch.
 */
package com.alrivel.zhst.tasks;

import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.confirm;
import static com.alrivel.zhst.TestSupport.dialogMessage;
import static com.alrivel.zhst.TestSupport.follow;
import static com.alrivel.zhst.TestSupport.menu;
import static com.alrivel.zhst.TestSupport.row;
import static com.alrivel.zhst.TestSupport.rows;
import static com.alrivel.zhst.TestSupport.type;
import static com.alrivel.zhst.TestSupport.waitShown;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.latestToast;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.nextStarted;
import static com.alrivel.zhst.TestSupport.pick;
import static com.alrivel.zhst.TestSupport.settle;
import static com.alrivel.zhst.TestSupport.shown;
import static com.alrivel.zhst.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.RightInfos;
import com.alrivel.zhst.ui.carmonitor.MonitorCarDetailInfoActivity;
import com.alrivel.zhst.ui.producetask.AddOrEditTractorTaskActivity;
import com.alrivel.zhst.ui.producetask.BSListActivity;
import com.alrivel.zhst.ui.producetask.MarkerLocationActivity;
import com.alrivel.zhst.ui.producetask.ProduceTaskDetailActivity;
import com.alrivel.zhst.ui.producetask.ProduceTaskMainActivity;
import com.alrivel.zhst.ui.producetask.SearchTaskActivity;
import com.alrivel.zhst.ui.producetask.SelectTractorListActivity;
import com.alrivel.zhst.ui.producetask.TodayTaskActivity;
import com.alrivel.zhst.ui.producetask.TractorTaskActivity;
import com.alrivel.zhst.ui.producetask.TractorTaskDetailActivity;
import com.alrivel.zhst.ui.schedule.EmphasisMonitorActivity;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;


/** Production tasks through the app's screens on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TasksJobsTest {

    /**
     * A fresh logged-in Backend for each test, stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop(backend);
    }

    // --- helpers ---------------------------------------------------------------------------------

    private JsonObject task(String guid) {
        // The row of the tasks table whose TaskGUID equals guid; tests read it or set its
        // properties before launching a screen.
        return backend.find("tasks", "TaskGUID", guid);
    }

    // --- task lists and detail --------------------------------------------------------------------

    @Test
    public void j43_tasksOfADayWithPumpFilterTotalsAndPaging() {
        ProduceTaskMainActivity screen = launch(ProduceTaskMainActivity.class, null);
        // Today's list first shows two tasks, which the subtotal and the first task's block below
        // describe.
        RecyclerView list = rows(screen, 2);
        String page = shown(screen);
        assertTrue(page, page.contains("小计：2个任务\n合计：180.0方\n方量：56.0方　任务：2个"));
        assertTrue(page, page.contains("朝阳万达广场工程\nRW-0001\n施工部位：一层顶板\n强度等级/浇筑方式：C30,汽车泵  坍落度：180±20\n计划：120方  已送：46方/4车"));

        // Filtering by pump type to the non-pumped option leaves only RW-0002 of today's two
        // tasks.
        click(screen.findViewById(R.id.tv_pump_type));
        pick("非泵送");
        waitShown(screen, "小计：1个任务");
        assertTrue(shown(list).contains("RW-0002"));

        // The previous day has no task under that filter; switching the filter back to all shows
        // RW-0003.
        click(screen.findViewById(R.id.tv_yesterday));
        waitShown(screen, "小计：0个任务");
        click(screen.findViewById(R.id.tv_pump_type));
        pick("全部");
        waitShown(screen, "RW-0003");

        // back to today through the date picker; 16 more tasks make a second page
        for (int i = 0; i < 16; i++) {
            // Sixteen copies of T-0002 with new GUIDs T-90 to T-915 join today's two tasks, giving
            // 2 + 16 = 18 in all. deepCopy leaves the original row unchanged.
            JsonObject copy = task("T-0002").deepCopy();
            copy.addProperty("TaskGUID", "T-9" + i);
            backend.table("tasks").add(copy);
        }
        // The date button opens a DatePickerDialog, which is then the latest dialog. Setting it to
        // today and pressing the positive button reloads today's list.
        click(screen.findViewById(R.id.btn_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based like DatePicker's month, so it passes through unchanged.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The first page holds 15 rows while the subtotal counts all 18; loading more adds the
        // remaining 3.
        rows(screen, 15);
        assertTrue(shown(screen).contains("小计：18个任务"));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        rows(screen, 18);

        // A row click starts the task detail. The fab opens the add screen with TaskType 0,
        // whereas TractorTaskActivity's fab passes 1.
        click(row(list, 0));
        Intent detail = nextStarted();
        assertEquals(ProduceTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        click(screen.findViewById(R.id.fab));
        assertEquals(0, follow(AddOrEditTractorTaskActivity.class).getIntent().getIntExtra("TaskType", -1));
    }

    @Test
    public void j44_todaysPumpedAndNonPumpedTabs() {
        TodayTaskActivity screen = launch(TodayTaskActivity.class, null);
        waitShown(screen, "RW-0001");
        // The first tab lists only the pumped task RW-0001; tab index 1 lists only the non-pumped
        // RW-0002.
        assertFalse(shown(screen).contains("RW-0002"));
        ((ViewPager2) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitShown(screen, "RW-0002");
        assertFalse(shown(screen).contains("RW-0001"));
        menu(screen, "搜索");
        assertEquals(SearchTaskActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j45_searchByDateRangeSiteAndGrade() {
        SearchTaskActivity screen = launch(SearchTaskActivity.class, null);
        // The site-name filter alone finds one task.
        type(screen, R.id.et_build_set_name, "万达");
        menu(screen, "查询");
        RecyclerView list = rows(screen, 1);
        assertTrue(shown(list).contains("RW-0001"));

        click(screen.findViewById(R.id.btn_start_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar start = Calendar.getInstance();
        // Moving the start date back 60 days widens the range to two tasks. The grade filter C40
        // then narrows it to RW-0004.
        start.add(Calendar.DATE, -60);
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        menu(screen, "查询");
        rows(screen, 2);
        type(screen, R.id.et_power_level, "C40");
        menu(screen, "查询");
        rows(screen, 1);
        assertTrue(shown(list).contains("RW-0004"));
        click(row(list, 0));
        // The row passes its TaskGUID as the "string" extra.
        assertEquals("T-0004", nextStarted().getStringExtra("string"));
    }

    @Test
    public void j46_taskDetailWithItsDispatchedCars() {
        ProduceTaskDetailActivity screen = launch(ProduceTaskDetailActivity.class, new Intent().putExtra("string", "T-0001"));
        // T-0001 has four cars, three of them currently on their way.
        RecyclerView cars = rows(screen, 4);
        assertEquals("【正送3车】", text(screen, R.id.tv_cars));
        String page = shown(screen);
        assertTrue(page, page.contains("朝阳万达广场工程") && page.contains("北京市朝阳区建国路93号") && page.contains("5.2公里"));

        // an unpaid car (arrears stop) opens its details; once paid, a car on its way opens the monitor
        click(row(cars, 1));
        // Before payment, the car at row 1 opens the car details screen instead of the monitor.
        assertEquals(MonitorCarDetailInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        backend.markPaid(1201);
        // markPaid changes Backend data, so the detail screen is launched again to load the cars
        // with that change. Now the same row opens EmphasisMonitorActivity with car 1201 as the
        // "int" extra.
        cars = rows(launch(ProduceTaskDetailActivity.class, new Intent().putExtra("string", "T-0001")), 4);
        click(row(cars, 1));
        Intent monitor = nextStarted();
        assertEquals(EmphasisMonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals(1201, monitor.getIntExtra("int", 0));
    }

    @Test
    public void j47_markASitesPosition() {
        ProduceTaskDetailActivity detail = launch(ProduceTaskDetailActivity.class, new Intent().putExtra("string", "T-0003"));
        click(detail.findViewById(R.id.view_mark));
        // The mark view starts the marking screen with the site's BsGUID. That same intent later
        // launches MarkerLocationActivity and identifies the result handed back.
        Intent mark = nextStarted();
        assertEquals("B-0003", mark.getStringExtra("string"));

        // the phone's location: near Dongzhimen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9401);
        here.setLongitude(116.4203);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Permissions are granted and the GPS provider is enabled before the location is
        // simulated, so the location is in place before the screen is launched.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);

        MarkerLocationActivity screen = launch(MarkerLocationActivity.class, mark);
        waitShown(screen, "北京市东城区东直门内大街");
        // Saving writes the site's position and address to the projects table, shows a toast and
        // finishes the screen.
        menu(screen, "保存");
        assertEquals("标记成功", latestToast());
        assertTrue(screen.isFinishing());
        JsonObject site = backend.find("projects", "BsGUID", "B-0003");
        // Integer division by 1000 drops the last three digits, so only the leading part of the
        // stored Latitude is compared.
        assertEquals(143784, site.get("Latitude").getAsInt() / 1000);
        assertEquals("北京市东城区东直门内大街", site.get("Address").getAsString());

        // Hands the marking screen's result intent back to the detail screen as its activity
        // result, and idles so the detail shows the new address.
        shadowOf(detail).receiveResult(mark, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        idle();
        assertTrue(shown(detail).contains("北京市东城区东直门内大街"));
    }

    // --- haul (tractor) tasks ---------------------------------------------------------------------

    @Test
    public void j48_tractorTasksByMonthWithTotals() {
        // Moves T-0004's WorkTime to the 15th of the month three months back, so only that month's
        // list shows it.
        task("T-0004").addProperty("WorkTime", monthsAgo(3) + "-15 07:00:00");
        TractorTaskActivity screen = launch(TractorTaskActivity.class, null);
        waitShown(screen, "RW-0005");
        String first = shown(row(screen.findViewById(R.id.recyclerView), 0)); // the latest task first
        assertTrue(first, first.contains("RW-0005") && first.contains("已发：20方/1车") && first.contains("欠送：180方/9车  应送：10车"));
        // Three clicks on the previous-month button, settling after each load, reach that month.
        for (int i = 0; i < 3; i++) {
            click(screen.findViewById(R.id.tv_last_month));
            settle();
        }
        waitShown(screen, "RW-0004");
        RecyclerView list = rows(screen, 1);
        // The month holds only T-0004, so the totals are that one task's figures.
        assertEquals("小计：1个任务", text(screen, R.id.tv_total_task));
        assertEquals("[0(发数)/0车]", text(screen, R.id.tv_total_yf));
        assertEquals("[80(签数)/0车]", text(screen, R.id.tv_total_qs));

        // The fab here opens the add screen with TaskType 1.
        click(screen.findViewById(R.id.fab));
        assertEquals(1, follow(AddOrEditTractorTaskActivity.class).getIntent().getIntExtra("TaskType", -1));
        click(row(list, 0));
        assertEquals("T-0004", nextStarted().getStringExtra("string"));
    }

    @Test
    public void j48_onlyTheLastTwelveMonths() {
        TractorTaskActivity screen = launch(TractorTaskActivity.class, null);
        View last = screen.findViewById(R.id.tv_last_month), next = screen.findViewById(R.id.tv_next_month);
        // The list starts at the current month, so the next-month button is off.
        assertFalse(next.isClickable());
        // Twelve steps back reach the oldest allowed month. The previous button turns unclickable
        // and dims to alpha 0.2, and the next button works again.
        for (int i = 0; i < 12; i++) click(last);
        assertFalse(last.isClickable());
        assertEquals(0.2f, last.getAlpha(), 0.01);
        assertTrue(next.isClickable());
        // The label is the month of monthsAgo(12) rewritten. "yyyy-03" loses the zero after the
        // dash to become "yyyy-3", the dash becomes 年 and 月 is appended, giving "yyyy年3月". A
        // two-digit month such as "yyyy-11" keeps its digits.
        assertEquals(monthsAgo(12).replace("-0", "-").replace("-", "年") + "月", text(screen, R.id.btn_date));
    }

    /**
     * Returns the year and month that lie the given number of months before now, as "yyyy-MM".
     * Calendar.add rolls the year back when the count passes January, and %<tm reuses the same
     * Calendar argument for the zero-padded month.
     */
    private static String monthsAgo(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -months);
        return String.format("%tY-%<tm", c);
    }

    @Test
    public void j49_tractorTaskDetailAndDeleteWithAReason() {
        TractorTaskDetailActivity screen = launch(TractorTaskDetailActivity.class, new Intent().putExtra("string", "T-0005"));
        // T-0005 shows one row and no car currently on its way.
        rows(screen, 1);
        assertEquals("【正送0车】", text(screen, R.id.tv_cars));
        assertTrue(shown(screen).contains("通州副中心工程"));

        // Modify starts the edit screen with the "boolean" extra set to true.
        click(screen.findViewById(R.id.btn_modify));
        Intent edit = nextStarted();
        assertTrue(edit.getBooleanExtra("boolean", false));
        // Confirming the delete dialog with no reason shows a toast. The second attempt types a
        // reason into the dialog's text1 field, and the task is deleted with that reason stored as
        // DelRemark.
        click(screen.findViewById(R.id.btn_delete));
        confirm();
        assertEquals("未填写删除原因！", latestToast());
        click(screen.findViewById(R.id.btn_delete));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.text1)).setText("客户取消");
        confirm();
        assertEquals("任务单已删除！", latestToast());
        assertTrue(screen.isFinishing());
        assertEquals("客户取消", task("T-0005").get("DelRemark").getAsString());

        // without the ZF right there is no delete button
        MenuPermissionsUtils.set(new RightInfos());
        // With an empty RightInfos set, a task detail opens without the delete button.
        TractorTaskDetailActivity other = launch(TractorTaskDetailActivity.class, new Intent().putExtra("string", "T-0001"));
        assertEquals(View.GONE, other.findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void j50_addAConcreteTaskThatTheListsShow() {
        AddOrEditTractorTaskActivity screen = launch(AddOrEditTractorTaskActivity.class, new Intent().putExtra("TaskType", 0));
        // Committing before a project is chosen shows a dialog asking for one.
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("请选择所属工程", dialogMessage());
        confirm();

        click(screen.findViewById(R.id.view_select_project));
        Intent pickProject = nextStarted();
        // The project picker is launched with the intent the add screen started. Its first of four
        // rows is chosen, and the result is handed back to the add screen.
        BSListActivity projects = launch(BSListActivity.class, pickProject);
        RecyclerView list = rows(projects, 4);
        click(row(list, 0));
        shadowOf(screen).receiveResult(pickProject, Activity.RESULT_OK, shadowOf(projects).getResultIntent());
        idle();
        assertEquals("朝阳万达广场工程", text(screen, R.id.tv_project_name));

        // tv_time and btn_finish set the time, then the quantity, pouring method, building part
        // and grade are filled in.
        click(screen.findViewById(R.id.tv_time));
        click(screen.findViewById(R.id.btn_finish));
        type(screen, R.id.et_current_cube, "33");
        click(screen.findViewById(R.id.tv_pouring_method));
        pick("地泵");
        click(screen.findViewById(R.id.tv_build_place));
        pick("地下室底板");
        type(screen, R.id.et_tech_param, "C35");
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("操作成功！", latestToast());
        assertTrue(screen.isFinishing());

        // The new task is found by its CurrentCube of 33. It carries the chosen project B-0001 and
        // the building part picked, P-0002.
        JsonObject added = backend.where("tasks", t -> t.get("CurrentCube").getAsDouble() == 33).get(0);
        assertEquals("B-0001", added.get("BsGUID").getAsString());
        assertEquals("P-0002", added.get("BuildPlaceGUID").getAsString());
        // Today's main list now has three rows, with the new task's TaskID in the third.
        ProduceTaskMainActivity tasks = launch(ProduceTaskMainActivity.class, null);
        assertTrue(shown(row(rows(tasks, 3), 2)).contains(added.get("TaskID").getAsString()));
    }

    @Test
    public void j50_editACopyAndPickAtMostTenTractors() {
        TractorTaskDetailActivity detail = launch(TractorTaskDetailActivity.class, new Intent().putExtra("string", "T-0005"));
        // Commit on the detail screen opens the add screen prefilled from T-0005, as its goods
        // specification shows.
        click(detail.findViewById(R.id.btn_commit));
        AddOrEditTractorTaskActivity screen = follow(AddOrEditTractorTaskActivity.class);
        assertEquals("DBS1-67-3012", text(screen, R.id.tv_goods_specification));

        click(screen.findViewById(R.id.tv_car_type));
        pick("牵引车");
        click(screen.findViewById(R.id.tv_select_cars));
        Intent pickCars = nextStarted();
        SelectTractorListActivity tractors = launch(SelectTractorListActivity.class, pickCars);
        RecyclerView cars = rows(tractors, 11);
        // Clicking all eleven tractors trips the ten-car limit dialog. After it is confirmed, ten
        // stay selected and the "选中" menu returns them.
        for (int i = 0; i < 11; i++) click(row(cars, i));
        assertEquals("最多只能选择10辆车", dialogMessage());
        confirm();
        menu(tractors, "选中");
        shadowOf(screen).receiveResult(pickCars, Activity.RESULT_OK, shadowOf(tractors).getResultIntent());
        idle();
        assertEquals("已选10车", text(screen, R.id.tv_select_cars));

        click(screen.findViewById(R.id.tv_time));
        click(screen.findViewById(R.id.btn_finish));
        type(screen, R.id.et_total_cargo, "100");
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("操作成功！", latestToast());
        // The detail screen that opened the copy finishes after the commit.
        assertTrue(detail.isFinishing());
        // Both the original and the copy carry RelationGuid MT-111. The copy, at index 1, lists
        // ten StationGuids separated by commas.
        List<JsonObject> copies = backend.where("tasks", t -> "MT-111".equals(Backend.str(t, "RelationGuid")));
        assertEquals(2, copies.size());
        assertEquals(10, copies.get(1).get("StationGuids").getAsString().split(",").length);
        assertEquals("块", copies.get(1).get("GoodUnitName").getAsString());
        // the new task has no car sent yet
        TractorTaskDetailActivity added = launch(TractorTaskDetailActivity.class, new Intent().putExtra("string", copies.get(1).get("TaskGUID").getAsString()));
        assertEquals("【正送0车】", text(added, R.id.tv_cars));
    }
}
