/*
 * Exercises vehicle monitoring against a Backend logged in for each test: the fleet map and its
 * search, car detail tabs, track query and playback, the task monitor, navigation hand-off and the
 * online car list. Most map flows run once per map type chosen through MapUtil, AMap then Baidu.
 * Screens are reached by launching activities, by following the Intent a static start method
 * fires, or by calling the backend through RxHttp as the screens do. Helpers give a map's camera
 * as text, the latest dialog's text and a ViewPager2 page's fragment. Map preferences survive
 * between tests, so tearDown removes the keys these tests write.
 */
package com.alrivel.zhst.monitoring;

import static com.alrivel.zhst.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonParser;
import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.DispatchParam;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.GPSPackParam;
import com.alrivel.zhst.bean.RunProduceTaskSimpleInfo;
import com.alrivel.zhst.ui.carmonitor.CarDetailFragment;
import com.alrivel.zhst.ui.carmonitor.CarsMonitorActivity;
import com.alrivel.zhst.ui.carmonitor.DeliveryInfoFragment;
import com.alrivel.zhst.ui.carmonitor.GraphFragment;
import com.alrivel.zhst.ui.carmonitor.HistoricalTrackFragment;
import com.alrivel.zhst.ui.carmonitor.MonitorCarDetailInfoActivity;
import com.alrivel.zhst.ui.carmonitor.SearchMonitorCarActivity;
import com.alrivel.zhst.ui.carmonitor.TrackPlaybackActivity;
import com.alrivel.zhst.ui.carmonitor.TrackPlaybackFragment;
import com.alrivel.zhst.ui.delivery.onlinecar.OnlineCarsActivity;
import com.alrivel.zhst.ui.schedule.EmphasisMonitorActivity;
import com.alrivel.zhst.utils.NavigationUtils;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.amap.api.maps.model.CameraPosition;
import com.baidu.mapapi.map.MapStatus;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/** Vehicle monitoring and tracks on the server stand-in, on both map SDKs. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringJobsTest {

    /**
     * Started for each test in setUp, stopped in tearDown; tests mark cars paid, add track rows
     * and read request headers through it.
     */
    private Backend backend;

    /** Today, as the stand-in's times are (its seed gives them in days from today). */
    private static final String TODAY = LocalDate.now().toString();

    @Before
    public void setUp() {
        // Unlike the message tests, no freshInstall runs here; tearDown removes the preference
        // keys these tests set.
        backend = TestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        // blankj's preferences outlive the test: the map settings go back to their defaults
        for (String key : new String[]{MapUtil.SHOW_MAP_TYPE, "car_monitor_show_factory", "car_monitor_show_factory_status"}) {
            SPUtils.getInstance().remove(key);
        }
        // Runs after the preference cleanup, so a failure in stop still leaves the map settings
        // reset.
        TestSupport.stop(backend);
    }

    /** The map's centre and zoom as "lat,lon@zoom", on either SDK's stand-in view. */
    static String camera(View map) {
        // The AMap view is checked first, and any other view is cast to the Baidu MapView. Both
        // give three decimals and a whole zoom, with Locale.ROOT so the decimal point does not
        // follow the device locale; for example 39.92, 116.47 and zoom 20 become
        // 39.920,116.470@20.
        if (map instanceof com.amap.api.maps.MapView) {
            CameraPosition at = ((com.amap.api.maps.MapView) map).getMap().getCameraPosition();
            return String.format(Locale.ROOT, "%.3f,%.3f@%.0f", at.target.latitude, at.target.longitude, at.zoom);
        }
        MapStatus at = ((com.baidu.mapapi.map.MapView) map).getMap().getMapStatus();
        return String.format(Locale.ROOT, "%.3f,%.3f@%.0f", at.target.latitude, at.target.longitude, at.zoom);
    }

    static String dialogText() {
        // idle lets a dialog posted by the last step appear before the latest one is read.
        TestSupport.idle();
        return TestSupport.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Opens the monitor's search screen, types the text on the given page and picks the first hit. */
    private static Intent search(CarsMonitorActivity monitor, int page, String text, int position) {
        // The search screen is started for a result, and the helper builds it from that Intent.
        // Page 0 is used for cars and page 1 for sites. The row clicked is the one at position,
        // which need not be the first.
        TestSupport.click(monitor.findViewById(R.id.view_search));
        Intent search = shadowOf(monitor).getNextStartedActivityForResult().intent;
        SearchMonitorCarActivity screen = Robolectric.buildActivity(SearchMonitorCarActivity.class, search).setup().get();
        ((ViewPager2) screen.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        TestSupport.idle();
        ((EditText) screen.findViewById(R.id.et_car_number)).setText(text);
        TestSupport.idle();
        // The fragment at index page is taken as the page's fragment, and its binding's root holds
        // the hit list.
        BaseFragment<?> shown = (BaseFragment<?>) screen.getSupportFragmentManager().getFragments().get(page);
        RecyclerView found = shown.mBinding.getRoot().findViewById(R.id.recyclerView);
        TestSupport.click(found.findViewHolderForAdapterPosition(position).itemView);
        assertTrue(screen.isFinishing());
        // The result is passed back to the monitor with receiveResult, and idle lets the monitor
        // act on it before the caller checks the map.
        shadowOf(monitor).receiveResult(search, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        TestSupport.idle();
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void j34_fleetMapWithCarAndSiteSearch() {
        // Each map type gets a fresh launch with site display on and car 1201 paid; the count
        // label shows 18 monitored cars.
        for (int map : new int[]{MapUtil.GAO_DE, MapUtil.BAI_DU}) {
            MapUtil.putMapShowType(map);
            SPUtils.getInstance().put("car_monitor_show_factory", true);
            backend.markPaid(1201);
            CarsMonitorActivity monitor = TestSupport.launch(CarsMonitorActivity.class, null);
            assertEquals("监控车辆(18)", TestSupport.text(monitor, R.id.tv_count));
            // the sites shown follow the map settings' status (6: under way)
            assertEquals(3, monitor.getBuildingSiteList().size());
            assertEquals("朝阳万达广场工程", monitor.getBuildingSiteList().get(0).strName);

            // a car found by its number: its bottom window with the live GPS and the address
            search(monitor, 0, "m101", 1);
            String info = TestSupport.shown(monitor.findViewById(R.id.view_car_info));
            assertEquals(View.VISIBLE, monitor.findViewById(R.id.view_car_info).getVisibility());
            assertTrue(info, info.contains("京A12345") && info.contains("北京市东城区站前路1号附近"));
            // a site found by its name: its info window on the map
            assertEquals("B-0001", search(monitor, 1, "万达", 0).getStringExtra("string"));
            assertEquals(View.GONE, monitor.findViewById(R.id.view_car_info).getVisibility());
            assertEquals("39.920,116.470@20", camera(((ViewGroup) monitor.findViewById(R.id.cl)).getChildAt(0)));
            // a car in arrears (not paid) is not served
            search(monitor, 0, "m102", 1);
            assertTrue(dialogText().contains("欠费停机车辆不提供服务"));
            // Finished before the next map type, so each pass starts from a new activity.
            monitor.finish();
        }
        // the map settings' other site status (1: finished)
        SPUtils.getInstance().put("car_monitor_show_factory_status", "1");
        // The status is stored as the string "1", and the first site listed changes with it.
        CarsMonitorActivity monitor = TestSupport.launch(CarsMonitorActivity.class, null);
        assertEquals("东直门地铁站工程", monitor.getBuildingSiteList().get(0).strName);
    }

    /**
     * Turns the pager without animation, then idles so the page's fragment exists. It returns the
     * first attached fragment of the type, or throws AssertionError naming it.
     */
    static <T extends Fragment> T page(FragmentActivity activity, int index, Class<T> type) {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        TestSupport.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The running tasks as the dispatch board loads them for its rows. */
    static List<RunProduceTaskSimpleInfo> runningTasks() {
        // Posts a default DispatchParam as JSON and blocks with blockingFirst, so the call is
        // synchronous. It needs the backend started in setUp.
        return RxHttp.postJson("ERP/Basic/ST_GetAllRunProduceTaskForReal").addAll(GsonUtil.toJson(new DispatchParam()))
                .asResponseList(RunProduceTaskSimpleInfo.class).blockingFirst();
    }

    /** The car detail as the task monitor's 详情 opens it: three tabs, on the delivery tab. */
    private static MonitorCarDetailInfoActivity openDetail(int soid, String plate) {
        // Only SOID and plate are set. start fires an Intent on the delivery tab, follow returns
        // the activity it opens, and page then moves to the tab a test wants.
        ErpCarInfo car = new ErpCarInfo(soid);
        car.CarBrand = plate;
        MonitorCarDetailInfoActivity.start(car, MonitorCarDetailInfoActivity.FRAGMENT_DELIVERY);
        return follow(MonitorCarDetailInfoActivity.class);
    }

    @Test
    public void j35_vehicleDetail() {
        // a car in arrears: its basic info, but no live GPS is asked for
        String unpaid = TestSupport.shown(page(openDetail(1205, "京A56789"), 0, CarDetailFragment.class).getView());
        assertTrue(unpaid, unpaid.contains("京A56789") && unpaid.contains("赵刚") && unpaid.contains("东城混凝土有限公司"));
        // 1205 is never marked paid. A null from lastHeaders shows the GPS query never reached the
        // backend.
        assertNull(backend.lastHeaders("GPS/QueryCarGPS"));
        backend.markPaid(1201);
        // Once 1201 is paid, the detail tab adds driver, speed, GPS time and address from the live
        // GPS.
        String paid = TestSupport.shown(page(openDetail(1201, "京A12345"), 0, CarDetailFragment.class).getView());
        assertTrue(paid, paid.contains("王强") && paid.contains("42km/h") && paid.contains(TODAY + " 09:30:00")
                && paid.contains("北京市东城区站前路1号附近"));
    }

    @Test
    public void j36_deliveryInfo() {
        // by car: its current ticket, then where it is now
        String current = TestSupport.shown(page(openDetail(1203, "京A34567"), 2, DeliveryInfoFragment.class).getView());
        // Tab 2 of the car form shows the car's current ticket, site, grade and position.
        assertTrue(current, current.contains("YS0003") && current.contains("朝阳万达广场工程") && current.contains("C30")
                && current.contains("北京市朝阳区建国路93号"));
        // by ticket, as a task's car row opens it: two tabs, the ticket first
        DispatchTaskForRealTime trip = runningTasks().get(0).lstDispCars.get(0);
        // The first car of the first running task goes to the ticket form of start, which opens
        // with the ticket tab at index 0.
        MonitorCarDetailInfoActivity.start(trip);
        String ticket = TestSupport.shown(page(follow(MonitorCarDetailInfoActivity.class), 0, DeliveryInfoFragment.class).getView());
        assertTrue(ticket, ticket.contains("YS0002") && ticket.contains("12环"));
        // a car with no delivery under way
        page(openDetail(1205, "京A56789"), 2, DeliveryInfoFragment.class);
        // 1205 has no delivery under way, so the delivery tab opens a dialog.
        assertTrue(dialogText().contains("没有送货信息"));
    }

    /** The track tab of a car's detail with the span typed in, and Query clicked. */
    private static HistoricalTrackFragment query(String from, String to) {
        // The times are set straight on the two buttons, bypassing the pickers. Query then checks
        // the span: a valid one starts TrackPlaybackActivity, an invalid one only toasts.
        HistoricalTrackFragment track = page(openDetail(1201, "京A12345"), 1, HistoricalTrackFragment.class);
        ((TextView) track.getView().findViewById(R.id.btn_start_time)).setText(from);
        ((TextView) track.getView().findViewById(R.id.btn_end_time)).setText(to);
        TestSupport.click(track.getView().findViewById(R.id.btn_query));
        return track;
    }

    @Test
    public void j37_trackPlaybackWithSpeedChart() {
        backend.markPaid(1201); // a track is a paid service
        for (int map : new int[]{MapUtil.GAO_DE, MapUtil.BAI_DU}) {
            MapUtil.putMapShowType(map);
            // The end comes before the start. The parameter's from is still the earlier time,
            // 06:30.
            query(TODAY + " 07:40", TODAY + " 06:30");
            Intent asked = TestSupport.nextStarted();
            GPSPackParam param = (GPSPackParam) asked.getSerializableExtra("object");
            assertEquals(TODAY + " 06:30", param.from);
            TrackPlaybackActivity playback = TestSupport.launch(TrackPlaybackActivity.class, asked);
            // The queried span holds seven track points.
            assertEquals(7, playback.getData().size());
            TrackPlaybackFragment route = page(playback, 0, TrackPlaybackFragment.class);
            SeekBar progress = route.getView().findViewById(R.id.seekBar);
            TestSupport.click(route.getView().findViewById(R.id.tv_speed));
            // One click on the speed label moves playback to 4X.
            assertEquals("4X", ((TextView) route.getView().findViewById(R.id.tv_speed)).getText().toString());
            ((CheckBox) route.getView().findViewById(R.id.cb_play)).setChecked(true);
            // With playback on at 4X, 600 ms of main-looper time moves the seek bar to position 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(2, progress.getProgress());
            LineChart chart = page(playback, 1, GraphFragment.class).getView().findViewById(R.id.lc_speed);
            // The graph tab's first data set holds one speed per point, and point 4 is 52.
            assertEquals(52f, chart.getData().getDataSetByIndex(0).getEntryForIndex(4).getY(), 0f);
        }
        // a span with no track
        String yesterday = LocalDate.now().minusDays(1).toString();
        // No points exist the day before, so playback shows a dialog.
        query(yesterday + " 07:00", yesterday + " 08:00");
        TestSupport.launch(TrackPlaybackActivity.class, TestSupport.nextStarted());
        assertTrue(dialogText().contains("搜索区间无车辆行驶轨迹"));
        // a span whose points carry no position
        String before = LocalDate.now().minusDays(2).toString();
        // Two rows with latitude and longitude 0 are added to the tracks table for car 1201, two
        // days back. Points exist but have no position, and the screen toasts instead of showing
        // the dialog above.
        for (String time : new String[]{" 07:00:00", " 07:10:00"}) {
            backend.table("tracks").add(JsonParser.parseString("{SOID:1201,gpstm:'" + before + time
                    + "',latitude:0,longitude:0,speed:0,direction:0}").getAsJsonObject());
        }
        for (int map : new int[]{MapUtil.GAO_DE, MapUtil.BAI_DU}) {
            MapUtil.putMapShowType(map);
            query(before + " 06:50", before + " 07:20");
            TestSupport.launch(TrackPlaybackActivity.class, TestSupport.nextStarted());
            assertEquals("搜索区间无车辆行驶轨迹", TestSupport.latestToast());
        }
    }

    @Test
    public void trackSpanRules() {
        // Seven days and one minute is refused, four minutes is refused, and exactly five minutes
        // starts playback. So the limits are more than 7 days and less than 5 minutes.
        query("2026-12-01 00:00", "2026-12-08 00:01");
        assertEquals("查询时间不能超过7天", TestSupport.latestToast());
        query("2026-12-14 07:00", "2026-12-14 07:04");
        assertEquals("查询时间须大于5分钟", TestSupport.latestToast());
        query("2026-12-14 07:00", "2026-12-14 07:05");
        assertNotNull(TestSupport.nextStarted());
        // both the calendar and the date picker reach back three months at most
        HistoricalTrackFragment track = query("", "2026-12-14 07:05");
        // An empty start time is refused before any span check.
        assertEquals("请选择开始时间", TestSupport.latestToast());
        // The limit is three months before now. The one-minute tolerance below covers the small
        // gap between this moment and when the pickers set their minimum.
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.MONTH, -3);
        TestSupport.click(track.getView().findViewById(R.id.btn_start_time));
        // The start button opens a DatePickerDialog, whose picker's minimum date is compared.
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(limit.getTimeInMillis(), picker.getMinDate(), 60_000);
        assertEquals(limit.getTimeInMillis(), ((CalendarView) track.getView().findViewById(R.id.view_calendar)).getMinDate(), 60_000);
    }

    @Test
    public void j38_taskMonitorMap() {
        backend.markPaid(1201);
        for (int map : new int[]{MapUtil.GAO_DE, MapUtil.BAI_DU}) {
            MapUtil.putMapShowType(map);
            // The first running task is passed as its row would pass it, and the cars button
            // counts its three cars.
            Intent row = new Intent().putExtra("object", runningTasks().get(0));
            EmphasisMonitorActivity monitor = TestSupport.launch(EmphasisMonitorActivity.class, row);
            assertEquals("全景(3)", TestSupport.text(monitor, R.id.btn_cars));
            // The car list is a popup. Row 1 has no GPS and only toasts. Row 0 opens the info
            // window, whose detail button starts the car detail with int 2 and the car as
            // ErpCarInfo.
            TestSupport.click(monitor.findViewById(R.id.btn_cars));
            RecyclerView cars = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
            TestSupport.click(cars.findViewHolderForAdapterPosition(1).itemView);
            assertEquals("没有获取到该车辆GPS数据", TestSupport.latestToast());
            TestSupport.click(cars.findViewHolderForAdapterPosition(0).itemView);
            View window = monitor.findViewById(R.id.btn_detail);
            assertTrue(TestSupport.shown((View) window.getParent().getParent()).contains("M101【京A12345】"));
            TestSupport.click(window);
            Intent detail = TestSupport.nextStarted();
            assertEquals(2, detail.getIntExtra("int", 0));
            assertEquals(1201, ((ErpCarInfo) detail.getSerializableExtra("object")).SOID);
            // all running tasks of the company
            shadowOf(monitor).clickMenuItem(2);
            TestSupport.idle();
            assertEquals("全景(4)", TestSupport.text(monitor, R.id.btn_cars));
            monitor.finish();
        }
    }

    @Test
    public void j39_navigationHandsOffToMapApps() {
        // the mortar-can detail navigates to the can's GPS position from the user's own
        GPSPack target = RxHttp.postBody("GPS/QueryCarGPS").setBody(List.of(1201)).asResponseList(GPSPack.class).blockingFirst().get(0);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationUtils.navigation(screen, target, null);
        assertEquals("未获取到本人位置", TestSupport.latestToast());
        // no map app: the web link, from here to the car
        NavigationUtils.navigation(screen, target, new double[]{116.3, 39.9});
        String web = TestSupport.nextStarted().getDataString();
        assertTrue(web, web.startsWith("http://uri.amap.com/navigation?from=116.3,39.9,") && web.contains("&to=116.44,39.914,"));
        // both apps: the user picks one
        for (String app : new String[]{"com.autonavi.minimap", "com.baidu.BaiduMap"}) {
            // Installing both map packages in the shadow package manager makes navigation offer a
            // choice dialog.
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app;
            shadowOf(screen.getPackageManager()).installPackage(info);
        }
        NavigationUtils.navigation(screen, target, null);
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_baidu));
        // Baidu's link starts with the target's latitude.
        String baidu = TestSupport.nextStarted().getDataString();
        assertTrue(baidu, baidu.startsWith("baidumap://map/navi?location=39.91"));
    }

    @Test
    public void j40_onlineCarsFilteredAndPaged() {
        // settle lets loading finish: the first page has 15 cars, and loading more brings the
        // total to 19.
        OnlineCarsActivity screen = TestSupport.launch(OnlineCarsActivity.class, null);
        TestSupport.settle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(15, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        TestSupport.settle();
        assertEquals(19, list.getAdapter().getItemCount());
        // company 西城建材, then company 东城 and its pump trucks, then its cars of other firms
        ((Spinner) screen.findViewById(R.id.spinner_company)).setSelection(2);
        // Spinner entries are picked by index; company 2 has one car and company 1 has fifteen.
        TestSupport.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        ((Spinner) screen.findViewById(R.id.spinner_company)).setSelection(1);
        TestSupport.settle();
        assertEquals(15, list.getAdapter().getItemCount());
        ((Spinner) screen.findViewById(R.id.spinner_car_type)).setSelection(2);
        TestSupport.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        String row = TestSupport.shown(list.getChildAt(0));
        assertTrue(row, row.contains("B105  京A56789") && row.contains("自有车辆 混凝土泵车") && row.contains("所属企业：东城混凝土有限公司"));
        ((Spinner) screen.findViewById(R.id.spinner_car_type)).setSelection(0);
        ((Spinner) screen.findViewById(R.id.spinner_car_flag)).setSelection(2);
        // Car type goes back to 0 before the flag is set, so only the flag filter narrows the
        // list.
        TestSupport.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(TestSupport.shown(list.getChildAt(0)).contains("W1"));
    }
}
