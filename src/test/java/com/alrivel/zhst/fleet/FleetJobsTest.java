/*
 * Drives the fleet screens under Robolectric against the Backend that setUp starts logged in and
 * tearDown stops. Each test opens a screen with open, acts through TestSupport taps and typing,
 * then checks what rows, toasts and dialogs show and what Backend.find returns for the stored
 * record. Traffic between screens is replayed by hand: forResult, pick or TestSupport.nextStarted
 * take the intent a screen started, open launches the target with it, and deliver or pick hand the
 * finished screen's result back to its caller. Rows are read through list and texts, which lay out
 * the RecyclerView so its children exist.
 */
package com.alrivel.zhst.fleet;

import static com.alrivel.zhst.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.CarParam;
import com.alrivel.zhst.ui.delivery.SelectCommonTypeActivity;
import com.alrivel.zhst.ui.delivery.SelectDeptActivity;
import com.alrivel.zhst.ui.delivery.approval.ApprovalActivity;
import com.alrivel.zhst.ui.delivery.approval.ApprovalDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.AddCarActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.CarDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.CarTaskListActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.CarsManagerActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.EditCarInfoActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.FilterSearchCarsActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.SearchCarsManagerActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.SelectBrandTypeActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.SelectCompanyActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.AddDriverActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.DriverDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.DriverTaskListActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.DriversManagerActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.EditDriverInfoActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.SearchDriversManagerActivity;
import com.alrivel.zhst.ui.delivery.dynamic.CarDynamicListActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Cars, drivers and their applications through the app's screens, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    /**
     * Set anew before each test and stopped after it; tests read stored records from it with
     * find(collection, field, value), which gives null when nothing matches.
     */
    private Backend backend;

    /** Today, as the stand-in's trips are (its seed gives them in days from today). */
    private static final String TODAY = LocalDate.now().toString();

    @Before
    public void setUp() {
        // Called before every test, so each test works on the backend returned here and stops that
        // same one in tearDown.
        backend = TestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop(backend);
    }

    @Test
    public void j85_addCar() {
        // Opened with no intent; four typed fields and two picked types are saved together below.
        AddCarActivity screen = open(AddCarActivity.class, null);
        type(screen, R.id.et_car_number, "京A10099");
        type(screen, R.id.et_frame_number, "09");
        type(screen, R.id.et_load_capacity, "30");
        type(screen, R.id.et_default_cube, "12");
        TestSupport.click(screen.findViewById(R.id.tv_car_type));
        // pick returns the picker's rows and chooses index 0, which reaches the server as CarType
        // 1 rather than as its text, as the check after saving shows.
        assertEquals("[搅拌车, 混凝土泵车, 牵引车, 平板车, 渣土车]", pick(screen, SelectCommonTypeActivity.class, 0).toString());
        TestSupport.click(screen.findViewById(R.id.tv_brand_type));
        // Position 1 of the brand list is stored as BrandType "B02".
        assertEquals("[三一 SY5310GJB, 中联 ZLJ5330THB]", pick(screen, SelectBrandTypeActivity.class, 1).toString());
        TestSupport.click(screen.findViewById(R.id.btn_save));
        assertEquals("保存成功！", dialogText());

        // CompanyID is checked as 1 although this test never picks a company.
        JsonObject car = backend.find("cars", "CarBrand", "京A10099");
        assertEquals(1, car.get("CarType").getAsInt());
        assertEquals("B02", car.get("BrandType").getAsString());
        assertEquals(1, car.get("CompanyID").getAsInt());
        // the fleet's search finds it (the fleet's first page holds older cars)
        CarsManagerActivity fleet = open(CarsManagerActivity.class, null);
        // The search screen's intent comes from the plain started-activity queue, unlike the
        // filter screen below, which is taken with forResult.
        TestSupport.click(fleet.findViewById(R.id.view_search));
        SearchCarsManagerActivity search = open(SearchCarsManagerActivity.class, TestSupport.nextStarted());
        EditText keyword = search.findViewById(R.id.et_search);
        // Setting the text alone sends nothing; the search editor action sends the query, and idle
        // lets its reply land before the rows are read.
        keyword.setText("10099");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle();
        // A new car has no driver, so its row ends at the company with no name or phone.
        assertEquals("[京A10099 空闲 09 搅拌车 东城混凝土有限公司]", texts(search).toString());

        // the same plate again is refused by the server
        screen = open(AddCarActivity.class, null);
        // Only plate and type are filled, the two fields the next test shows as required, so the
        // refusal must come from the server's duplicate check.
        type(screen, R.id.et_car_number, "京A10099");
        TestSupport.click(screen.findViewById(R.id.tv_car_type));
        pick(screen, SelectCommonTypeActivity.class, 0);
        TestSupport.click(screen.findViewById(R.id.btn_save));
        // The refusal shows as a toast, not as the success dialog.
        assertEquals("车牌号京A10099已存在", TestSupport.latestToast());
    }

    @Test
    public void j85_addCarNeedsPlateAndType() {
        AddCarActivity screen = open(AddCarActivity.class, null);
        // Each save reports one fault by toast, in order: empty plate first, then missing type,
        // then an invalid number.
        TestSupport.click(screen.findViewById(R.id.btn_save));
        assertEquals("请输入车牌号码", TestSupport.latestToast());
        type(screen, R.id.et_car_number, "京A10099");
        TestSupport.click(screen.findViewById(R.id.btn_save));
        assertEquals("请选择车型", TestSupport.latestToast());
        // a lone decimal point is no number: refused, not a crash
        TestSupport.click(screen.findViewById(R.id.tv_car_type));
        pick(screen, SelectCommonTypeActivity.class, 0);
        type(screen, R.id.et_load_capacity, ".");
        TestSupport.click(screen.findViewById(R.id.btn_save));
        assertEquals("请输入有效的数字", TestSupport.latestToast());
        // None of the three refused saves reached the server.
        assertNull(backend.find("cars", "CarBrand", "京A10099"));
    }

    @Test
    public void j86_fleetListSearchFilterDetailDelete() {
        CarsManagerActivity screen = open(CarsManagerActivity.class, null);
        // Each tab header reads count then label; 18 in all is 17 own cars plus 1 hired car.
        assertEquals("18 全部车辆 17 自有车辆 1 外协车辆", TestSupport.shownInLine(screen.findViewById(R.id.view_all_car)) + " " + TestSupport.shownInLine(screen.findViewById(R.id.view_company_car))
                + " " + TestSupport.shownInLine(screen.findViewById(R.id.view_out_car)));
        // a page of 15: the mixers, the pump and the hired car first, with their status and drivers
        List<String> page = texts(screen);
        // 15 rows although 18 cars exist, so the list pages.
        assertEquals(15, page.size());
        assertEquals(List.of("京A12345 运输中 M101 搅拌车 东城混凝土有限公司 王强 13900000001",
                "京A23456 运输中 M102 搅拌车 东城混凝土有限公司 刘伟 13900000006", "京A34567 运输中 M103 搅拌车 东城混凝土有限公司 陈刚 13900000007",
                "京A45678 运输中 M104 搅拌车 东城混凝土有限公司 杨军 13900000004", "京A56789 空闲 B105 混凝土泵车 东城混凝土有限公司 赵刚 13900000002",
                "冀B20003 待命 W1 搅拌车 东城混凝土有限公司", "京A·Q1001 空闲 Q01 牵引车 东城混凝土有限公司 周师傅 13700001301"), page.subList(0, 7));
        // Tapping the hired-car tab reloads the list down to the single hired car.
        TestSupport.click(screen.findViewById(R.id.view_out_car));
        assertEquals("[冀B20003 待命 W1 搅拌车 东城混凝土有限公司]", texts(screen).toString());

        // search by plate
        TestSupport.click(screen.findViewById(R.id.view_search));
        SearchCarsManagerActivity search = open(SearchCarsManagerActivity.class, TestSupport.nextStarted());
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("56789");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle();
        assertEquals("[京A56789 空闲 B105 混凝土泵车 东城混凝土有限公司 赵刚 13900000002]", texts(search).toString());
        // its row opens that car's detail
        clickRow(search, 0);
        // The detail opens with the intent the search row started; its plate confirms the right
        // car was passed.
        CarDetailInfoActivity found = open(CarDetailInfoActivity.class, TestSupport.nextStarted());
        assertEquals("京A56789", TestSupport.text(found, R.id.tv_car_brand));

        // filter by company: the other company's fleet
        TestSupport.click(screen.findViewById(R.id.view_filter));
        // The filter is started for a result from the fleet list, so its choice only takes effect
        // after deliver.
        FilterSearchCarsActivity filter = open(FilterSearchCarsActivity.class, forResult(screen));
        TestSupport.click(filter.findViewById(R.id.tv_company));
        // Position 1 is the second company, whose CompanyID 2 is checked in the returned CarParam.
        assertEquals("[东城混凝土有限公司, 西城建材有限公司]", pick(filter, SelectCompanyActivity.class, 1).toString());
        TestSupport.click(filter.findViewById(R.id.btn_commit));
        deliver(screen, filter);
        // The filter's result travels as a serialized CarParam under the "object" extra.
        assertEquals(2, ((CarParam) shadowOf(filter).getResultIntent().getSerializableExtra("object")).CompanyID.intValue());
        // After the company filter, the all-cars tab shows only that company's one car.
        TestSupport.click(screen.findViewById(R.id.view_all_car));
        assertEquals("[京B11111 运输中 X201 搅拌车 西城建材有限公司 孙磊 13900000003]", texts(screen).toString());

        // detail and its tasks, then delete
        CarDetailInfoActivity detail = open(CarDetailInfoActivity.class, carDetail("CAR-0001"));
        assertEquals("京A12345", TestSupport.text(detail, R.id.tv_car_brand));
        assertEquals("王强 13900000001", TestSupport.text(detail, R.id.tv_drivers));
        // The detail's list holds task counts by status: 2 in all, 1 running, 1 done.
        assertEquals("[全部任务 2, 运输中 1, 已完成 1]", texts(detail).toString());
        // Row 2 is the done count; the intent it starts carries that status text in "string", and
        // the task list opened with it shows only the done trip.
        clickRow(detail, 2);
        Intent tasks = TestSupport.nextStarted();
        assertEquals("已完成", tasks.getStringExtra("string"));
        assertEquals("[" + TODAY + " 07:00 已完成 东城一号站->朝阳万达广场工程->东城一号站]",
                texts(open(CarTaskListActivity.class, tasks)).toString());
        // Deleting asks first; the positive button removes the record, after which the toast shows
        // and the screen finishes.
        menu(detail, "删除");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("车辆已删除", TestSupport.latestToast());
        assertNull(backend.find("cars", "GUID", "CAR-0001"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void j86_statusFilterFollowsTheShownStatus() {
        CarsManagerActivity screen = open(CarsManagerActivity.class, null);
        // Each status button gets a fresh filter screen, since each pass delivers its result and
        // reopens the filter.
        for (int button : new int[]{R.id.btn_car_status_running, R.id.btn_car_status_idle}) {
            TestSupport.click(screen.findViewById(R.id.view_filter));
            FilterSearchCarsActivity filter = open(FilterSearchCarsActivity.class, forResult(screen));
            ((MaterialButtonToggleGroup) filter.findViewById(R.id.tg_car_status)).check(button);
            TestSupport.click(filter.findViewById(R.id.btn_commit));
            deliver(screen, filter);
            TestSupport.click(screen.findViewById(R.id.view_all_car));
            List<String> rows = texts(screen);
            // An empty list would let the loop below pass with nothing checked, so rows are
            // required first.
            assertTrue(rows.toString(), !rows.isEmpty());
            // a car on a running trip shows 运输中 and is found under it alone
            String status = button == R.id.btn_car_status_running ? " 运输中 " : " 空闲 ";
            for (String row : rows) assertTrue(rows.toString(), row.contains(status));
        }
    }

    @Test
    public void j86_editCarFromDetail() {
        CarsManagerActivity screen = open(CarsManagerActivity.class, null);
        // Row 0 is CAR-0001, the car whose stored BrandType is checked after the edit.
        clickRow(screen, 0);
        CarDetailInfoActivity detail = open(CarDetailInfoActivity.class, forResult(screen));
        menu(detail, "编辑");
        // Edit is started for a result from the detail, and the detail from the list, so the
        // change is delivered back up both levels in turn.
        EditCarInfoActivity edit = open(EditCarInfoActivity.class, forResult(detail));
        // The current plate is shown as a hint, not as editable text.
        assertEquals("京A12345", ((TextView) edit.findViewById(R.id.et_car_number)).getHint().toString());
        // Load capacity shows as 31.0 on the edit form but with a unit suffix on the detail, so
        // the two screens format it differently.
        assertEquals("M101 搅拌车 自有车辆 三一 SY5310GJB 31.0", TestSupport.text(edit, R.id.et_frame_number) + " " + TestSupport.text(edit, R.id.tv_car_type)
                + " " + TestSupport.text(edit, R.id.tv_car_flag) + " " + TestSupport.text(edit, R.id.tv_brand_type) + " " + TestSupport.text(edit, R.id.et_load_capacity));
        TestSupport.click(edit.findViewById(R.id.tv_car_type));
        // Position 2 of the car types is the type the detail shows after saving.
        pick(edit, SelectCommonTypeActivity.class, 2);
        TestSupport.click(edit.findViewById(R.id.tv_brand_type));
        pick(edit, SelectBrandTypeActivity.class, 1);
        type(edit, R.id.et_frame_number, "Q09");
        type(edit, R.id.et_load_capacity, "35");
        TestSupport.click(edit.findViewById(R.id.btn_save));
        assertEquals("保存成功！", dialogText());
        // The success dialog is dismissed before deliver, which reads the edit screen's result
        // code and intent.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        deliver(detail, edit);

        assertEquals("Q09 牵引车 中联 ZLJ5330THB 35吨", TestSupport.text(detail, R.id.tv_self_num) + " " + TestSupport.text(detail, R.id.tv_car_type)
                + " " + TestSupport.text(detail, R.id.tv_brand_type) + " " + TestSupport.text(detail, R.id.tv_load_capacity));
        // Brand position 1 reaches the server as "B02", as in j85_addCar.
        assertEquals("B02", backend.find("cars", "GUID", "CAR-0001").get("BrandType").getAsString());
        // Backing out finishes the detail; delivering its result makes the list's first row show
        // the new frame number and type.
        detail.onBackPressed();
        deliver(screen, detail);
        assertEquals("京A12345 运输中 Q09 牵引车 东城混凝土有限公司 王强 13900000001", texts(screen).get(0));
    }

    @Test
    public void j87_driversListSearchAddDetailDelete() {
        DriversManagerActivity screen = open(DriversManagerActivity.class, null);
        assertEquals("[王强 搅拌车司机 在职 13900000001 东城混凝土有限公司, 赵刚 泵车司机 在职 13900000002 东城混凝土有限公司 未学习, "
                + "刘伟 搅拌车司机 在职 13900000006 东城混凝土有限公司 未学习, 陈刚 搅拌车司机 在职 13900000007 东城混凝土有限公司 未学习, "
                + "杨军 搅拌车司机 在职 13900000004 东城混凝土有限公司 未学习, 周师傅 索引车司机 在职 13700001301 东城混凝土有限公司 未学习, "
                + "吴师傅 索引车司机 在职 13700001307 东城混凝土有限公司 未学习]", texts(screen).toString());

        TestSupport.click(screen.findViewById(R.id.view_search));
        SearchDriversManagerActivity search = open(SearchDriversManagerActivity.class, TestSupport.nextStarted());
        EditText keyword = search.findViewById(R.id.et_search);
        // The search key action sends the name fragment, and idle lets the reply arrive before the
        // rows are read.
        keyword.setText("赵");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle();
        assertEquals("[赵刚 泵车司机 在职 13900000002 东城混凝土有限公司 未学习]", texts(search).toString());

        // add a driver into a department
        menu(screen, "添加司机");
        // Adding is started for a result, so the list refreshes only after deliver.
        AddDriverActivity add = open(AddDriverActivity.class, forResult(screen));
        type(add, R.id.et_name, "钱进");
        type(add, R.id.et_phone, "13900000009");
        TestSupport.click(add.findViewById(R.id.tv_dept));
        // Department position 1 is stored as DeptID 11; later tests pick position 0 and get DeptID
        // 12.
        assertEquals("[泵车队, 一车队]", pick(add, SelectDeptActivity.class, 1).toString());
        TestSupport.click(add.findViewById(R.id.btn_save));
        assertEquals("保存成功！", dialogText());
        // CompanyID is 1 though no company was picked on this screen.
        JsonObject added = backend.find("drivers", "Name", "钱进");
        assertEquals(1, added.get("CompanyID").getAsInt());
        assertEquals(11, added.get("DeptID").getAsInt());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        deliver(screen, add);
        // Matched by contains, so where the new row lands in the list is not checked.
        assertTrue(texts(screen).toString().contains("钱进 其他车辆 在职 13900000009 东城混凝土有限公司 未学习"));

        // a driver's detail and tasks, then delete
        clickRow(screen, 0);
        DriverDetailInfoActivity detail = open(DriverDetailInfoActivity.class, forResult(screen));
        // The detail's fields are not list rows, so its whole content view is flattened to one
        // line and searched.
        assertTrue(TestSupport.shownInLine(detail.findViewById(android.R.id.content)).contains("王强"));
        assertTrue(TestSupport.shownInLine(detail.findViewById(android.R.id.content)).contains("京A12345(M101)"));
        assertEquals("[全部任务 2, 运输中 1, 已完成 1]", texts(detail).toString());
        // Row 1 of the counts is the running trip; the task list opened from it shows that trip
        // with its start time.
        clickRow(detail, 1);
        assertEquals("[用车时间：" + TODAY + " 09:10 运输中 东城一号站->朝阳万达广场工程]",
                texts(open(DriverTaskListActivity.class, TestSupport.nextStarted())).toString());
        menu(detail, "删除");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("司机已删除", TestSupport.latestToast());
        // Row 0 of the driver list is D-0001, so its record must be gone.
        assertNull(backend.find("drivers", "DriverGID", "D-0001"));
    }

    @Test
    public void j87_editDriverFromDetail() {
        DriversManagerActivity screen = open(DriversManagerActivity.class, null);
        clickRow(screen, 0);
        DriverDetailInfoActivity detail = open(DriverDetailInfoActivity.class, forResult(screen));
        menu(detail, "编辑");
        EditDriverInfoActivity edit = open(EditDriverInfoActivity.class, forResult(detail));
        assertEquals("王强 13900000001 2022-03-01 搅拌车司机 一车队", TestSupport.text(edit, R.id.et_name) + " " + TestSupport.text(edit, R.id.et_phone1)
                + " " + TestSupport.text(edit, R.id.tv_work_time) + " " + TestSupport.text(edit, R.id.tv_type) + " " + TestSupport.text(edit, R.id.tv_dept));
        // another driver's phone is refused by the server
        type(edit, R.id.et_phone1, "13900000002");
        // A phone held by another driver is refused by the server; the form stays open, so the
        // next typing corrects it.
        TestSupport.click(edit.findViewById(R.id.btn_save));
        assertEquals("手机号码13900000002的司机已存在", TestSupport.latestToast());
        type(edit, R.id.et_phone1, "13900000011");
        TestSupport.click(edit.findViewById(R.id.tv_dept));
        pick(edit, SelectDeptActivity.class, 0);
        ((Spinner) edit.findViewById(R.id.spinner_driver_type)).setSelection(1);
        // Department position 0 and driver type 1 are saved together; DeptID 12 follows in the
        // backend.
        TestSupport.click(edit.findViewById(R.id.btn_save));
        assertEquals("保存成功！", dialogText());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        deliver(detail, edit);

        String shown = TestSupport.shownInLine(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("13900000011") && shown.contains("泵车队"));
        assertEquals(12, backend.find("drivers", "DriverGID", "D-0001").get("DeptID").getAsInt());
        detail.onBackPressed();
        deliver(screen, detail);
        // Row 0 is still this driver and now shows the new type and phone.
        assertEquals("王强 泵车司机 在职 13900000011 东城混凝土有限公司", texts(screen).get(0));
    }

    @Test
    public void j87_addDriverChecksPhone() {
        // Opened without the list, so no result is delivered; only toasts and the backend are
        // checked.
        AddDriverActivity add = open(AddDriverActivity.class, null);
        type(add, R.id.et_name, "钱进");
        // A seven-digit number fails the phone format check.
        type(add, R.id.et_phone, "1390000");
        TestSupport.click(add.findViewById(R.id.btn_save));
        assertEquals("请输入司机1正确的手机号码", TestSupport.latestToast());
        // A well-formed phone already in use passes the format check and is refused as a
        // duplicate.
        type(add, R.id.et_phone, "13900000002");
        TestSupport.click(add.findViewById(R.id.btn_save));
        assertEquals("手机号码13900000002的司机已存在", TestSupport.latestToast());
        assertNull(backend.find("drivers", "Name", "钱进"));
    }

    @Test
    public void j88_carStatusMessages() {
        CarDetailInfoActivity detail = open(CarDetailInfoActivity.class, carDetail("CAR-0001"));
        TestSupport.click(detail.findViewById(R.id.view_car_dynamic));
        CarDynamicListActivity messages = open(CarDynamicListActivity.class, TestSupport.nextStarted());
        // The 09:10 departure is listed before the 07:40 arrival, so messages run newest first.
        assertEquals("[出站 " + TODAY + " 09:10 车辆出站，前往朝阳万达广场工程 北京市东城区站前路1号, 到达工地 " + TODAY + " 07:40 到达朝阳万达广场工程 北京市朝阳区建国路93号]",
                texts(messages).toString());
    }

    @Test
    public void j89_approveApplicationIntoDepartment() {
        ApprovalActivity screen = open(ApprovalActivity.class, null);
        // One application is pending.
        assertEquals("[京D40001 待审核 陈亮 13900000101 加入企业 东城混凝土有限公司 审批]", texts(screen).toString());

        clickRow(screen, 0);
        ApprovalDetailInfoActivity detail = open(ApprovalDetailInfoActivity.class, TestSupport.nextStarted());
        assertTrue(TestSupport.shownInLine(detail.findViewById(android.R.id.content)).contains("司机姓名 陈亮 手机号码 13900000101"));
        // The detail's list holds the applicant's attached documents; one is attached here.
        assertEquals("[身份证]", texts(detail).toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_check).getVisibility());
        TestSupport.click(detail.findViewById(R.id.btn_check));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming before choosing a department is refused; choosing fills the dialog's field
        // and the second confirm approves.
        TestSupport.click(dialog.findViewById(R.id.btn_ok));
        assertEquals("请选择所属组织", TestSupport.latestToast());
        TestSupport.click(dialog.findViewById(R.id.tv_select_company));
        // The picker's request is read from the detail activity, the one that holds the dialog.
        assertEquals("[泵车队, 一车队]", pick(detail, SelectDeptActivity.class, 0).toString());
        TestSupport.click(dialog.findViewById(R.id.btn_ok));
        assertEquals("审批通过", TestSupport.latestToast());
        assertTrue(detail.isFinishing());

        JsonObject application = backend.find("driverApplications", "RecordID", "AP-0001");
        // CheckStatus 1 marks approval; the return test below gives 2.
        assertEquals(1, application.get("CheckStatus").getAsInt());
        // Department position 0 stores DeptID 12, as in the driver edit.
        assertEquals(12, backend.find("drivers", "DriverGID", "D-0101").get("DeptID").getAsInt());
        // the lists reload: the application moved from pending to approved
        assertEquals("[]", texts(screen).toString());
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting the approved tab loads its page; idle lets the load finish before list reads
        // the resumed page's RecyclerView.
        TestSupport.idle();
        assertEquals("[京D40001 已通过 陈亮 13900000101 加入企业 东城混凝土有限公司 审批, 京A12345 已通过 王强 13900000001 加入企业 东城混凝土有限公司 审批]",
                texts(screen).toString());
    }

    @Test
    public void j89_returnNeedsRemark() {
        ApprovalActivity screen = open(ApprovalActivity.class, null);
        // The row's own approve button opens the dialog straight from the list, without the detail
        // screen.
        TestSupport.click(list(screen).findViewById(R.id.btn_check));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.click(dialog.findViewById(R.id.rb_check_return));
        TestSupport.click(dialog.findViewById(R.id.btn_ok));
        assertEquals("请输入审批备注", TestSupport.latestToast());
        ((TextView) dialog.findViewById(R.id.et_remark)).setText("驾驶证已过期");
        TestSupport.click(dialog.findViewById(R.id.btn_ok));
        assertEquals("已驳回", TestSupport.latestToast());
        JsonObject application = backend.find("driverApplications", "RecordID", "AP-0001");
        assertEquals(2, application.get("CheckStatus").getAsInt());
        assertEquals("驾驶证已过期", application.get("CheckRemark").getAsString());
        // A returned application creates no driver record.
        assertNull(backend.find("drivers", "DriverGID", "D-0101"));
    }

    // --- helpers -------------------------------------------------------------------------------

    /** Starts the screen and lets its pull-to-refresh lists load. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = TestSupport.launch(screen, intent);
        TestSupport.settle();
        return activity;
    }

    private static Intent carDetail(String guid) {
        // Puts the car's GUID under "string" and 0 under "int".
        return new Intent().putExtra("string", guid).putExtra("int", 0);
    }

    /** Taps the options menu item with this title. */
    private static void menu(Activity screen, String title) {
        // Robolectric's shadow holds the menu the activity created, so items are matched by title
        // rather than id.
        Menu menu = shadowOf(screen).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            // contentEquals compares with the item's CharSequence title as it is; every match is
            // selected, and when no title matches nothing happens and only later checks fail.
            if (title.contentEquals(menu.getItem(i).getTitle())) screen.onOptionsItemSelected(menu.getItem(i));
        }
        TestSupport.idle();
    }

    /** The intent the screen last started for a result. */
    private static Intent forResult(Activity screen) {
        // getNextStartedActivityForResult takes the request off the queue, so each call gives the
        // next one; with none left, reading intent throws.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void deliver(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        // receiveResult matches the finished screen's start intent to the caller's earlier request
        // to recover its request code, so the finished screen must have been opened with that same
        // intent, as forResult supplies.
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        TestSupport.idle();
    }

    /** Opens the picker the caller asked for, taps its row at position and returns the choice; gives the picker's rows. */
    private static List<String> pick(Activity caller, Class<? extends Activity> picker, int position) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // Fails at once if the caller started a different screen than the expected picker.
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());
        Activity screen = open(picker, request.intent);
        // Rows are read before the tap so the returned list is what the picker showed.
        List<String> rows = texts(screen);
        clickRow(screen, position);
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestSupport.idle();
        return rows;
    }

    private static String dialogText() {
        // The latest dialog's standard message view holds the shown text.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void clickDialog(int which) {
        // which is one of DialogInterface's button constants, such as BUTTON_POSITIVE.
        TestSupport.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    /** The list on screen: in the shown page of a pager, else the activity's. */
    private static RecyclerView list(Activity screen) {
        // Starts from the activity's content; a resumed fragment whose view holds the list
        // replaces it, the last such fragment winning, so in a pager only the shown page is read.
        View root = screen.findViewById(android.R.id.content);
        if (screen instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f.isResumed() && f.getView() != null && f.getView().findViewById(R.id.recyclerView) != null) root = f.getView();
            }
        }
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Without measure and layout the RecyclerView makes no children; a 1080-wide, 10000-tall
        // box lets a whole page of rows be bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    /** Each row's shown texts, joined by spaces. */
    private static List<String> texts(Activity screen) {
        RecyclerView list = list(screen);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            // Rows built with data binding get their pending values written before reading; other
            // rows give null and are read as they are.
            if (binding != null) binding.executePendingBindings();
            String text = TestSupport.shownInLine(list.getChildAt(i));
            // Rows with no shown text are dropped, so positions in this list can differ from
            // adapter positions.
            if (!text.isEmpty()) rows.add(text);
        }
        return rows;
    }

    private static void clickRow(Activity screen, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, which would throw
        // here.
        TestSupport.click(list(screen).findViewHolderForAdapterPosition(position).itemView);
    }
}
