/*
 * Drives the message and alarm screens with Robolectric against a Backend that TestSupport starts
 * already logged in. Each test launches an activity, waits for its list to fill, then checks the
 * rows and the Intent the next click starts. Most navigation is checked by reading the next
 * started Intent without following it. openAlarmDetail and j98 do launch the target from that
 * Intent, so they can go one screen deeper. The helpers at the end read RecyclerView rows by
 * scrolling each into view, read BRV models directly, and find chips or rows by their text.
 */
package com.alrivel.zhst.messages;

import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.clickRow;
import static com.alrivel.zhst.TestSupport.findText;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.nextStarted;
import static com.alrivel.zhst.TestSupport.returnResult;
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
import com.drake.brv.utils.RecyclerUtilsKt;
import com.blankj.utilcode.util.SPUtils;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/** Messages and alarms, through the app's screens, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    /**
     * Started in setUp and stopped in tearDown; tests use it to mark a car paid and to build file
     * URLs from its base URL.
     */
    private Backend backend;

    /** A first start (no stored searches or list style), on the AMap map. */
    @Before
    public void setUp() {
        TestSupport.freshInstall();
        backend = TestSupport.startLoggedIn();
        // The detailed alarm rows and the alarm detail map are read below as AMap views
        // (map_gaode, TextureMapView), so these tests depend on this map type.
        MapUtil.putMapShowType(MapUtil.GAO_DE);
    }

    @After
    public void tearDown() {
        TestSupport.stop(backend);
    }

    @Test
    public void j28_pagedAnnouncementsAndReminders() {
        // The int extra picks the list: 1 shows the notices list and 2 the reminders list, as the
        // toolbar titles checked below confirm.
        MessageListActivity notices = launch(MessageListActivity.class, new Intent().putExtra("int", 1));
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // The first page holds 15 rows. After autoLoadMore the count reaches 18, so the next page
        // adds 3, and index 17 is the last row.
        waitFor(() -> count(list) == 15);
        assertEquals("通知公告", toolbarTitle(notices));
        assertEquals(List.of("年底设备检修安排", "冬季施工注意事项", "第16期生产通知"), texts(list, R.id.tv_title).subList(0, 3));
        ((SmartRefreshLayout) notices.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> count(list) == 18);
        assertEquals("第1期生产通知", texts(list, R.id.tv_title).get(17));

        MessageListActivity reminders = launch(MessageListActivity.class, new Intent().putExtra("int", 2));
        RecyclerView second = reminders.findViewById(R.id.recyclerView);
        waitFor(() -> count(second) == 3);
        assertEquals("系统提醒", toolbarTitle(reminders));
        assertEquals(List.of("合同即将到期", "车辆京A23456保险即将到期", "系统将于周日凌晨维护"), texts(second, R.id.tv_title));
    }

    @Test
    public void j29_findAlarmsByItemAndPlate() {
        // Launched with no Intent. The default chip order checked next relies on setUp having
        // cleared the stored alarm item searches.
        SearchMessageActivity search = launch(SearchMessageActivity.class, null);
        ChipGroup chips = search.findViewById(R.id.chip_group_alarm);
        assertEquals(List.of("车辆离线", "超速报警", "疲劳驾驶报警"), chipTexts(chips));
        // With a chip checked, the menu's first item runs the search. It opens
        // AlarmItemListActivity with the chosen AlarmItem as a Parcelable, which is compared by
        // equals with id 2.
        click(chip(chips, "超速报警"));
        search.onOptionsItemSelected(shadowOf(search).getOptionsMenu().getItem(0));
        Intent byItem = nextStarted();
        assertEquals(AlarmItemListActivity.class.getName(), byItem.getComponent().getClassName());
        assertEquals(new AlarmItem(2, "超速报警"), byItem.getParcelableExtra("object"));

        // Picking an item in the dialog puts it first among the chips and saves it in the stored
        // alarm item search list.
        click(search.findViewById(R.id.tv_add_alarm));
        clickRow(dialogList(), "区域报警");
        assertEquals("区域报警", chipTexts(chips).get(0));
        assertTrue(SPUtils.getInstance().getString("message_alarm_item_search").contains("区域报警"));

        // The plate search is started for a result. The test launches the car list from that
        // Intent, picks the plate's row and hands the result back with returnResult before
        // searching again.
        click(search.findViewById(R.id.tv_search));
        MessageSearchCarActivity cars = launch(MessageSearchCarActivity.class, nextStarted());
        clickRow(cars.findViewById(R.id.recyclerView), "京A12345");
        returnResult(search, cars);
        // With a plate now chosen, the search opens the car's alarm list with soid 1201 and int 4,
        // finishes itself, and stores the plate as a JSON array.
        search.onOptionsItemSelected(shadowOf(search).getOptionsMenu().getItem(0));
        Intent byCar = nextStarted();
        assertEquals(MessageAlarmListActivity.class.getName(), byCar.getComponent().getClassName());
        assertEquals(1201, ((CarAlarmVo) byCar.getParcelableExtra("object")).getSoid());
        assertEquals(4, byCar.getIntExtra("int", 0));
        assertTrue(search.isFinishing());
        assertEquals("[\"京A12345\"]", SPUtils.getInstance().getString("message_car_search"));
    }

    @Test
    public void j29_searchNeedsAnAlarmItemOrAPlate() {
        SearchMessageActivity search = launch(SearchMessageActivity.class, null);
        // Deleting the alarm item leaves neither an item nor a plate. The search only toasts, and
        // nextStarted gives null because no Intent was started.
        click(search.findViewById(R.id.iv_delete_alarm));
        search.onOptionsItemSelected(shadowOf(search).getOptionsMenu().getItem(0));
        assertEquals("请选择报警项", TestSupport.latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void j30_oneAlarmItemsAlarms() {
        // The AlarmItem comes in the object extra; its name becomes the toolbar title, and the
        // list shows that item's four alarms across several cars.
        AlarmItemListActivity screen = launch(AlarmItemListActivity.class, new Intent().putExtra("object", new AlarmItem(2, "超速报警")));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 4);
        assertEquals("超速报警", toolbarTitle(screen));
        assertEquals(List.of("京A12345", "京A23456", "京A12345", "京A12345"), texts(list, R.id.tv_title));
        // A row click starts the detail with that row's CarAlarmVo, and the first row is AL-0001.
        click(list.getChildAt(0));
        CarAlarmVo opened = nextStarted().getParcelableExtra("object");
        assertEquals("AL-0001", opened.getAlarmGuid());
    }

    @Test
    public void j31_carAlarmsNarrowedByLevelStatusAndHandling() {
        MessageAlarmListActivity screen = openCarAlarms();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // openCarAlarms passes car 1201, whose list loads six alarms; the date button shows the
        // day the query used.
        waitFor(() -> count(list) == 6);
        assertEquals("2026-12-12", ((TextView) screen.findViewById(R.id.btn_date)).getText().toString());

        // The filters stack: level 2 cuts six rows to three, adding the ongoing status leaves one,
        // and switching to processed swaps that one for AL-0011. The filter button joins the
        // chosen labels.
        filter(screen, R.id.chip_alarm_level_2);
        waitFor(() -> count(list) == 3);
        assertEquals(List.of("AL-0001", "AL-0014", "AL-0011"), guids(list));
        filter(screen, R.id.chip_deal_status_ongoing);
        waitFor(() -> count(list) == 1);
        assertEquals("二级报警、持续中", ((TextView) screen.findViewById(R.id.btn_filter)).getText().toString());
        assertEquals(List.of("AL-0014"), guids(list));
        filter(screen, R.id.chip_deal_status_processed);
        // The wait compares GUIDs rather than the count, because the old and the new result both
        // have one row.
        waitFor(() -> guids(list).equals(List.of("AL-0011")));

        click(row(list, "超速报警").findViewById(R.id.tr));
        assertEquals(AlarmDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j31_detailedAndCompactListStyles() {
        // With no list style stored, the detailed style is used. It has a navigation row, an AMap
        // view in each row, and attachments in a nested list, of which row 5 has two.
        MessageAlarmListActivity detailed = openCarAlarms();
        RecyclerView rows = detailed.findViewById(R.id.recyclerView);
        waitFor(() -> count(rows) == 6);
        assertEquals(View.VISIBLE, detailed.findViewById(R.id.tr_navigation).getVisibility());
        assertNotNull(item(rows, 0).findViewById(R.id.map_gaode));
        assertEquals(2, count(item(rows, 5).findViewById(R.id.recyclerView)));
        // Clicking a row's map starts track playback. The span goes along as a Serializable
        // GPSPackParam and is checked as from and to joined by a space.
        click(item(rows, 5).findViewById(R.id.map_gaode));
        Intent track = nextStarted();
        assertEquals(TrackPlaybackActivity.class.getName(), track.getComponent().getClassName());
        GPSPackParam span = (GPSPackParam) track.getSerializableExtra("object");
        assertEquals("2025-06-01 09:55:00 2025-06-01 10:25:00", span.from + " " + span.to);

        // Storing 1 under car_alarm_list_type selects the compact style, and a new screen is
        // launched to pick it up.
        SPUtils.getInstance().put("car_alarm_list_type", 1);
        MessageAlarmListActivity compact = openCarAlarms();
        RecyclerView compactRows = compact.findViewById(R.id.recyclerView);
        waitFor(() -> count(compactRows) == 6);
        assertEquals(View.GONE, compact.findViewById(R.id.tr_navigation).getVisibility());
        assertNull(item(compactRows, 0).findViewById(R.id.map_gaode));
        // the time and the day in the time column, the alarm's name as the title
        View first = item(compactRows, 0);
        String row = ((TextView) first.findViewById(R.id.tv_title)).getText() + " " + ((TextView) first.findViewById(R.id.tv_time)).getText()
                + " " + ((TextView) first.findViewById(R.id.tv_sub_time)).getText();
        // The pattern asks for a non-digit title, a time of day, and a day column that is 今, 昨天 or
        // month-day. The joined row string is the assertion message if it fails.
        assertTrue(row, row.matches("\\D+ \\d\\d:\\d\\d:\\d\\d (今|昨天|\\d\\d-\\d\\d)"));
    }

    @Test
    public void j32_alarmDetailWithTrackAndAttachments() {
        // The track is served only for paid cars; without this, as in the next test, the camera
        // stays where it started.
        backend.markPaid(1201);
        AlarmDetailActivity detail = openAlarmDetail("AL-0011");
        // the track from 5 minutes before the alarm to its end: 09:58, 10:05 and 10:15, framed whole
        LatLng target = map(detail).getMap().getCameraPosition().target;
        // The expected centre is the midpoint of the extreme values, traced as (143640000 +
        // 143676000) / 2 = 143658000 in int arithmetic (no overflow), and 143658000 / 3600000.0 =
        // 39.905. The longitude line gives 419058000 / 3600000.0 = 116.405.
        assertEquals((143640000 + 143676000) / 2 / 3600000.0, target.latitude, 1e-6);
        assertEquals((419040000 + 419076000) / 2 / 3600000.0, target.longitude, 1e-6);
        assertEquals("北京市东城区安定门外大街", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());

        RecyclerView attachments = detail.findViewById(R.id.recyclerView);
        // There are two attachments. Clicking the second one's video view starts the player with
        // the file URL in the string extra.
        assertEquals(2, count(attachments));
        click(attachments.getChildAt(1).findViewById(R.id.video_view));
        Intent video = nextStarted();
        assertEquals(SimplePlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "files/alarm-0001.mp4", video.getStringExtra("string"));
    }

    @Test
    public void j32_noTrackForCarInArrears() {
        // The same alarm as j32, but car 1201 is left unpaid before the detail opens.
        AlarmDetailActivity detail = openAlarmDetail("AL-0011");
        LatLng target = map(detail).getMap().getCameraPosition().target;
        // the map stays where it starts: the stand-in answers 欠费停机 for the track
        assertEquals(39.90923, target.latitude, 1e-6);
    }

    @Test
    public void j33_playAlarmVideo() {
        // The player reads its URL from the string extra.
        Intent intent = new Intent().putExtra("string", backend.baseUrl() + "files/alarm-0001.mp4");
        SimplePlayerActivity player = launch(SimplePlayerActivity.class, intent);
        assertNotNull(findText(player.getWindow().getDecorView(), "视频"));
        StandardGSYVideoPlayer video = player.findViewById(R.id.video_view);
        // The fullscreen button is hidden, and the back button finishes the activity.
        assertEquals(View.GONE, video.getFullscreenButton().getVisibility());
        click(video.getBackButton());
        assertTrue(player.isFinishing());
    }

    @Test
    public void j98_messageWithAttachments() {
        MessageListActivity notices = launch(MessageListActivity.class, new Intent().putExtra("int", 1));
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 15);
        // a notice without a web address opens its detail
        click(row(list, "年底设备检修安排"));
        Intent open = nextStarted();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail is launched from the captured Intent so its page can be read: the title, a
        // read count and the attachment list.
        MessageDetailActivity detail = launch(MessageDetailActivity.class, open);
        View page = detail.getWindow().getDecorView();
        assertNotNull(findText(page, "年底设备检修安排"));
        assertNotNull(findText(page, "已阅：5"));
        RecyclerView files = detail.findViewById(R.id.recyclerView);
        assertNotNull(findText(files, "附件："));
        clickRow(files, "附件："); // the header row opens nothing
        assertNull(nextStarted());
        // An attachment row opens WebViewActivity with the file URL in the string extra.
        clickRow(files, "检修计划表");
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "files/alarm-0001.jpg", web.getStringExtra("string"));
    }

    @Test
    public void j99_oldTabbedMessageAndHomePages() {
        // A bare AppCompatActivity hosts each fragment, so the fragments are checked apart from
        // their usual activity.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        show(host, new MessageFragment());
        ViewPager2 pager = host.findViewById(R.id.view_pager);
        assertNotNull(findText(host.findViewById(R.id.tabs), "通知公告"));
        assertNotNull(findText(host.findViewById(R.id.tabs), "系统提醒"));
        // Each page loads its own list. The second page's text is awaited only after the pager
        // moves to it.
        waitFor(() -> findText(pager, "年底设备检修安排") != null);
        pager.setCurrentItem(1, false);
        waitFor(() -> findText(pager, "合同即将到期") != null);

        // show replaces the content, so the tabs and view_pager found next belong to HomeFragment.
        show(host, new HomeFragment());
        assertNotNull(findText(host.findViewById(R.id.tabs), "商砼头条"));
        waitFor(() -> findText(host.findViewById(R.id.view_pager), "生产任务") != null);
    }

    // --- the way there ----------------------------------------------------------------------------

    /** One car's alarms, as the plate search opens them. */
    private static MessageAlarmListActivity openCarAlarms() {
        // Only soid and plate are set, matching the car that the plate search in j29 returns.
        CarAlarmVo car = new CarAlarmVo();
        car.setSoid(1201);
        car.setCarBrand("京A12345");
        return launch(MessageAlarmListActivity.class, new Intent().putExtra("object", car));
    }

    /** An alarm's detail, opened from its row in the car's alarm list. */
    private static AlarmDetailActivity openAlarmDetail(String guid) {
        MessageAlarmListActivity list = openCarAlarms();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list loads asynchronously. Waiting for the GUID first keeps indexOf from returning
        // -1.
        waitFor(() -> guids(rows).contains(guid));
        click(item(rows, guids(rows).indexOf(guid)).findViewById(R.id.tr));
        return launch(AlarmDetailActivity.class, nextStarted());
    }

    private static TextureMapView map(Activity detail) {
        // The map is the first child of card_view, and the tests read its camera target.
        return (TextureMapView) ((ViewGroup) detail.findViewById(R.id.card_view)).getChildAt(0);
    }

    /** Checks the chip in the filter popup and closes it, which applies the filter. */
    private static void filter(Activity screen, int chipId) {
        // a person's pace: the list's refresh has ended before the next filter
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(screen.findViewById(R.id.btn_filter));
        // The popup is the latest PopupWindow the application shadow recorded. Checking the chip
        // alone does nothing until dismiss closes it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((Chip) popup.getContentView().findViewById(chipId)).setChecked(true);
        popup.dismiss();
        // Runs the posted main-looper work so the caller's wait sees the reload begin.
        idle();
    }

    private static void show(AppCompatActivity host, Fragment fragment) {
        // commitNow attaches the fragment synchronously, and idle then runs what its views posted.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        idle();
    }

    private static RecyclerView dialogList() {
        // The alarm item picker is the latest dialog, and its list is found by id.
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    private static int count(RecyclerView list) {
        // Gives zero while no adapter is set, so waitFor can poll before the screen binds its
        // list.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String toolbarTitle(Activity activity) {
        // String.valueOf turns a null title into the text "null" instead of throwing.
        return String.valueOf(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** The row at the position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        // RecyclerView binds only rows near the viewport. Scrolling and idling first makes
        // findViewHolderForAdapterPosition return a holder instead of null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Each row is scrolled into view in turn, so every row is read, and the list is left
        // scrolled to the last one.
        for (int i = 0; i < count(list); i++) out.add(((TextView) item(list, i).findViewById(id)).getText().toString());
        return out;
    }

    /** The alarm GUIDs of a BRV list, in order. */
    private static List<String> guids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the bound models instead of views, so no scrolling is needed. A null model list
        // gives an empty result, and every model must be a CarAlarmVo.
        List<Object> models = RecyclerUtilsKt.getModels(list);
        if (models != null) for (Object m : models) out.add(((CarAlarmVo) m).getAlarmGuid());
        return out;
    }

    private static List<String> chipTexts(ChipGroup group) {
        List<String> out = new ArrayList<>();
        // Reads the children in layout order, so a chip inserted at the front is at index 0.
        for (int i = 0; i < group.getChildCount(); i++) out.add(((Chip) group.getChildAt(i)).getText().toString());
        return out;
    }

    private static Chip chip(ChipGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((Chip) group.getChildAt(i)).getText().toString().equals(text)) return (Chip) group.getChildAt(i);
        }
        // Null when no chip matches, so a following click would fail.
        return null;
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    private static View row(View list, String text) {
        // Climbs from the matching text view until its parent is the RecyclerView. A null from
        // findText, or a view outside any list, ends in an exception.
        View view = findText(list, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
