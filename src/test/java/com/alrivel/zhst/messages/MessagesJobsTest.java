package com.alrivel.zhst.messages;

import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.nextStarted;
import static com.alrivel.zhst.TestSupport.waitFor;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.AlarmItem;
import com.alrivel.zhst.bean.CarAlarmVo;
import com.alrivel.zhst.bean.GPSPackParam;
import com.alrivel.zhst.bean.Msg_MsgParam;
import com.alrivel.zhst.bean.Msg_UserMsgInfo;
import com.alrivel.zhst.ui.WebViewActivity;
import com.alrivel.zhst.ui.carmonitor.TrackPlaybackActivity;
import com.alrivel.zhst.ui.home.HomeFragment;
import com.alrivel.zhst.ui.message.AlarmDetailActivity;
import com.alrivel.zhst.ui.message.AlarmItemListActivity;
import com.alrivel.zhst.ui.message.MessageAlarmListActivity;
import com.alrivel.zhst.ui.message.MessageDetailActivity;
import com.alrivel.zhst.ui.message.MessageFragment;
import com.alrivel.zhst.ui.message.MessageListActivity;
import com.alrivel.zhst.ui.message.MessageSearchCarActivity;
import com.alrivel.zhst.ui.message.SearchMessageActivity;
import com.alrivel.zhst.ui.video.SimplePlayerActivity;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/** Messages and alarms: jobs J28–J33, J98 and J99 of notes/jobs.md, through the app's screens, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    private Backend backend;

    @Before
    public void setUp() {
        // utilcode keeps the application (and its list of screens) of the test before: on a phone it
        // takes each new process's application at start
        ActivityUtils.finishAllActivities();
        Utils.init(RuntimeEnvironment.getApplication());
        backend = TestSupport.startLoggedIn();
        SPUtils.getInstance().remove("message_alarm_item_search");
        SPUtils.getInstance().remove("message_car_search");
        SPUtils.getInstance().remove("car_alarm_list_type");
        MapUtil.putMapShowType(MapUtil.GAO_DE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void j28_pagedAnnouncementsAndReminders() {
        MessageListActivity notices = launch(MessageListActivity.class, new Intent().putExtra("int", 1));
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 15);
        assertEquals("通知公告", toolbarTitle(notices));
        assertEquals("第16期生产通知", texts(list, R.id.tv_title).get(0));
        ((SmartRefreshLayout) notices.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> count(list) == 16);
        assertEquals("第1期生产通知", texts(list, R.id.tv_title).get(15));

        MessageListActivity reminders = launch(MessageListActivity.class, new Intent().putExtra("int", 2));
        RecyclerView second = reminders.findViewById(R.id.recyclerView);
        waitFor(() -> count(second) == 2);
        assertEquals("系统提醒", toolbarTitle(reminders));
        assertEquals(List.of("车辆京A·H3102保险即将到期", "系统将于周日凌晨维护"), texts(second, R.id.tv_title));
    }

    @Test
    public void j29_findAlarmsByItemAndPlate() {
        SearchMessageActivity search = launch(SearchMessageActivity.class, null);
        ChipGroup chips = search.findViewById(R.id.chip_group_alarm);
        assertEquals(List.of("车辆离线", "超速报警", "疲劳驾驶报警"), chipTexts(chips));
        click(chip(chips, "超速报警"));
        search.onOptionsItemSelected(shadowOf(search).getOptionsMenu().getItem(0));
        Intent byItem = nextStarted();
        assertEquals(AlarmItemListActivity.class.getName(), byItem.getComponent().getClassName());
        assertEquals(new AlarmItem(2, "超速报警"), byItem.getParcelableExtra("object"));

        click(search.findViewById(R.id.tv_add_alarm));
        click(row(dialogList(), "区域报警"));
        assertEquals("区域报警", chipTexts(chips).get(0));
        assertTrue(SPUtils.getInstance().getString("message_alarm_item_search").contains("区域报警"));

        click(search.findViewById(R.id.tv_search));
        MessageSearchCarActivity cars = launch(MessageSearchCarActivity.class, nextStarted());
        click(row(cars.findViewById(R.id.recyclerView), "京A·H3101"));
        returnResult(search, cars);
        search.onOptionsItemSelected(shadowOf(search).getOptionsMenu().getItem(0));
        Intent byCar = nextStarted();
        assertEquals(MessageAlarmListActivity.class.getName(), byCar.getComponent().getClassName());
        assertEquals(3101, ((CarAlarmVo) byCar.getParcelableExtra("object")).getSoid());
        assertEquals(4, byCar.getIntExtra("int", 0));
        assertTrue(search.isFinishing());
        assertEquals("[\"京A·H3101\"]", SPUtils.getInstance().getString("message_car_search"));
    }

    @Test
    public void j29_searchNeedsAnAlarmItemOrAPlate() {
        SearchMessageActivity search = launch(SearchMessageActivity.class, null);
        click(search.findViewById(R.id.iv_delete_alarm));
        search.onOptionsItemSelected(shadowOf(search).getOptionsMenu().getItem(0));
        assertEquals("请选择报警项", TestSupport.latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void j30_oneAlarmItemsAlarms() {
        AlarmItemListActivity screen = launch(AlarmItemListActivity.class, new Intent().putExtra("object", new AlarmItem(2, "超速报警")));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 3);
        assertEquals("超速报警", toolbarTitle(screen));
        assertEquals(List.of("京A·H3102", "京A·H3101", "京A·H3101"), texts(list, R.id.tv_title));
        click(list.getChildAt(0));
        CarAlarmVo opened = nextStarted().getParcelableExtra("object");
        assertEquals("AL-0005", opened.getAlarmGuid());
    }

    @Test
    public void j31_carAlarmsNarrowedByLevelStatusAndHandling() {
        MessageAlarmListActivity screen = openCarAlarms();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 4);
        assertEquals("2025-06-04", ((TextView) screen.findViewById(R.id.btn_date)).getText().toString());

        filter(screen, R.id.chip_alarm_level_2);
        waitFor(() -> count(list) == 2);
        assertEquals(List.of("AL-0004", "AL-0001"), guids(list));
        filter(screen, R.id.chip_deal_status_ongoing);
        waitFor(() -> count(list) == 1);
        assertEquals("二级报警、持续中", ((TextView) screen.findViewById(R.id.btn_filter)).getText().toString());
        assertEquals(List.of("AL-0004"), guids(list));
        filter(screen, R.id.chip_deal_status_processed);
        waitFor(() -> guids(list).equals(List.of("AL-0001")));

        click(row(list, "超速报警").findViewById(R.id.tr));
        assertEquals(AlarmDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j31_detailedAndCompactListStyles() {
        MessageAlarmListActivity detailed = openCarAlarms();
        RecyclerView rows = detailed.findViewById(R.id.recyclerView);
        waitFor(() -> count(rows) == 4);
        assertEquals(View.VISIBLE, detailed.findViewById(R.id.tr_navigation).getVisibility());
        assertNotNull(item(rows, 0).findViewById(R.id.map_gaode));
        assertEquals(2, count(item(rows, 3).findViewById(R.id.recyclerView)));
        click(item(rows, 3).findViewById(R.id.map_gaode));
        Intent track = nextStarted();
        assertEquals(TrackPlaybackActivity.class.getName(), track.getComponent().getClassName());
        GPSPackParam span = (GPSPackParam) track.getSerializableExtra("object");
        assertEquals("2025-06-01 09:55:00 2025-06-01 10:25:00", span.from + " " + span.to);

        SPUtils.getInstance().put("car_alarm_list_type", 1);
        MessageAlarmListActivity compact = openCarAlarms();
        RecyclerView compactRows = compact.findViewById(R.id.recyclerView);
        waitFor(() -> count(compactRows) == 4);
        assertEquals(View.GONE, compact.findViewById(R.id.tr_navigation).getVisibility());
        assertNull(item(compactRows, 0).findViewById(R.id.map_gaode));
        assertNotNull(item(compactRows, 0).findViewById(R.id.tv_time));
    }

    @Test
    public void j32_alarmDetailWithTrackAndAttachments() {
        backend.markPaid(3101);
        AlarmDetailActivity detail = openAlarmDetail("AL-0001");
        // the track from 5 minutes before the alarm to its end: 09:58, 10:05 and 10:15, framed whole
        LatLng target = map(detail).getMap().getCameraPosition().target;
        assertEquals((143640000 + 143676000) / 2 / 3600000.0, target.latitude, 1e-6);
        assertEquals((419040000 + 419076000) / 2 / 3600000.0, target.longitude, 1e-6);
        assertEquals("北京市东城区安定门外大街", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());

        RecyclerView attachments = detail.findViewById(R.id.recyclerView);
        assertEquals(2, count(attachments));
        click(attachments.getChildAt(1).findViewById(R.id.video_view));
        Intent video = nextStarted();
        assertEquals(SimplePlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "files/alarm-0001.mp4", video.getStringExtra("string"));
    }

    @Test
    public void j32_noTrackForCarInArrears() {
        AlarmDetailActivity detail = openAlarmDetail("AL-0001");
        LatLng target = map(detail).getMap().getCameraPosition().target;
        // the map stays where it starts: the stand-in answers 欠费停机 for the track
        assertEquals(39.90923, target.latitude, 1e-6);
    }

    @Test
    public void j33_playAlarmVideo() {
        Intent intent = new Intent().putExtra("string", backend.baseUrl() + "files/alarm-0001.mp4");
        SimplePlayerActivity player = launch(SimplePlayerActivity.class, intent);
        assertNotNull(find(player.getWindow().getDecorView(), "视频"));
        StandardGSYVideoPlayer video = player.findViewById(R.id.video_view);
        assertEquals(View.GONE, video.getFullscreenButton().getVisibility());
        click(video.getBackButton());
        assertTrue(player.isFinishing());
    }

    @Test
    public void j98_messageWithAttachments() {
        Msg_MsgParam param = new Msg_MsgParam();
        param.Type = 1;
        param.PageIndex = 1;
        param.PageSize = 1;
        Msg_UserMsgInfo message = RxHttp.postJson("Basic/Msg/Msg_MsgList").addAll(GsonUtil.toJson(param))
                .asBaseJsonInfoList(Msg_UserMsgInfo.class).blockingFirst().Data.get(0);
        MessageDetailActivity detail = launch(MessageDetailActivity.class, new Intent().putExtra("object", message));
        View page = detail.getWindow().getDecorView();
        assertNotNull(find(page, "第16期生产通知"));
        assertNotNull(find(page, "已阅：16"));
        RecyclerView files = detail.findViewById(R.id.recyclerView);
        assertNotNull(find(files, "附件："));
        click(row(files, "安全生产规定"));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "files/alarm-0001.jpg", web.getStringExtra("string"));
    }

    @Test
    public void j99_oldTabbedMessageAndHomePages() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        show(host, new MessageFragment());
        ViewPager2 pager = host.findViewById(R.id.view_pager);
        assertNotNull(find(host.findViewById(R.id.tabs), "通知公告"));
        assertNotNull(find(host.findViewById(R.id.tabs), "系统提醒"));
        waitFor(() -> find(pager, "第16期生产通知") != null);
        pager.setCurrentItem(1, false);
        waitFor(() -> find(pager, "系统将于周日凌晨维护") != null);

        show(host, new HomeFragment());
        assertNotNull(find(host.findViewById(R.id.tabs), "商砼头条"));
        waitFor(() -> find(host.findViewById(R.id.view_pager), "生产任务") != null);
    }

    // --- the way there ----------------------------------------------------------------------------

    /** One car's alarms, as J29's plate search opens them. */
    private static MessageAlarmListActivity openCarAlarms() {
        CarAlarmVo car = new CarAlarmVo();
        car.setSoid(3101);
        car.setCarBrand("京A·H3101");
        return launch(MessageAlarmListActivity.class, new Intent().putExtra("object", car));
    }

    /** An alarm's detail, opened from its row in the car's alarm list. */
    private static AlarmDetailActivity openAlarmDetail(String guid) {
        MessageAlarmListActivity list = openCarAlarms();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> guids(rows).contains(guid));
        click(item(rows, guids(rows).indexOf(guid)).findViewById(R.id.tr));
        return launch(AlarmDetailActivity.class, nextStarted());
    }

    private static TextureMapView map(Activity detail) {
        return (TextureMapView) ((ViewGroup) detail.findViewById(R.id.card_view)).getChildAt(0);
    }

    /** Checks the chip in the filter popup and closes it, which applies the filter. */
    private static void filter(Activity screen, int chipId) {
        // a person's pace: the list's refresh has ended before the next filter
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(screen.findViewById(R.id.btn_filter));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((Chip) popup.getContentView().findViewById(chipId)).setChecked(true);
        popup.dismiss();
        idle();
    }

    private static void show(AppCompatActivity host, Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        idle();
    }

    private static RecyclerView dialogList() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    private static void returnResult(Activity caller, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String toolbarTitle(Activity activity) {
        return String.valueOf(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** The row at the position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) out.add(((TextView) item(list, i).findViewById(id)).getText().toString());
        return out;
    }

    /** The alarm GUIDs of a BRV list, in order. */
    private static List<String> guids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        List<Object> models = RecyclerUtilsKt.getModels(list);
        if (models != null) for (Object m : models) out.add(((CarAlarmVo) m).getAlarmGuid());
        return out;
    }

    private static List<String> chipTexts(ChipGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) out.add(((Chip) group.getChildAt(i)).getText().toString());
        return out;
    }

    private static Chip chip(ChipGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((Chip) group.getChildAt(i)).getText().toString().equals(text)) return (Chip) group.getChildAt(i);
        }
        return null;
    }

    private static View row(View list, String text) {
        waitFor(() -> find(list, text) != null);
        View view = find(list, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
