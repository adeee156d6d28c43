/*
 * Robolectric end-to-end tests for account and settings jobs: each test launches real activities
 * through TestSupport, drives views by id or visible text, then checks toasts, dialogs, the next
 * started intent, stored SPUtils values and the Backend's records and request headers. setUp wipes
 * preferences, the cached login and queued intents before every test. Tests that need the server
 * start a Backend themselves; tests that only touch local settings leave it null, which tearDown
 * passes to stop() unchanged. tearDown also resets the global night mode, since j20 changes it.
 */
package com.alrivel.zhst.account;

import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.latestToast;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.nextStarted;
import static com.alrivel.zhst.TestSupport.text;
import static com.alrivel.zhst.TestSupport.dialog;
import static com.alrivel.zhst.TestSupport.findText;
import static com.alrivel.zhst.TestSupport.screen;
import static com.alrivel.zhst.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.constant.ScheduleShowType;
import com.alrivel.zhst.http.Url;
import com.alrivel.zhst.ui.LoginActivity;
import com.alrivel.zhst.ui.RegistrationActivity;
import com.alrivel.zhst.ui.TestActivity;
import com.alrivel.zhst.ui.WebViewActivity;
import com.alrivel.zhst.ui.me.UserInfoActivity;
import com.alrivel.zhst.ui.settings.AboutActivity;
import com.alrivel.zhst.ui.settings.MapSettingsActivity;
import com.alrivel.zhst.ui.settings.MessageSettingsActivity;
import com.alrivel.zhst.ui.settings.NightModeSettingsActivity;
import com.alrivel.zhst.ui.settings.RefreshIntervalSettingsActivity;
import com.alrivel.zhst.ui.settings.ReportTimeSettingsActivity;
import com.alrivel.zhst.ui.settings.ServerSettingsActivity;
import com.alrivel.zhst.ui.settings.SettingsActivity;
import com.alrivel.zhst.ui.settings.TaskControlSettingsActivity;
import com.alrivel.zhst.utils.LoginInfoUtils;
import com.alrivel.zhst.utils.ServerConfig;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Register, server and debug settings, log out, delete the account, the settings screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Material shapes are slow to outline in the legacy mode
public class AccountJobsTest {

