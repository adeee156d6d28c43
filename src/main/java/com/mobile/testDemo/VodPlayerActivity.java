/*
 * Plays back a recorded time range from a camera picked in CameraListActivity, drawing it on a
 * SurfaceView with controls for play and pause, seeking, capture, recording, audio and speed. The
 * picker's result stores the camera URI string and the start and end times. Playback then begins
 * on the next surfaceCreated, or when the play button is pressed while stopped. Player start, stop
 * and seek run on background threads, and the start and stop threads join each other so a new
 * player is never built while the old one is still stopping. Worker threads and player callbacks
 * post message codes to a Handler, and handleMessage updates the widgets and mPlayerState on the
 * main thread.
 */
package com.mobile.testDemo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.exception.DNetSDKException;
import com.mobile.exception.MediaPlayerException;
import com.mobile.exception.PNetSDKException;
import com.mobile.exception.PlayerException;
import com.mobile.mediaplayer.MediaPlayer;
import com.mobile.mediaplayer.MediaPlayerFactory;
import com.mobile.mediaplayer.MediaPlayerMessageCallback;
import com.mobile.util.CLog;
import com.alrivel.zhst.R;

import java.util.Random;

/**
 * The activity is its own listener for clicks, surface changes, handler messages, player callbacks
 * and seek-bar drags, so all UI state changes funnel through handleMessage.
 */
public class VodPlayerActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback,Handler.Callback,MediaPlayerMessageCallback,SeekBar.OnSeekBarChangeListener {
    private final String TAG = getClass().getSimpleName();
    public static final String ACTIVITY_NAME = "ActivityName";
    private final String CAMERA_INFO = "CameraInfo";

    /**
     * Message codes sent through mMessageHandler. They are matched only against msg.what in
     * handleMessage, never against mPlayerState.
     */
    private final int PLAYER_FETCH_CAMERA = 0x0;
    private final int FAILED_START_PLAYER = 0x2;
    private final int FINISH_STOP_PLAYER = 0x4;
    private final int UPDATE_PLAYED_TIME = 0x5;
    private final int PLAYBACK_FINISHED = 0x6;
    private final int FAILED_PAUSE_PLAYER = 0x7;
    private final int FINISH_PAUSE_PLAYER = 0x8;
    private final int FAILED_RESUME_PLAYER= 0x9;
    private final int FINISH_RESUME_PLAYER= 0xa;


    /**
     * Values for mPlayerState. PLAYBACK_STARTED (1) is also sent as a message code, and no message
     * constant above uses 1, so the two never clash in handleMessage.
     */
    private final int PLAYBACK_STARTED = 0x1;
    private final int PLAYBACK_STOPED = 0x2;
    private final int PLAYBACK_PAUSED = 0x3;

    /**
     * Written only in handleMessage and read by playBtnEvent to choose start, pause or resume.
     */
    private int mPlayerState = PLAYBACK_STOPED;

    private SurfaceView mLiveView = null;
    private SwitchButton mPlayButton = null;
    private Button mCaptureButton = null;
    private Button mRecordButton = null;
    private SwitchButton mAudioButton = null;
    private ImageButton mAddCameraButton = null;
    private ProgressBar mWaittingStartBar = null;
    private SeekBar mPlayedTimeSeekBar = null;
    private TextView mPlayedTimeTxt = null;
    private TextView mEndTimeTxt = null;
    /**
     * Created in initLive and used only for capture and record file-name suffixes.
     */
    private Random  mRandom = null;
    private Handler mMessageHandler = null;
    /**
     * Kept so a later stop() can join the start thread before tearing the player down.
     */
    private Thread mStartThread = null;
    /**
     * Kept so a later start() can wait for a pending stop to finish before creating a new player.
     */
    private Thread mStopThread = null;
    /**
     * Parsed from mCameraInfo in startPlay, and passed again to every seek in setPlayTime.
     */
    private Uri mUri = null;
    private MediaPlayer mPlayer = null;
    protected Timer mTimer = null;

