/*
 * Runs the vehicle video screens end to end against the backend from TestSupport and the vendor
 * SDK classes: the car list, JTB live and playback, the Hikvision screens, two-way audio and the
 * DVR camera picker. Each test starts from a fresh, logged-in backend and marks as paid the cars
 * it needs. It opens screens through open(), which launches and settles them, and follows the
 * intents they start with TestSupport.nextStarted(). The helpers read a screen's RecyclerView by
 * laying it out tall enough for every row and collecting each row's visible text.
 */
package com.alrivel.zhst.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.ui.video.HKPlaybackActivity;
import com.alrivel.zhst.ui.video.HKVideoActivity;
import com.alrivel.zhst.ui.video.JTBPlaybackActivity;
import com.alrivel.zhst.ui.video.JTBVideoActivity;
import com.alrivel.zhst.ui.video.NotHKMessageActivity;
import com.alrivel.zhst.ui.video.TempData;
import com.alrivel.zhst.ui.video.VideoCarListActivity;
import com.alrivel.zhst.utils.BinaryToAudioConverter;
import com.cyrotia.VoiceUtil;
import com.cyrotia.audio.AudioPlayer;
import com.cyrotia.audio.AudioRecorder;
import com.cyrotia.http.callback.HttpCallbackModelListener;
import com.cyrotia.video.VideoHelper;
import com.cyrotia.video.param.BaseParam;
import com.cyrotia.video.param.PlaybackControlParam;
import com.cyrotia.video.result.BaseResult;
import com.cyrotia.video.result.GetPlayUrlResult;
import com.mobile.exception.DNetSDKException;
import com.mobile.netSDK.NetSDKEngineFactory;
import com.mobile.testDemo.CameraListActivity;
import com.cyrotia.video.PlaybackSampleVideo;
import com.cyrotia.video.bean.PlayInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.hikvision.vmsnetsdk.CameraInfoEx;
import com.hikvision.vmsnetsdk.ServInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Vehicle video on the server stand-in (and its video server) and the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * Recreated before each test and stopped after it, so data one test changes, such as a device
     * set offline, does not carry over.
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

    @Test
    public void j90_videoCarsInServiceFirst() {
        // Only car 1205 is marked paid, so the other car keeps its arrears status in the list.
        backend.markPaid(1205);
        VideoCarListActivity screen = open(VideoCarListActivity.class, null);
        // Row 0 is the company header with its car count; the paid Hikvision car sorts ahead of
        // the suspended JTB car.
        assertEquals("[东城混凝土有限公司 (2), 京A56789 B105 HK-1002 HK7200 2通道 hk.video.example:8000, "
                + "京A12345 M101 欠费停机 V-1001 JTB 2通道 video.example:6604]", texts(screen).toString());
        // Row 2 is the suspended car: the click only raises a dialog and starts no screen.
        clickRow(screen, 2);
        assertEquals("欠费停机车辆不提供服务", dialogText());
        assertEquals(null, TestSupport.nextStarted());
        // Row 1, the paid Hikvision car, opens the Hikvision live screen.
        clickRow(screen, 1);
        assertEquals(HKVideoActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        // The lower-case query still matches the plate "京A12345", so matching ignores case; the
        // header count follows the filtered rows and drops to 1.
        screen.onQueryTextChange("a12345");
        assertEquals("[东城混凝土有限公司 (1), 京A12345 M101 欠费停机 V-1001 JTB 2通道 video.example:6604]", texts(screen).toString());
    }

    @Test
    public void j91_liveVideoPerChannelAndAll() {
        JTBVideoActivity screen = open(JTBVideoActivity.class, jtbCar());
        assertEquals("V-1001", TestSupport.text(screen, R.id.tv_device_id));
        assertEquals("在线", TestSupport.text(screen, R.id.tv_is_online));
        ChipGroup chips = screen.findViewById(R.id.chipGroup);
        // The chip labels are the device's channel names, one chip per channel, in channel order.
        assertEquals("前视 罐口", TestSupport.shownInLine(chips));

        ((Chip) chips.getChildAt(1)).setChecked(true);
        // Checking a chip starts work that posts back to the main thread; idling lets the adapter
        // receive the new stream before it is read.
        TestSupport.idle();
        List<PlayInfo> playing = videos(screen);
        assertEquals(1, playing.size());
        // The chip at index 1 plays channel 2, so channel numbers run one above the chip index.
        assertTrue(playing.get(0).getUrl(), playing.get(0).getUrl().endsWith("/video/live/V-1001/2.flv"));
        // Play all gives one stream per channel, and cancel all then empties the adapter's list.
        TestSupport.click(screen.findViewById(R.id.btn_play_all));
        assertEquals(2, videos(screen).size());
        TestSupport.click(screen.findViewById(R.id.btn_cancel_all));
        assertEquals(0, videos(screen).size());
    }

    @Test
    public void j91_offlineDeviceGivesNoStream() {
        // Set before the screen opens, so the screen sees the device as offline from its first
        // load.
        backend.find("videoDevices", "VideoID", "V-1001").addProperty("Online", 0);
        JTBVideoActivity screen = open(JTBVideoActivity.class, jtbCar());
        assertEquals("离线", TestSupport.text(screen, R.id.tv_is_online));
        TestSupport.click(screen.findViewById(R.id.btn_play_all));
        assertEquals("设备不在线！", TestSupport.latestToast());
        // The toast comes in place of a stream, and the playing list stays empty.
        assertEquals(0, videos(screen).size());
    }

    @Test
    public void j92_playbackFilesPlayAndSeek() {
        JTBVideoActivity live = open(JTBVideoActivity.class, jtbCar());
        // The live screen passes its car on to the playback screen through the intent it starts.
        TestSupport.click(live.findViewById(R.id.btn_playback));
        JTBPlaybackActivity screen = open(JTBPlaybackActivity.class, TestSupport.nextStarted());
        TestSupport.click(screen.findViewById(R.id.btn_query));
        // The query lists the device's two recorded files, the first starting at 08:00:00.
        assertEquals(2, texts(screen).size());
        assertTrue(texts(screen).get(0), texts(screen).get(0).contains("08:00:00"));

        clickRow(screen, 0);
        PlaybackSampleVideo video = screen.findViewById(R.id.video);
        assertEquals("V-1001-1 HTTP-flv 高清", video.getTitleTextView().getText().toString());
        // The play tag on the video view is the session key the backend stored, which ties the
        // view to the file the server was asked for.
        JsonObject session = backend.find("videoSessions", "sessionKey", video.getPlayTag());
        assertEquals("V1001_1_0800.mp4", session.get("fileName").getAsString());

        // drag the progress bar ten minutes in: the stream is asked again from there
        SeekBar progress = video.findViewById(R.id.progress);
        // The listener Robolectric recorded for the bar is called directly, the same calls a
        // user's drag would make.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(progress).getOnSeekBarChangeListener();
        // Progress 600 moves the start by 600, so progress counts seconds: 600 s is the ten
        // minutes.
        drag.onProgressChanged(progress, 600, true);
        drag.onStopTrackingTouch(progress);
        TestSupport.idle();
        // The view's tag now names a new session, whose start is the first session's start plus
        // 600.
        JsonObject seek = backend.find("videoSessions", "sessionKey", video.getPlayTag());
        assertEquals(session.get("startTime").getAsInt() + 600, seek.get("startTime").getAsInt());

        // a speed change, as the screen sends it for a playing stream (the GSY stand-in never plays)
        PlaybackControlParam speed = new PlaybackControlParam();
        speed.sessionKey = video.getPlayTag();
        // playControl 3 is the value the screen sends for a speed change; the playSpeed of 4 is
        // what the session should end up holding.
        speed.playControl = 3;
        speed.playSpeed = 4;
        // A one-element array lets the anonymous listener hand its result back, because locals
        // captured by it must be effectively final.
        BaseResult[] answer = new BaseResult[1];
        VideoHelper.playbackControl(speed, new HttpCallbackModelListener<BaseResult>() {
            @Override
            public void onFinish(BaseResult result) {
                answer[0] = result;
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        });
        TestSupport.waitFor(() -> answer[0] != null);
        assertEquals(200, answer[0].getCode());
        // The speed lands on the session found after the seek, the one the play tag now names.
        assertEquals(4, seek.get("playSpeed").getAsInt());
    }

    @Test
    public void j93_hikvisionScreens() {
        backend.markPaid(1205);
        VideoCarListActivity list = open(VideoCarListActivity.class, null);
        clickRow(list, 1);
        HKVideoActivity hk = open(HKVideoActivity.class, TestSupport.nextStarted());
        // The Hikvision live screen finishes at once and starts the message screen in its place.
        assertTrue(hk.isFinishing());
        NotHKMessageActivity message = open(NotHKMessageActivity.class, TestSupport.nextStarted());
        assertEquals("当前版本无法播放海康视频\r\n请去官网下载本app", TestSupport.text(message, R.id.tv));
        TestSupport.click(message.findViewById(R.id.tv));
        // Clicking the message opens a VIEW intent toward the site the message points to.
        assertEquals(Intent.ACTION_VIEW, TestSupport.nextStarted().getAction());

        // the playback screen on the Hikvision stand-in: no platform answers the record query
        ErpCarInfo car = (ErpCarInfo) hk.getIntent().getSerializableExtra("object");
        // Two cameras on the same device, each listing record positions 1 and 2.
        List<CameraInfoEx> cameras = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CameraInfoEx camera = new CameraInfoEx();
            camera.setDeviceId("HK-1002");
            camera.setRecordPos(Arrays.asList(1, 2));
            cameras.add(camera);
        }
        // TempData is a shared singleton and the playback screen is opened without an intent.
        // Everything the screen is given is therefore put there first: the car's video info, the
        // cameras, the server info and its "IP:port" address.
        TempData.getInstance().setVideoIDJson(car.getVideoInfo());
        TempData.getInstance().setCameraInfoList(cameras);
        TempData.getInstance().setServInfo(new ServInfo());
        TempData.getInstance().setServAddress(car.getVideoInfo().ServerIP + ":" + car.getVideoInfo().ServerPort);
        HKPlaybackActivity playback = open(HKPlaybackActivity.class, null);
        TestSupport.click(playback.findViewById(R.id.btn_query));
        // No platform answers the record query, so the screen reports failure by toast; waitFor
        // allows for the reply arriving off the main thread.
        TestSupport.waitFor(() -> "获取录像文件失败".equals(TestSupport.latestToast()));
        // The spinner is hidden again once the failure is reported.
        assertEquals(View.GONE, playback.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void j94_audioTalkRecordPlayConvert() throws Exception {
        // The live screen is opened first, following the order of use, before VideoHelper is asked
        // for the talk address.
        open(JTBVideoActivity.class, jtbCar());
        // the talk stream's address, from the video server GPS/GetVideoServers named
        BaseParam param = new BaseParam();
        param.setVideoID("V-1001");
        param.setChannelID(1);
        GetPlayUrlResult[] talk = new GetPlayUrlResult[1];
        VideoHelper.getAudioTalkUrl(param, new HttpCallbackModelListener<GetPlayUrlResult>() {
            @Override
            public void onFinish(GetPlayUrlResult result) {
                talk[0] = result;
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        });
        TestSupport.waitFor(() -> talk[0] != null);
        assertEquals(200, talk[0].getCode());
        // The talk URL ends with the device id and then the channel, here V-1001 and 1.
        assertTrue(talk[0].getUrl(), talk[0].getUrl().endsWith("/video/talk/V-1001/1"));

        // the recorder hands on what the microphone gives (Robolectric's AudioRecord source)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                // Every even byte is set to 40 and odd bytes are left as they were; returning size
                // reports a full buffer on every read.
                for (int i = offset; i < offset + size; i += 2) audioData[i] = 40;
                return size;
            }
        });
        List<byte[]> recorded = new CopyOnWriteArrayList<>();
        // The listener gets each chunk of PCM; a copy is kept, so the test holds the bytes as they
        // were at callback time.
        AudioRecorder.Builder recorder = new AudioRecorder.Builder().setRecorderListener(pcm -> recorded.add(pcm.clone())).record();
        TestSupport.waitFor(() -> !recorded.isEmpty());
        // Released once one chunk has arrived, which stops recording.
        recorder.release();
        assertEquals(40, recorded.get(0)[0]);

        // the player writes the (quietened) samples to the AudioTrack
        List<byte[]> played = new ArrayList<>();
        // Robolectric's AudioTrack shadow reports each write here, which is how the test sees what
        // the player sent.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.add(data));
        AudioPlayer player = new AudioPlayer();
        player.play();
        // noise() scales the samples down: the first byte, 40, comes out as 10.
        player.write(VoiceUtil.noise(recorded.get(0), recorded.get(0).length));
        player.stop();
        player.release();
        assertEquals(10, played.get(0)[0]);

        // the converter copies a received file to output.mp3 and plays it
        File received = new File(RuntimeEnvironment.getApplication().getCacheDir(), "talk.bin");
        Files.write(received.toPath(), new byte[]{1, 2, 3});
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "output.mp3");
        // The media player shadow prepares only the sources it has info for; this registers
        // output.mp3 with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(output.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        BinaryToAudioConverter.INSTANCE.convertToMp3AndPlay(RuntimeEnvironment.getApplication(), received.getPath());
        // The three bytes arrive unchanged, so the converter copies the file without re-encoding
        // it.
        assertEquals("[1, 2, 3]", Arrays.toString(Files.readAllBytes(output.toPath())));
    }

    @Test
    public void j95_cameraPickForDvrDemoAndNoDevice() throws Exception {
        // VodPlayerActivity asks for a camera with ActivityName 1 (playback: the last hour too)
        CameraListActivity screen = TestSupport.launch(CameraListActivity.class, new Intent().putExtra("ActivityName", 1));
        // The form is built without ids: child 0 is the address field and child 1 the confirm
        // button.
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        TextView address = (TextView) form.getChildAt(0);
        TestSupport.click(form.getChildAt(1));
        // An empty address is refused with an error on the field.
        assertEquals("请输入摄像头地址", address.getError().toString());
        address.setText("rtsp://dvr.example:554/live?userid=1&channelno=2");
        TestSupport.click(form.getChildAt(1));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("rtsp://dvr.example:554/live?userid=1&channelno=2", result.getStringExtra("CameraInfo"));
        // With ActivityName 1, StartTime and EndTime lie exactly one hour apart: 3,600,000 ms.
        assertEquals(3600 * 1000L, result.getLongExtra("EndTime", 0) - result.getLongExtra("StartTime", 0));

        // the demo's engine on the DVR stand-in: no device answers
        Uri camera = Uri.parse(result.getStringExtra("CameraInfo"));
        try {
            // The engine is picked from the URI; with no device answering at that address,
            // liveStart throws.
            NetSDKEngineFactory.createNetSDKEngine(camera).liveStart(camera);
            // This line is inside the try, but an AssertionError is not a DNetSDKException, so it
            // escapes the catch and fails the test if liveStart returns.
            throw new AssertionError("no device should play");
        } catch (DNetSDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("mHcNetSDK Net_DVR_RealPlay failed!"));
        }
    }

    // --- helpers -------------------------------------------------------------------------------

    /** The paid JTB car as the video list hands it to the live screen. */
    private Intent jtbCar() {
        // Marking 1201 paid puts the JTB car in row 1, right after the header, and lets its row
        // open a screen.
        backend.markPaid(1201);
        VideoCarListActivity list = open(VideoCarListActivity.class, null);
        clickRow(list, 1);
        Intent intent = TestSupport.nextStarted();
        // The target is checked before returning, so a test that uses this intent fails here if
        // the row opened anything else.
        assertEquals(JTBVideoActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static List<PlayInfo> videos(Activity screen) {
        // The live screen's list adapter is a BaseQuickAdapter of PlayInfo, and its data is the
        // list of streams now playing.
        return ((BaseQuickAdapter<PlayInfo, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** Starts the screen and lets its pull-to-refresh lists load. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = TestSupport.launch(screen, intent);
        // settle lets the pull-to-refresh load and its replies reach the list before the test
        // reads it.
        TestSupport.settle();
        return activity;
    }

    private static String dialogText() {
        // Reads the body of the most recent dialog through the platform's message id.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The 10000-pixel height lets every row be laid out as a child, so row counts and clicks
        // are not limited to what one screen would show.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static List<String> texts(Activity screen) {
        RecyclerView list = list(screen);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = TestSupport.shownInLine(list.getChildAt(i));
            // Rows with no visible text are left out, so the counts cover only rows that show
            // something.
            if (!text.isEmpty()) rows.add(text);
        }
        return rows;
    }

    private static void clickRow(Activity screen, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, which is why list()
        // measures and lays out first; clicking the row's itemView fires the adapter's click
        // handler.
        TestSupport.click(list(screen).findViewHolderForAdapterPosition(position).itemView);
    }
}
