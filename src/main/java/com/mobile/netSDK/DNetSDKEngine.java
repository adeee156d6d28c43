/*
 * Drives an HCNetSDK session for either live view or time-range playback, configured by
 * query-style parameters read from a Uri, and can record the incoming stream to a file. Each start
 * method gets the HCNetSDK and StreamConvert singletons, parses the Uri into user, channel and
 * either stream type or time range, opens the stream, and notes the result in mNetSDKState. The
 * SDK delivers data through fRealDataCallBack or fPlayDataCallBack, which pass each block to the
 * registered listener and then to the recording path. Recording needs a header block captured from
 * an earlier callback and is gated by the flags set through setPlayStatus and
 * setMediaPlayerStatus. RTP headers send the recording through a StreamConvert instance; other
 * streams are written raw with a FileOutputStream.
 */
package com.mobile.netSDK;

import android.net.Uri;

import com.hik.streamconvert.StreamConvert;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_CLIENTINFO;
import com.hikvision.netsdk.NET_DVR_TIME;
import com.hikvision.netsdk.PlaybackCallBack;
import com.hikvision.netsdk.RealPlayCallBack;
import com.mobile.exception.DNetSDKException;
import com.mobile.util.CLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements both SDK callback interfaces, so one instance receives live and playback data, and
 * the state fields below are shared by both modes.
 */
final class DNetSDKEngine implements NetSDKEngine, RealPlayCallBack, PlaybackCallBack {
	private final String TAG = this.getClass().getSimpleName();
	private final String USERID = "userid";
	private final String CHANNELNO = "channelno";
	private final String STREAMTYPE = "streamtype";
	private final String STARTTIME = "starttime";
	private final String ENDTIME = "endtime";

	private final int ERROR_HANDLE = -1;
	private final int ERROR_ID = -1;

	private final int NETSDK_LIVE_START_STATE = 1;
	private final int NETSDK_LIVE_STOP_STATE = 2;
	private final int NETSDK_PLAYBACK_START_STATE = 3;
	private final int NETSDK_PLAYBACK_STOP_STATE = 4;

	private final int NETSDK_RTP_STREAM_MARK = 0x04;

	private final int NETSDK_STREAM_TYPE_DISPLACEMENT = 31;

	/**
	 * Filled from the Uri, with 0 for a missing parameter; shared by live view and playback.
	 */
	private int mUserId = 0;
	private int mChannelNo = 0;
	private int mStreamType = 0;

	/**
	 * Live-view id from NET_DVR_RealPlay_V30; -1 means no live session, which checkPlayIdForLive
	 * rejects.
	 */
	private int mPlayId = ERROR_ID;
	/**
	 * Epoch milliseconds parsed from the playback Uri; seeks do not change mStartTime, and
	 * getLocationTime adds offsets to it.
	 */
	private long mStartTime = 0;
	private long mEndTime = 0;

	/**
	 * True from a successful startRecord until stopRecord or a failed deferred header write; data
	 * blocks are written only while it is set.
	 */
	private boolean mRecordMark = false;
	/**
	 * Set when writeStreamHead deferred the header because the player was stopped or paused; the
	 * next data block that arrives while playing writes the header first.
	 */
	private boolean mHeadPending = false;
	/**
	 * Playback handle; -1 (ERROR_ID and ERROR_HANDLE are equal) means none, which
	 * checkPlayBackHandle rejects.
	 */
	private int mPlayBackHandler = ERROR_ID;

	/**
	 * Starts in the playback-stopped state, so startRecord refuses until a live or playback start
	 * has succeeded.
	 */
	private int mNetSDKState = NETSDK_PLAYBACK_STOP_STATE;

	private HCNetSDK mHcNetSDK = null; // 从库中获取NetSDK实例
	private StreamConvert mStreamConvert = null;
	/**
	 * Converter index from StreamConvert.Create for RTP recordings; -1 when no converter is open.
	 */
	private int mStreamConvertIndex = ERROR_ID;
	/**
	 * Decided per recording from the stored header in writeStreamHead; selects converter or raw
	 * file output when writing and stopping.
	 */
	private boolean mIsRtpStream = false;
	private File mRecordFile = null;
	private FileOutputStream mRecordFileOutputStream = null;
	/**
	 * Copy of the most recent header block (data type 1); replaced by every new header and
	 * required before recording can start.
	 */
	private ByteBuffer mStreamHeadDataBuffer = null;

