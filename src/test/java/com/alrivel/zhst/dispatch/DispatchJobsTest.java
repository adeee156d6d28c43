/*
 * Exercises ScheduleActivity's two dispatch boards (a live task board on tab 0 and the
 * all-vehicles board on tab 1), the all-car monitor map and the car popup, against the Backend's
 * dispatches and dispatchCars tables. Tests launch the screen, fetch a tab's RecyclerView through
 * board(), flatten the adapter's models with groups() into one string such as "去程车辆（1） M101" so a
 * whole board is checked in one assertion, and find single rows with item(). Backend rows changed
 * after launch only appear after a reload: either the periodic refresh, shortened through SPUtils,
 * that waitFor polls for, or choosing a company again through chooseCompany. tearDown clears the
 * two SPUtils keys the tests set, so a map type or interval does not reach later tests, and then
 * stops the backend.
 */
package com.alrivel.zhst.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.DispatchCarVo;
import com.alrivel.zhst.bean.RunProduceTaskSimpleInfo;
import com.alrivel.zhst.ui.producetask.ProduceTaskDetailActivity;
import com.alrivel.zhst.ui.schedule.EmphasisMonitorActivity;
import com.alrivel.zhst.ui.schedule.ScheduleActivity;
import com.alrivel.zhst.ui.schedule.ScheduleAllCarMonitorActivity;
import com.alrivel.zhst.ui.schedule.ScheduleAllFragment;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.view.MonitorCarPopup;
import com.blankj.utilcode.util.SPUtils;
import com.drake.brv.BindingAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Dispatch on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DispatchJobsTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startLoggedIn(); // its menu rights' CompanyID goes to DispatchCar/*
    }

    @After
    public void tearDown() {
        // SPUtils writes to persistent preferences, so the map type set by MapUtil.putMapShowType
        // is removed here.
        SPUtils.getInstance().remove(MapUtil.SHOW_MAP_TYPE);
        // Removed whether or not the test shortened it, so other tests run with the default
        // interval.
        SPUtils.getInstance().remove("dispatch_refresh_interval");
        TestSupport.stop(backend);
    }

    /** The boards reload after a real-time coroutine delay: a short interval (seconds) for the tests that wait for it. */
    private static void shortRefreshInterval() {
        // One second keeps waitFor short; tests that never call this run with the app's default
        // interval.
        SPUtils.getInstance().put("dispatch_refresh_interval", 1);
    }

    /** The list shown on the board's tab (0 调度, 1 全部车辆). */
    private static RecyclerView board(ScheduleActivity screen, int tab) {
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Selecting the tab moves the pager; idle() lets the page be created and bound.
        tabs.selectTab(tabs.getTabAt(tab));
        TestSupport.idle();
        // ViewPager2's first child is its inner RecyclerView, whose item at position tab is that
        // tab's page.
        RecyclerView pages = (RecyclerView) ((ViewPager2) screen.findViewById(R.id.view_pager)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.recyclerView);
    }


    @Test
    public void j41_liveDispatchBoard() {
        // Done before launch, so the first load already includes the change.
        backend.markPaid(1201);
        shortRefreshInterval();
        ScheduleActivity screen = TestSupport.launch(ScheduleActivity.class, null);
        RecyclerView rows = board(screen, 0);
        // the running tasks with a car in service: its cars out, on site and back, the finished cube
        assertEquals(1, rows.getAdapter().getItemCount());
        String row = TestSupport.shown(rows.getChildAt(0));
        // 【120方】 is the task's cube and 【12方/1车】 the finished cube over one car.
        assertTrue(row, row.contains("朝阳万达广场工程") && row.contains("【120方】") && row.contains("【12方/1车】")
                && row.contains("M101") && row.contains("M103") && row.contains("M104"));
        // Tapping the row itself opens the emphasis monitor with the task's info under "object".
        TestSupport.click(rows.getChildAt(0));
        Intent monitor = TestSupport.nextStarted();
        assertEquals(EmphasisMonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals("T-0001", ((RunProduceTaskSimpleInfo) monitor.getSerializableExtra("object")).produceInfo.TaskGUID);
        // Tapping the tr_task area instead opens the task detail, with the GUID in "string" and
        // true in "boolean".
        TestSupport.click(rows.getChildAt(0).findViewById(R.id.tr_task));
        Intent task = TestSupport.nextStarted();
        assertEquals(ProduceTaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("T-0001", task.getStringExtra("string"));
        assertTrue(task.getBooleanExtra("boolean", false));
        // a trip done in the stand-in shows at the next refresh
        backend.find("dispatches", "TransGUID", "TR-0004").addProperty("Completed", 1);
        // Marking TR-0004 complete adds a second trip of 12方, so 12方/1车 becomes 24方/2车. The row is
        // fetched again on each poll because the refresh may rebind it.
        TestSupport.waitFor(() -> TestSupport.shown(rows.getChildAt(0)).contains("【24方/2车】"));
        // Once its trip is complete, M104 leaves the task's row.
        assertFalse(TestSupport.shown(rows.getChildAt(0)).contains("M104"));
    }

    /** The board's groups as shown: title (count) and the cars (numbers) of the expanded ones. */
    private static String groups(RecyclerView board) {
        StringBuilder out = new StringBuilder();
        // Walks the adapter's models in order, so the string follows the board from top to bottom.
        for (Object model : ((BindingAdapter) board.getAdapter()).getModels()) {
            if (model instanceof ScheduleAllFragment.GroupTitleModel) {
                ScheduleAllFragment.GroupTitleModel group = (ScheduleAllFragment.GroupTitleModel) model;
                // A group title adds its title and count, for example " 去程车辆（1）".
                out.append(" ").append(group.getTitle()).append("（").append(group.getCount()).append("）");
            } else if (model instanceof ScheduleAllFragment.BlenderRowModel) {
                DispatchCarVo main = ((ScheduleAllFragment.BlenderRowModel) model).getDispatchCarVo();
                // A blender row adds "ranking:car", as in "1号楼:M102"; one without a car adds
                // nothing.
                out.append(main == null ? "" : " " + ((ScheduleAllFragment.BlenderRowModel) model).getRanking() + ":" + main.selfNum);
            } else {
                // Every other model is cast to a car cell; any other model type throws
                // ClassCastException.
                out.append(" ").append(((ScheduleAllFragment.CarCellModel) model).getDispatchCarVo().selfNum);
            }
        }
        // trim() drops the space before the first entry.
        return out.toString().trim();
    }

    /** The board's row of the group with that title or of the car with that number, scrolled into sight. */
    private static View item(RecyclerView list, String titleOrCar) {
        List<Object> models = ((BindingAdapter) list.getAdapter()).getModels();
        // Linear scan from the top; when nothing matches, models.get throws
        // IndexOutOfBoundsException and the test fails there.
        int position = 0;
        // A title only matches a group title and a car number only a car cell; blender rows are
        // never matched.
        while (!(models.get(position) instanceof ScheduleAllFragment.GroupTitleModel
                ? ((ScheduleAllFragment.GroupTitleModel) models.get(position)).getTitle().equals(titleOrCar)
                : models.get(position) instanceof ScheduleAllFragment.CarCellModel
                && ((ScheduleAllFragment.CarCellModel) models.get(position)).getDispatchCarVo().selfNum.equals(titleOrCar))) {
            position++;
        }
        // Scrolling and then idling lays the row out, so findViewHolderForAdapterPosition returns
        // a holder and not null.
        list.scrollToPosition(position);
        TestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The board's menu "切换企业", then the company at that place in its list. */
    private static void chooseCompany(ScheduleActivity screen, int position) {
        menu(screen, "切换企业");
        // The company list is a popup window's ListView, reached through the application's latest
        // popup.
        ListView companies = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // getChildAt needs that row laid out in the popup; choosing the same company again
        // (position 0) is how tests force a reload.
        companies.performItemClick(companies.getChildAt(position), position, position);
        TestSupport.idle();
    }

    private static void menu(ScheduleActivity screen, String title) {
        // Items are matched by exact title; an absent title selects nothing, leaving the test to
        // fail on a later assertion.
        Menu menu = shadowOf(screen).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(title)) {
                // The item must be visible before it is selected, so a hidden menu entry fails
                // here with its title.
                assertTrue(title, menu.getItem(i).isVisible());
                screen.onOptionsItemSelected(menu.getItem(i));
            }
        }
        TestSupport.idle();
    }

    @Test
    public void j42_allVehiclesBoardSearchAndMap() {
        // Runs the whole scenario once for each map provider; screen and monitor are finished at
        // the end of each pass.
        for (int map : new int[]{MapUtil.GAO_DE, MapUtil.BAI_DU}) {
            MapUtil.putMapShowType(map);
            ScheduleActivity screen = TestSupport.launch(ScheduleActivity.class, null);
            RecyclerView cars = board(screen, 1);
            // Each group title shows its count, and the cars listed are those of the expanded
            // groups: 拌楼状态 shows its blender row 1号楼:M102, and 维保 lists M104.
            assertEquals("拌楼状态（1） 1号楼:M102 在厂排队（0） 去程车辆（1） M101 在工地车辆（1） M103 回程车辆（0） 空闲车辆（0） 维保（1） M104",
                    groups(cars));
            // the search sheet finds a car among the board's and marks it on the board
            menu(screen, "搜索");
            Dialog sheet = ShadowDialog.getLatestDialog();
            ((EditText) sheet.findViewById(R.id.et_search)).setText("m104");
            // Typing the lowercase "m104" narrows the sheet to one car, so the search ignores
            // case; waitFor allows for the list updating after a delay.
            TestSupport.waitFor(() -> ((RecyclerView) sheet.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
            TestSupport.click(((RecyclerView) sheet.findViewById(R.id.recyclerView)).getChildAt(0));
            // Choosing the result closes the sheet, and the matching cell on the board gets the
            // bg_stroke_light border.
            assertFalse(sheet.isShowing());
            View car = item(cars, "M104");
            assertEquals(R.drawable.bg_stroke_light, shadowOf(car.findViewById(R.id.cl).getBackground()).getCreatedFromResId());
            // a car opens the all-car map on it, with its window
            TestSupport.click(car.findViewById(R.id.cl));
            Intent opened = TestSupport.nextStarted();
            // The map is opened on the car with soId 1204 in the "int" extra.
            assertEquals(1204, opened.getIntExtra("int", 0));
            // Launched with the captured intent, since Robolectric records started activities
            // without running them.
            ScheduleAllCarMonitorActivity monitor = TestSupport.launch(ScheduleAllCarMonitorActivity.class, opened);
            assertEquals("全景(5)", TestSupport.text(monitor, R.id.btn_cars));
            // Waits for the info window of the focused car, which carries its number and plate,
            // its driver and its task's project.
            TestSupport.waitFor(() -> TestSupport.shown(monitor.findViewById(R.id.fl)).contains("M104【京A45678】"));
            String window = TestSupport.shown(monitor.findViewById(R.id.fl));
            assertTrue(window, window.contains("杨军") && window.contains("朝阳万达广场工程"));
            // 厂区 and 工地: the running tasks' plants and sites
            TestSupport.waitFor(() -> "厂区(2)".equals(TestSupport.text(monitor, R.id.btn_factory)));
            assertEquals("工地(2)", TestSupport.text(monitor, R.id.btn_site));
            TestSupport.click(monitor.findViewById(R.id.btn_factory));
            String plants = TestSupport.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(plants, plants.contains("东城一号站") && plants.contains("东城二号站"));
            ShadowDialog.getLatestDialog().dismiss();
            monitor.finish();
            screen.finish();
        }
    }

    @Test
    public void j42_aPlateTapFoldsNoGroup() {
        ScheduleActivity screen = TestSupport.launch(ScheduleActivity.class, null);
        RecyclerView cars = board(screen, 1);
        String board = groups(cars);
        // Tapping a car's title leaves the board unchanged, so no group folds.
        TestSupport.click(item(cars, "M101").findViewById(R.id.title));
        assertEquals(board, groups(cars));
        // a group's title folds its cars
        TestSupport.click(item(cars, "去程车辆").findViewById(R.id.title));
        // A group's title folds it, so its car M101 drops out of groups().
        assertFalse(groups(cars), groups(cars).contains("M101"));
    }

    @Test
    public void j42_carsComeBackAfterAnEmptyReload() {
        ScheduleActivity screen = TestSupport.launch(ScheduleActivity.class, null);
        RecyclerView cars = board(screen, 1);
        // Copies the rows before clearing, so the same JsonObjects can be put back.
        List<JsonObject> all = new ArrayList<>(backend.table("dispatchCars"));
        backend.table("dispatchCars").clear();
        chooseCompany(screen, 0);
        // An empty reload hides the list.
        assertEquals(View.GONE, cars.getVisibility());
        backend.table("dispatchCars").addAll(all);
        chooseCompany(screen, 0);
        // After the rows are restored and reloaded, the list must be shown again rather than
        // staying hidden.
        assertEquals(View.VISIBLE, cars.getVisibility());
    }

    @Test
    public void j42_aMonitoredCarDropsARecycledCellsDot() {
        // Sets monitorStatus on car 1203 before launch, so the first load carries it.
        backend.find("dispatchCars", "soId", 1203).addProperty("monitorStatus", 1);
        ScheduleActivity screen = TestSupport.launch(ScheduleActivity.class, null);
        RecyclerView cars = board(screen, 1);
        BindingAdapter adapter = (BindingAdapter) cars.getAdapter();
        // A holder that is never bound, kept as the baseline for the title's text colour.
        BindingAdapter.BindingViewHolder fresh = adapter.createViewHolder(cars, R.layout.item_schedule_all_cars);
        BindingAdapter.BindingViewHolder cell = adapter.createViewHolder(cars, R.layout.item_schedule_all_cars);
        // The same holder is bound to M101's position and then to M103's, as a recycled cell would
        // be.
        adapter.bindViewHolder(cell, cars.getChildAdapterPosition(item(cars, "M101")));
        adapter.bindViewHolder(cell, cars.getChildAdapterPosition(item(cars, "M103")));
        TextView title = cell.itemView.findViewById(R.id.title);
        // After the second bind the title must have no background and the fresh holder's text
        // colour, so nothing from the earlier bind remains on the cell.
        assertNull(title.getBackground());
        assertEquals(((TextView) fresh.itemView.findViewById(R.id.title)).getCurrentTextColor(), title.getCurrentTextColor());
    }

    @Test
    public void aTaskPopupGivenCarsListsTheCars() {
        ScheduleActivity screen = TestSupport.launch(ScheduleActivity.class, null);
        // Built with an empty list; the car is handed over afterwards through
        // MonitorCarPopup_dispatchCarVo.
        MonitorCarPopup popup = new MonitorCarPopup(screen, new ArrayList<>());
        DispatchCarVo car = new DispatchCarVo(1204);
        car.carBrand = "京A45678";
        popup.MonitorCarPopup_dispatchCarVo(screen, List.of(car));
        popup.show(screen.findViewById(R.id.tab_layout));
        TestSupport.idle();
        // The popup's content shows only the car's plate.
        assertEquals("京A45678", TestSupport.shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).trim());
    }

    @Test
    public void maintenanceAndOffDutyToggles() {
        ScheduleActivity screen = TestSupport.launch(ScheduleActivity.class, null);
        RecyclerView cars = board(screen, 1);
        // tv_tab2 switches the 维保 group to its other list, which holds the off-duty car B105;
        // tv_tab1 switches back to M104.
        TestSupport.click(item(cars, "维保").findViewById(R.id.tv_tab2));
        assertTrue(groups(cars), groups(cars).endsWith("维保（1） B105"));
        TestSupport.click(item(cars, "维保").findViewById(R.id.tv_tab1));
        assertTrue(groups(cars), groups(cars).endsWith("维保（1） M104"));
        // the off-duty car goes into maintenance in the stand-in: a reload lists it there
        backend.find("dispatchCars", "soId", 1205).addProperty("dispatchCarStatus", 7);
        // Choosing company 0 again reloads, so the change to car 1205 reaches the board.
        chooseCompany(screen, 0);
        // Both cars are now counted under 维保 and listed by the first tab.
        assertTrue(groups(cars), groups(cars).endsWith("维保（2） M104 B105"));
        TestSupport.click(item(cars, "维保").findViewById(R.id.tv_tab2));
        // The second tab is now empty, so only the title and its count remain.
        assertTrue(groups(cars), groups(cars).endsWith("维保（2）"));
    }

    @Test
    public void switchCompanyReloadsBoardsAndLedSettings() {
        shortRefreshInterval();
        ScheduleActivity screen = TestSupport.launch(ScheduleActivity.class, null);
        RecyclerView cars = board(screen, 1);
        // Company 1 has LED queue settings, so the empty-settings toast has not appeared.
        assertNotEquals("LED设置数据为空", TestSupport.latestToast());
        // Position 1 of the company popup is company 2; after choosing it, the board shows that
        // company's idle car X201.
        chooseCompany(screen, 1);
        assertEquals(2, MenuPermissionsUtils.getCompanyId());
        assertTrue(groups(cars), groups(cars).contains("空闲车辆（1） X201"));
        // 西城建材 has no LED queue settings
        TestSupport.waitFor(() -> "LED设置数据为空".equals(TestSupport.latestToast()));
    }
}