    /**
     * Stays null in tests that touch only local settings; TestSupport.stop skips the Backend when
     * it is null.
     */
    private Backend backend;

    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        // The default night mode is a static in AppCompatDelegate, so the value j20 sets would
        // otherwise carry into every later test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        TestSupport.stop(backend);
    }

    /**
     * Shadows TestSupport.type for this class; the cast to EditText fails fast if an id points at
     * a plain label.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void confirm(Dialog dialog) {
        // Clicks the positive button of the dialog passed in, then idles so whatever the button
        // starts is answered.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static boolean checked(Activity activity, int id) {
        // Casting to Checkable lets one helper read switches, radio buttons and toggle buttons
        // alike.
        return ((android.widget.Checkable) activity.findViewById(id)).isChecked();
    }

    // --- A. start-up and account ---------------------------------------------------------------------

    @Test
    public void j05_registerThenLogIn() {
        backend = TestSupport.startBackend();
        RegistrationActivity screen = launch(RegistrationActivity.class, null);
        type(screen, R.id.et_phone, "13900000009");
        // The code is requested before smsCode reads it, since smsCode returns what the Backend
        // issued for that number.
        click(screen.findViewById(R.id.btn_get_code));
        type(screen, R.id.et_code, backend.smsCode("13900000009"));
        type(screen, R.id.et_password, "pass1234");
        type(screen, R.id.et_verify_password, "pass1234");
        type(screen, R.id.et_name, "王芳");
        // A first attempt without a region must be refused with a toast, before the area picker is
        // used.
        click(screen.findViewById(R.id.btn_register));
        assertEquals("请选择区域", latestToast());

        click(screen.findViewById(R.id.view_select_area));
        click(screen.findViewById(R.id.btn_finish)); // the picker's first choice
        assertEquals("北京市市辖区东城区", text(screen, R.id.view_select_area));
        click(screen.findViewById(R.id.btn_register));
        assertEquals("注册成功", ((android.widget.TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        confirm(dialog());
        assertTrue(screen.isFinishing());
        JsonObject user = backend.find("users", "Mobile", "13900000009");
        // The Backend's user record keeps the region id of the picker's first choice.
        assertEquals(110101, user.get("RegID").getAsInt());
        // Logging in with the new credentials proves the account is usable right away.
        assertEquals("13900000009", TestSupport.login("13900000009", "pass1234").LogName);

        // the regions are kept on the phone: a second picker needs no request
        Object lastRegionRequest = backend.lastHeaders("Basic/GetAllRegion");
        RegistrationActivity again = launch(RegistrationActivity.class, null);
        click(again.findViewById(R.id.view_select_area));
        // Waiting for the picker's button shows the picker opened; it must open without a fresh
        // request.
        TestSupport.waitFor(() -> again.findViewById(R.id.btn_finish) != null);
        assertSame(lastRegionRequest, backend.lastHeaders("Basic/GetAllRegion"));
    }

    @Test
    public void j06_enterpriseCodeGoesOutWithLaterRequests() {
        backend = TestSupport.startBackend();
        ServerSettingsActivity screen = launch(ServerSettingsActivity.class, null);
        click(screen.findViewById(R.id.btn_search));
        Dialog search = dialog();
        EditText query = search.findViewById(R.id.edit_query);
        query.setText("东城混");
        // idle() after each change of the query lets the search request answer; the shorter query
        // must not list the company, while the longer one must.
        idle();
        assertNull(findText(search.findViewById(R.id.recyclerView), "东城混凝土有限公司"));
        query.setText("东城混凝");
        idle();
        assertNotNull(findText(search.findViewById(R.id.recyclerView), "东城混凝土有限公司"));
        click(search.findViewById(R.id.btn_add));
        search.dismiss();
        View row = findText(screen.findViewById(R.id.recyclerView), "东城混凝土有限公司");
        while (row.getId() != R.id.content) row = (View) row.getParent();
        click(row);
        assertEquals("DCHNT001", ServerConfig.getEntCode());

        TestSupport.login("zhangming", "123456");
        // The enterprise code chosen earlier appears under the lowercase header name in a request
        // made after the selection.
        assertEquals("DCHNT001", backend.lastHeaders("Basic/CheckLogin").get("entcode").get(0));
    }

    @Test
    public void j07_debugUrlSavedOrRefused() {
        backend = TestSupport.startBackend();
        TestActivity screen = launch(TestActivity.class, null);
        // An empty address and a malformed one each give their own toast, and neither changes
        // Url.baseUrl.
        type(screen, R.id.et_server_address, "");
        click(screen.findViewById(R.id.btn_save));
        assertEquals("请输入服务器地址！", latestToast());
        type(screen, R.id.et_server_address, "not a url");
        click(screen.findViewById(R.id.btn_save));
        assertEquals("服务器地址不正确！", latestToast());
        assertEquals(backend.baseUrl(), Url.baseUrl);

        type(screen, R.id.et_server_address, "https://test.example/STZX/GZip/JsonSSL/");
        click(screen.findViewById(R.id.btn_save));
        assertEquals("https://test.example/STZX/GZip/JsonSSL/", Url.baseUrl);
        // A newly launched screen shows the saved address, so it was stored, not just applied.
        TestActivity reopened = launch(TestActivity.class, null);
        assertEquals("https://test.example/STZX/GZip/JsonSSL/", text(reopened, R.id.et_server_address));
    }

    @Test
    public void j09_logOut() {
        backend = TestSupport.startLoggedIn();
        SettingsActivity settings = launch(SettingsActivity.class, null);
        tap(settings, "退出登录");
        confirm(dialog());
        // Log out asks for the login screen, clears the login key and password but keeps the user
        // name, and tells the server.
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));
        assertNull(LoginInfoUtils.getLoginKey());
        assertEquals("", SPUtils.getInstance().getString("password"));
        assertEquals("zhangming", SPUtils.getInstance().getString("user_name"));
        assertNotNull(backend.lastHeaders("Basic/LoginOut"));
    }

    @Test
    public void j10_deleteAccountThenLoginFails() {
        backend = TestSupport.startLoggedIn();
        UserInfoActivity profile = launch(UserInfoActivity.class, null);
        click(profile.findViewById(R.id.tr_logout));
        // The first dialog only confirms; confirming opens the deletion form, shown with the
        // account's mobile number.
        confirm(dialog());
        Dialog form = dialog();
        assertEquals("13800000001", ((android.widget.TextView) form.findViewById(R.id.tv_mobile)).getText().toString());
        click(form.findViewById(R.id.bt_logout));
        // Validation order is checked: password first, then code, and only with both filled does
        // the deletion go through.
        assertEquals("请输入密码", latestToast());
        ((EditText) form.findViewById(R.id.et_pwd)).setText("123456");
        click(form.findViewById(R.id.bt_logout));
        assertEquals("请输入验证码", latestToast());
        click(form.findViewById(R.id.btn_get_code));
        ((EditText) form.findViewById(R.id.et_code)).setText(backend.smsCode("13800000001"));
        click(form.findViewById(R.id.bt_logout));
        assertEquals("当前账户已注销", latestToast());
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));
        // The user record is removed from the Backend, not just marked.
        assertNull(backend.find("users", "LogName", "zhangming"));

        LoginActivity login = launch(LoginActivity.class, null);
        click(login.findViewById(R.id.btn_login)); // the stored name and password are filled in
        // The refusal shows the account is gone on the server, since the login form itself still
        // submits normally.
        assertEquals("用户名或密码错误", latestToast());
    }

    // --- C. settings -------------------------------------------------------------------------------

    @Test
    public void j20_nightMode() {
        NightModeSettingsActivity screen = launch(NightModeSettingsActivity.class, null);
        // With no stored setting the screen starts out following the system.
        assertTrue(checked(screen, R.id.switch_night_mode));
        // Turning the switch off stores MODE_NIGHT_NO and applies it at once; a screen launched
        // afterwards offers the manual choices.
        click(screen.findViewById(R.id.switch_night_mode));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, SPUtils.getInstance().getInt("system_night_mode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        NightModeSettingsActivity manual = launch(NightModeSettingsActivity.class, null);
        assertEquals(View.VISIBLE, manual.findViewById(R.id.view_select_mode).getVisibility());
        click(manual.findViewById(R.id.rb_night));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, SPUtils.getInstance().getInt("system_night_mode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The settings screen's summary reflects the manual night choice.
        assertEquals("已开启", text(launch(SettingsActivity.class, null), R.id.tv_night_mode));
    }

    @Test
    public void j21_refreshIntervals() {
        RefreshIntervalSettingsActivity screen = launch(RefreshIntervalSettingsActivity.class, null);
        // The 45 s map interval is preselected before anything is stored.
        assertTrue(checked(screen, R.id.btn_map_refresh_interval_45s));
        click(screen.findViewById(R.id.btn_map_refresh_interval_90s));
        click(screen.findViewById(R.id.btn_dispatch_refresh_interval_30s));
        // Intervals are stored as whole seconds.
        assertEquals(90, SPUtils.getInstance().getInt("map_refresh_interval"));
        assertEquals(30, SPUtils.getInstance().getInt("dispatch_refresh_interval"));
        RefreshIntervalSettingsActivity reopened = launch(RefreshIntervalSettingsActivity.class, null);
        assertTrue(checked(reopened, R.id.btn_map_refresh_interval_90s));
        assertTrue(checked(reopened, R.id.btn_dispatch_refresh_interval_30s));
    }

    @Test
    public void j22_reportCutOffTimes() {
        backend = TestSupport.startLoggedIn();
        ReportTimeSettingsActivity screen = launch(ReportTimeSettingsActivity.class, null);
        // Both starting ranges come from the Backend's data for the logged-in user.
        assertEquals("当日8时0分 - 次日8时0分", text(screen, R.id.tv_daily_time));
        assertEquals("上月26日 - 当月26日", text(screen, R.id.tv_monthly_report_time));

        tap(screen, "日报统计时间");
        TimePicker picker = dialog().findViewById(R.id.timePicker);
        picker.setHour(9);
        picker.setMinute(30);
        confirm(dialog());
        assertEquals("设置成功", latestToast());
        assertEquals("当日9时30分 - 次日9时30分", text(screen, R.id.tv_daily_time));
        JsonObject stored = backend.find("rptTimeParams", "GUID", "RTP-0001");
        // The daily cut-off is stored as minutes after midnight: 9 × 60 + 30 = 570.
        assertEquals(570, stored.get("SetTime").getAsInt());

        tap(screen, "月报统计时间");
        confirm(dialog()); // unchanged
        // Confirming the monthly picker untouched leaves MonthDay at 26.
        assertEquals(26, stored.get("MonthDay").getAsInt());
        // A reopened screen shows the new daily time, so the value comes back from the server.
        assertEquals("当日9时30分 - 次日9时30分", text(launch(ReportTimeSettingsActivity.class, null), R.id.tv_daily_time));
    }

    @Test
    public void j23_taskListOptions() {
        TaskControlSettingsActivity screen = launch(TaskControlSettingsActivity.class, null);
        ((Spinner) screen.findViewById(R.id.spinner_task_sort)).setSelection(3);
        ((Spinner) screen.findViewById(R.id.spinner_car_reveal)).setSelection(2);
        // idle() lets the spinners deliver their selection callbacks before the stored values are
        // read.
        idle();
        click(screen.findViewById(R.id.btn_schedule_only_to));
        // Sort and vehicle display are stored as the spinner positions.
        assertEquals(3, SPUtils.getInstance().getInt("task_sort"));
        assertEquals(2, SPUtils.getInstance().getInt("car_reveal"));
        assertEquals(ScheduleShowType.ONLY_TO.getType(), SPUtils.getInstance().getInt("schedule_show_type"));
        TaskControlSettingsActivity reopened = launch(TaskControlSettingsActivity.class, null);
        // Position 3 of the sort spinner is the entry shown in the assertion.
        assertEquals("工地降序", ((Spinner) reopened.findViewById(R.id.spinner_task_sort)).getSelectedItem());
        assertTrue(checked(reopened, R.id.btn_schedule_only_to));
    }

    @Test
    public void j24_mapOptionsAndOfflineMaps() {
        MapSettingsActivity screen = launch(MapSettingsActivity.class, null);
        assertTrue(checked(screen, R.id.btn_bus));
        click(screen.findViewById(R.id.btn_satellite));
        click(screen.findViewById(R.id.btn_self_number));
        click(screen.findViewById(R.id.btn_arrow));
        click(screen.findViewById(R.id.switch_car_monitor_show_factory));
        // The factory status group appears only once the factory switch is on.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tg_factory_status).getVisibility());
        click(screen.findViewById(R.id.btn_factory_status_done));
        // Each option chosen is stored as the integer 2, and the factory status as the string "1".
        assertEquals(2, SPUtils.getInstance().getInt("map_type"));
        assertEquals(2, SPUtils.getInstance().getInt("marker_text_type"));
        assertEquals(2, SPUtils.getInstance().getInt("map_car_type"));
        assertTrue(SPUtils.getInstance().getBoolean("car_monitor_show_factory"));
        assertEquals("1", SPUtils.getInstance().getString("car_monitor_show_factory_status"));
        tap(screen, "离线地图");
        // The offline map entry starts the map library's own activity.
        assertEquals(OfflineMapActivity.class.getName(), screen(nextStarted()));
    }

    @Test
    public void j25_messageSettings() {
        backend = TestSupport.startLoggedIn();
        MessageSettingsActivity screen = launch(MessageSettingsActivity.class, null);
        assertTrue(checked(screen, R.id.btn_detail));
        click(screen.findViewById(R.id.btn_list));
        // The list layout choice is stored locally at once, with no server round trip.
        assertEquals(1, SPUtils.getInstance().getInt("car_alarm_list_type"));
        assertTrue(checked(screen, R.id.switch_order));
        click(screen.findViewById(R.id.switch_order));
        // latestToast() idles on every poll, so the switch's request is answered while waiting.
        TestSupport.waitFor(() -> "提交失败".equals(latestToast()));
        assertFalse(SPUtils.getInstance().contains("MESSAGE_CHANGE_ORDER")); // kept only once the server answers
    }

    @Test
    public void j26_aboutAndAgreements() {
        SettingsActivity settings = launch(SettingsActivity.class, null);
        tap(settings, "服务协议");
        // The agreement page is passed as an asset path in the "string" extra.
        assertEquals("file:///android_asset/ServiceAgreement.html", nextStarted().getStringExtra("string"));
        tap(settings, "关于");
        assertEquals(AboutActivity.class.getName(), screen(nextStarted()));
        // The About screen is launched by hand because tapping only queued its intent.
        AboutActivity about = launch(AboutActivity.class, null);
        click(about.findViewById(R.id.btn_privacy_policy));
        android.content.Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), screen(page));
        assertEquals("file:///android_asset/PrivacyPolicy.html", page.getStringExtra("string"));
    }
}
