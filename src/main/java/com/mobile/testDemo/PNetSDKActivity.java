/*
 * Opens a network SDK engine in onCreate from a fixed stream URI and registers the activity as its
 * data and message listener. The start button builds a playback URI for a fixed time window and
 * starts playback; other buttons stop it or seek to a fixed time. Each data callback bumps a
 * packet counter and posts the count and that packet's size to a TextView on the UI thread.
 * Message callbacks are ignored.
 */
package com.mobile.testDemo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mobile.exception.DNetSDKException;
import com.mobile.exception.PNetSDKException;
import com.mobile.netSDK.DataAndMessageCallback;
import com.mobile.netSDK.NetSDKEngine;
import com.mobile.netSDK.NetSDKEngineFactory;
import com.mobile.util.CLog;
import com.alrivel.zhst.R;

import java.util.Calendar;

public class PNetSDKActivity extends Activity implements DataAndMessageCallback, View.OnClickListener {
	private final String TAG = getClass().toString();
	private TextView mPackageInfoTextView = null;
	private long mPackageIndex = 0;
	private Uri mUri = null;
	private NetSDKEngine mNetSDKEngine = null;
	private int mClickNum = 0;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.array.taskOrderType);

		getView();

		initLive();
	}

	/**
	 * <p>
	 * Init live
	 * </p>
	 */
	private void initLive() {
		String uriText = "rtsp://10.64.49.35:554/hc8://10.99.101.79:8000:0:1:admin:DEVICE_PASSWORD?1:1:1:1";
		mUri = Uri.parse(uriText);
		if (mUri == null) {
			Log.e(TAG, "Uri is null!");
			return;
		}

		// The factory picks the engine from the URI, and registering the listener here routes data
		// to onDataCallback.
		mNetSDKEngine = NetSDKEngineFactory.createNetSDKEngine(mUri);
		mNetSDKEngine.setDataAndMessageListener(this);
	}

	/**
	 * <p>
	 * Get the view
	 * </p>
	 */
	private void getView() {
		mPackageInfoTextView = (TextView) findViewById(com.drake.brv.R.dimen.abc_action_bar_content_inset_material);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.drake.brv.R.dimen.abc_action_bar_content_inset_with_nav: // start
		{
			start();
			break;
		}
		case com.drake.brv.R.dimen.abc_action_bar_default_height_material: // stop
		{
			stop();
			break;
		}
		case com.drake.brv.R.dimen.abc_dialog_title_divider_material:// location
		{
			location();
			break;
		}
		default:
			break;
		}
	}

	/**
	 * <p>
	 * start
	 * </p>
	 */
	private void start() {
		if (mNetSDKEngine != null && mUri != null) {
			try {
				// This local mUri shadows the field: the field only gates entry, and the URI built
				// per click is what goes to playbackStart.
				Uri mUri = getPlatfromPlayback(mClickNum);
				if (mUri == null) {
					CLog.e(getClass().getSimpleName(), "mUri is null!");
					return;
				}
				mNetSDKEngine.playbackStart(mUri);

				// The counter advances only after playbackStart returns without throwing.
				mClickNum += 1;
			} catch (PNetSDKException e) {
				e.printStackTrace();
			} catch (DNetSDKException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * <p>
	 * stop
	 * </p>
	 */
	private void stop() {
		if (mNetSDKEngine != null && mUri != null) {
			mNetSDKEngine.playbackStop();
		}
	}
	/**
	 * <p>
	 * locate
	 * </p>
	 */
	private void location() {
		if (mNetSDKEngine == null) {
			return;
		}
		try {
			Calendar now = Calendar.getInstance();
			// Calendar months are zero-based, and set leaves the millisecond field untouched, so
			// the located time carries the current millisecond.
			now.set(2012, 11, 10, 10, 0, 0);
			mNetSDKEngine.playbackLocate(now.getTimeInMillis(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * Get PlatfromPlayback
	 * </p>
	 * 
	 * @param index
	 * @return Uri
	 */
	private Uri getPlatfromPlayback(int index) {
		StringBuilder uri = new StringBuilder();

		Calendar now = Calendar.getInstance();

		// Start and end are epoch milliseconds on the same day in the device's default time zone,
		// both taking the current millisecond as well.
		now.set(2012, 11, 10, 11, 0, 0);
		long startTime = now.getTimeInMillis();
		CLog.e(getClass().getSimpleName(), "long millis time: " + startTime);
		now.set(2012, 11, 10, 23, 59, 59);
		long endTime = now.getTimeInMillis();

		
		// The query is built as key=value pairs joined by "&"; the values go in as written and
		// Uri.parse does not encode them.
		uri.append("rtsp://");
		uri.append("10.64.49.34:6454");
		uri.append("/");
		uri.append("pcnvr://");
		uri.append("pcnvrAddr=");
		uri.append("127.0.0.1&");
		uri.append("pcnvrPort=");
		uri.append("6402&");
		uri.append("readSessionID=");
		uri.append("READ_SESSION_ID&");
		uri.append("playMode=");
		uri.append("0|&");
		uri.append("startTime=");
		uri.append(startTime + "&");
		uri.append("endTime=");
		uri.append(endTime + "&");
		uri.append("deviceName=");
		uri.append("admin&");
		uri.append("devicePassword=");
		uri.append("DEVICE_PASSWORD");

		return Uri.parse(uri.toString());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mobile.netSDK.DataAndMessageCallback#onDataCallback(int, byte[], int)
	 */
	@Override
	public void onDataCallback(int type, byte[] data, int size) {
		// The counter is bumped on the callback's thread, but the Runnable reads it later on the
		// UI thread, so the shown count can be ahead of this packet while the size is this
		// packet's.
		mPackageIndex++;

		PNetSDKActivity.this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (mPackageInfoTextView != null)
					mPackageInfoTextView.setText("PackageNo: \n" + mPackageIndex
							+ "\nPackageSize: \n" + size);
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mobile.netSDK.DataAndMessageCallback#onMessageCallback(int,
	 * int, byte[])
	 */
	@Override
	public void onMessageCallback(int type, int message, byte[] data) {

	}

}