	private DataAndMessageCallback mDataAndMessageListener = null;

	protected final int MEDIAPLAYER_PAUSE_STATE = 0x02;

	/**
	 * Set from outside through setPlayStatus and setMediaPlayerStatus; together they decide
	 * whether blocks are written or the header is deferred.
	 */
	private boolean mIsOnPlay;
	private int mMediaPlayerState;

	@Override
	public void setDataAndMessageListener(DataAndMessageCallback callback) {
		// A null callback is ignored, so an earlier listener stays registered.
		if (null == callback) {
			CLog.e(TAG, "setDataAndMessageListener() failed: DataAndMessageCallback is null!");
			return;
		}
		this.mDataAndMessageListener = callback;
	}

	@Override
	public void liveStart(Uri url) throws DNetSDKException {
		if (null == url) {
			throw new DNetSDKException("DNetSDKEngine start failed!", 1001);
		}
		// initialize runs before parsing, so a missing SDK instance (code 1000) is reported ahead
		// of a bad Uri (code 1002).
		initialize();
		boolean isParse = parseLiveUrl(url.toString());
		if (false == isParse) {
			throw new DNetSDKException("initialize(url) parse failed!", 1002);
		}
		startNetSDKForLive();
	}

	/**
	 * 初始化从海康适配层获取NetSDK库实例
	 * 
	 **/
	private void initialize() throws DNetSDKException {
		mHcNetSDK = HCNetSDK.getInstance();
		if (null == mHcNetSDK) {
			throw new DNetSDKException("initialize() get HcNetSDK instance failed!", 1000);
		}
		mHcNetSDK.NET_DVR_SetLogToFile(3, null, true);
		mStreamConvert = StreamConvert.getInstance();
		if (null == mStreamConvert) {
			throw new DNetSDKException("initialize() get StreamConvert instance failed!");
		}
	}

	private void startNetSDKForLive() throws DNetSDKException {
		if (null == mHcNetSDK) {
			throw new DNetSDKException("HcNetSDK handle failed!", 1000);
		}
		NET_DVR_CLIENTINFO netsdkClientInfo = new NET_DVR_CLIENTINFO();
		netsdkClientInfo.lChannel = mChannelNo;
		// Only the lowest bit of mStreamType survives a shift by 31: streamtype 1 sets the sign
		// bit (0x80000000), while 2 is shifted out entirely and gives 0.
		netsdkClientInfo.lLinkMode = mStreamType << NETSDK_STREAM_TYPE_DISPLACEMENT;
		netsdkClientInfo.sMultiCastIP = null;

		// Passing this as the RealPlayCallBack routes live data to fRealDataCallBack; any negative
		// id counts as failure and the SDK's last error becomes the exception code.
		mPlayId = mHcNetSDK.NET_DVR_RealPlay_V30(mUserId, netsdkClientInfo, this, true);
		if (mPlayId < 0) {
			throw new DNetSDKException("mHcNetSDK Net_DVR_RealPlay failed!", mHcNetSDK.NET_DVR_GetLastError());
		}
		// Marks live as started so startRecord can proceed.
		mNetSDKState = NETSDK_LIVE_START_STATE;
	}

