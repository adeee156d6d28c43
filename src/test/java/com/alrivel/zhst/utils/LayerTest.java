/*
 * Pins the behaviour of shared pieces the screens build on, each in its own Robolectric test: the
 * amount input filter, the Room region table, the POST helper against a local MockWebServer, the
 * integer coordinate beans, and two RecyclerView adapters drawn into real rows. The static helpers
 * drive these pieces as a user or screen would. type() feeds characters one at a time through a
 * filter, and firstRow() runs the main looper, lays a list out and reads back its visible texts.
 * No state is shared between tests; each builds its own database, server or activity.
 */
package com.alrivel.zhst.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.adapter.OnlineCarsAdapter;
import com.alrivel.zhst.bean.BS_Region;
import com.alrivel.zhst.bean.ContractDetailModel;
import com.alrivel.zhst.bean.Coordinate;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.GPSPackSimple;
import com.alrivel.zhst.bean.OnlineCarList;
import com.alrivel.zhst.data.RegionDao;
import com.alrivel.zhst.data.RegionRoomDatabase;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.cyrotia.http.HttpUtils;
import com.cyrotia.http.callback.HttpCallbackModelListener;
import com.cyrotia.video.result.GetPlayUrlResult;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The rules of the utils, views, adapters and SDK classes the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LayerTest {

    /** The text as it reads after typing each character of keys through the filter. */
    private static String type(InputFilter filter, String keys) {
        // Characters go in one append at a time, so the filter judges each key against the text
        // already accepted; a refused key leaves the text as it was, and the next key is tried
        // against that.
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.setFilters(new InputFilter[]{filter});
        for (char key : keys.toCharArray()) text.append(key);
        return text.toString();
    }

    @Test
    public void cashierInputFilterKeepsDecimalsAndMaximum() {
        // Default precision is two decimals: the '5' would be a third decimal and is dropped, so
        // "12.345" reads "12.34".
        assertEquals("12.34", type(new CashierInputFilter(), "12.345"));
        // The constructor argument sets the number of decimals allowed; with 1, the '5' after
        // "3.2" is refused.
        assertEquals("3.2", type(new CashierInputFilter(1), "3.25"));
        // Non-digit keys are refused outright and later keys still land, so "3a.5" reads "3.5".
        assertEquals("3.5", type(new CashierInputFilter(1), "3a.5"));
        // remote calibration caps tons at 1000
        CashierInputFilter capped = new CashierInputFilter();
        // Keys that would push the value past the maximum are dropped: the last '1' of "1001"
        // would give 1001 > 1000, so the text stays "100".
        capped.setMaxValue(1000);
        assertEquals("100", type(capped, "1001"));
        // A trailing point keeps the value at 1000 and is let through; the '5' would make 1000.5
        // and is refused.
        assertEquals("1000.", type(capped, "1000.5"));
    }

    /**
     * Builds a bare row; RegID is the key a second insert with the same id collides on.
     */
    private static BS_Region region(int id, String name, int parent, int level) {
        BS_Region r = new BS_Region();
        r.RegID = id;
        r.RegName = name;
        r.ParentID = parent;
        r.RegLevel = level;
        return r;
    }

    /**
     * Joins names with commas in the order the query returned them, so the assertions also pin
     * that order.
     */
    private static String names(List<BS_Region> regions) {
        StringBuilder s = new StringBuilder();
        for (BS_Region r : regions) s.append(s.length() == 0 ? "" : ",").append(r.RegName);
        return s.toString();
    }

    @Test
    public void regionDatabaseFindsByNameLevelAndParent() throws Exception {
        // An in-memory database starts empty and vanishes on close, so runs never see each other's
        // rows.
        RegionRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RegionRoomDatabase.class).build();
        RegionDao dao = db.regionDao();
        // Room refuses the main thread, so AreaPickerHelper reads on an io thread; so does this test.
        Callable<String> queries = () -> {
            dao.insertAll(Arrays.asList(region(120000, "天津市", 0, 1), region(110000, "北京", 0, 1),
                    region(110100, "北京市", 110000, 2), region(110101, "东城区", 110100, 3), region(110102, "西城区", 110100, 3)));
            // Same RegID 110000 with a new name: the expected result shows it replaces the first
            // row, without failing or duplicating it, which leaves exactly two level-1 regions.
            dao.insertAll(Collections.singletonList(region(110000, "北京市", 0, 1)));
            // After the replace, two rows share the name being looked up, and the lookup is
            // expected to give 110000, the level-1 row. An unknown name yields null, which the
            // concatenation prints as "null".
            return dao.getRegionByName("北京市").RegID + "|" + names(dao.getRegionByLevel(1))
                    + "|" + names(dao.getRegionByParentId(110100)) + "|" + dao.getRegionByName("上海市");
        };
        // Level 1 comes back as 110000 then 120000 though 120000 was inserted first, so the order
        // comes from the query, not from insertion. get() blocks until the worker is done and
        // rethrows any failure from it.
        assertEquals("110000|北京市,天津市|东城区,西城区|null", Executors.newSingleThreadExecutor().submit(queries).get());
        db.close();
    }

    @Test
    public void doPostParsesTheVideoServersReply() throws Exception {
        // Replies are served in the order queued: the first doPost gets the JSON body, the second
        // a bare 500.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"成功\",\"url\":\"rtmp://video/live/1\",\"sessionKey\":\"K1\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        List<Object> results = new ArrayList<>();
        // Both outcomes go into one list, so its size tells the test how many calls have completed
        // and each element's type which path was taken.
        HttpCallbackModelListener<GetPlayUrlResult> listener = new HttpCallbackModelListener<GetPlayUrlResult>() {
            @Override
            public void onFinish(GetPlayUrlResult result) {
                results.add(result);
            }

            @Override
            public void onError(Exception e) {
                results.add(e);
            }
        };
        // GPS/GetVideoServers gives "host:port", VideoHelper appends the path
        String host = server.getHostName() + ":" + server.getPort();
        // The address has no scheme, only host:port plus path, as VideoHelper passes it; the reply
        // JSON is mapped onto GetPlayUrlResult by field name.
        HttpUtils.doPost(host + "/playViewUrl", listener, "{\"sim\":\"S1\",\"channel\":1}", GetPlayUrlResult.class);
        // doPost answers asynchronously; waitFor polls until the listener has run rather than
        // sleeping a fixed time.
        TestSupport.waitFor(() -> results.size() == 1);
        GetPlayUrlResult result = (GetPlayUrlResult) results.get(0);
        assertEquals(200, result.getCode());
        assertEquals("rtmp://video/live/1", result.getUrl());
        assertEquals("K1", result.getSessionKey());
        // takeRequest returns recorded requests in arrival order, so this is the first call's
        // request.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /playViewUrl", request.getMethod() + " " + request.getPath());
        assertEquals("{\"sim\":\"S1\",\"channel\":1}", request.getBody().readUtf8());

        // A 500 with no body must end in onError, not in onFinish with an empty result.
        HttpUtils.doPost(host + "/playBackUrl", listener, "{}", GetPlayUrlResult.class);
        TestSupport.waitFor(() -> results.size() == 2);
        assertTrue(results.get(1) instanceof Exception);
        server.shutdown();
    }

    @Test
    public void coordinatesAreIntsOf1Over3600000Degree() {
        // One degree is 3,600,000 units: 30.5 × 3,600,000 = 109,800,000 and 114.25 × 3,600,000 =
        // 411,300,000.
        Coordinate marked = new Coordinate(new LatLng(30.5, 114.25));
        assertEquals(109800000, marked.latitude);
        assertEquals(411300000, marked.longitude);
        // 39.9 degrees is 143,640,000 after truncation toward zero
        assertEquals(143640000, new Coordinate(new LatLng(39.9, 116.4)).latitude);

        // Gson reads the unquoted keys here; the bean turns the stored units back into degrees.
        FacBSBasicInfo site = GsonUtils.fromJson("{Latitude:109800000,Longitude:411300000}", FacBSBasicInfo.class);
        assertEquals(new LatLng(30.5, 114.25), site.getLatLng());
        // The Baidu variant is checked only on latitude, with zero tolerance, so it is expected to
        // come out as exactly 30.5.
        assertEquals(30.5, site.getLatLngBaidu().latitude, 0);
        // A zero latitude counts as no position, so getLatLng gives null rather than a point on
        // the equator.
        site.Latitude = 0;
        assertNull(site.getLatLng());

        GPSPackSimple gps = GsonUtils.fromJson("{latitude:109800000,longitude:411300000}", GPSPackSimple.class);
        assertEquals(new LatLng(30.5, 114.25), gps.getLatLng());
        // A negative latitude is likewise treated as no position by GPSPackSimple.
        assertNull(GsonUtils.fromJson("{latitude:-109800000,longitude:411300000}", GPSPackSimple.class).getLatLng());
    }

    /** The texts of the list's first row once the main looper has run its frames. */
    private static String firstRow(RecyclerView list) {
        // The first idle lets posted adapter work run before the list is measured; the second,
        // after layout, lets work posted during binding finish, so child 0 holds bound data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Without an exact measure and layout the RecyclerView creates no children, and
        // getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder s = new StringBuilder();
        texts(list.getChildAt(0), s);
        return s.toString();
    }

    /**
     * Walks depth-first, so texts appear in layout order. Visibility is checked only on TextViews
     * themselves, so a visible TextView inside a hidden group is still read.
     */
    private static void texts(View view, StringBuilder s) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) s.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), s);
        }
    }

    private static RecyclerView list() {
        // setup() takes the activity through create, start and resume, so the list set as content
        // afterwards sits in a live window.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before any row is inflated, so item layouts that use theme
        // attributes resolve.
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        return list;
    }

    @Test
    public void dataBindingAdapterShowsTheBeanInItsRow() {
        RecyclerView list = list();
        OnlineCarsAdapter adapter = new OnlineCarsAdapter();
        list.setAdapter(adapter);
        OnlineCarList car = new OnlineCarList();
        car.SelfNum = "08";
        car.CarBrand = "京A10001";
        car.CarStatusStr = "运输中";
        car.CompanyName = "东城混凝土";
        car.DriverName = "王强";
        car.DriverPhone = "13900000001";
        // setList hands the one bean to the adapter, and data binding fills the row from its
        // fields.
        adapter.setList(Collections.singletonList(car));
        String row = firstRow(list);
        // The message argument prints the whole row on failure; self number and plate share one
        // TextView, joined by two spaces.
        assertTrue(row, row.contains("[08  京A10001][运输中]"));
        assertTrue(row, row.contains("[所属企业：东城混凝土][司机：王强  13900000001]"));
    }

    @Test
    public void brvModelListShowsTheModelInItsRow() {
        RecyclerView list = list();
        // setup attaches a BindingAdapter to the list and runs the block to configure it; the
        // block returns Unit because it is a Kotlin lambda.
        BindingAdapter adapter = RecyclerUtilsKt.setup(list, (a, rv) -> {
            // what addType<ContractDetailModel>(R.layout.item_contract_price) inlines to
            a.getTypePool().put(ContractDetailModel.class, (model, position) -> R.layout.item_contract_price);
            return Unit.INSTANCE;
        });
        // Only the first model is checked; the second just makes the list hold more than one row.
        adapter.setModels(Arrays.asList(new ContractDetailModel("C30", "", 420.5, 2, 0, 15, 0.5, 0, 0),
                new ContractDetailModel("C35", "", 450, 0, 0, 0, 0, 0, 0)));
        // a pouring-method row (record type 2) shows its pump price and basic cube too
        assertEquals("[C30][420.5][0.5][15]", firstRow(list));
    }
}
