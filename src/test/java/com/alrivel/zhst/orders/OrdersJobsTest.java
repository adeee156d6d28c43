/*
 * Drives the project, customer, task-order, build-place and site screens under Robolectric against
 * a Backend started logged in for each test and stopped afterwards. A test either launches a
 * screen directly, with the extras its caller would send ("string" for a record id, "object" for a
 * Company or record, "boolean" for pick mode, "int" for a company id), or moves on to the next
 * screen through follow() after a click. Results are checked on screen, in started or result
 * intents, and in backend tables. Static helpers fill and confirm the top dialog, submit a search
 * through the keyboard action, fake a GPS fix, build a Company, and fetch one order tab's view;
 * editSite chains the project list and a row's swipe menu to reach a site editor.
 */
package com.alrivel.zhst.orders;

import static com.alrivel.zhst.TestSupport.returnResult;
import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.confirm;
import static com.alrivel.zhst.TestSupport.dialogMessage;
import static com.alrivel.zhst.TestSupport.findText;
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
import static com.alrivel.zhst.TestSupport.shown;
import static com.alrivel.zhst.TestSupport.text;
import static com.alrivel.zhst.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.BuildPlaceInfo;
import com.alrivel.zhst.bean.Company;
import com.alrivel.zhst.bean.CustomList;
import com.alrivel.zhst.ui.factorysite.AddModifySiteInfoActivity;
import com.alrivel.zhst.ui.factorysite.ProjectInfoListActivity;
import com.alrivel.zhst.ui.order.AddCustomInfoActivity;
import com.alrivel.zhst.ui.order.AddTaskOrderActivity;
import com.alrivel.zhst.ui.order.BuildPlaceActivity;
import com.alrivel.zhst.ui.order.CheckTaskOrderActivity;
import com.alrivel.zhst.ui.order.CustomInfoListActivity;
import com.alrivel.zhst.ui.order.OrderManagerActivity;
import com.alrivel.zhst.ui.order.SearchTaskOrderActivity;
import com.alrivel.zhst.ui.order.TaskOrderDetailInfoActivity;
import com.alrivel.zhst.ui.producetask.AddOrEditBSInfoActivity;
import com.alrivel.zhst.ui.producetask.AddOrEditCustomActivity;
import com.alrivel.zhst.ui.producetask.BSInfoActivity;
import com.alrivel.zhst.ui.producetask.BSListActivity;
import com.alrivel.zhst.ui.producetask.CustomDetailActivity;
import com.alrivel.zhst.ui.producetask.CustomListActivity;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;


