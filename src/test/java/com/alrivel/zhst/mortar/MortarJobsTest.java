/*
 * Drives the mortar-can screens under Robolectric against a Backend that each test starts logged
 * in, with company 2 chosen and the GPS rows of cans 3001-3003 stamped with the current time.
 * Every test first calls open(), which builds MortarCansActivity and sets controller and cans; the
 * fragment, list and can helpers read that activity, so they fail if called before open(). The
 * tests write directly into backend tables (gps, tracks, mortarUsage, mortarCans) to feed terminal
 * reports, history and edits, then read the site, margin and map fragments and the detail,
 * info-change, graph and remote-calibration screens. Rows are compared as strings: rows() joins
 * the visible, non-empty texts of each row with spaces, depth first.
 */
package com.alrivel.zhst.mortar;

import static com.alrivel.zhst.TestSupport.returnResult;
import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.latestToast;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.nextStarted;
import static com.alrivel.zhst.TestSupport.pick;
import static com.alrivel.zhst.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.ui.factorysite.AddModifySiteInfoActivity;
import com.alrivel.zhst.ui.factorysite.ProjectInfoListActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansDetailActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansGraphActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansInfoChangeActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansMapFragment;
import com.alrivel.zhst.ui.mortarcans.MortarCansMarginFragment;
import com.alrivel.zhst.ui.mortarcans.MortarCansRemoteStandardizeActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansSiteFragment;
import com.alrivel.zhst.ui.mortarcans.SearchMortarCansActivity;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Mortar cans on the server stand-in, in the mortar company (2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MortarJobsTest {

    /**
     * Formats the gpstm values written in setUp, so each of those cans reports a time of "now"
     * when the screen first loads.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Started in setUp and stopped in tearDown; tests seed its tables before opening screens and
     * read them afterwards to check what a save wrote.
     */
    private Backend backend;
    /**
     * Kept so comeBack() can drive the same activity through stop and restart; it stays null until
     * open() runs.
     */
    private ActivityController<MortarCansActivity> controller;
    /**
     * The activity built by open(); fragment() and can() search it, so these helpers need open()
     * to have run first.
     */
    private MortarCansActivity cans;

    @Before
    public void setUp() {
        // The GPS rows are edited before any screen opens, so the first load already sees cans
        // 3001-3003 as recent, while 3004 keeps its seeded, older time.
        backend = TestSupport.startLoggedIn();
        TestSupport.chooseCompany(2); // the mortar company
        // cans 01-03 reported just now (online); 04 long ago
        for (int soid = 3001; soid <= 3003; soid++) backend.find("gps", "SOID", soid).addProperty("gpstm", LocalDateTime.now().format(TIME));
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear(); // the util's preferences outlive the test
        TestSupport.stop(backend);
    }

    /**
     * Traces the map counts: at first 01 and 03 are online, 02 (2.5 t, in the below-20% group)
     * counts as short of material, and 04 is offline, giving 2/1/1. After 26000 kg is reported for
     * 3002, it reads 26.0T and moves from short to online, giving 3/1/0. A short can is therefore
     * counted under shortage instead of online.
     */
    @Test
    public void j80_overviewBySiteLevelAndMapWithGpsRefresh() {
        open();
        assertEquals(List.of("西城商业街 (2)", "18.5T 01", "2.5T 02", "金融街二期 (1)", "60.0% 03", "未关联的砂浆罐 (1)", "0.0T 04"),
                rows(list(MortarCansSiteFragment.class)));
        assertEquals(List.of("79% - 60% (2)", "18.5T 01", "60.0% 03", "20%以下 (2)", "2.5T 02", "0.0T 04"),
                rows(list(MortarCansMarginFragment.class)));
        assertEquals("在线：2  离线：1  缺料：1", textOf(fragment(MortarCansMapFragment.class).requireView(), R.id.tv_count));

        // the terminal reports a fill: the next poll (45 s) shows it
        weight(3002, 26000);
        // Advancing one second past the 45 s poll lets the scheduled refresh fire. The following
        // idle() runs the reload that refresh starts, so the lists show the new weight.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        idle();
        assertTrue(rows(list(MortarCansSiteFragment.class)).contains("26.0T 02"));
        assertEquals("在线：3  离线：1  缺料：0", textOf(fragment(MortarCansMapFragment.class).requireView(), R.id.tv_count));
    }

    @Test
    public void j80_baiduMapCountsEveryCanOnce() {
        // Switching the map type before open() must leave the totals unchanged: each of the four
        // cans is still counted once, under one state.
        MapUtil.putMapShowType(MapUtil.BAI_DU);
        open();
        assertEquals("在线：2  离线：1  缺料：1", textOf(fragment(MortarCansMapFragment.class).requireView(), R.id.tv_count));
    }

    @Test
    public void j80_pinAndEditSite() {
        open();
        RecyclerView sites = list(MortarCansSiteFragment.class);
        // The iv_more button of the site header row opens that site's action list, which pick()
        // then chooses from.
        click(row(sites, "金融街二期 (1)").findViewById(R.id.iv_more));
        pick("置顶工地");
        assertEquals("金融街二期 (1)", rows(list(MortarCansSiteFragment.class)).get(0));
        // Pinning writes TopOrder 1 to project B-0007 and moves its header to the top of the site
        // list.
        assertEquals(1, backend.find("projects", "BsGUID", "B-0007").get("TopOrder").getAsInt());

        click(row(list(MortarCansSiteFragment.class), "西城商业街 (2)").findViewById(R.id.iv_more));
        pick("修改工地");
        AddModifySiteInfoActivity edit = launch(AddModifySiteInfoActivity.class, nextStarted());
        assertEquals("西城砂浆站", text(edit, R.id.tv_factory));
        // With an empty name, saving is refused with a toast and nothing is written; only the
        // second attempt changes B-0006.
        edit.<EditText>findViewById(R.id.et_build_set_name).setText("");
        shadowOf(edit).clickMenuItem(0);
        assertEquals("请输入工地名称", latestToast());
        edit.<EditText>findViewById(R.id.et_build_set_name).setText("西城商业街一期");
        shadowOf(edit).clickMenuItem(0);
        assertEquals("保存成功", latestToast());
        assertEquals("西城商业街一期", backend.find("projects", "BsGUID", "B-0006").get("Name").getAsString());
        // back on the cans: the list reloads
        comeBack();
        // The new name shows only because comeBack() replays restart and resume, which makes the
        // screen load its sites again.
        assertTrue(rows(list(MortarCansSiteFragment.class)).contains("西城商业街一期 (2)"));
    }

    @Test
    public void j81_searchMovesTheListsAndMap() {
        open();
        // Menu item 0 opens the search; the "boolean" extra in the started intent must be true.
        shadowOf(cans).clickMenuItem(0);
        Intent intent = nextStarted();
        assertTrue(intent.getBooleanExtra("boolean", false));
        SearchMortarCansActivity search = launch(SearchMortarCansActivity.class, intent);
        // Typing alone filters the results without a submit key; idle() lets the filtered list
        // settle.
        search.<EditText>findViewById(R.id.et_search).setText("03");
        idle();
        // findViewById on the pager returns the first recyclerView it meets, which belongs to the
        // can page shown by default.
        RecyclerView found = search.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        assertEquals(List.of("03 金融街二期"), rows(found));
        click(found.getChildAt(0));
        // Picking a result finishes the search screen, and the cans screen reacts: the map opens
        // that can's bottom card.
        assertTrue(search.isFinishing());
        // the map shows the can's card; the site list marks it
        View map = fragment(MortarCansMapFragment.class).requireView();
        assertEquals(View.VISIBLE, map.findViewById(R.id.view_bottom_card).getVisibility());
        assertEquals("SJG-20", textOf(map, R.id.tv_pot_model));
        assertEquals("12.0吨 / 60.0%", textOf(map, R.id.tv_margin));
        assertEquals("金融街二期", textOf(map, R.id.tv_site));

        // search a site: the map's card closes
        search = launch(SearchMortarCansActivity.class, intent);
        ((ViewPager2) search.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Page 1 is the site search, and its fragment is created only after the pager moves there
        // and idles.
        idle();
        search.<EditText>findViewById(R.id.et_search).setText("德胜");
        idle();
        // The site list is found through its fragment type, because a plain findViewById on the
        // pager would return the can page's list again.
        RecyclerView factories = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.alrivel.zhst.ui.mortarcans.SearchFactoryFragment) factories = f.requireView().findViewById(R.id.recyclerView);
        }
        assertEquals(1, factories.getChildCount());
        click(factories.getChildAt(0));
        // Choosing a site closes the can card that the earlier can search opened on the same map.
        assertEquals(View.GONE, map.findViewById(R.id.view_bottom_card).getVisibility());
        // the site has no cans: the site list says so
        assertEquals("该工地没有关联罐", latestToast());
    }

    @Test
    public void j80_mapCardDetailReloadsTheListOnReturn() {
        open();
        MortarCansMapFragment map = fragment(MortarCansMapFragment.class);
        // Posting the SearchMortarCansEvent directly selects can 3001 on the map without going
        // through the search screen, which makes its card and btn_detail available.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.alrivel.zhst.event.SearchMortarCansEvent(can(3001)));
        idle();
        click(map.requireView().findViewById(R.id.btn_detail));
        assertEquals(MortarCansDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The number is changed behind the screen's back, so "18.5T 01A" can only appear if
        // returning to the screen reloads the list.
        backend.find("mortarCans", "SOID", 3001).addProperty("GTPMNo", "01A");
        comeBack();
        assertTrue(rows(list(MortarCansSiteFragment.class)).contains("18.5T 01A"));
    }

    @Test
    public void j82_canDetailAddressAndInfoChange() {
        // Adds one inflow record (InOut 1, Weight 10) for can 3001 at 07:00 today. Because today
        // falls in this week and this month, the day, week and month charge figures all start with
        // one fill of 10.0 t.
        backend.table("mortarUsage").add(json("{RecordID:'MU-9001',SOID:3001,CompanyID:2,BuildSetGUID:'B-0006',RecordTime:'"
                + LocalDate.now() + " 07:00:00',InOut:1,Weight:10}"));
        open();
        MortarCansDetailActivity detail = detail("18.5T 01");
        assertEquals("01", text(detail, R.id.tv_mortar_number));
        assertEquals("干混砌筑砂浆", text(detail, R.id.tv_type));
        assertEquals("西城商业街", text(detail, R.id.tv_bs_name));
        assertEquals("刘工  13900000021", text(detail, R.id.tv_mobile));
        // today, this week, this month: today's fill counts in all three
        assertTrue(text(detail, R.id.tv_charge).startsWith("1次10.0吨/"));
        assertEquals("18.5吨 / 62.0%", text(detail, R.id.tv_margin));
        assertEquals("北京市西城区西单北大街100号", text(detail, R.id.tv_address));

        click(detail.findViewById(R.id.btn_info_change));
        MortarCansInfoChangeActivity change = launch(MortarCansInfoChangeActivity.class, nextStarted());
        assertEquals("西城商业街", text(change, R.id.tv_construction_site));
        // a type from the list, then a new one
        click(change.findViewById(R.id.tv_mortar_type));
        pick("干混抹灰砂浆");
        assertEquals("干混抹灰砂浆", text(change, R.id.tv_mortar_type));
        click(change.findViewById(R.id.btn_create_mortar_type));
        // alert() returns the last AlertDialog still showing; its android.R.id.text1 field takes
        // the new type name.
        AlertDialog dialog = alert();
        dialog.<EditText>findViewById(android.R.id.text1).setText("预拌湿砂浆");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("预拌湿砂浆", text(change, R.id.tv_mortar_type));
        // another site, picked from the project list
        click(change.findViewById(R.id.tv_construction_site));
        ProjectInfoListActivity sites = launch(ProjectInfoListActivity.class, nextStarted());
        click(row(sites.findViewById(R.id.recyclerView), "金融街二期").findViewById(R.id.content));
        // Passes the project list's result back to the info-change screen, which then shows the
        // picked site.
        returnResult(change, sites);
        assertEquals("金融街二期", text(change, R.id.tv_construction_site));
        // wrong fields are refused
        change.<EditText>findViewById(R.id.et_max).setText("");
        shadowOf(change).clickMenuItem(0);
        assertEquals("请输入正确的罐容量", latestToast());
        change.<EditText>findViewById(R.id.et_max).setText("35");
        change.<EditText>findViewById(R.id.et_build_set_name).setText("周工");
        shadowOf(change).clickMenuItem(0);
        assertEquals("修改成功", latestToast());
        JsonObject saved = backend.find("mortarCans", "SOID", 3001);
        assertEquals(35, saved.get("POTCapacity").getAsInt());
        assertEquals("周工", saved.get("Receiver").getAsString());
        // The site picked from the project list replaces the can's BuildSetGUID with B-0007.
        assertEquals("B-0007", saved.get("BuildSetGUID").getAsString());
        // The typed type is saved as a new mortarGroupTypes row, and the can refers to it through
        // GroupTypeID.
        assertEquals("预拌湿砂浆", backend.find("mortarGroupTypes", "GroupTypeID", saved.get("GroupTypeID").getAsInt()).get("TypeName").getAsString());
        // the detail reloads with the saved can
        returnResult(detail, change);
        // Returning the change screen's result to the detail makes it reload and show the saved
        // capacity and site.
        assertEquals("35吨", text(detail, R.id.tv_max));
        assertEquals("金融街二期", text(detail, R.id.tv_bs_name));
    }

    @Test
    public void j83_dayWeightCurveWithLines() {
        String today = LocalDate.now().toString();
        // Four track points are seeded for can 3003 today and one yesterday; weights are in kg and
        // are shown in tonnes.
        for (String[] p : new String[][]{{"08:00", "6000"}, {"08:20", "20000"}, {"09:00", "20000"}, {"12:00", "15000"}}) history(today + " " + p[0] + ":00", p[1]);
        history(LocalDate.now().minusDays(1) + " 10:00:00", "9000");
        open();
        MortarCansDetailActivity detail = detail("60.0% 03");
        click(detail.findViewById(R.id.btn_graph));
        MortarCansGraphActivity graph = launch(MortarCansGraphActivity.class, nextStarted());
        LineChart chart = graph.findViewById(R.id.line_chart);
        // The four readings become three points: the 08:20 and 09:00 readings are both 20000 kg
        // and appear as one point of 20 t, so 6000, 20000 and 15000 kg become 6, 20 and 15.
        assertEquals(List.of(6f, 20f, 15f), ys(chart));
        List<String> lines = new ArrayList<>();
        for (LimitLine line : chart.getAxisLeft().getLimitLines()) lines.add(line.getLabel() + "@" + line.getLimit());
        // The left axis carries two limit lines, the minimum-margin alarm at 3.0 t and the maximum
        // capacity at 20 t, in that order.
        assertEquals(List.of("最小余量报警值(3.0吨)@3.0", "最大容量(20吨)@20.0"), lines);
        // X index 1 is labelled 08:20, the first of the two equal readings, so the point that is
        // kept takes the earlier time.
        assertEquals("08:20", chart.getXAxis().getValueFormatter().getFormattedValue(1).trim());

        click(graph.findViewById(R.id.btn_previous));
        // Previous moves the shown date back one day, and the curve then holds only yesterday's
        // single 9000 kg reading.
        assertEquals(LocalDate.now().minusDays(1).toString(), text(graph, R.id.tv_time));
        assertEquals(List.of(9f), ys(chart));
        click(graph.findViewById(R.id.btn_next));
        assertEquals(List.of(6f, 20f, 15f), ys(chart));
        // a day without data: no curve left from the day shown before
        click(graph.findViewById(R.id.btn_next));
        // Moving from today to tomorrow finds no tracks; the toast appears and the chart data is
        // cleared instead of keeping today's curve.
        assertEquals("没有数据", latestToast());
        assertNull(chart.getData());
    }

    @Test
    public void j84_remoteCalibrationCommands() {
        open();
        // Goes through can 01 (SOID 3001), so every command this test stores carries SOID 3001 and
        // terminal sign SJG3001.
        MortarCansRemoteStandardizeActivity remote = remote();
        // set the rest weight
        click(remote.findViewById(R.id.chip1));
        // A rest weight of 5 t is sent as RestWeight 5000, in kg; GuanWeight stays 0 because the
        // tank-weight field is left empty.
        remote.<EditText>findViewById(R.id.et_margin).setText("5");
        click(remote.findViewById(R.id.btn_settings));
        assertEquals("APP下发：成功！", text(remote, R.id.tv_app_status));
        assertEquals("砂浆罐终端反馈：命令正在下发中！", text(remote, R.id.tv_device_status));
        // A sent command also sets RESULT_OK on the remote screen for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(remote).getResultCode());
        assertEquals("{\"SetID\":1,\"SOID\":3001,\"TerminalSign\":\"SJG3001\",\"CmdType\":67,\"RestWeight\":5000,\"GuanWeight\":0}",
                backend.table("mortarCommands").get(0).toString());
        // zero it: more than 10 t left asks first
        click(remote.findViewById(R.id.chip2));
        // Can 01 holds 18.5 t, above 10 t, so zeroing first asks for confirmation; the command is
        // stored only after the positive button is pressed.
        click(remote.findViewById(R.id.btn_settings));
        assertEquals("当前余料大于10吨，是否清零？", message(alert()));
        click(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(65, backend.table("mortarCommands").get(1).get("CmdType").getAsInt());
        // initialise the terminal
        click(remote.findViewById(R.id.chip6));
        // Each command is appended to mortarCommands, which is why the third command is read at
        // index 2.
        click(remote.findViewById(R.id.btn_settings));
        assertEquals("砂浆罐终端反馈：命令已下发，等待终端响应！", text(remote, R.id.tv_device_status));
        assertEquals(7006, backend.table("mortarCommands").get(2).get("CmdType").getAsInt());
    }

    @Test
    public void j84_rangeChecks() {
        open();
        MortarCansRemoteStandardizeActivity remote = remote();
        // With no chip selected, the toast is shown and no field is checked.
        click(remote.findViewById(R.id.btn_settings));
        assertEquals("请选择命令类型", latestToast());
        click(remote.findViewById(R.id.chip1));
        click(remote.findViewById(R.id.btn_settings));
        // For chip1 an empty margin sets an error on the field instead of opening a dialog.
        assertEquals("请输入余量", remote.<EditText>findViewById(R.id.et_margin).getError().toString());
        remote.<EditText>findViewById(R.id.et_margin).setText("0.2");
        click(remote.findViewById(R.id.btn_settings));
        // For chip1, 0.2 t is below the allowed 0.5-30.0 t range, so a dialog explains the range.
        assertEquals("设置余量必须在0.5吨-30.0吨之间", message(alert()));
        click(remote.findViewById(R.id.chip4));
        remote.<EditText>findViewById(R.id.et_margin).setText("5");
        click(remote.findViewById(R.id.btn_settings));
        // chip4 has its own range of 10.0-50.0 t, so 5 t, which passed for chip1, is refused here.
        assertEquals("设置余量必须在10.0吨-50.0吨之间", message(alert()));
        click(remote.findViewById(R.id.chip3));
        remote.<EditText>findViewById(R.id.et_margin).setText("40");
        remote.<EditText>findViewById(R.id.et_tank_weight).setText("5");
        click(remote.findViewById(R.id.btn_settings));
        // With chip3, the margin and tank-weight messages come back together in one dialog, one
        // per line.
        assertEquals("余量不得大于30.0吨\n罐重不得大于10.0吨", message(alert()));
        // None of the refused attempts wrote a command.
        assertTrue(backend.table("mortarCommands").isEmpty());
    }

    // --- helpers ---------------------------------------------------------------------------------

    /** Opens the mortar-can screen (tile APP_ERP_SJG) and waits for its lists, GPS included. */
    private void open() {
        // setup() takes the activity through create, start and resume; idle() then lets the site,
        // margin, map and GPS loads finish.
        controller = Robolectric.buildActivity(MortarCansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortarCansActivity.class)).setup();
        cans = controller.get();
        idle();
    }

    /** Another screen was on top; the cans screen shows again. */
    private void comeBack() {
        // The full pause, stop, restart, start and resume sequence runs the same callbacks as a
        // real return from another screen, which is what reloads the lists.
        controller.pause().stop().restart().start().resume();
        idle();
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Returns the first attached fragment of that type, or fails the test if there is none.
        for (Fragment f : cans.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private RecyclerView list(Class<? extends Fragment> type) {
        // Idles first, so pending loads fill the list before it is read.
        idle();
        return fragment(type).requireView().findViewById(R.id.recyclerView);
    }

    /** The can cell with this text in the site list opens the detail. */
    private MortarCansDetailActivity detail(String cell) {
        click(row(list(MortarCansSiteFragment.class), cell));
        return launch(MortarCansDetailActivity.class, nextStarted());
    }

    private MortarCansRemoteStandardizeActivity remote() {
        MortarCansDetailActivity detail = detail("18.5T 01");
        click(detail.findViewById(R.id.btn_remote));
        return launch(MortarCansRemoteStandardizeActivity.class, nextStarted());
    }

    private com.alrivel.zhst.bean.SJGBasicInfo can(int soid) {
        // Looks the can up in the activity's own loaded list, so it reflects what the screen
        // fetched rather than the backend row.
        for (com.alrivel.zhst.bean.SJGBasicInfo info : cans.getAllSJGBasicInfo()) if (info.SOID == soid) return info;
        throw new AssertionError("no can " + soid);
    }

    private void weight(int soid, int kg) {
        // Adds an extSJGWeight object with Effect 1 to the can's gps row; the next poll reads this
        // as the terminal's current weight in kg.
        backend.find("gps", "SOID", soid).add("extSJGWeight", json("{Effect:1,Weight:" + kg + "}"));
    }

    private void history(String time, String kg) {
        // Every history point belongs to can 3003 and uses fixed coordinates; only the time and
        // weight vary between points.
        backend.table("tracks").add(json("{SOID:3003,gpstm:'" + time + "',latitude:143640200,longitude:418932300,extSJGWeight:{Effect:1,Weight:" + kg + "}}"));
    }

    private static List<Float> ys(LineChart chart) {
        idle();
        // Reads only the first data set, which holds the weight curve.
        LineDataSet set = chart.getData().getDataSetByIndex(0);
        List<Float> ys = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) ys.add(set.getEntryForIndex(i).getY());
        return ys;
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Each shown row of a list: its texts joined by spaces. */
    private static List<String> rows(RecyclerView list) {
        idle();
        List<String> rows = new ArrayList<>();
        // Only rows that are laid out count, so a long list would return just its visible part.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join(" ", texts(list.getChildAt(i))));
        return rows;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A prefix match lets a site header such as "name (count)" be found by the start of
            // its text; the first matching row wins.
            if (String.join(" ", texts(list.getChildAt(i))).startsWith(text)) return list.getChildAt(i);
        }
        // The failure message lists every row that was shown, to explain the miss.
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible is skipped together with all its children, so hidden labels
        // never enter a row's text.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty texts are skipped, so blank labels add no extra spaces to the joined row.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static AlertDialog alert() {
        idle();
        AlertDialog last = null;
        // ShadowDialog keeps every dialog ever shown, so isShowing() filters out dismissed ones,
        // and the last match in the list wins.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof AlertDialog && dialog.isShowing()) last = (AlertDialog) dialog;
        assertNotNull("no dialog", last);
        return last;
    }

    private static String message(AlertDialog dialog) {
        // Reads the standard message view that AlertDialog fills.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
