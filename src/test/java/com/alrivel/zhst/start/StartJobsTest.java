/*
 * Drives the app's start-up and main screens end to end under Robolectric against an in-process
 * fake backend, asserting on the next started activity, dialogs, toasts and stored preferences.
 * Each test starts from a fresh install, seeds the backend tables it needs before launching an
 * activity, and leaves teardown to stop the backend and reset the RxJava scheduler hooks. The
 * static TestSupport helpers turn clicks into synchronous runs of the main looper, so every
 * assertion sees the finished result of the click before it. The small private helpers find
 * fragments, build backend rows from JSON and launch the splash the way the launcher would.
 */
package com.alrivel.zhst.start;

import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.clickRow;
import static com.alrivel.zhst.TestSupport.dialog;
import static com.alrivel.zhst.TestSupport.findText;
import static com.alrivel.zhst.TestSupport.screen;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.latestToast;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.nextStarted;
import static com.alrivel.zhst.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.ui.GuideActivity;
import com.alrivel.zhst.ui.LoginActivity;
import com.alrivel.zhst.ui.MainActivity;
import com.alrivel.zhst.ui.SplashActivity;
import com.alrivel.zhst.ui.WebViewActivity;
import com.alrivel.zhst.ui.me.MeFragment;
import com.alrivel.zhst.ui.me.UserInfoActivity;
import com.alrivel.zhst.ui.message.MessageNewFragment;
import com.alrivel.zhst.ui.producetask.ProduceTaskMainActivity;
import com.alrivel.zhst.ui.productionstatistics.ProductionStatisticsActivity;
import com.alrivel.zhst.utils.LoginInfoUtils;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.view.ExplainDialog;
import com.alrivel.zhst.view.UpdataAPKDialog;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Agreement, config and update, guide, login, the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Material shapes are slow to outline in the legacy mode
public class StartJobsTest {

    /**
     * Assigned by each test that needs the fake backend and stopped after every test; the
     * agreement web-page test never assigns it.
     */
    private Backend backend;