	/**
	 * 解析实时预览URL中的userid、channelno、streamtype参数
	 * 
	 **/
	private boolean parseLiveUrl(String urlString) {
		// 清除空格
		String temp = urlString.replaceAll(" ", "");
		// Fields are set one at a time, so a non-numeric value throws NumberFormatException after
		// earlier fields were already updated; the method returns false and keeps those partial
		// values.
		try {
			String user = getValue(temp, USERID);
			if (user.equals("")) {
				mUserId = 0;
			} else {
				mUserId = Integer.valueOf(user);
			}

			String channel = getValue(temp, CHANNELNO);
			if (channel.equals("")) {
				mChannelNo = 0;
			} else {
				mChannelNo = Integer.valueOf(channel);
			}

			String streamtype = getValue(temp, STREAMTYPE);
			if (streamtype.equals("")) {
				mStreamType = 0;
			} else {
				mStreamType = Integer.valueOf(streamtype);
			}

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private String getValue(String param, String key) {
		if (null == param || null == key || param.length() == 0 || key.length() == 0) {
			return "";
		}
		String result = "";
		/** 转换成小写 **/
		String tempParam = param.toLowerCase();
		tempParam = tempParam.replaceAll("\\s+", "");
		// Because these characters split tokens, a value containing &, ;, /, | or ? is cut at that
		// character.
		String spanten[] = tempParam.split("[&;/|?]");
		for (int i = 0; i < spanten.length; i++) {
			String tempString1 = spanten[i];
			CLog.e(this.getClass().getSimpleName(), "tempString1: " + tempString1);
			// Anchored at the token start, so "xuserid=5" does not match key "userid"; the key is
			// inserted unescaped and so is read as a regular expression.
			Pattern pattern = Pattern.compile(("^" + key + "=.+"), 40);
			Matcher matcher = pattern.matcher(tempString1);
			// There is no break, so when a key appears twice the later token wins.
			if (matcher.find()) {
				String tempString2 = matcher.group();
				CLog.e(this.getClass().getSimpleName(), "tempString2: " + tempString2);
				String str2 = matcher.group();
				result = matcher.group().substring(key.length() + 1,
						str2.length());
			}
		}
		return result;

	}

	@Override
	public void liveStop() {
		// Failures such as no SDK instance or no live id are only printed, so a second liveStop
		// does not throw to the caller.
		try {
			stopNetSDKForLive();
		} catch (DNetSDKException e) {
			e.printStackTrace();
		}
	}

	private void stopNetSDKForLive() throws DNetSDKException {
		checkNetSDKHandle();
		checkPlayIdForLive();
		// A failed stop is only logged; the id and state are still reset, so that id is not
		// stopped again.
		if (!mHcNetSDK.NET_DVR_StopRealPlay(mPlayId)) {
			CLog.e(TAG, "mHcNetSDK NET_DVR_StopRealPlay failed!ErrorCode: " + mHcNetSDK.NET_DVR_GetLastError());
		}
		mPlayId = ERROR_HANDLE;
		mNetSDKState = NETSDK_LIVE_STOP_STATE;
	}

	private void checkNetSDKHandle() throws DNetSDKException {
		if (null == mHcNetSDK) {
			throw new DNetSDKException("HcNetSDK handle failed!", 1000);
		}
	}

	private void checkPlayIdForLive() throws DNetSDKException {
		if (ERROR_ID == mPlayId) {
			throw new DNetSDKException("HcNetSDK PlayId Error!",
					1000);
		}

	}

	private void checkPlayBackHandle() throws DNetSDKException {
		if (ERROR_ID == mPlayBackHandler) {
			throw new DNetSDKException("HcNetSDK PlayId Error!",
					1000);
		}
	}

	// ----回放------------
	@Override
	public void playbackStart(Uri uri) throws DNetSDKException {
		// Parses user, channel and the time range; the times are validated only in
		// startNetSDKForPlayback.
		initialize();
		boolean isParse = parsePlaybackUrl(uri.toString());
		if (!isParse) {
			throw new DNetSDKException("initialize(url) parse failed!",
					1002);
		}
		startNetSDKForPlayback(mStartTime, mEndTime);
	}

	private void startNetSDKForPlayback(long startTime, long endTime)
			throws DNetSDKException {
		checkNetSDKHandle();
		// Both times must be positive and start strictly before end; for example start 1000 with
		// end 1000 fails with code 1003.
		if (startTime <= 0 || endTime <= 0 || startTime >= endTime) {
			throw new DNetSDKException(
					"StartTime and endTime error! StartTime: " + startTime
							+ "EndTime: " + endTime,
					1003);
		}

		NET_DVR_TIME startNetSDKTime = changeTimeToNetSDKTime(startTime);
		NET_DVR_TIME endNetSDKTime = changeTimeToNetSDKTime(endTime);

		// changeTimeToNetSDKTime returns null only for non-positive times, which the check above
		// already rejects.
		if (null == startNetSDKTime || null == endNetSDKTime) {
			throw new DNetSDKException(
					"startNetSDKForPlayback() StartTime and endTime error! ",
					1003);
		}
		// The handle must exist before the data callback is attached, and the callback is attached
		// before the start command is sent.
		mPlayBackHandler = mHcNetSDK.NET_DVR_PlayBackByTime(mUserId,
				mChannelNo, startNetSDKTime, endNetSDKTime);
		if (ERROR_ID == mPlayBackHandler) {
			throw new DNetSDKException(
					"mHcNetSDK  NET_DVR_PlayBackByTime failed!",
					mHcNetSDK.NET_DVR_GetLastError());
		}
		if (!mHcNetSDK.NET_DVR_SetPlayDataCallBack(mPlayBackHandler, this)) {
			throw new DNetSDKException(
					"mHcNetSDK  NET_DVR_SetPlayDataCallBack failed!",
					mHcNetSDK.NET_DVR_GetLastError());
		}
		// 1: 开始播放
		if (!mHcNetSDK.NET_DVR_PlayBackControl_V40(mPlayBackHandler, 1, null, 0, null)) {
			throw new DNetSDKException(
					"mHcNetSDK  NET_DVR_PlayBackControl_V40 failed!",
					mHcNetSDK.NET_DVR_GetLastError());
		}
		mNetSDKState = NETSDK_PLAYBACK_START_STATE;
	}

	/**
	 * Same partial-update behaviour as parseLiveUrl; streamtype is not read here, so mStreamType
	 * keeps its last value.
	 */
	private boolean parsePlaybackUrl(String urlString) {
		// 清除空格
		String temp = urlString.replaceAll(" ", "");
		try {
			String user = getValue(temp, USERID);
			if (user.equals("")) {
				mUserId = 0;
			} else {
				mUserId = Integer.valueOf(user);
			}

			String channel = getValue(temp, CHANNELNO);
			if (channel.equals("")) {
				mChannelNo = 0;
			} else {
				mChannelNo = Integer.valueOf(channel);
			}

			String startTime = getValue(temp, STARTTIME);
			if (startTime.equals("")) {
				mStartTime = 0;
			} else {
				mStartTime = Long.valueOf(startTime);
			}

			String endTime = getValue(temp, ENDTIME);
			if (endTime.equals("")) {
				mEndTime = 0;
			} else {
				mEndTime = Long.valueOf(endTime);
			}

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Converts epoch milliseconds to calendar fields in the default time zone; Calendar.MONTH is
	 * zero-based, hence the +1, and milliseconds are dropped.
	 */
	private NET_DVR_TIME changeTimeToNetSDKTime(long time) {
		if (time <= 0) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		NET_DVR_TIME netsdkTime = new NET_DVR_TIME();
		netsdkTime.dwYear = calendar.get(Calendar.YEAR);
		netsdkTime.dwMonth = calendar.get(Calendar.MONTH) + 1;
		netsdkTime.dwDay = calendar.get(Calendar.DAY_OF_MONTH);
		netsdkTime.dwHour = calendar.get(Calendar.HOUR_OF_DAY);
		netsdkTime.dwMinute = calendar.get(Calendar.MINUTE);
		netsdkTime.dwSecond = calendar.get(Calendar.SECOND);
		return netsdkTime;
	}

	@Override
	public void playbackStop() {
		// Catches every exception, including a missing SDK instance or handle, and only prints it.
		try {
			stopNetSDKForPlayback();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void stopNetSDKForPlayback() throws DNetSDKException {
		checkNetSDKHandle();
		checkPlayBackHandle();
		// As for live view, a failed stop is logged and the handle and state are reset anyway.
		if (!mHcNetSDK.NET_DVR_StopPlayBack(mPlayBackHandler)) {
			CLog.e(TAG, "mHcNetSDK NET_DVR_StopPlayBack failed!ErrorCode: " + mHcNetSDK.NET_DVR_GetLastError());
		}
		mPlayBackHandler = ERROR_HANDLE;
		mNetSDKState = NETSDK_PLAYBACK_STOP_STATE;
	}

	@Override
	public void playbackResume() throws DNetSDKException {
		// Without a started playback these checks throw code 1000 before the SDK is called; a
		// false result from the control call becomes an exception carrying the SDK's last error.
		checkNetSDKHandle();
		checkPlayBackHandle();
		if (!mHcNetSDK.NET_DVR_PlayBackControl_V40(mPlayBackHandler, 4, null, 0, null)) {
			throw new DNetSDKException(
					"mHcNetSDK  NET_DVR_PlayBackControl_V40 Play Resume failed!",
					mHcNetSDK.NET_DVR_GetLastError());
		}

	}

	@Override
	public void playbackPause() throws DNetSDKException {
		checkNetSDKHandle();
		checkPlayBackHandle();
		// Same checks and error handling as playbackResume, differing only in the command code
		// passed.
		if (!mHcNetSDK.NET_DVR_PlayBackControl_V40(mPlayBackHandler,
				3, null, 0, null)) {
			throw new DNetSDKException(
					"mHcNetSDK  NET_DVR_PlayBackControl_V40 Play Pause failed!",
					mHcNetSDK.NET_DVR_GetLastError());
		}
	}

	@Override
	public void playbackFast() throws DNetSDKException {
		checkNetSDKHandle();
		checkPlayBackHandle();
		if (!mHcNetSDK.NET_DVR_PlayBackControl_V40(mPlayBackHandler,
				5, null, 0, null)) {
			throw new DNetSDKException(
					"mHcNetSDK  NET_DVR_PlayBackControl_V40 Play Fast failed!",
					mHcNetSDK.NET_DVR_GetLastError());
		}
	}

	@Override
	public void playbackSlow() throws DNetSDKException {
		checkNetSDKHandle();
		checkPlayBackHandle();
		if (!mHcNetSDK.NET_DVR_PlayBackControl_V40(mPlayBackHandler,
				6, null, 0, null)) {
			throw new DNetSDKException(
					"mHcNetSDK  NET_DVR_PlayBackControl_V40 Play Slow failed!",
					mHcNetSDK.NET_DVR_GetLastError());
		}
	}

	@Override
	public void playbackLocate(long time) throws DNetSDKException {
		// Only an active playback is stopped first; otherwise the stop is skipped and a new
		// session is opened anyway.
		if (mNetSDKState == NETSDK_PLAYBACK_START_STATE) {
			playbackStop();
		}
		// Example: mStartTime 1,000,000 and time 30,000 give a new start of 1,030,000 with
		// mEndTime unchanged; a time that reaches mEndTime makes startNetSDKForPlayback throw code
		// 1003.
		long offTime = getLocationTime(time);
		startNetSDKForPlayback(offTime, mEndTime); // 目标起点，结束时间
	}

	@Override
	public void playbackLocate(long time, Uri uri) throws DNetSDKException {
		if (mNetSDKState == NETSDK_PLAYBACK_START_STATE) {
			playbackStop();
		}

		// Reparsing replaces mStartTime and mEndTime before the offset is applied, so the seek is
		// measured from the new Uri's start.
		boolean isParse = parsePlaybackUrl(uri.toString());
		if (!isParse) {
			throw new DNetSDKException("initialize(url) parse failed!",
					1002);
		}
		long offTime = getLocationTime(time);
		startNetSDKForPlayback(offTime, mEndTime);
	}

	/**
	 * mStartTime is not moved by seeks, so repeated locates measure from the original start, not
	 * from the previous seek.
	 */
	private long getLocationTime(long time) {
		return mStartTime + time;
	}

	@Override
	public int getPlaybackPosition() throws DNetSDKException {
		checkNetSDKHandle();
		// Returns the SDK's value unchanged.
		return mHcNetSDK.NET_DVR_GetPlayBackPos(mPlayBackHandler);
	}

	private byte[] changeTimeToByteArray(long time) {
		NET_DVR_TIME netsdkTime = changeTimeToNetSDKTime(time);
		byte[] times = new byte[24];
		times[0] = (byte) ((netsdkTime.dwYear >> 24) & 0xff);
		times[1] = (byte) ((netsdkTime.dwYear >> 16) & 0xff);
		times[2] = (byte) ((netsdkTime.dwYear >> 8) & 0xff);
		times[3] = (byte) (netsdkTime.dwYear & 0xff);
		times[4] = (byte) ((netsdkTime.dwMonth >> 24) & 0xff);
		times[5] = (byte) ((netsdkTime.dwMonth >> 16) & 0xff);
		times[6] = (byte) ((netsdkTime.dwMonth >> 8) & 0xff);
		times[7] = (byte) (netsdkTime.dwMonth & 0xff);
		times[8] = (byte) ((netsdkTime.dwDay >> 24) & 0xff);
		times[9] = (byte) ((netsdkTime.dwDay >> 16) & 0xff);
		times[10] = (byte) ((netsdkTime.dwDay >> 8) & 0xff);
		times[11] = (byte) (netsdkTime.dwDay & 0xff);
		times[12] = (byte) ((netsdkTime.dwHour >> 24) & 0xff);
		times[13] = (byte) ((netsdkTime.dwHour >> 16) & 0xff);
		times[14] = (byte) ((netsdkTime.dwHour >> 8) & 0xff);
		times[15] = (byte) (netsdkTime.dwHour & 0xff);
		return times;
	}

	// --------record-----------------
	@Override
	public boolean startRecord(String sd_dir, String record_file_name) {
		// Recording needs an active live or playback session.
		if (mNetSDKState != NETSDK_LIVE_START_STATE
				&& mNetSDKState != NETSDK_PLAYBACK_START_STATE) {
			return false;
		}
		boolean isCreate = createRecordFile(sd_dir, record_file_name);
		if (!isCreate) {
			return false;
		}
		// Fails when no header block has arrived yet, and the just-created file is then deleted.
		boolean isWriteHead = writeStreamHead(mRecordFile);
		if (!isWriteHead) {
			removeRecordFile();
			return false;
		}
		mRecordMark = true;
		return true;
	}

	@Override
	public void stopRecord() {
		if (mRecordMark == false) {
			return;
		}
		// Clearing the mark first stops processRecordData from writing more blocks while the
		// output is closed.
		mRecordMark = false;
		stopWriteStreamData();
	}

	private void stopWriteStreamData() {
		// RTP recordings are finished through the converter; resetting the index lets a later
		// startRecord create a new one.
		if (mIsRtpStream) {
			if (ERROR_ID != mStreamConvertIndex && mStreamConvert != null) {
				mStreamConvert.Stop(mStreamConvertIndex);
				mStreamConvert.Release(mStreamConvertIndex);
				mStreamConvertIndex = ERROR_ID;
			}
			return;
		}
		try {
			if (null != mRecordFileOutputStream) {
				mRecordFileOutputStream.flush();
				mRecordFileOutputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Cleared even when flush or close throws, so the next recording opens a new stream.
			mRecordFileOutputStream = null;
			mRecordFile = null;
		}
	}

	private boolean createRecordFile(String sd_dir, String fileName) {
		if (null == sd_dir || sd_dir.equals("") || null == fileName
				|| fileName.equals("")) {
			return false;
		}

		try {
			// An existing file is reused, and the FileOutputStream later opened on it without
			// append truncates it.
			mRecordFile = new File(sd_dir + File.separator + fileName);
			if (!mRecordFile.exists()) {
				mRecordFile.createNewFile();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			mRecordFile = null;
			return false;
		}
	}

	private boolean writeStreamHead(File dst) {
		if (null == dst || mStreamHeadDataBuffer == null) {
			return false;
		}
		// While the player is stopped or paused this reports success and defers the head until
		// data arrives while playing, so no converter or output stream exists yet.
		if (false == mIsOnPlay || MEDIAPLAYER_PAUSE_STATE == mMediaPlayerState) {
			mHeadPending = true;
			return true;
		}
		mHeadPending = false;

		// The buffer was allocated with exactly the header length, so its backing array holds the
		// whole header and nothing more.
		byte[] streamHeadData = mStreamHeadDataBuffer.array();

		if (null == streamHeadData || streamHeadData.length == 0) {
			mStreamHeadDataBuffer = null;
			return false;
		}
		// The header's marker byte picks the output path for the whole recording.
		mIsRtpStream = isRtpPacket(streamHeadData);
		if (mIsRtpStream) {
			if (mStreamConvert == null) {
				return false;
			}
			// 2: RTP流转换为文件格式
			mStreamConvertIndex = mStreamConvert.Create(streamHeadData,
					streamHeadData.length, 2);
			// On a failed Start the converter is released and the index reset, so
			// stopWriteStreamData has nothing left to stop.
			if (ERROR_ID == mStreamConvertIndex) {
				return false;
			}
			if (!mStreamConvert.Start(mStreamConvertIndex, null,
					dst.getAbsolutePath())) {
				mStreamConvert.Release(mStreamConvertIndex);
				mStreamConvertIndex = ERROR_ID;
				return false;
			}
		} else {
			try {
				// A stream still open from earlier writes is reused instead of reopened.
				if (mRecordFileOutputStream == null) {
					mRecordFileOutputStream = new FileOutputStream(dst);
				}
				mRecordFileOutputStream.write(streamHeadData, 0,
						streamHeadData.length);
			} catch (Exception e) {
				e.printStackTrace();
				// Dropping the stored header means a retry needs a new header block from the SDK.
				mRecordFileOutputStream = null;
				mStreamHeadDataBuffer = null;
				return false;
			}
		}
		return true;
	}

	private boolean isRtpPacket(byte[] streamData) {
		return NETSDK_RTP_STREAM_MARK == streamData[8];
	}

	private void removeRecordFile() {
		try {
			if (mRecordFile == null) {
				return;
			}
			mRecordFile.delete();
			mRecordFile = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called by the SDK with live data; the listener sees every block, headers included, before
	 * recording handles it.
	 */
	public void fRealDataCallBack(int handle, int dataType, byte[] buffer, int size) {
		if (mDataAndMessageListener != null) {
			mDataAndMessageListener.onDataCallback(dataType, buffer, size);
		}
		processRecordData(dataType, buffer, size);
	}

	/**
	 * Playback counterpart of fRealDataCallBack, registered through NET_DVR_SetPlayDataCallBack.
	 */
	public void fPlayDataCallBack(int handle, int dataType, byte[] buffer, int size) {
		if (mDataAndMessageListener != null) {
			mDataAndMessageListener.onDataCallback(dataType, buffer, size);
		}
		processRecordData(dataType, buffer, size);
	}

	private void processRecordData(int dataType, byte[] value, int length) {
		if (null == value || length == 0) {
			return;
		}
		// 1: 系统头数据
		if (dataType == 1) {
			// Each header replaces the previous one; the bytes are copied so the stored header no
			// longer depends on the caller's array.
			mStreamHeadDataBuffer = ByteBuffer.allocate(length);
			for (int i = 0; i < length; i++) {
				mStreamHeadDataBuffer.put(value[i]);
			}
		} else {
			if (mRecordMark && mIsOnPlay
					&& MEDIAPLAYER_PAUSE_STATE != mMediaPlayerState) {
				// A deferred header is written before the first data block; if that fails,
				// recording is abandoned and the partial file deleted.
				if (mHeadPending && !writeStreamHead(mRecordFile)) {
					mRecordMark = false;
					removeRecordFile();
					return;
				}
				// 写入数据到文件中
				writeStreamData(value, length);
			}
		}
	}

	/**
	 * Returns false for empty input, a missing converter or file, or an I/O error;
	 * processRecordData ignores the result, so a failed block is just skipped.
	 */
	private boolean writeStreamData(byte[] data, int length) {
		if (data == null || length <= 0) {
			return false;
		}

		if (mIsRtpStream) {
			if (mStreamConvert == null || ERROR_ID == mStreamConvertIndex) {
				return false;
			}
			// The converter writes to the path given to Start in writeStreamHead; nothing is
			// written to the file directly here.
			mStreamConvert.InputData(mStreamConvertIndex, 0, data, length);
			return true;
		}

		try {
			if (mRecordFile == null) {
				return false;
			}
			// Opened lazily if no stream exists yet; without append this truncates any existing
			// contents.
			if (mRecordFileOutputStream == null) {
				mRecordFileOutputStream = new FileOutputStream(mRecordFile);
			}
			mRecordFileOutputStream.write(data, 0, length);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void setPlayStatus(boolean isPlaying) {
		// Takes effect on the next data block: false defers headers and suppresses data writes.
		this.mIsOnPlay = isPlaying;
	}

	@Override
	public void setMediaPlayerStatus(int mediaPlayerStatus) {
		// Compared only with MEDIAPLAYER_PAUSE_STATE; any other value counts as not paused.
		this.mMediaPlayerState = mediaPlayerStatus;
	}

}