    private String mCameraInfo = "";
    /**
     * Set when the picker returns a valid camera, so the next surfaceCreated starts playback.
     * Cleared once consumed or when start fails.
     */
    private boolean mIsGetCameraInfo = false;
    private boolean mAudioState = false;
    private boolean mRecordState = false;
    private int mPictureIndex = 0;
    private int mRecordIndex = 0;
    /**
     * Range bounds from the picker, in milliseconds as the arithmetic in onActivityResult treats
     * them.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    /**
     * Seek-bar position, in seconds, of the last seek. updatePlaybackTime adds it to the player's
     * reported time, and FINISH_STOP_PLAYER resets it to 0.
     */
    private int mSeekBarInitValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.array.times);
        // getView must run first because initView resizes mLiveView, which getView looks up.
        getView();
        initView();
        initLive();
    }

    private void getView() {
        mLiveView = (SurfaceView) findViewById(com.drake.brv.R.dimen.abc_dialog_corner_radius_material);
        mLiveView.getHolder().addCallback(this);
        mPlayButton = (SwitchButton) findViewById(com.drake.brv.R.dimen.abc_dialog_fixed_width_minor);
        mCaptureButton = (Button) findViewById(com.drake.brv.R.dimen.abc_dialog_list_padding_bottom_no_buttons);
        mRecordButton = (Button) findViewById(com.drake.brv.R.dimen.abc_dialog_list_padding_top_no_title);
        mAudioButton = (SwitchButton) findViewById(com.drake.brv.R.dimen.abc_dialog_min_width_major);
        mAddCameraButton = (ImageButton) findViewById(com.drake.brv.R.dimen.abc_dialog_fixed_height_minor);
        mWaittingStartBar = (ProgressBar) findViewById(com.drake.brv.R.dimen.abc_dialog_fixed_height_major);
        mPlayedTimeSeekBar = (SeekBar) findViewById(com.drake.brv.R.dimen.abc_button_padding_horizontal_material);
        mPlayedTimeTxt = (TextView) findViewById(com.drake.brv.R.dimen.abc_disabled_alpha_material_dark);
        mEndTimeTxt = (TextView) findViewById(com.drake.brv.R.dimen.abc_disabled_alpha_material_light);
        mPlayedTimeSeekBar.setOnSeekBarChangeListener(this);
    }
    private void initView() {
        int height = 0;
        int width = ScreenInfoUtil.getScreenWidth(this);
        // The height is three quarters of the screen width for a 4:3 view, so a 1080-wide screen
        // gives 1080*3/4 = 810.
        height = (int)(ScreenInfoUtil.getScreenWidth(this)*3.0F/4.0);

        //view size: screen width, 4:3
        final ViewGroup.LayoutParams layoutParams = mLiveView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        mLiveView.setLayoutParams(layoutParams);
    }
    private void initLive() {
        mRandom = new Random();
        createMessageHandler();
    }
    private void createMessageHandler() {
        // Built on the main thread without a Looper argument, so it binds to the main looper and
        // handleMessage runs there even when sendMessage is called from worker threads.
        mMessageHandler = new Handler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only the picker request is handled; any other request code is ignored.
        if (requestCode == PLAYER_FETCH_CAMERA) {
            String channelInfo = null;

            // A cancelled pick shows the add button that fetchCamera hid again, and returns before
            // the progress bar is shown.
            if (resultCode == Activity.RESULT_CANCELED) {
                mAddCameraButton.setVisibility(View.VISIBLE);
                return;
            }
            // The progress bar is shown before validating, because each failure path below sends
            // FAILED_START_PLAYER, whose handler hides it again and restores the add button.
            mWaittingStartBar.setVisibility(View.VISIBLE);
            if (data == null) {
                CLog.e(TAG, "onActivityResult: data is null!");
                sendMessage(FAILED_START_PLAYER);
                return;
            }
            channelInfo = data.getStringExtra(CAMERA_INFO);
            if (null == channelInfo || channelInfo.equals("")) {
                sendMessage(FAILED_START_PLAYER);
                return;
            }
            // Missing extras default to 0, which gives a zero-length range and a seek bar max of
            // 0.
            mStartTime = data.getLongExtra("StartTime", 0);
            mEndTime = data.getLongExtra("EndTime", 0);

            // Splits the range into h:m:s. For a start of 0 and an end of 3,725,000 ms, hour = 1,
            // min = 125000/60/1000 = 2 and sec = (3725000-3600000-120000)/1000 = 5, giving
            // "01:02:05".
            int hour = (int)((mEndTime-mStartTime)/3600/1000);
            int min = (int)((mEndTime-mStartTime)%(3600*1000)/60/1000);
            int sec = (int)((mEndTime-mStartTime-hour*3600*1000-min*60*1000)/1000);
            final String timeEnd = String.format("%02d:%02d:%02d",hour,min,sec);
            // The seek bar counts whole seconds of the range (3725 in the example above). Math.abs
            // keeps the max non-negative if the end comes before the start.
            mPlayedTimeSeekBar.setMax((int)Math.abs((mEndTime-mStartTime)/1000));
            mEndTimeTxt.setText(timeEnd);

            // Playback is not started here. The flag defers it to surfaceCreated, once a surface
            // is available for the player to draw on.
            mIsGetCameraInfo = true;
            mCameraInfo = channelInfo;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back starts the asynchronous stop and finishes at once. The stop thread still runs
        // stopPlay and posts FINISH_STOP_PLAYER afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stop();
            this.finish();
        }
        // Returning false leaves every key, including back, unconsumed.
        return false;

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        // Stops the periodic position update so it cannot move the thumb while the user drags.
        // PLAYBACK_STARTED creates a new timer later.
        if(mTimer != null){
            mTimer.stopTime();
            mTimer = null;
        }
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if(null == mPlayer){
            return;
        }
        if(null == seekBar){
            return;
        }
        mWaittingStartBar.setVisibility(View.VISIBLE);

         // Stored before the seek so later position updates are offset from the chosen second, not
         // from zero.
         mSeekBarInitValue = seekBar.getProgress();

        // Passing true makes the touch listener consume every touch, so the bar cannot be dragged
        // again until a later message passes false.
        disableSeekbar(true);
        final int progress = seekBar.getProgress();

        // Audio and recording are turned off before the seek. This runs on the main thread, so
        // stopAudio can also update the audio button.
        stopAudio();
        stopRecord();

        // The seek runs off the main thread. Its outcome comes back either as a player callback or
        // through sendSeekFailed.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Converts seconds from the seek bar into the milliseconds setPlayedTime receives.
                // For example, progress 120 gives 120000.
                setPlayTime(progress*1000);

            }
        },"LocalTimeThread").start();

    }

    /**
     * Synchronized on the activity, so seeks from overlapping drag threads run one at a time.
     */
    private synchronized void setPlayTime(long playedTime){
        try {
            if(null == mPlayer){
                return;
            }

            mPlayer.setPlayedTime(playedTime,mUri);

        }catch(MediaPlayerException e){
            e.printStackTrace();
            sendSeekFailed();
        }catch (PlayerException e) {
            e.printStackTrace();
            sendSeekFailed();
        }catch (PNetSDKException e) {
            e.printStackTrace();
            sendSeekFailed();
        } catch(DNetSDKException e){
            e.printStackTrace();
            sendSeekFailed();
        }
    }

    /**
     * After a failed seek the controls follow the state the player is left in: playing (1),
     * paused (2) or stopped.
     */
    private void sendSeekFailed() {
        int state = null == mPlayer ? 0 : mPlayer.getState();
        sendMessage(state == 1 ? PLAYBACK_STARTED : state == 2 ? FINISH_PAUSE_PLAYER : PLAYBACK_FINISHED);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    private void handleDNetSDKException(int errno) {
        switch (errno) {
            case 7:
                stop();
                Toast.makeText(this, "链接服务器失败", Toast.LENGTH_LONG);
                break;
            case 29:
                stop();
                Toast.makeText(this, "DVR操作失败", Toast.LENGTH_LONG);
                break;
            default:
                break;
        }
    }

    /**
     * True installs a listener that swallows all touches on the seek bar; false installs one that
     * passes them through to the bar. Each call replaces the previous listener.
     */
    private void disableSeekbar(boolean enable){

        if(null == mPlayedTimeSeekBar){

            return;
        }

        final boolean isEnable = enable;
        mPlayedTimeSeekBar.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(isEnable){

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.drake.brv.R.dimen.abc_dialog_fixed_width_minor:
                playBtnEvent();
                break;
            case com.drake.brv.R.dimen.abc_dialog_list_padding_bottom_no_buttons:
                captureBtnEvent();
                break;
            case com.drake.brv.R.dimen.abc_dialog_list_padding_top_no_title:
                recordBtnEvent();
                break;
            case com.drake.brv.R.dimen.abc_dialog_min_width_major:
                audioBtnEvent();
                break;
            case com.drake.brv.R.dimen.abc_dialog_fixed_height_minor:
                fetchCamera();
                break;
            case com.drake.brv.R.dimen.abc_dropdownitem_icon_width:
                slowBtnEvent();
                break;
            case com.drake.brv.R.dimen.abc_dropdownitem_text_padding_left:
                fastBtnEvent();
                break;
            default:
                break;
        }

    }

    //play
    private void playBtnEvent() {
        // The button stays disabled until one of the resulting messages re-enables it in
        // handleMessage. A successful start only re-enables it once the player reports
        // PLAYBACK_STARTED.
        mPlayButton.setEnabled(false);
        mWaittingStartBar.setVisibility(View.VISIBLE);

        // Stopped starts a new player, started pauses, and paused resumes. pause and resume run
        // synchronously here, and their result picks the message.
        if (mPlayerState == PLAYBACK_STOPED) {
            start();
        } else if (mPlayerState == PLAYBACK_STARTED) {

            // A failed pause is reported as FAILED_PAUSE_PLAYER, which leaves the UI in the
            // started state.
            if (pause()) {
                sendMessage(FINISH_PAUSE_PLAYER);
            } else {
                sendMessage(FAILED_PAUSE_PLAYER);
            }
        } else if(mPlayerState == PLAYBACK_PAUSED){
            if (resume()) {
                sendMessage(FINISH_RESUME_PLAYER);
            } else {
                sendMessage(FAILED_RESUME_PLAYER);
            }

        }
    }

    private void start() {
        // The stop thread is captured at call time, so this start waits only for the stop that was
        // pending when play was requested.
        final Thread stopThread = mStopThread;
        mStartThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (stopThread != null) {
                        stopThread.join();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Success sends nothing here. The UI waits for the player's own "playback started"
                // callback, routed through onMessageCallback.
                if(startPlay()){

                }else{
                    sendMessage(FAILED_START_PLAYER);

                }

            }
        }, "Start Playing Thread");
        mStartThread.start();
    }

    private boolean startPlay() {
        boolean startSuccess = true;
        // A player that already reports state 1 (playing) is reused, and no second player is
        // created.
        if (mPlayer != null && mPlayer.getState() == 1) {
            return startSuccess;
        }
        try {
            // mCameraInfo is the string from the picker's CameraInfo extra, and the factory
            // chooses the player from the parsed URI.
            mUri = Uri.parse(mCameraInfo);
            mPlayer = MediaPlayerFactory.createMediaPlayer(mUri);
            mPlayer.setMessageCallback(this);
            mPlayer.start(mLiveView);
        } catch (MediaPlayerException e) {
            startSuccess = false;
            e.printStackTrace();
        } catch (PlayerException e) {
            startSuccess = false;
            e.printStackTrace();
        } catch (PNetSDKException e) {
            startSuccess = false;
            e.printStackTrace();
        } catch (DNetSDKException e) {
            startSuccess = false;
            e.printStackTrace();
        }
        CLog.e(TAG, "startPlayer...");
        return startSuccess;
    }

    private void stop() {
        // Mirrors start(): the stop waits for whatever start thread existed when stop was called,
        // so it never stops a player that is still being created.
        final Thread startThread = mStartThread;
        mStopThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (startThread != null) {
                        startThread.join();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // FINISH_STOP_PLAYER is posted even when stopPlay found no player, so the UI
                // always returns to the stopped state.
                stopPlay();
                sendMessage(FINISH_STOP_PLAYER);
            }
        }, "StopPlayThread");
        mStopThread.start();
    }

    /**
     * Runs on the stop thread and returns false only when there is no player. Widgets are not
     * touched here; the audio button is turned off later by FINISH_STOP_PLAYER.
     */
    private boolean stopPlay() {

        if (mPlayer == null) {
            return false;
        }

        // Calls the player directly instead of stopAudio(), which would also update the audio
        // button from this worker thread.
        if(mAudioState){
            this.mPlayer.stopAudio();
            this.mAudioState = false;
        }
        if(mRecordState){
            stopRecord();
            this.mRecordState = false;
        }

        mPlayer.stop();
        // Clearing the reference makes every button handler and the surface callbacks below return
        // early until a new start.
        this.mPlayer = null;
        CLog.e(TAG, "stopPlayer...");
        return true;
    }

    /**
     * Returns false for both a missing player and any player exception. playBtnEvent maps false to
     * FAILED_RESUME_PLAYER, which leaves the UI paused.
     */
    private boolean resume() {

        try {
            if (mPlayer == null) {
                return false;
            }
            mPlayer.resume();
            return true;
        } catch (PlayerException e) {
            e.printStackTrace();
            return false;
        } catch (PNetSDKException e) {
            e.printStackTrace();

            return false;
        } catch(DNetSDKException e){
            e.printStackTrace();
            return false;
        } catch(MediaPlayerException e){
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Same contract as resume: false on no player or any exception, which playBtnEvent maps to
     * FAILED_PAUSE_PLAYER.
     */
    private boolean pause() {
        try{
            if (mPlayer == null) {
                return false;
            }
            mPlayer.pause();

            return true;
        }catch (PlayerException e) {
            e.printStackTrace();
            return false;
        } catch (PNetSDKException e) {
            e.printStackTrace();

            return false;
        } catch(DNetSDKException e){
            e.printStackTrace();
            return false;
        } catch(MediaPlayerException e){
            e.printStackTrace();
            return false;
        }

    }

    private void captureBtnEvent() {
        if(null == mPlayer){
            return;
        }
        try {
            // The Random is seeded anew on every launch, so names differ between sessions.
            // nextInt can be negative, which yields names like "mlh-5.jpg".
            mPictureIndex = mRandom.nextInt();
            mPlayer.capture(FilePathUtil.getPictureDirPath().getAbsolutePath(), "mlh" + mPictureIndex + ".jpg");
            // The shutter sound plays only if capture did not throw.
            AudioPlayUtil.playAudioFile(this, R.attr.SharedValue);
        } catch (PlayerException e) {
            e.printStackTrace();
        }
        catch (MediaPlayerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag flips after each call, whether or not the player accepted the start or stop.
     */
    private void recordBtnEvent() {
        if (mRecordState) {
            stopRecord();
            this.mRecordState = false;
        } else {
            startRecord();
            this.mRecordState = true;
        }
    }
    private void startRecord(){

        if(null == mPlayer){
            return;
        }

        // Same naming scheme as capture: a random int, possibly negative, appended to "mlhRecord".
        mRecordIndex = mRandom.nextInt();
        try {
            mPlayer.startRecord(FilePathUtil.getVideoDirPath().getAbsolutePath(), "mlhRecord" + mRecordIndex + ".mp4");
        } catch (MediaPlayerException e) {
            e.printStackTrace();
        }
    }

    private void stopRecord(){
        if(null == mPlayer){
            return;
        }

        mPlayer.stopRecord();
    }

    private void audioBtnEvent() {
        if (mAudioState) {
            stopAudio();
        } else {
            startAudio();
        }
    }

    private void startAudio() {
        if (mPlayer == null) {
            return;
        }

        try {
            // The button and flag change only if the player starts audio without throwing.
            mPlayer.startAudio();
            mAudioButton.setButtonOn();
            this.mAudioState = true;
        } catch (PlayerException e) {
            e.printStackTrace();
        } catch(MediaPlayerException e){
            e.printStackTrace();
        }
    }

    private void stopAudio() {

        if (mPlayer == null) {
            return;
        }

        mPlayer.stopAudio();
        mAudioButton.setButtonOff();
        this.mAudioState = false;
    }

    /**
     * The add button is hidden while the picker is open. onActivityResult shows it again on
     * cancel, and the failure and stop messages show it too.
     */
    private void fetchCamera() {
        Intent intent = new Intent(this, CameraListActivity.class);
        // Passes 1 under the ActivityName key to CameraListActivity.
        intent.putExtra(ACTIVITY_NAME, 1);
        startActivityForResult(intent, PLAYER_FETCH_CAMERA);
        mAddCameraButton.setVisibility(android.view.View.INVISIBLE);
    }

    private void fastBtnEvent() {

        if(null == mPlayer){
            return;
        }

        try {
            mPlayer.fast();
        } catch (MediaPlayerException e) {
            e.printStackTrace();
        } catch (PlayerException e) {
            e.printStackTrace();
        } catch (PNetSDKException e) {
            e.printStackTrace();
        } catch (DNetSDKException e) {
            e.printStackTrace();
        }
    }

    private void slowBtnEvent() {

        if(null == mPlayer){
            return;
        }

        try {
            mPlayer.slow();
        } catch (MediaPlayerException e) {
            e.printStackTrace();
        } catch (PlayerException e) {
            e.printStackTrace();
        } catch (PNetSDKException e) {
            e.printStackTrace();
        } catch (DNetSDKException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {


    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {


        if(null == holder){
            return;
        }

        // A freshly picked camera starts a new player on this surface. Otherwise an existing
        // player is re-attached to the recreated surface.
        if(mIsGetCameraInfo){
            start();
            mIsGetCameraInfo = false;

        } else {

            if(null == mPlayer){
                return;
            }

            try {
                mPlayer.createViewSurface(holder);
            } catch (PlayerException e) {
                e.printStackTrace();
            } catch (MediaPlayerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        if(null == mPlayer){
            return;
        }

        // The player is kept; only its view surface is released, and surfaceCreated re-attaches
        // it.
        mPlayer.destroyViewSurface();
    }

    /**
     * Callable from any thread. The message is dropped if the handler has not been created yet.
     */
    private void sendMessage(int what) {
        Message msg = new Message();
        msg.what = what;
        if(mMessageHandler != null) {
            mMessageHandler.sendMessage(msg);
        }
    }
    /**
     * Drops the message when data is null. Only UPDATE_PLAYED_TIME uses this overload.
     */
    private void sendMessage(int what, Bundle data) {
        if(null == data){
            return;
        }

        Message msg = new Message();
        msg.what = what;
        msg.setData(data);
        if(mMessageHandler != null) {
            mMessageHandler.sendMessage(msg);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the main thread and is the only place that changes mPlayerState, the play
        // button's on/off look and its enabled state.
        switch (msg.what) {
            case FAILED_START_PLAYER:
                mPlayButton.setButtonOff();
                mPlayerState = PLAYBACK_STOPED;
                mWaittingStartBar.setVisibility(android.view.View.INVISIBLE);
                mAddCameraButton.setVisibility(android.view.View.VISIBLE);
                // Clears the pending start so a later surfaceCreated does not retry the failed
                // camera.
                mIsGetCameraInfo = false;
                mPlayButton.setEnabled(true);
                disableSeekbar(false);
                break;
            case FINISH_STOP_PLAYER:
                mPlayButton.setButtonOff();
                mPlayerState = PLAYBACK_STOPED;
                mAddCameraButton.setVisibility(android.view.View.VISIBLE);
                mWaittingStartBar.setVisibility(android.view.View.INVISIBLE);
                mAudioButton.setButtonOff();
                mPlayButton.setEnabled(true);
                // Resets the displayed position, the seek offset and the position timer so the
                // next playback starts at 00:00:00.
                mPlayedTimeTxt.setText("00:00:00");
                mPlayedTimeSeekBar.setProgress(0);
                mSeekBarInitValue = 0;

                if(null != mTimer){
                    mTimer.stopTime();
                    mTimer = null;
                }

                break;
            case FAILED_PAUSE_PLAYER:
            case FINISH_RESUME_PLAYER:
                mPlayButton.setButtonOn();
                mPlayerState = PLAYBACK_STARTED;
                mWaittingStartBar.setVisibility(android.view.View.INVISIBLE);
                mPlayButton.setEnabled(true);
                disableSeekbar(false);
                break;
            case FINISH_PAUSE_PLAYER:
            case FAILED_RESUME_PLAYER:
                mPlayButton.setButtonOff();
                mPlayerState = PLAYBACK_PAUSED;
                mWaittingStartBar.setVisibility(android.view.View.INVISIBLE);
                mPlayButton.setEnabled(true);
                disableSeekbar(false);
                break;
            case PLAYBACK_FINISHED:
                // The end of playback goes through the normal asynchronous stop, which later posts
                // FINISH_STOP_PLAYER.
                stop();
                if(null != mTimer){
                    mTimer.stopTime();
                    mTimer = null;
                }

                break;
            case PLAYBACK_STARTED:
                mPlayButton.setButtonOn();
                mPlayerState = PLAYBACK_STARTED;
                mAddCameraButton.setVisibility(android.view.View.INVISIBLE);
                mWaittingStartBar.setVisibility(android.view.View.INVISIBLE);
                mIsGetCameraInfo = false;
                mPlayButton.setEnabled(true);
                // A new timer is created on every start, including the restart after a seek,
                // because onStartTrackingTouch discarded the previous one.
                mTimer = new Timer();
                mTimer.startTime(new updatePlaybackTime(), 1000);

                disableSeekbar(false);
                break;
            // Moves the thumb and label to the position computed by updatePlaybackTime, in
            // seconds.
            case UPDATE_PLAYED_TIME:

                Bundle data = msg.getData();
                if(null != data){
                    final int playbackPos = data.getInt("PlaybackPos");
                    mPlayedTimeSeekBar.setProgress(playbackPos);
                    mPlayedTimeTxt.setText(getPlayedTimeString(playbackPos));
                }

                break;
            default:
                break;
        }
        // Returning false also lets the Handler's own handleMessage run after this one.
        return false;
    }

    /**
     * 更新当前播放时间,以及SeekBar
     */
    private class updatePlaybackTime implements Runnable {
        /**
         * Run by mTimer. The UI is updated through UPDATE_PLAYED_TIME rather than directly.
         */
        public void run() {

            try {
                if(null != mPlayer){
                    long playedTime = mPlayer.getPlayedTime();
                    Bundle bundle = new Bundle();
                    // The player time is offset by the last seek position. After a seek to 120
                    // with the player reporting 5, the bar shows 125.
                    bundle.putInt("PlaybackPos", (int) playedTime+ mSeekBarInitValue);
                    sendMessage(UPDATE_PLAYED_TIME, bundle);

                }

                if(null != mTimer){
                    // Called after each update. If a drag or a stop has already cleared mTimer,
                    // the timer is left alone.
                    mTimer.updataTime();
                }

            } catch(MediaPlayerException e){
                e.printStackTrace();
            }catch (PlayerException e) {
                e.printStackTrace();
            }
        }
    }

    private String getPlayedTimeString(int pos) {
        // Converts seconds to h:m:s. For example, 3725 gives 5 seconds, 62%60 = 2 minutes and 1
        // hour, so "01:02:05".
        int second = pos%60;
        int minute = pos/60%60;
        int hour = pos/3600;
        return String.format("%02d:%02d:%02d",hour,minute,second);
    }


    @Override
    public void onMessageCallback(final int option, int p1, int p2) {
        // Called by the player, which may use any thread, so this only posts messages and stops
        // the timer; widgets are left to handleMessage.
        switch (option) {
            // playback finished
            case 101:
                sendMessage(PLAYBACK_FINISHED);
                if(null != mTimer){
                    // The timer is stopped here already so no further position updates are posted
                    // before PLAYBACK_FINISHED is handled.
                    mTimer.stopTime();
                }

                break;
            // playback started
            case 1:
                sendMessage(PLAYBACK_STARTED);
                break;
            default:
                break;
        }
    }
}