    /** A first start: the app's caches and stored settings of an earlier test are gone. */
    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        // Undoes the computation scheduler handler that the heartbeat tests install, so their
        // TestScheduler does not freeze timers in later tests.
        RxJavaPlugins.reset();
        TestSupport.stop(backend);
    }

    // --- helpers ---------------------------------------------------------------------------------

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Searches only the activity's top-level fragments and returns the first instance of the
        // type; nested child fragments are not searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Failing with the fragment's simple name makes a missing tab or screen read clearly in
        // the test report.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Parses a JSON object literal into a row for the backend's tables; a literal that is not an
     * object throws.
     */
    private static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * The backend must be running before the splash launches, because the splash asks it for
     * config as soon as it starts.
     */
    private SplashActivity startFromLauncher() {
        backend = TestSupport.startBackend();
        return launch(SplashActivity.class, null);
    }

    // --- agreement ---------------------------------------------------------------------------------

    @Test
    public void j01_agreementLinksOkGoesOn() {
        // On a first start the splash shows the agreement dialog; its text holds two clickable
        // links, the service agreement first and the privacy policy second.
        startFromLauncher();
        Dialog explain = dialog();
        assertTrue(explain instanceof ExplainDialog && explain.isShowing());
        TextView content = explain.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Calling the span's onClick directly stands in for a tap on the linked text, which is
        // hard to aim at in a TextView.
        links[0].onClick(content);
        // The page address travels in the extra named "string", which is also what WebViewActivity
        // reads in the test below.
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), screen(page));
        assertEquals("file:///android_asset/ServiceAgreement.html", page.getStringExtra("string"));
        links[1].onClick(content);
        assertEquals("file:///android_asset/PrivacyPolicy.html", nextStarted().getStringExtra("string"));

        // Agreeing records the agreement and, with no version stored yet, moves on to the guide
        // rather than to login.
        click(explain.findViewById(R.id.btn_ok));
        assertTrue(ExplainDialog.hasAgreedAgreement());
        assertEquals(GuideActivity.class.getName(), screen(nextStarted()));
    }

    @Test
    public void j01_agreementCancelEndsTheApp() {
        SplashActivity splash = startFromLauncher();
        // Cancel must finish the splash without storing the agreement or starting any other
        // screen.
        click(dialog().findViewById(R.id.btn_cancel));
        assertTrue(splash.isFinishing());
        assertFalse(ExplainDialog.hasAgreedAgreement());
        assertNull(nextStarted());
    }

    @Test
    public void webViewShowsTheAgreementPage() {
        // Launching with the address extra loads it; launching again with an empty intent must
        // finish at once and show the toast asserted last.
        Intent intent = new Intent().putExtra("string", "file:///android_asset/PrivacyPolicy.html");
        WebViewActivity page = launch(WebViewActivity.class, intent);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/PrivacyPolicy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(launch(WebViewActivity.class, new Intent()).isFinishing());
        assertEquals("网页地址为空", latestToast());
    }

    // --- boot: map config and update ---------------------------------------------------------------

    @Test
    public void j02_mapConfigStored() {
        // With this stored value the splash goes past the agreement dialog, as the screen asserted
        // next in the update test shows.
        SPUtils.getInstance().put("SERVICE_AGREEMENT_UPDATE_TIME", "2023-11-2");
        backend = TestSupport.startBackend();
        // Only the key is set here, so the map type falls back to the default that the first
        // assertion expects.
        backend.find("paramConfig", "Type", 1).addProperty("MapKey", "K-AMAP");
        launch(SplashActivity.class, null);
        assertEquals(MapUtil.GAO_DE, MapUtil.getMapShowType());
        assertEquals("K-AMAP", MapUtil.getMapKey());

        // Setting the type to 2 on the same config row and launching again switches the stored map
        // type.
        backend.find("paramConfig", "Type", 1).addProperty("MapType", 2);
        launch(SplashActivity.class, null);
        assertEquals(MapUtil.BAI_DU, MapUtil.getMapShowType());
    }

    @Test
    public void j02_updateDialogOnlyAboveVersion31() {
        SPUtils.getInstance().put("SERVICE_AGREEMENT_UPDATE_TIME", "2023-11-2");
        // Storing 31 as the installed version makes the first launch see a server version that is
        // not newer.
        SPUtils.getInstance().put("version_code", 31);
        backend = TestSupport.startBackend();
        backend.table("appVersion").add(row("{\"Version\":\"31\",\"HttpUrl\":\"http://download.example/zhst.apk\"}"));
        launch(SplashActivity.class, null);
        // Version 31 against stored 31 gives no update dialog and goes straight to login.
        assertFalse(dialog() instanceof UpdataAPKDialog);
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));

        // Raising the server version to 32 makes the next launch show the update dialog and hold
        // navigation until it is dismissed.
        backend.table("appVersion").get(0).addProperty("Version", "32");
        launch(SplashActivity.class, null);
        Dialog update = dialog();
        assertTrue(update instanceof UpdataAPKDialog && update.isShowing());
        assertNull(nextStarted());
        // Cancelling the optional update resumes the normal path to login.
        click(update.findViewById(R.id.cancel_btn));
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));
    }

    // --- guide -------------------------------------------------------------------------------------

    @Test
    public void j03_guideLastPageOpensLogin() {
        backend = TestSupport.startBackend();
        GuideActivity guide = launch(GuideActivity.class, null);
        Banner<?, ?> banner = guide.findViewById(R.id.banner);
        ViewPager2 pager = banner.getViewPager2();
        // Jumps without animation to the third guide page, which is the one expected to leave the
        // guide.
        pager.setCurrentItem(2, false);
        idle();
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, the only way to reach
        // the current page's view.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView);
        // Finishing the guide stores the version code 31, the same value the update test seeds so
        // that a later start skips the guide.
        assertEquals(31, SPUtils.getInstance().getInt("version_code"));
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));
        assertTrue(guide.isFinishing());
    }

    // --- login -------------------------------------------------------------------------------------

    private static void type(Activity activity, int layout, String value) {
        ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(layout)).getEditText().setText(value);
    }

    /**
     * A user name and password that the backend accepts: the stored credentials and a non-empty
     * login key are what later silent re-logins use.
     */
    @Test
    public void j04_passwordLoginOpensMain() {
        backend = TestSupport.startBackend();
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.til_phone, "zhangming");
        type(login, R.id.til_password, "123456");
        click(login.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class.getName(), screen(nextStarted()));
        assertEquals("zhangming", SPUtils.getInstance().getString("user_name"));
        assertEquals("123456", SPUtils.getInstance().getString("password"));
        assertFalse(LoginInfoUtils.getLoginKey().isEmpty());
    }

    @Test
    public void j04_smsCodeLoginOpensMain() {
        backend = TestSupport.startBackend();
        LoginActivity login = launch(LoginActivity.class, null);
        // Clicking this box switches the form to phone number and SMS code, which enables the
        // get-code button and the code field.
        click(login.findViewById(R.id.cb_login_type));
        type(login, R.id.til_phone, "13800000002");
        click(login.findViewById(R.id.btn_get_code));
        assertEquals("验证码已发送", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // The fake backend hands out the code it sent to this number, so the test types the right
        // one.
        type(login, R.id.til_code, backend.smsCode("13800000002"));
        click(login.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class.getName(), screen(nextStarted()));
        // the password the server returns, so that the silent re-login works
        assertEquals("lihua", SPUtils.getInstance().getString("user_name"));
        assertEquals("abc123", SPUtils.getInstance().getString("password"));
    }

    /**
     * The checks run in order: empty name, empty password, wrong password; each click shows only
     * the first failure.
     */
    @Test
    public void j04_wrongOrEmptyFieldsRefused() {
        backend = TestSupport.startBackend();
        LoginActivity login = launch(LoginActivity.class, null);
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入用户名或手机号码", latestToast());
        type(login, R.id.til_phone, "zhangming");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", latestToast());
        type(login, R.id.til_password, "654321");
        click(login.findViewById(R.id.btn_login));
        assertEquals("用户名或密码错误", latestToast());
        assertNull(nextStarted());

        // In SMS mode a 7-digit number is refused at the get-code step, and an 11-digit one still
        // needs a code before login.
        click(login.findViewById(R.id.cb_login_type));
        type(login, R.id.til_phone, "1380000");
        click(login.findViewById(R.id.btn_get_code));
        assertEquals("请输入正确的手机号码", latestToast());
        type(login, R.id.til_phone, "13800000001");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入短信验证码", latestToast());
    }

    // --- heartbeat and silent re-login -------------------------------------------------------------

    @Test
    public void j08_heartEveryMinuteAndSilentRelogin() {
        // Replacing the computation scheduler lets the test move the heartbeat's one-minute timer
        // by hand.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        backend = TestSupport.startLoggedIn();
        launch(MainActivity.class, null);
        // Runs the actions due at time zero, which sends the first heart right after the main
        // screen starts.
        clock.triggerActions();
        idle();
        Map<String, List<String>> first = backend.lastHeaders("Basic/Heart");
        String oldKey = LoginInfoUtils.getLoginKey();
        assertEquals(oldKey, first.get("loginkey").get(0));

        // The retried heart should be a new request, made after a silent re-login and carrying the
        // new key.
        backend.dropSessions(); // the stored key is stale now: the next heart gets ErrCode 5001
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        idle();
        Map<String, List<String>> retried = backend.lastHeaders("Basic/Heart");
        // A different headers map proves a later heart was recorded, not the first one read again.
        assertNotSame(first, retried);
        String newKey = LoginInfoUtils.getLoginKey();
        assertNotEquals(oldKey, newKey);
        assertEquals(newKey, retried.get("loginkey").get(0));
    }

    @Test
    public void j08_aFailedHeartDoesNotStopTheHeartbeat() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        backend = TestSupport.startLoggedIn();
        // A one-element array lets the route lambda count calls; the second call, when the count
        // is 1, fails.
        int[] hearts = {0};
        backend.route("Basic/Heart", call -> {
            if (hearts[0]++ == 1) throw new Backend.Fail("服务器繁忙");
            return null;
        });
        launch(MainActivity.class, null);
        clock.triggerActions();
        idle();
        // Three hearts in all, one at start and two after one-minute steps, show the timer
        // survives the failing second one.
        clock.advanceTimeBy(1, TimeUnit.MINUTES); // this one fails
        idle();
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        idle();
        assertEquals(3, hearts[0]);
    }

    @Test
    public void j08_failedReloginGoesToLogin() {
        backend = TestSupport.startLoggedIn();
        // A changed stored password makes the silent re-login fail once the backend's sessions are
        // dropped.
        SPUtils.getInstance().put("password", "changed");
        backend.dropSessions();
        // The first request from this screen meets the dropped session, the re-login fails, and
        // the app goes to login and clears the key.
        launch(UserInfoActivity.class, null);
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));
        assertNull(LoginInfoUtils.getLoginKey());
    }

    // --- home --------------------------------------------------------------------------------------

    @Test
    public void j11_homeTilesOpenTheirScreensAndFollowTheCompany() {
        backend = TestSupport.startLoggedIn();
        MainActivity main = launch(MainActivity.class, null);
        // The home tab is found by type, because its tiles are rows inside the fragment's own
        // view.
        View home = fragment(main, com.alrivel.zhst.ui.home.STStarFragment.class).requireView();
        assertEquals("东城混凝土有限公司", text(main, R.id.tv_company));
        clickRow(home, "生产任务");
        assertEquals(ProduceTaskMainActivity.class.getName(), screen(nextStarted()));

        // Switching company opens a popup whose rows are the user's companies; picking another
        // reloads the title and tiles.
        click(home.findViewById(R.id.view_switch_company));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickRow(popup, "西城建材有限公司");
        assertEquals("西城建材有限公司", text(main, R.id.tv_company));
        // The tiles follow the chosen company's rights: the second company shows the mortar tank
        // tile and lacks the production task tile.
        assertNotNull(findText(home, "砂浆罐"));
        assertNull(findText(home, "生产任务"));
    }

    @Test
    @Config(qualifiers = "h1000dp") // a screen tall enough to show every tile
    public void j11_tileWithoutViewRightDoesNotOpen() {
        backend = TestSupport.startLoggedIn();
        // Removes the view operation from the order right of company 1, leaving only the
        // place-order operation.
        for (var right : backend.find("menuRights", "CompanyID", 1).getAsJsonArray("RightInfoList")) {
            if (right.getAsJsonObject().get("RightCode").getAsString().equals("APP_ZNPS_ORDER")) {
                right.getAsJsonObject().getAsJsonArray("Operate").asList()
                        .removeIf(op -> op.getAsJsonObject().get("OptCode").getAsString().equals("CK")); // 下单 only
            }
        }
        MainActivity main = launch(MainActivity.class, null);
        clickRow(fragment(main, com.alrivel.zhst.ui.home.STStarFragment.class).requireView(), "预约订单");
        // A tile whose right lacks viewing shows a no-permission dialog and opens nothing.
        assertEquals("没有权限", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(nextStarted());
    }

    @Test
    public void j12_homeCardsFromTheRecords() {
        backend = TestSupport.startLoggedIn();
        // Records are dated today at 09:00, so they count for both the day and the year totals.
        String today = LocalDate.now() + " 09:00:00";
        backend.table("dispatches").clear();
        backend.table("dispatches").add(row("{\"CompanyID\":1,\"ProductionTime\":\"" + today + "\",\"CurrentCube\":12}"));
        backend.table("dispatches").add(row("{\"CompanyID\":1,\"ProductionTime\":\"" + today + "\",\"CurrentCube\":8.5}"));
        backend.table("dispatches").add(row("{\"CompanyID\":2,\"ProductionTime\":\"" + today + "\",\"CurrentCube\":50}"));
        // A dispatch from a year back and the one for company 2 must not count; company 1 today is
        // 12 + 8.5 = 20.5.
        backend.table("dispatches").add(row("{\"CompanyID\":1,\"ProductionTime\":\"" + LocalDate.now().minusYears(1) + " 09:00:00\",\"CurrentCube\":100}"));
        backend.table("tasks").clear();
        backend.table("tasks").add(row("{\"CompanyID\":1,\"WorkTime\":\"" + today + "\",\"CurrentCube\":41}"));
        backend.table("mortarUsage").clear();
        // Only the record with InOut 1 counts toward the mortar card, giving 28.5 rather than 28.5
        // + 9.
        backend.table("mortarUsage").add(row("{\"CompanyID\":1,\"RecordTime\":\"" + today + "\",\"InOut\":1,\"Weight\":28.5}"));
        backend.table("mortarUsage").add(row("{\"CompanyID\":1,\"RecordTime\":\"" + today + "\",\"InOut\":2,\"Weight\":9}"));
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView grid = fragment(main, com.alrivel.zhst.ui.home.STStarFragment.class).requireView().findViewById(R.id.recyclerView);
        // The statistic cards are the grid adapter's footer views, production first and mortar
        // second.
        ViewGroup cards = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getFooterLayout();
        View output = cards.getChildAt(0);
        View mortar = cards.getChildAt(1);
        assertEquals("生产统计", ((TextView) output.findViewById(R.id.tv_title)).getText().toString());
        // 20.5 dispatched against the 41 of today's task gives the expected 50%.
        assertEquals("50%", ((TextView) output.findViewById(R.id.tv_current_progress)).getText().toString());
        assertEquals("20.5方", ((TextView) output.findViewById(R.id.tv_day_concrete)).getText().toString());
        // The year total is shown in units of ten thousand: 20.5 / 10000 = 0.00205, shown as
        // 0.002.
        assertEquals("0.002万方", ((TextView) output.findViewById(R.id.tv_year_concrete)).getText().toString());
        assertEquals("28.5吨", ((TextView) mortar.findViewById(R.id.tv_day_concrete)).getText().toString());
        click(output);
        assertEquals(ProductionStatisticsActivity.class.getName(), screen(nextStarted()));
    }

    // --- me and the inbox --------------------------------------------------------------------------

    @Test
    public void j17_meShowsTheProfile() {
        backend = TestSupport.startLoggedIn();
        MainActivity main = launch(MainActivity.class, null);
        // The bottom navigation item switches to the profile tab, whose fragment is then found by
        // type.
        click(main.findViewById(R.id.navigation_me));
        View me = fragment(main, MeFragment.class).requireView();
        assertEquals("张明", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
        assertNotNull(findText(me, "东城混凝土有限公司"));
        click(me.findViewById(R.id.iv_person_photo));
        Intent profile = nextStarted();
        assertEquals(UserInfoActivity.class.getName(), screen(profile));
        // The started intent is launched by hand, since Robolectric only records it and does not
        // open the next screen.
        UserInfoActivity info = launch(UserInfoActivity.class, profile);
        assertEquals("zhangming", text(info, R.id.tv_account));
        RecyclerView jobs = info.findViewById(R.id.recyclerView);
        // The seeded user holds two jobs, each listed as one row of this list.
        assertEquals(2, jobs.getAdapter().getItemCount());
        assertNotNull(findText(jobs, "职务：调度员"));
    }

    @Test
    public void j27_messagesTabLatestNoticesAndPagedAlarms() {
        backend = TestSupport.startLoggedIn();
        // Nine more alarms are added for the user's car fleet on top of the seeded ones.
        for (int i = 0; i < 9; i++) {
            backend.table("alarms").add(row("{\"AlarmGuid\":\"AL-T" + i + "\",\"Soid\":100003,\"CarNumber\":\"京A1000" + i
                    + "\",\"AlarmItemID\":2,\"AlarmName\":\"超速报警\",\"Content\":\"超速\",\"departId\":1,\"AlarmTime\":\"2026-10-0" + (i + 1) + " 10:00:00\"}"));
        }
        MainActivity main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.navigation_message));
        View tab = fragment(main, MessageNewFragment.class).requireView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // BRV keeps the list's models; the copy freezes the first page before loading more changes
        // them.
        List<Object> models = new ArrayList<>(com.drake.brv.utils.RecyclerUtilsKt.getModels(list));
        // The first page holds the 2 latest notices followed by 10 alarms.
        assertEquals(2 + 10, models.size());
        assertEquals("年底设备检修安排", ((com.alrivel.zhst.bean.Msg_UserMsgInfo) models.get(0)).MsgTitle);
        assertEquals("合同即将到期", ((com.alrivel.zhst.bean.Msg_UserMsgInfo) models.get(1)).MsgTitle);
        // The first alarm shown is a seeded one, not one of the nine added above.
        assertEquals("AL-0003", ((com.alrivel.zhst.bean.CarAlarmVo) models.get(2)).getAlarmGuid());
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading the next page adds 7 alarms, so the list grows to 2 notices and 17 alarms.
        idle();
        assertEquals(2 + 17, com.drake.brv.utils.RecyclerUtilsKt.getModels(list).size());
    }
}