/** Projects, customers and task orders through the app's screens on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    /**
     * Started logged in for every test; tests look up rows in it by table, key and value to check
     * saves and deletions.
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

    /** Types into the edit field of the dialog on top and confirms. */
    static void answer(String value) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.text1)).setText(value);
        // The text is set before confirm(), so the dialog's positive handler reads the typed
        // value; the latest dialog must be the one with the text1 field.
        confirm();
    }

    static void search(Activity screen, String value) {
        TextView field = screen.findViewById(R.id.et_search);
        field.setText(value);
        // Sends the keyboard's search action, the same event the search key would fire, so screens
        // that filter on submit rather than on typing run their query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // idle() lets the query's results reach the list before the caller counts its rows.
        idle();
    }

    /** The phone's location, with the location permission granted. */
    static void locatedAt(double latitude, double longitude) {
        // Both location permissions are granted first, so the screen's permission check passes
        // before it asks for a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the fix is simulated, so the provider is active when
        // the fix is delivered.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    static Company company(int id, String name) {
        // Only the id and name are set; the add screens receive this object as the "object" extra.
        Company company = new Company();
        company.CompanyID = id;
        company.Name = name;
        return company;
    }

    /** The view of the order tab with that status (0 pending, 1 approved, 2 returned). */
    static View tab(OrderManagerActivity screen, int status) {
        ((ViewPager2) screen.findViewById(R.id.view_pager)).setCurrentItem(status, false);
        // idle() lets the pager create and attach the page that was just selected.
        idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // The pager can keep several pages alive, so the match needs both the "int" argument
            // equal to the status and a created view.
            if (fragment.getArguments().getInt("int") == status && fragment.getView() != null) return fragment.getView();
        }
        throw new AssertionError("no tab " + status);
    }

    // --- projects ---------------------------------------------------------------------------------

    @Test
    public void j51_projectsByCompanyWithSearch() {
        BSListActivity screen = launch(BSListActivity.class, null);
        // Each call to rows(screen, n) gives the number of rows expected at that step, here the
        // four projects of the default company.
        RecyclerView list = rows(screen, 4);
        String first = shown(row(list, 0));
        // The first row combines the project, its customer, a 5.2 km distance and the contact with
        // phone.
        assertTrue(first, first.contains("朝阳万达广场工程") && first.contains("北京城建集团") && first.contains("5.2公里") && first.contains("李工 / 13600000001"));
        type(screen, R.id.et_search, "通州");
        rows(screen, 1);
        assertTrue(shown(list).contains("通州副中心工程"));

        click(screen.findViewById(R.id.tv_select_company));
        pick("西城建材有限公司");
        // Switching the company reloads the list; the wait ends once the other company's project
        // is shown.
        waitShown(screen, "西城金融街工程");
        click(row(rows(screen, 4), 0)); // its concrete site and its three mortar sites
        // Opening a project passes its BsGUID as the "string" extra.
        assertEquals("B-0004", nextStarted().getStringExtra("string"));
        menu(screen, "添加");
        // The add screen receives the currently chosen company, id 2, as the "object" extra.
        Company forAdd = (Company) follow(AddOrEditBSInfoActivity.class).getIntent().getSerializableExtra("object");
        assertEquals(2, forAdd.CompanyID);
    }

    @Test
    public void j52_projectDetailOnTheMapAndDelete() {
        BSInfoActivity screen = launch(BSInfoActivity.class, new Intent().putExtra("string", "B-0001"));
        String page = shown(screen);
        for (String field : new String[]{"朝阳万达广场工程", "东城混凝土有限公司", "北京城建集团", "王强", "李工 / 13600000001", "张收 / 13600000011",
                "5.2公里", "北京市朝阳区建国路93号"}) {
            assertTrue(field + " in " + page, page.contains(field));
        }
        ViewGroup map = screen.findViewById(R.id.ll);
        // The map is the last child of R.id.ll; its camera centre must equal the project's saved
        // point, 39.92 and 116.47.
        LatLng centre = ((TextureMapView) map.getChildAt(map.getChildCount() - 1)).getMap().getCameraPosition().target;
        assertEquals(39.92, centre.latitude, 1e-6);
        assertEquals(116.47, centre.longitude, 1e-6);

        menu(screen, "编辑");
        assertEquals("B-0001", nextStarted().getStringExtra("string"));
        menu(screen, "删除");
        confirm();
        // Deletion is refused while the project still has production tasks, and the screen stays
        // open.
        assertEquals("该工程下有生产任务，不能删除", latestToast());
        assertFalse(screen.isFinishing());

        BSInfoActivity unused = launch(BSInfoActivity.class, new Intent().putExtra("string", "B-0005"));
        menu(unused, "删除");
        confirm();
        // B-0005 has no tasks, so it is deleted, the screen finishes and the backend row is gone.
        assertEquals("工程信息已删除！", latestToast());
        assertTrue(unused.isFinishing());
        assertNull(backend.find("projects", "BsGUID", "B-0005"));
    }

    @Test
    public void j53_addAProjectWithCustomerMapPointAndDistanceThenEditIt() {
        // The fake GPS fix is what the address button later reads to fill the address and
        // distance.
        locatedAt(39.9201, 116.4702);
        AddOrEditBSInfoActivity screen = launch(AddOrEditBSInfoActivity.class,
                new Intent().putExtra("object", company(1, "东城混凝土有限公司")).putExtra("boolean", false));
        // With only a company passed, the factory field starts with that company's first factory.
        assertEquals("东城一号站", text(screen, R.id.tv_factory));
        menu(screen, "保存");
        // Saving without a customer is refused before anything is written.
        assertEquals("请选择客户信息", latestToast());

        click(screen.findViewById(R.id.tv_client_info));
        Intent askCustomer = nextStarted();
        CustomListActivity customers = launch(CustomListActivity.class, askCustomer);
        // Picks row 1 of the three customers and hands the result back to the project form.
        click(row(rows(customers, 3), 1));
        returnResult(screen, customers);
        assertEquals("中铁建工集团", text(screen, R.id.tv_client_info));

        click(screen.findViewById(R.id.btn_get_address));
        // The address and distance are filled asynchronously after the button press, so the test
        // polls until the distance text appears.
        waitFor(() -> !text(screen, R.id.et_distance).isEmpty());
        assertEquals("北京市朝阳区建国路93号", text(screen, R.id.tv_address));
        type(screen, R.id.et_build_set_name, "朝阳CBD工程");
        type(screen, R.id.et_contact_name, "高工");
        menu(screen, "保存");
        assertEquals("操作成功！", latestToast());
        assertTrue(screen.isFinishing());
        JsonObject added = backend.find("projects", "Name", "朝阳CBD工程");
        assertEquals("K-0002", added.get("CustomGUID").getAsString());
        assertEquals("F-0001", added.get("FacGUID").getAsString());
        // Dividing by 1000 compares only the leading digits of the stored Latitude, so small
        // differences in the fix still pass.
        assertEquals(143712, added.get("Latitude").getAsInt() / 1000);
        int metres = added.get("ManualDis").getAsInt();
        // ManualDis is stored in metres and must fall between 5000 and 5500.
        assertTrue("distance " + metres, metres > 5000 && metres < 5500);

        // Edit mode is chosen by the "string" id alone; the form loads the saved project.
        AddOrEditBSInfoActivity edit = launch(AddOrEditBSInfoActivity.class, new Intent().putExtra("string", "B-0002"));
        assertEquals("通州副中心工程", text(edit, R.id.et_build_set_name));
        type(edit, R.id.et_contact_name, "马经理");
        menu(edit, "保存");
        assertEquals("马经理", backend.find("projects", "BsGUID", "B-0002").get("ContactName").getAsString());
        // the edit keeps the project's own factory, not the company's first one
        assertEquals("F-0002", backend.find("projects", "BsGUID", "B-0002").get("FacGUID").getAsString());
    }

    // --- customers --------------------------------------------------------------------------------

    @Test
    public void j54_customersByCompanyWithSearchAndPick() {
        CustomListActivity screen = launch(CustomListActivity.class, null);
        RecyclerView list = rows(screen, 3);
        // A customer row shows the company name, then the contact and phone on the next line.
        assertTrue(shown(row(list, 0)).contains("北京城建集团\n刘工 / 13700000001"));
        type(screen, R.id.et_search, "地铁");
        click(row(rows(screen, 1), 0));
        // In list mode a click starts a screen and passes the CustomList as the "object" extra
        // instead of returning it.
        CustomList picked = nextStarted().getParcelableExtra("object");
        assertEquals("K-0004", picked.CustomGUID);
        menu(screen, "添加");
        assertEquals(1, ((Company) follow(AddOrEditCustomActivity.class).getIntent().getSerializableExtra("object")).CompanyID);

        // Pick mode: "boolean" true, with company id 2 and its name, lists only that company's
        // customer.
        CustomListActivity picker = launch(CustomListActivity.class, new Intent().putExtra("boolean", true).putExtra("int", 2).putExtra("string", "西城建材有限公司"));
        click(row(rows(picker, 1), 0));
        assertTrue(picker.isFinishing());
        // In pick mode a click finishes the list and returns the chosen CustomList as the result.
        assertEquals("K-0003", ((CustomList) shadowOf(picker).getResultIntent().getParcelableExtra("object")).CustomGUID);
    }

    @Test
    public void j55_customerDetailEditAndDelete() {
        CustomListActivity list = launch(CustomListActivity.class, null);
        // Row 2 is K-0004; its detail screen is edited and deleted below.
        click(row(rows(list, 3), 2));
        CustomDetailActivity screen = follow(CustomDetailActivity.class);
        String page = shown(screen);
        assertTrue(page, page.contains("北京地铁公司\n") && page.contains("东城混凝土有限公司") && page.contains("吴工") && page.contains("王强"));

        menu(screen, "编辑");
        AddOrEditCustomActivity edit = follow(AddOrEditCustomActivity.class);
        type(edit, R.id.et_phone, "13711112222");
        // The phone typed into the edit form is saved to the customer's DepPhone field.
        click(edit.findViewById(R.id.btn_commit));
        assertEquals("操作成功！", latestToast());
        assertEquals("13711112222", backend.find("customers", "CustomGUID", "K-0004").get("DepPhone").getAsString());

        menu(screen, "删除");
        confirm();
        assertEquals("客户信息已删除！", latestToast());
        assertNull(backend.find("customers", "CustomGUID", "K-0004"));

        // The list now shows two rows; the first customer still has projects, so its deletion is
        // refused.
        click(row(rows(list, 2), 0));
        CustomDetailActivity withProjects = follow(CustomDetailActivity.class);
        menu(withProjects, "删除");
        confirm();
        assertEquals("该客户下有工程，不能删除", latestToast());
    }

    @Test
    public void j56_addACustomer() {
        AddOrEditCustomActivity screen = launch(AddOrEditCustomActivity.class, new Intent().putExtra("object", company(1, "东城混凝土有限公司")));
        type(screen, R.id.et_custom_name, "北京建工集团");
        type(screen, R.id.et_manager, "孙工");
        type(screen, R.id.et_phone, "1380000");
        click(screen.findViewById(R.id.btn_commit));
        // A seven-digit phone is refused with a dialog, and confirm() only closes that dialog.
        assertEquals("请输入正确的手机号码！", dialogMessage());
        confirm();
        type(screen, R.id.et_phone, "13811112222");
        click(screen.findViewById(R.id.tv_business));
        pick("赵敏 - 业务经理");
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("操作成功！", latestToast());
        assertTrue(screen.isFinishing());
        JsonObject added = backend.find("customers", "CompanyName", "北京建工集团");
        // The business person chosen in the list is saved as CustomManagerID S-0002.
        assertEquals("S-0002", added.get("CustomManagerID").getAsString());
        assertEquals(1, added.get("CompanyID").getAsInt());
    }

    // --- task orders ------------------------------------------------------------------------------

    @Test
    public void j57_ordersByStatusWithDateAndPumpFilters() {
        OrderManagerActivity screen = launch(OrderManagerActivity.class, null);
        View pending = tab(screen, 0);
        waitShown(pending, "DD-0001");
        ((Spinner) pending.findViewById(R.id.spn_date)).setSelection(2); // today
        // Each date choice reloads the pending tab: there is no pending order for today and one
        // for tomorrow.
        rows(pending, 0);
        ((Spinner) pending.findViewById(R.id.spn_date)).setSelection(1); // tomorrow
        rows(pending, 1);

        View returned = tab(screen, 2);
        waitShown(returned, "方量不足，请修改");
        ((Spinner) returned.findViewById(R.id.spn_pump_type)).setSelection(1); // pumped
        // The pump filter splits the returned orders: none is pumped and one is not.
        rows(returned, 0);
        ((Spinner) returned.findViewById(R.id.spn_pump_type)).setSelection(2); // not pumped
        rows(returned, 1);

        View approved = tab(screen, 1);
        waitShown(approved, "DD-0002");
        click(row(rows(approved, 1), 0));
        TaskOrderDetailInfoActivity detail = follow(TaskOrderDetailInfoActivity.class);
        waitShown(detail, "【正送3车】");
        assertTrue(shown(detail).contains("RW-0001"));
        // An order that is already approved shows no check button in its detail.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_check).getVisibility());
        // The search entry sits in the order manager's own menu, not in the detail.
        menu(screen, "搜索");
        assertEquals(SearchTaskOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j57_searchOrdersOfAllStatuses() {
        SearchTaskOrderActivity screen = launch(SearchTaskOrderActivity.class, null);
        type(screen, R.id.et_project_name, "万达");
        menu(screen, "查询");
        // Within the default date range only the approved order matches the project name.
        RecyclerView list = rows(screen, 1);
        assertTrue(shown(list).contains("DD-0002"));

        click(screen.findViewById(R.id.tv_end_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 7);
        // Moving the end date seven days ahead brings in the pending order as well, so both
        // statuses appear.
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        menu(screen, "查询");
        rows(screen, 2);
        String page = shown(row(list, 0)) + shown(row(list, 1));
        assertTrue(page, page.contains("待审核") && page.contains("已审核"));
        type(screen, R.id.et_tech_param, "C35");
        menu(screen, "查询");
        // Adding the C35 technical parameter leaves no match.
        rows(screen, 0);
    }

    @Test
    public void j58_addAnOrderThatShowsUnderPendingThenApproved() {
        OrderManagerActivity orders = launch(OrderManagerActivity.class, null);
        waitShown(tab(orders, 0), "DD-0001");
        menu(orders, "添加");
        AddTaskOrderActivity screen = follow(AddTaskOrderActivity.class);

        click(screen.findViewById(R.id.tv_select_bs_info));
        Intent askSite = nextStarted();
        ProjectInfoListActivity sites = launch(ProjectInfoListActivity.class, askSite);
        // Clicks the content view of the fourth site, not its swipe-menu buttons; the transport
        // distance is then filled from that site as 3.0.
        click(row(rows(sites, 4), 3).findViewById(R.id.content));
        returnResult(screen, sites);
        assertEquals("3.0", text(screen, R.id.et_transport_distance));

        click(screen.findViewById(R.id.view_add_build_place));
        // Adds a build place through the text dialog, and it becomes the order's build place.
        answer("顶板");
        assertEquals("顶板", text(screen, R.id.tv_build_place));
        click(screen.findViewById(R.id.tv_select_tech_param));
        pick("C30");
        click(screen.findViewById(R.id.tv_special_material));
        pick("早强");
        // The special material picker is a multi-select that needs confirm(); the saved TechParam
        // joins the grade and the material with a comma.
        confirm();
        click(screen.findViewById(R.id.tv_slump_param_max));
        pick("180");
        click(screen.findViewById(R.id.tv_slump_param_min));
        // The slump max and min picks are saved as one "max±min" text, so 180 and 20 give
        // "180±20".
        pick("20");
        type(screen, R.id.et_schedule_cube, "45");
        click(screen.findViewById(R.id.tv_time));
        // Opens the time picker and accepts its current value unchanged.
        click(screen.findViewById(R.id.btn_finish));
        click(screen.findViewById(R.id.tv_select_pouring_method));
        pick("汽车泵");
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("订单已提交", dialogMessage());
        confirm();
        assertTrue(screen.isFinishing());
        // The new order is found by the bsGUID of the picked site, B-0005.
        JsonObject added = backend.find("orders", "bsGUID", "B-0005");
        // A submitted order starts with OrderStatus 0 and therefore appears under the pending tab.
        assertEquals(0, added.get("OrderStatus").getAsInt());
        assertEquals("C30,早强", added.get("TechParam").getAsString());
        assertEquals("180±20", added.get("SlumpParam").getAsString());
        String id = added.get("TaskOrderID").getAsString();

        // pending, then approved from its detail
        View pending = tab(launch(OrderManagerActivity.class, null), 0);
        waitShown(pending, id);
        // The pending tab now holds two orders, and row 0 is expected to be the new one.
        click(row(rows(pending, 2), 0));
        TaskOrderDetailInfoActivity detail = follow(TaskOrderDetailInfoActivity.class);
        click(detail.findViewById(R.id.btn_check));
        Intent askCheck = nextStarted();
        CheckTaskOrderActivity check = launch(CheckTaskOrderActivity.class, askCheck);
        type(check, R.id.et_remark, "同意");
        click(check.findViewById(R.id.btn_commit));
        assertEquals("订单审核完成", dialogMessage());
        confirm();
        // Passing the check screen's result back makes the detail finish.
        returnResult(detail, check);
        assertTrue(detail.isFinishing());
        waitShown(tab(launch(OrderManagerActivity.class, null), 1), id);
        JsonObject task = backend.find("tasks", "TaskGUID", added.get("TaskGUID").getAsString());
        // Approval creates a task whose CurrentCube equals the 45 cubic metres typed into the
        // order.
        assertEquals(45, task.get("CurrentCube").getAsInt());
    }

    @Test
    public void j59_returnAnOrderWithARemark() {
        View pending = tab(launch(OrderManagerActivity.class, null), 0);
        waitShown(pending, "DD-0001");
        click(row(rows(pending, 1), 0));
        TaskOrderDetailInfoActivity detail = follow(TaskOrderDetailInfoActivity.class);
        // The pending order's remark is shown in its detail.
        assertTrue(shown(detail).contains("早上送到"));
        click(detail.findViewById(R.id.btn_check));
        Intent askCheck = nextStarted();
        CheckTaskOrderActivity screen = launch(CheckTaskOrderActivity.class, askCheck);
        ((com.google.android.material.button.MaterialButtonToggleGroup) screen.findViewById(R.id.tg_check_type)).check(R.id.btn_check_return);
        click(screen.findViewById(R.id.btn_commit));
        // Returning an order needs a remark; without one, only a toast appears.
        assertEquals("请输入审核备注", latestToast());
        type(screen, R.id.et_remark, "请补充施工部位");
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("订单审核完成", dialogMessage());
        JsonObject returned = backend.find("orders", "TaskOrderGUID", "O-0001");
        assertEquals(2, returned.get("OrderStatus").getAsInt());
        // A return sets OrderStatus 2 and stores the remark as OrderCheckResult.
        assertEquals("请补充施工部位", returned.get("OrderCheckResult").getAsString());

        OrderManagerActivity orders = launch(OrderManagerActivity.class, null);
        waitShown(tab(orders, 2), "请补充施工部位");
        // an order checked already is refused
        CheckTaskOrderActivity again = launch(CheckTaskOrderActivity.class, askCheck);
        type(again, R.id.et_remark, "同意");
        click(again.findViewById(R.id.btn_commit));
        // The second check is refused because the order is no longer pending.
        assertEquals("订单已审核", latestToast());
    }

    // --- build places and order customers ---------------------------------------------------------

    /** The editor of a saved site, from the swipe menu of its row in the project list that the order screen opens. */
    static AddModifySiteInfoActivity editSite(String name) {
        // The "boolean" extra opens the project list the way the order screen does, with swipe
        // menus on each row.
        ProjectInfoListActivity sites = launch(ProjectInfoListActivity.class, new Intent().putExtra("boolean", true));
        RecyclerView list = rows(sites, 4);
        View row = findText(list, name);
        while (row.getParent() != list) row = (View) row.getParent();
        click(row.findViewById(R.id.right_menu_edit));
        return follow(AddModifySiteInfoActivity.class);
    }

    @Test
    public void j60_commonlyUsedBuildPlaces() {
        click(editSite("东城胡同改造工程").findViewById(R.id.tr_build_place));
        BuildPlaceActivity screen = follow(BuildPlaceActivity.class);
        // The site's BsGUID, B-0003, reaches the build-place list as the "string" extra.
        assertEquals("B-0003", screen.getIntent().getStringExtra("string"));
        RecyclerView list = rows(screen, 2);
        menu(screen, "添加");
        answer("后浇带");
        rows(screen, 3);
        // A place added here is saved without a bsGUID, so it is not tied to the site.
        assertFalse(backend.find("buildPlaces", "BuildPlaceName", "后浇带").has("bsGUID"));

        // the new row is the saved place: renaming it changes that place
        click(row(list, 0).findViewById(R.id.right_menu_edit));
        // The new place is now row 0; renaming it changes the same saved record instead of
        // creating another one.
        answer("后浇带二期");
        assertNull(backend.find("buildPlaces", "BuildPlaceName", "后浇带"));
        assertNotNull(backend.find("buildPlaces", "BuildPlaceName", "后浇带二期"));
        // Row 2 is place P-0102; after the delete is confirmed the list is back to two rows.
        click(row(list, 2).findViewById(R.id.right_menu_delete));
        confirm();
        rows(screen, 2);
        assertNull(backend.find("buildPlaces", "BuildPlaceGUID", "P-0102"));

        click(row(list, 1).findViewById(R.id.content));
        assertTrue(screen.isFinishing());
        // Clicking a row's content returns that place as the result and finishes the screen.
        assertEquals("楼梯", ((BuildPlaceInfo) shadowOf(screen).getResultIntent().getSerializableExtra("object")).BuildPlaceName);
    }

    @Test
    public void j61_orderCustomersAddEditDeleteAndPick() {
        AddModifySiteInfoActivity site = editSite("东城胡同改造工程");
        assertEquals("北京城建集团", text(site, R.id.tv_client_info));
        click(site.findViewById(R.id.tv_client_info));
        CustomInfoListActivity screen = follow(CustomInfoListActivity.class);
        RecyclerView list = rows(screen, 3);
        type(screen, R.id.et_search, "吴工");
        // Searching by contact name leaves one row; clearing the field brings back all three.
        rows(screen, 1);
        type(screen, R.id.et_search, "");

        click(row(rows(screen, 3), 0).findViewById(R.id.right_menu_edit));
        Intent askEdit = nextStarted();
        AddCustomInfoActivity edit = launch(AddCustomInfoActivity.class, askEdit);
        type(edit, R.id.et_phone, "13755556666");
        click(edit.findViewById(R.id.btn_commit));
        assertEquals("修改客户信息成功", latestToast());
        returnResult(screen, edit);
        // The edit of K-0001 is saved before its result is returned to the list.
        assertEquals("13755556666", backend.find("customers", "CustomGUID", "K-0001").get("DepPhone").getAsString());

        click(row(list, 2).findViewById(R.id.right_menu_delete));
        confirm();
        rows(screen, 2);
        // Row 2 is K-0004; deleting it leaves two rows.
        assertNull(backend.find("customers", "CustomGUID", "K-0004"));

        menu(screen, "添加");
        Intent askAdd = nextStarted();
        AddCustomInfoActivity add = launch(AddCustomInfoActivity.class, askAdd);
        type(add, R.id.et_company_name, "北京市政集团");
        type(add, R.id.et_custom_manager, "郑工");
        type(add, R.id.et_phone, "13722223333");
        click(add.findViewById(R.id.tv_business));
        pick("王强");
        click(add.findViewById(R.id.btn_commit));
        assertEquals("新增客户信息成功", latestToast());
        returnResult(screen, add);
        // picking: the added customer goes back to the site, which saves it
        returnResult(site, screen);
        assertEquals("北京市政集团", text(site, R.id.tv_client_info));
        menu(site, "保存");
        assertEquals("保存成功", latestToast());
        JsonObject picked = backend.find("customers", "CompanyName", "北京市政集团");
        // The business person picked in the add form is saved as S-0001.
        assertEquals("S-0001", picked.get("CustomManagerID").getAsString());
        // Saving the site links project B-0003 to the new customer through CustomGUID.
        assertEquals(picked.get("CustomGUID"), backend.find("projects", "BsGUID", "B-0003").get("CustomGUID"));
    }

    // --- the sites screens (ProjectInfoListActivity, AddModifySiteInfoActivity) -------------------

    @Test
    public void sitesListAddWithFactoryMapPointAndDistanceAndDelete() {
        locatedAt(39.9201, 116.4702);
        ProjectInfoListActivity screen = launch(ProjectInfoListActivity.class, null);
        RecyclerView list = rows(screen, 4);
        // This list filters through the keyboard search action, so search() is used here instead
        // of type().
        search(screen, "地铁");
        rows(screen, 1);
        click(row(list, 0).findViewById(R.id.right_menu_delete));
        confirm();
        assertEquals("删除成功", latestToast());
        // The project found by the search, B-0005, has no tasks and is deleted.
        assertNull(backend.find("projects", "BsGUID", "B-0005"));
        search(screen, "");
        click(row(rows(screen, 3), 0).findViewById(R.id.right_menu_delete));
        confirm();
        // Clearing the search shows the three remaining projects; the first still has tasks, so
        // its deletion is refused.
        assertEquals("该工程下有生产任务，不能删除", latestToast());

        menu(screen, "添加");
        AddModifySiteInfoActivity site = follow(AddModifySiteInfoActivity.class);
        // a new site has no build places yet
        assertEquals(View.GONE, site.findViewById(R.id.tr_build_place).getVisibility());
        click(site.findViewById(R.id.tv_factory));
        // The factory picked here decides the saved FacGUID, F-0002.
        pick("东城二号站");
        click(site.findViewById(R.id.btn_get_address));
        // As in the project form, the address and distance come asynchronously from the fake fix.
        waitFor(() -> !text(site, R.id.et_distance).isEmpty());
        assertEquals("北京市朝阳区建国路93号", text(site, R.id.tv_address));
        type(site, R.id.et_build_set_name, "国贸三期工地");
        type(site, R.id.et_weight, "35");
        menu(site, "保存");
        assertEquals("保存成功", latestToast());
        assertTrue(site.isFinishing());
        JsonObject added = backend.find("projects", "Name", "国贸三期工地");
        assertEquals("F-0002", added.get("FacGUID").getAsString());
        // The weight typed into the form is saved as ProtocolWeight.
        assertEquals(35, added.get("ProtocolWeight").getAsInt());
        int metres = added.get("ManualDis").getAsInt();
        // With factory F-0002, the saved distance falls between 3000 and 4000 metres.
        assertTrue("distance " + metres, metres > 3000 && metres < 4000);
        // Only the leading digits of the stored value are compared, after dividing by 1000.
        assertEquals(419292, added.get("Logitude").getAsInt() / 1000);
    }
}
