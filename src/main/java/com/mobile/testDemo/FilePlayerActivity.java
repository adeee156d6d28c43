/*
 * A full-screen activity that plays one local video file through a MediaPlayer obtained from
 * MediaPlayerFactory, with controls for play/pause, stop, audio, fast, slow, snapshot and seeking.
 * Button clicks go through onClick to small action methods. play() picks start, pause or resume
 * from the player's own reported state. While playing, a java.util.Timer polls the played time
 * once a second and posts it to a Handler, which updates the elapsed label and the seek bar on the
 * thread that created the activity. A player callback for end of file is posted the same way and
 * runs stop(). The player needs the surface from surfaceCreated before start() can show video, and
 * start() must register the callback and read the total length before the timer begins.
 */
package com.mobile.testDemo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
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
import com.alrivel.zhst.R;

import java.util.Calendar;
import java.util.TimerTask;

/**
 * Acts as its own click, surface, player-message and seek-bar listener, so every UI and player
 * event lands in this one class and shares its fields.
 */
public class FilePlayerActivity extends Activity implements View.OnClickListener,
		SurfaceHolder.Callback, MediaPlayerMessageCallback, SeekBar.OnSeekBarChangeListener {

	/*
	 * 常量
	 */
	private final String TAG = "FilePlayerActivity";

	/**
	 * Reset value for both time labels; it matches what changeTimeFormat returns for zero.
	 */
	private final String PLAYING_BEGIN_TIME = "00:00:00";              // 进度条开始时间

	/**
	 * Message.what codes that sendMessage posts and MyHandler switches on.
	 */
	private final int FILE_FINISHED = 1;                               // 播放结束
	private final int UPDATE_PLAYING_TIME = 0;                         // 更新进度条

	/**
	 * Compared directly with mMediaPlayer.getState() in play, audio, fast, slow, surfaceDestroyed
	 * and onStopTrackingTouch, so these values must equal the player's state codes.
	 */
	private final int STATUS_STOP = 0;                                 // 停止
	private final int STATUS_PLAYING = 1;                              // 播放
	private final int STATUS_PAUSE = 2;                                // 暂停

	/**
	 * Period of the played-time poll in updatePlayingTime; the labels show whole seconds, so one
	 * poll per second is enough.
	 */
	private final int TIMEER_TIME = 1000;                      // 定时器获取播放时间间隔，单位毫秒
	/**
	 * Milliseconds onStopTrackingTouch blocks its calling thread after a seek, before the timer is
	 * restarted.
	 */
	private final int SLEEP_TIME = 500;

	/*
	 * 变量
	 */
	private int mCurrentPlaybackStatus = 0;  // 当前的回放状态
	/**
	 * Read from getFileLengthOfTime in start(). It is used as the seek-bar max and formatted as
	 * seconds, and onStopTrackingTouch scales it by 1000 when seeking.
	 */
	private long mTotalTime = 0;                                       // 录像总用时

	/**
	 * Only mScreenWidth sizes the layout; density and height are only printed.
	 */
	private float mScreenDensity = 0;                                  // 屏幕的密度，用于适配
	private int mScreenWidth = 0;                                      // 屏幕的宽度，用于适配
	private int mScreenHeight = 0;                                     // 屏幕的高度，用于适配

	/*
	 * 视图
	 */
	private SurfaceView mFilePlayerSurfaceView = null;                 // 回放SurfaceView

	private ImageButton mStartPlaybackBtn = null;                      // 回放开始按钮
	private ImageButton mAudioImageButton = null;                      // 音频按钮
	private ImageButton mCaputerImageButton = null;                    // 抓拍按钮
	private ImageButton mFastImageButton = null;                       // 快放按钮
	private ImageButton mSlowImageButton = null;                       // 慢放按钮
	private ImageButton mStopImageButton = null;                      // 停止按钮
	private ImageButton mPauseImageButton = null;                      // 暂停按钮

	private TextView mPlaybackBeginTimeTxt = null;                     // 显示开始时间
	private TextView mPlaybackEndTimeTxt = null;                       // 显示总用时间

	private RelativeLayout mSurfaceViewLayout = null;                  // Surface的布局
	private RelativeLayout mCenterLayout = null;                       // 居中布局

	private SeekBar mPlaybackTimeBar = null;                          // 进度条
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * handleMessage runs there and may touch views.
	 */
	private Handler mMessageHandler = new MyHandler();                 // Handler消息

	private Toast mToast = null;                                       // Toast提示

	/**
	 * Paired with the static mTimer; stopTimer cancels and clears both.
	 */
	private TimerTask mTimerTask = null;                               // 定时任务

	/*
	 * 普通变量
	 */
	private MediaPlayer mMediaPlayer = null;   // 播放器
	/**
	 * Toggled only by audio(), which also swaps the audio button's background.
	 */
	private boolean mAudioIsOpen = false;                                 // 音频是否打开


	// 是否开启DEBUG
	private boolean DEBUG = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screen metrics are read before setUpView because it sizes the surface layout from
		// mScreenWidth. The player is created before the surface callback is registered, so
		// surfaceCreated can find it.
		setContentView(R.array.day);
		removeSystemTitleBar();             // 去除系统标题栏
		getScreenInformation();             // 初始化屏幕信息
		initFilePlayer();                   // 初始化本地播放器
		setUpView();                        // 初始化VIew
	}

	private void removeSystemTitleBar() {
		/*
		 * 让Activity全屏显示，去除Activity的标题
		 */
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clears the force-not-fullscreen flag so the fullscreen flag added above takes effect.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	}

	private void getScreenInformation() {
		/*
		 * 获取屏幕的分辨率和密度，以屏幕的分辨率和密度为标准进行适配
		 */
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) this).getWindowManager().getDefaultDisplay().getMetrics(dm);
		this.mScreenDensity = dm.density;
		this.mScreenHeight = dm.heightPixels;
		this.mScreenWidth = dm.widthPixels;

		System.out.println(mScreenWidth);
		System.out.println(mScreenHeight);
		System.out.println(mScreenDensity);
	}

	private void initFilePlayer() {
		/*
		 * 初始化播放器
		 */
		Uri uri = Uri.parse("file:///mnt/sdcard/player/20121029/no_voice_one.mp4");  // 播放的文件名
		// If creation throws, mMediaPlayer stays null. The null checks in play, stop, audio, fast,
		// slow, capture and the surface callbacks then make those actions do nothing.
		try {
			mMediaPlayer = MediaPlayerFactory.createMediaPlayer(uri);
			Log.e(TAG, "mMediaPlayer is " + mMediaPlayer);
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
	}

	private void setUpView() {
		mFilePlayerSurfaceView = (SurfaceView)findViewById(com.drake.brv.R.dimen.abc_action_bar_icon_vertical_padding_material);
		// Surface lifecycle events reach surfaceCreated and surfaceDestroyed below, which attach
		// and detach the player.
		mFilePlayerSurfaceView.getHolder().addCallback(this);

		mStartPlaybackBtn = (ImageButton) findViewById(com.drake.brv.R.dimen.abc_action_bar_overflow_padding_end_material);
		mPauseImageButton = (ImageButton) findViewById(com.drake.brv.R.dimen.abc_action_bar_overflow_padding_start_material);
		// Only one of the start and pause buttons is visible at a time; start, pause, resume and
		// exitPlayback swap them.
		mPauseImageButton.setVisibility(View.INVISIBLE);
		mPauseImageButton.setOnClickListener(this);
		mStartPlaybackBtn.setOnClickListener(this);

		mAudioImageButton = (ImageButton) findViewById(com.drake.brv.R.dimen.abc_button_inset_vertical_material);
		mAudioImageButton.setOnClickListener(this);

		mCaputerImageButton = (ImageButton) findViewById(com.drake.brv.R.dimen.abc_action_bar_subtitle_bottom_margin_material);
		mCaputerImageButton.setOnClickListener(this);

		mFastImageButton = (ImageButton) findViewById(com.drake.brv.R.dimen.abc_alert_dialog_button_dimen);
		mFastImageButton.setOnClickListener(this);

		mSlowImageButton =  (ImageButton) findViewById(com.drake.brv.R.dimen.abc_action_button_min_height_material);
		mSlowImageButton.setOnClickListener(this);

		mStopImageButton = (ImageButton) findViewById(com.drake.brv.R.dimen.abc_action_button_min_width_overflow_material);
		mStopImageButton.setOnClickListener(this);

		mPlaybackEndTimeTxt = (TextView) findViewById(com.drake.brv.R.dimen.abc_cascading_menus_min_smallest_width);
		mPlaybackBeginTimeTxt = (TextView) findViewById(com.drake.brv.R.dimen.abc_button_padding_vertical_material);

		mPlaybackTimeBar = (SeekBar) findViewById(com.drake.brv.R.dimen.abc_button_padding_horizontal_material);
		mPlaybackTimeBar.setOnSeekBarChangeListener(this);

		mSurfaceViewLayout = (RelativeLayout) findViewById(com.drake.brv.R.dimen.abc_action_bar_elevation_material);
		mCenterLayout = (RelativeLayout) findViewById(com.drake.brv.R.dimen.abc_action_bar_default_padding_end_material);
		// Full screen width and a 4:3 height; for example, a 1080-pixel-wide screen gives 1080 * 3
		// / 4 = 810 pixels high.
		mSurfaceViewLayout.setLayoutParams(new RelativeLayout.LayoutParams(mScreenWidth, mScreenWidth * 3 / 4));
		mCenterLayout.setGravity(Gravity.CENTER);                 // 居中显示

		mPlaybackEndTimeTxt.setText(PLAYING_BEGIN_TIME);
		mPlaybackBeginTimeTxt.setText(PLAYING_BEGIN_TIME);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; each case id is the one registered with this listener in
		// setUpView.
		switch (v.getId()) {
			case com.drake.brv.R.dimen.abc_action_bar_overflow_padding_end_material:
				// The start button toggles through play(), which can also pause.
				play();
				break;

			case com.drake.brv.R.dimen.abc_action_bar_overflow_padding_start_material:
				pause();
				break;

			case com.drake.brv.R.dimen.abc_button_inset_vertical_material:
				audio();
				break;

			case com.drake.brv.R.dimen.abc_alert_dialog_button_dimen:
				fast();
				break;

			case com.drake.brv.R.dimen.abc_action_button_min_height_material:
				slow();
				break;

			case com.drake.brv.R.dimen.abc_action_button_min_width_overflow_material:
				stop();
				break;

			case com.drake.brv.R.dimen.abc_action_bar_subtitle_bottom_margin_material:
				capture();
				break;

			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			pressKeyBack();
		}
		// Returns false for every key, so no event is consumed and the default key handling still
		// runs.
		return false;
	}

	private void pressKeyBack() {
		// Stops the player, resets the controls and closes the activity.
		if (null != mMediaPlayer) {
			mMediaPlayer.stop();
		}
		exitPlayback();
		finish();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		/*
		 * 判断holder是否为空，为空则这不进行创建
		 */
		if (null == holder) {
			if (this.DEBUG) {
				Log.e(TAG, "surfaceCreated fail, holder is null !");
			}
			return;
		}

		/*
		 * 判断播放器是否为空
		 */
		if (null == mMediaPlayer) {
			if (this.DEBUG) {
				Log.e(TAG, "surfaceCreated fail, mMediaPlayer is null !");
			}
			return;
		}

		/*
		 * 如果播放界面是从最小化状态唤醒的话则重新播放
		 */
		if (STATUS_PAUSE == mCurrentPlaybackStatus) {
			// mCurrentPlaybackStatus is STATUS_PAUSE after surfaceDestroyed paused a playing file,
			// so returning to the screen resumes playback before the new surface is attached.
			resume();
		}

		/*
		 * 向SDK设置播放的SurfaceView
		 */
		try {
			// Gives the new surface to the player; without this no video is drawn after the
			// surface is recreated.
			mMediaPlayer.createViewSurface(holder);
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (null != mMediaPlayer) {
			// While playing, pauses first, which also stops the timer and records STATUS_PAUSE,
			// before the surface is released.
			if (STATUS_PLAYING == mMediaPlayer.getState()) {
				// Pausing first also stops the timer and records STATUS_PAUSE, which
				// surfaceCreated uses to resume.
				pause();
			}
			mMediaPlayer.destroyViewSurface();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Stops the periodic progress updates while the user drags, so they don't move the thumb
		// under the finger.
		stopTimer();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Fraction of the bar. Because the max is mTotalTime, for example progress 30 of max 120
		// gives 0.25, and 120 * 0.25 = 30 is passed as 30000.
		float progress = (float)mPlaybackTimeBar.getProgress() / (float)mPlaybackTimeBar.getMax();
		long totalTime = (long) (mTotalTime * progress);

		if ((null == mMediaPlayer) || (null == seekBar)) {
			return;
		}

		// A paused player is resumed before seeking. resume() also starts a timer, which the
		// stopTimer call below cancels.
		if (STATUS_PAUSE == mMediaPlayer.getState()) {
			resume();
		}

		try {
			// Scales the target time by 1000 for setPlayedTime.
			mMediaPlayer.setPlayedTime(totalTime * 1000l, null);
		}  catch (MediaPlayerException e) {
			e.printStackTrace();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		}

		// After the pause, stopTimer removes any timer started by resume, so updatePlayingTime
		// leaves exactly one timer running.
		SystemClock.sleep(SLEEP_TIME);
		stopTimer();
		updatePlayingTime();
	}

	private void play() {
		if (null == mMediaPlayer) {
			return;
		}

		// The player's own state decides the action rather than the cached field, and the result
		// is cached for later checks.
		mCurrentPlaybackStatus = mMediaPlayer.getState();

		switch (mCurrentPlaybackStatus) {
			case STATUS_STOP:
				start();
				break;

			case STATUS_PLAYING:
				pause();
				break;

			case STATUS_PAUSE:
				resume();
				break;

			default:
				break;
		}
	}

	private void start() {
		if (null == mFilePlayerSurfaceView) {
			return;
		}

		try {
			// Exceptions are only printed, so the buttons, total time and timer below are still
			// set up if start fails.
			mMediaPlayer.start(mFilePlayerSurfaceView);
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		}

		mStartPlaybackBtn.setVisibility(View.INVISIBLE);
		mPauseImageButton.setVisibility(View.VISIBLE);

		/*
		 * 获取总用时
		 */
		try {
			// The callback is registered after start so end-of-file reaches onMessageCallback. The
			// length is read here because the seek bar and end label depend on it.
			mMediaPlayer.setMessageCallback(this);
			mTotalTime = mMediaPlayer.getFileLengthOfTime();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}

		/*
		 * 设置总用时
		 */
		String time = changeTimeFormat((int)mTotalTime);
		mPlaybackEndTimeTxt.setText(time);
		// Using the total time as max lets the polled played time be passed straight to
		// setProgress.
		mPlaybackTimeBar.setMax((int) mTotalTime);

		/*
		 * 开启定时器
		 */
		updatePlayingTime();
		mCurrentPlaybackStatus = STATUS_PLAYING;
	}

	private void pause() {
		try {
			mMediaPlayer.pause();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}

		// Stops polling so the label and bar stay at the paused position. Recording STATUS_PAUSE
		// lets surfaceCreated decide to resume.
		stopTimer();
		mStartPlaybackBtn.setBackgroundResource(R.animator.mtrl_extended_fab_show_motion_spec);
		mStartPlaybackBtn.setVisibility(View.VISIBLE);
		mPauseImageButton.setVisibility(View.INVISIBLE);
		mCurrentPlaybackStatus = STATUS_PAUSE;
	}

	private void resume() {
		try {
			mMediaPlayer.resume();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}

		// Restarts polling and shows the pause button again.
		updatePlayingTime();
		mStartPlaybackBtn.setVisibility(View.INVISIBLE);
		mPauseImageButton.setVisibility(View.VISIBLE);
		mCurrentPlaybackStatus = STATUS_PLAYING;
	}

	private void audio() {
		if (null == mMediaPlayer) {
			return;
		}

		// Audio can only be switched while the player reports STATUS_PLAYING.
		if (STATUS_PLAYING != mMediaPlayer.getState()) {
			return;
		}

		// The flag and the button background change together, so the icon follows the flag.
		if (mAudioIsOpen) {
			mMediaPlayer.stopAudio();
			mAudioImageButton.setBackgroundResource(com.cyrotia.video.R.animator.design_appbar_state_list_animator);
			mAudioIsOpen = false;
		} else {
			try {
				mMediaPlayer.startAudio();
			} catch (PlayerException e) {
				e.printStackTrace();
			} catch (MediaPlayerException e) {
				e.printStackTrace();
			}
			mAudioImageButton.setBackgroundResource(com.cyrotia.video.R.animator.design_fab_hide_motion_spec);
			mAudioIsOpen = true;
		}
	}

	private void capture() {
		String strPicName = getPictureName();
		// Needs both a file name and a player; a failure in capture skips the sound and the toast.
		if (null == strPicName || null == mMediaPlayer) {
			return;
		}

		try {
			String path = FilePathUtil.getPictureDirPath().getAbsolutePath();
			// Saves the frame in the picture directory under the timestamped name, then plays a
			// sound and shows a toast.
			mMediaPlayer.capture(path, strPicName);
			AudioPlayUtil.playAudioFile(this, R.attr.SharedValue);
			myToast(com.drake.brv.R.bool.abc_config_actionMenuItemAllCaps);
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
	}

	private void stop() {
		if (null == mMediaPlayer) {
			if (this.DEBUG) {
				Log.e(TAG, "handleStop() fail, mMediaPlayer is null !");
			}
			return;
		}

		// The timer is cancelled before the player stops so no poll posts a time after
		// exitPlayback resets the labels.
		stopTimer();
		mMediaPlayer.stop();
		mCurrentPlaybackStatus = STATUS_STOP;
		exitPlayback();
	}

	private void fast() {
		// Acts only while the player exists and reports STATUS_PLAYING.
		if (null == mMediaPlayer || mMediaPlayer.getState() != STATUS_PLAYING) {
			return;
		}
		try {
			mMediaPlayer.fast();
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

	private void slow() {
		if (null == mMediaPlayer || mMediaPlayer.getState() != STATUS_PLAYING) {
			return;
		}
		try {
			mMediaPlayer.slow();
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

	private void handleUpdatePlayingTime(Message msg) {
		// arg1 holds the polled played time, in the same units as mTotalTime, so it feeds both the
		// label and the bar directly.
		String time = changeTimeFormat(msg.arg1);
		mPlaybackBeginTimeTxt.setText(time);
		mPlaybackTimeBar.setProgress(msg.arg1);
	}

	private void handlePlaybackFinished() {
		// End of file runs the same path as the stop button, on the handler's thread.
		stop();
	}

	private void exitPlayback() {
		// Returns the bar, both labels and the buttons to their idle look and shows the start
		// button.
		mPlaybackTimeBar.setProgress(0);
		mPlaybackBeginTimeTxt.setText(PLAYING_BEGIN_TIME);
		mPlaybackEndTimeTxt.setText(PLAYING_BEGIN_TIME);
		mAudioImageButton.setBackgroundResource(com.cyrotia.video.R.animator.design_appbar_state_list_animator);
		mStartPlaybackBtn.setBackgroundResource(R.animator.mtrl_extended_fab_state_list_animator);
		mStartPlaybackBtn.setVisibility(View.VISIBLE);
		mPauseImageButton.setVisibility(View.INVISIBLE);
	}

	/*
	 * 定时器停止
	 */
	private void stopTimer() {
		// Both fields are nulled after cancelling, so a second call does nothing.
		if (null != mTimer) {
			mTimer.cancel();
			mTimer = null ;
		}

		if (null != mTimerTask) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}

	/**
	 * Static, so the timer reference is shared by all instances of this activity.
	 */
	private static java.util.Timer mTimer = null;

	/*
	 * 开启定时器，用于更新播放器的播放时间
	 */
	private void updatePlayingTime() {
		// A daemon timer; its task runs on the timer's thread, which is why results go through
		// sendMessage rather than touching views.
		mTimer = new java.util.Timer(true);
		mTimerTask = new java.util.TimerTask() {
			@Override
			public void run() {
				if (null != mMediaPlayer) {
					long playedTime = 0;
					try {
						// If the query throws, playedTime stays 0 and is still posted, so the
						// label shows 00:00:00 for that tick.
						playedTime = mMediaPlayer.getPlayedTime();
					} catch (MediaPlayerException e) {
						e.printStackTrace();
					} catch (PlayerException e) {
						e.printStackTrace();
					}
					sendMessage(UPDATE_PLAYING_TIME, playedTime);
				}
			}
		};
		// Delay 0 makes the first update immediate, then one every TIMEER_TIME milliseconds.
		mTimer.schedule(mTimerTask, 0, TIMEER_TIME);
	}

	/*
	 * 时间转换
	 */
	private String changeTimeFormat(int time) {
		/*
		 * 计算时、分、秒
		 */
		int hour = time / 3600;
		int tmp = time - hour * 3600;
		int min = tmp / 60;
		int sec = (tmp - min * 60) % 60;

		return String.format("%02d:%02d:%02d", hour, min, sec);
	}

	/*
	 * 获取图片名称
	 */
	private String getPictureName() {
		Calendar calendar = Calendar.getInstance();
		if (null == calendar) {
			Log.e(TAG, "getPictureName, calendar is null");
			return null;
		}

		StringBuilder temp = new StringBuilder();
		// Calendar.MONTH is zero-based, hence the +1. The result is year, month, day, hour, minute
		// and second, plus three millisecond digits, so captures in different milliseconds get
		// different names.
		String str = String.format("%04d%02d%02d%02d%02d%02d%03d",
				calendar.get(Calendar.YEAR),
				(calendar.get(Calendar.MONTH) + 1),
				calendar.get(Calendar.DAY_OF_MONTH),
				calendar.get(Calendar.HOUR_OF_DAY),
				calendar.get(Calendar.MINUTE),
				calendar.get(Calendar.SECOND),
				calendar.get(Calendar.MILLISECOND));
		// A fixed suffix and the .jpg extension follow the timestamp.
		temp.append(str);
		temp.append("demouser");
		temp.append(".jpg");

		return temp.toString();
	}

	private void myToast(int resid) {
		// One Toast is created once and then reused with new text, so repeated captures replace
		// the message instead of queueing toasts.
		if (null == mToast) {
			mToast = Toast.makeText(this, getString(resid), Toast.LENGTH_SHORT);
			mToast.setGravity(Gravity.CENTER, 0, 0);
		}
		else {
			mToast.setText(resid);
		}
		mToast.show();
	}

	/*
	 * 回调函数
	 */
	@Override
	public void onMessageCallback(int msg, int msg1, int msg2) {
		// Only player message code 1, end of file, is handled. It is posted to the handler so
		// stop() and its view changes run on the handler's thread.
		switch (msg) {
			case 1:                                                    // 文件播放结束
				sendMessage(FILE_FINISHED, 0);
				break;

			default:
				break;
		}
	}

	/*
	 * 消息Handler
	 */
	private void sendMessage(int msgId, long param) {
		Message msg = new Message();
		msg.what = msgId;
		// The long is cast to int, so a time above Integer.MAX_VALUE would wrap.
		msg.arg1 = (int) param;
		if (null != mMessageHandler) {
			mMessageHandler.sendMessage(msg);
		}
	}

	/*
	 * Handler，用于处理消息
	 */
	@SuppressLint("HandlerLeak")
	class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Dispatches the codes posted by sendMessage; any other code is ignored.
			switch (msg.what) {
				case UPDATE_PLAYING_TIME:
					handleUpdatePlayingTime(msg);
					break;

				case FILE_FINISHED:
					handlePlaybackFinished();
					break;

				default:
					break;
			}
		}
	}
}
