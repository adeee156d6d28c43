/*
 * Runs a live camera view on a SurfaceView, sized to the screen width at a 4:3 ratio, with buttons
 * to pick a camera, start or stop playback, toggle audio, record and capture stills. A camera
 * string returned from CameraListActivity sets mIsGetCameraInfo, and surfaceCreated then calls
 * start(). Playback starts and stops on worker threads that join each other's most recent thread,
 * so a start never overlaps the stop before it. Results return through the Handler built in
 * onCreate, whose handleMessage updates buttons, the progress bar and mPlayState on the UI thread.
 * The player's first callback, not startPlay's return value, marks playback as started.
 */
package com.mobile.testDemo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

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

public class LivePlayerActivity extends Activity implements
		View.OnClickListener, SurfaceHolder.Callback, Handler.Callback, MediaPlayerMessageCallback {
	private final String TAG = getClass().getSimpleName();
	
	/**
	 * Activity name key
	 */
	public static final String ACTIVITY_NAME = "ActivityName";

	/**
	 * Message codes for handleMessage: this one and FINISH_STOP_PLAYER (3) join the literal 1 that
	 * onMessageCallback sends once the player reports in.
	 */
	private final int FAILED_START_PLAYER = 2;

	private final int FINISH_STOP_PLAYER = 3;

	private SurfaceView mLiveView = null;

	private SwitchButton mAudioButton = null;

	private SwitchButton mPlayButton = null;

	private Button mRecordButton = null;

	private Button mCaptureButton = null;

	private ImageButton mAddCameraButton = null;

	/**
	 * Set only after the player call succeeds, and cleared by stopAudio or stopPlay.
	 */
	private boolean mAudioState = false;

	private boolean mPlayState = false;

	/**
	 * Flipped by recordBtnEvent whenever the record call throws nothing, and cleared by stopPlay
	 * before the player stops.
	 */
	private boolean mRecordState = false;

	private Uri mUri = null;

	/**
	 * Holds the last random file-name suffix; nextInt can be negative, so a value of -42 gives
	 * "mlh-42.jpg".
	 */
	private int mPictureIndex = 0;

	private int mRecordIndex = 0;

	private Random mRandom = null;

	private MediaPlayer mPlayer = null;

	/**
	 * Used both as the request code and as the ACTIVITY_NAME extra, so onActivityResult can match
	 * the reply from CameraListActivity.
	 */
	private final int PLAYER_FETCH_CAMERA = 0;

	private final String CAMERA_INFO = "CameraInfo";

	/**
	 * Set once a camera string arrives, read by surfaceCreated to decide between starting playback
	 * and reattaching an existing player, and cleared by handleMessage on start success or
	 * failure.
	 */
	private boolean mIsGetCameraInfo = false;

	private String mCameraInfo = "";

	private Handler mMessageHandler = null;

	private ProgressBar mWaittingStartBar = null;

	/**
	 * These hold only the most recent start and stop threads; each new thread joins the latest
	 * thread of the opposite kind.
	 */
	private Thread mStartThread = null;

	private Thread mStopThread = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.array.ratioDate);

		// getView must run before initView, which reads mLiveView's layout params.
		getView();

		initView();

		initLive();
	}

	/**
	 * <p>
	 * getView of this Activity
	 * </p>
	 */
	private void getView() {
		mLiveView = (SurfaceView) findViewById(com.drake.brv.R.dimen.abc_dialog_corner_radius_material);
		// Registers this activity so surfaceCreated and surfaceDestroyed can attach and detach the
		// player as the surface comes and goes.
		mLiveView.getHolder().addCallback(this);
		mPlayButton = (SwitchButton) findViewById(com.drake.brv.R.dimen.abc_dialog_fixed_width_minor);
		mCaptureButton = (Button) findViewById(com.drake.brv.R.dimen.abc_dialog_list_padding_bottom_no_buttons);
		mRecordButton = (Button) findViewById(com.drake.brv.R.dimen.abc_dialog_list_padding_top_no_title);
		mAudioButton = (SwitchButton) findViewById(com.drake.brv.R.dimen.abc_dialog_min_width_major);
		mAddCameraButton = (ImageButton) findViewById(com.drake.brv.R.dimen.abc_dialog_fixed_height_minor);
		mWaittingStartBar = (ProgressBar) findViewById(com.drake.brv.R.dimen.abc_dialog_fixed_height_major);
	}

	/**
	 * <p>
	 * Set the sizes of SurfaceView
	 * </p>
	 */
	private void initView() {
		final int width = ScreenInfoUtil.getScreenWidth(this);
		// The height is three quarters of the screen width, so a 1080-pixel width gives a 1080 by
		// 810 view.
		final int height = (int) (ScreenInfoUtil.getScreenWidth(this) * 3.0F / 4.0);
		ViewGroup.LayoutParams layout = mLiveView.getLayoutParams();
		layout.height = height;
		layout.width = width;
		mLiveView.setLayoutParams(layout);
	}

	/**
	 * <p>
	 * Init live
	 * </p>
	 */
	private void initLive() {
		// Without a fixed seed, each new Activity draws a different sequence of numbers for capture
		// and record file names.
		mRandom = new Random();

		createMessageHandler();
	}

	/**
	 * <p>
	 * create MessageHandler
	 * </p>
	 */
	private void createMessageHandler() {
		// The Handler binds to the looper of the thread running onCreate, which is the UI thread,
		// so messages sent by the worker threads are handled there.
		mMessageHandler = new Handler(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e(TAG, "requestCode: " + requestCode + "resultCode: " + resultCode);

		switch (requestCode) {
		case PLAYER_FETCH_CAMERA: {
			// If the picker is cancelled, the add-camera button that fetchCamera hid comes back
			// and nothing else changes.
			if (resultCode == Activity.RESULT_CANCELED) {
				mAddCameraButton.setVisibility(View.VISIBLE);
				return;
			} else {
				// The progress bar shows before the data checks, so it stays visible when data is
				// null or the camera string is empty.
				mWaittingStartBar.setVisibility(View.VISIBLE);
				if (data == null) {
					Log.e(TAG, "onActivityResult: data is null!");
					return;
				}
				String camera = data.getStringExtra(CAMERA_INFO);
				if (camera != null && !camera.equals("")) {
					// This does not start playback; surfaceCreated picks up the flag and calls
					// start().
					mIsGetCameraInfo = true;
					mCameraInfo = camera;
				} else {
					return;
				}
			}
			break;
		}
		default:
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.drake.brv.R.dimen.abc_dialog_fixed_height_minor: {
			fetchCamera();
			break;
		}
		case com.drake.brv.R.dimen.abc_dialog_fixed_width_minor: {
			playBtnEvent();
			break;
		}
		case com.drake.brv.R.dimen.abc_dialog_list_padding_bottom_no_buttons: {
			captureBtnEvent();
			break;
		}
		case com.drake.brv.R.dimen.abc_dialog_list_padding_top_no_title: {
			recordBtnEvent();
			break;
		}
		case com.drake.brv.R.dimen.abc_dialog_min_width_major: {
			audioBtnEvent();
			break;
		}
		default:
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			// stop() returns at once because its work runs on a thread, so finish() is called
			// before playback has actually stopped.
			stop();
			finish();
			break;
		}
		default:
			break;
		}
		// Returns false for every key, including Back, so no key is reported as consumed.
		return false;
	}

	/** play button event */
	private void playBtnEvent() {
		// The button stays disabled until handleMessage handles a started, failed or stopped
		// message.
		mPlayButton.setEnabled(false);
		if (mPlayState) {
			mWaittingStartBar.setVisibility(View.VISIBLE);
			stop();
		} else {
			mAddCameraButton.setVisibility(View.INVISIBLE);
			mWaittingStartBar.setVisibility(View.VISIBLE);
			start();
		}
	}

	/**
	 * <p>
	 * Start live
	 * </p>
	 */
	private void start() {
		// The stop thread is captured before the new start thread exists, so the join waits for
		// the stop that was last requested.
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

				// Success sends no message here; the UI switches to playing only when the player's
				// callback reaches onMessageCallback.
				if (!startPlay()) { // 如果开始播放失败的话，通过Message更改UI界面。
					sendMessage(FAILED_START_PLAYER);
				}
			}
		}, "Start Playing Thread");
		mStartThread.start();
	}

	/**
	 * <p>
	 * Stop live
	 * </p>
	 */
	private void stop() {
		final Thread startThread = mStartThread;
		mStopThread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					if (startThread != null) {
						// Waits for any start still in flight, so stopPlay never runs while
						// startPlay is building the player.
						startThread.join();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// FINISH_STOP_PLAYER is sent even when stopPlay returns false because there was no
				// player, so the UI still resets.
				stopPlay();

				sendMessage(FINISH_STOP_PLAYER);
			}
		}, "StopPlayThread");
		mStopThread.start();
	}

	/**
	 * <p>
	 * Start playing
	 * </p>
	 */
	private boolean startPlay() {
		// state 1: the player is already playing
		if (mPlayer != null && mPlayer.getState() == 1) {
			return true;
		}
		try {
			// mCameraInfo comes from onActivityResult; until a camera is picked it stays empty.
			mUri = Uri.parse(mCameraInfo);
			mPlayer = MediaPlayerFactory.createMediaPlayer(mUri);
			// Callback registration comes before start so that the first player message reaches
			// onMessageCallback; any of the four caught exceptions makes the method return false.
			mPlayer.setMessageCallback(this);
			mPlayer.start(mLiveView);

			return true;

		} catch (MediaPlayerException e) {
			e.printStackTrace();
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (PNetSDKException e) {
			e.printStackTrace();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * <p>
	 * Stop playing.
	 * </p>
	 */
	private boolean stopPlay() {
		if (mPlayer == null) {
			return false;
		}

		// Audio and recording stop before the player does; if stopRecord throws, mRecordState
		// stays true while the player is still released.
		if (mAudioState) {
			mPlayer.stopAudio();
			mAudioState = false;
		}
		if (mRecordState) {
			try {
				stopRecord();
				mRecordState = false;
			} catch (MediaPlayerException e) {
				e.printStackTrace();
			}
		}
		// Clearing mPlayer makes capture, record, audio and the surface callbacks return early
		// until the next startPlay.
		mPlayer.stop();
		mPlayer = null;
		return true;
	}

	/**
	 * <p>
	 * Capture button event
	 * </p>
	 */
	private boolean captureBtnEvent() {
		if (mPlayer == null)
			return false;

		try {
			// The method returns false on every path, success included.
			mPictureIndex = mRandom.nextInt();
			mPlayer.capture(FilePathUtil.getPictureDirPath().getAbsolutePath(),
					"mlh" + mPictureIndex + ".jpg");

			// The shutter sound plays only when capture returns without throwing.
			AudioPlayUtil.playAudioFile(this, R.attr.SharedValue);
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * <p>
	 * Record button event
	 * </p>
	 */
	private void recordBtnEvent() {
		// The state flips only when the call does not throw, and a true result also follows the
		// early return in startRecord when there is no player.
		if (mRecordState) {
			try {
				stopRecord();
				mRecordState = false;
			} catch (MediaPlayerException e) {
				e.printStackTrace();
			}
		} else {
			try {
				startRecord();
				mRecordState = true;
			} catch (MediaPlayerException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * <p>
	 * Start record
	 * </p>
	 * 
	 * @throws MediaPlayerException
	 */
	private void startRecord() throws MediaPlayerException {
		if (mPlayer == null)
			return;

		// A fresh random suffix names each recording, for example "mlhRecord123.mp4".
		mRecordIndex = mRandom.nextInt();

		mPlayer.startRecord(FilePathUtil.getVideoDirPath().getAbsolutePath(),
				"mlhRecord" + mRecordIndex + ".mp4");
	}

	/**
	 * <p>
	 * Stop record
	 * </p>
	 * 
	 * @throws MediaPlayerException
	 */
	private void stopRecord() throws MediaPlayerException {
		if (mPlayer == null)
			return;

		mPlayer.stopRecord();
	}

	/**
	 * <p>
	 * Audio button event
	 * </p>
	 */
	private void audioBtnEvent() {
		if (mAudioState) {
			stopAudio();
		} else {
			startAudio();
		}

	}

	/**
	 * Start audio
	 */
	private void startAudio() {
		if (mPlayer == null)
			return;

		try {
			mPlayer.startAudio();
			mAudioButton.setButtonOn();
			mAudioState = true;
		} catch (PlayerException e) {
			e.printStackTrace();
		} catch (MediaPlayerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * stop audio
	 */
	private void stopAudio() {
		if (mPlayer == null)
			return;

		mPlayer.stopAudio();
		mAudioButton.setButtonOff();
		mAudioState = false;
	}

	/**
	 * fetch camera, then go to CameraListActivity for result
	 */
	private void fetchCamera() {
		Intent intent = new Intent(LivePlayerActivity.this,
				CameraListActivity.class);
		// The button is hidden while the picker is open and comes back in onActivityResult if the
		// user cancels.
		intent.putExtra(ACTIVITY_NAME, PLAYER_FETCH_CAMERA);
		startActivityForResult(intent, PLAYER_FETCH_CAMERA);
		mAddCameraButton.setVisibility(View.INVISIBLE);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder
	 * )
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (holder == null)
			return;

		// When a camera was just chosen, the new surface triggers a fresh start; otherwise an
		// existing player is reattached to the new holder.
		if (mIsGetCameraInfo) {
			start();
		} else {
			if (mPlayer == null)
				return;

			try {
				mPlayer.createViewSurface(holder);
			} catch (PlayerException e) {
				e.printStackTrace();
			} catch (MediaPlayerException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder
	 * , int, int, int)
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder
	 * )
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mPlayer == null)
			return;

		// The player is kept after its surface is destroyed, so surfaceCreated can reattach it
		// with createViewSurface.
		mPlayer.destroyViewSurface();
	}

	/**
	 * <p>
	 * Send Message to MessageHandler of this Activity
	 * 
	 * @param what
	 *            integer: 1 -> play started, FAILED_START_PLAYER -> start
	 *            play failed, FINISH_STOP_PLAYER -> stop play
	 * </p>
	 */
	private void sendMessage(int what) {
		Message message = new Message();
		message.what = what;

		// The null check covers messages sent before createMessageHandler has run in onCreate.
		if (mMessageHandler != null)
			mMessageHandler.sendMessage(message);
	}

	/*
	 * 接收并处理播放线程和播放器回调发过来的Message
	 * 
	 * @see android.os.Handler.Callback#handleMessage(android.os.Message)
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// Each case re-enables the play button that playBtnEvent disabled.
		switch (msg.what) {
		case 1: {
			mPlayButton.setButtonOn();
			mPlayState = true;
			mAddCameraButton.setVisibility(View.INVISIBLE);
			mWaittingStartBar.setVisibility(View.GONE);
			// Clearing the flag makes later surface recreations reattach the player instead of
			// starting a new one.
			mIsGetCameraInfo = false;
			mPlayButton.setEnabled(true);
			break;
		}
		case FAILED_START_PLAYER: {
			mPlayButton.setButtonOff();
			mPlayState = false;
			mWaittingStartBar.setVisibility(View.GONE);
			mAddCameraButton.setVisibility(View.VISIBLE);
			mIsGetCameraInfo = false;
			mPlayButton.setEnabled(true);
			break;
		}
		// This case has no break and falls into default, which only breaks.
		case FINISH_STOP_PLAYER: {
			mPlayButton.setButtonOff();
			mPlayState = false;
			mAddCameraButton.setVisibility(View.VISIBLE);
			mWaittingStartBar.setVisibility(View.GONE);
			mAudioButton.setButtonOff();
			mPlayButton.setEnabled(true);
		}
		default:
			break;
		}
		// Returning false leaves the message to the plain Handler, which does nothing more with
		// it.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mobile.mediaplayer.MediaPlayerMessageCallback#onMessageCallback(int,
	 * int, int)
	 */
	@Override
	public void onMessageCallback(int message, int arg0, int arg1) {
		// Every player message is treated as "started" whatever its value, so the started case can
		// run more than once.
		sendMessage(1);
		CLog.e(TAG, "message: " + message);
	}
}
