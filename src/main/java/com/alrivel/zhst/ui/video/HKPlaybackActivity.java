/*
 * Shows recorded video from a Hikvision platform for one camera channel and one chosen day, and
 * plays a chosen recording segment into the layout's SurfaceView through PlayBackControl. Pressing
 * the query button starts a worker thread that loads device login details and asks the SDK for
 * segments between midnight and 23:59:59 of that day. The segments then fill a single-choice list,
 * and clicking one starts playback on a second worker thread. Worker threads post integer codes to
 * MyHandler, which shows toasts, hides or shows the progress bar and loads the list on the main
 * thread. The query step fills cameraInfoEx, deviceInfo, mRecordInfo, mPlaybackMedium and the NCG
 * times, which playback later reads, so a successful query must come before any segment click or
 * seek.
 */
package com.alrivel.zhst.ui.video;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.SeekBar;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.sdk6x.v3.playback.PlayBackCallBack;
import com.demo.sdk6x.v3.playback.PlayBackControl;
import com.demo.sdk6x.v3.playback.PlayBackParams;
import com.google.android.material.chip.Chip;
import com.hik.mcrsdk.rtsp.NCGPlaybackInfo;
import com.hik.mcrsdk.rtsp.PlaybackInfo;
import com.hik.mcrsdk.rtsp.RtspClient;
import com.hikvision.vmsnetsdk.ABS_TIME;
import com.hikvision.vmsnetsdk.CameraInfoEx;
import com.hikvision.vmsnetsdk.RecordInfo;
import com.hikvision.vmsnetsdk.RecordSegment;
import com.hikvision.vmsnetsdk.ServInfo;
import com.hikvision.vmsnetsdk.VMSNetSDK;
import com.hikvision.vmsnetsdk.netLayer.mag.MAGServer;
import com.hikvision.vmsnetsdk.netLayer.msp.deviceInfo.DeviceInfo;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.VideoIDJson;
import com.alrivel.zhst.databinding.ActivityHkPlaybackBinding;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements PlayBackCallBack so that player status codes reach onMessageCallback and go through
 * the same handler as the query results.
 */
public class HKPlaybackActivity extends BaseActivity<ActivityHkPlaybackBinding> implements PlayBackCallBack {

    /**
     * SDK singleton taken in initViews and used for the device lookup, the record queries, play
     * tokens and error codes.
     */
    private VMSNetSDK mVmsNetSDK;
    /**
     * Session ID copied from mServInfo in initViews and passed to each device and record query.
     */
    private String sessionid;
    private PlayBackControl mControl; //  播放管理类
    /**
     * Built up in steps: surfaceView in initViews, login name and password on the query thread,
     * start and end times in setParamsObjTime, and url in startPlay; startPlayBack reads all of
     * them together.
     */
    private PlayBackParams mParamsObj;//  播放参数类

    /**
     * Always holds 00:00:00.000 of the chosen day, because initViews clears the time fields and
     * the date picker changes only year, month and day.
     */
    private Calendar mPlaybackTime;//     用户选择的当前Calendar
    /**
     * Query window, set on the query thread; the cascaded branch of queryRecord formats its time
     * strings from these fields rather than from its ABS_TIME arguments.
     */
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;

    /**
     * Rebuilt by setPlaybackUrl or setNcgPlaybackUrl before each start, then copied into
     * mParamsObj.url.
     */
    private String mPlaybackUrl;
    private String serAddr;
    private boolean getDeviceInfoResult;
    /**
     * Replaced by a new object on each query; both URL builders read its login name and password,
     * so playback depends on an earlier query.
     */
    private DeviceInfo deviceInfo;
    private VideoIDJson mVideoIDJson;
    private String mDeviceID;
    private boolean mIsPause;
    /**
     * Camera chosen by the query button; its cascade flag decides which query and which URL
     * builder are used.
     */
    private CameraInfoEx cameraInfoEx;
    /**
     * Indexed by the checked chip ID minus one, so its order must match the chips created in
     * initViews.
     */
    private List<CameraInfoEx> mCameraInfoExes;
    /**
     * Written on the query thread, then read by the handler for code 1016 and by startPlay for the
     * non-cascaded play URL.
     */
    private RecordInfo mRecordInfo;
    /**
     * Record position taken from the camera's recordPos list; after a successful query it is the
     * position that succeeded, and the NCG URL reuses it.
     */
    private Integer mPlaybackMedium;
    private List<Integer> mPlaybackMediums;
    /**
     * Set only after a successful cascaded query, from the first and last segments; otherwise the
     * earlier values, or null, stay in place.
     */
    private String ncg_beginTime;
    private String ncg_endTime;
    private ServInfo mServInfo;
    private MyAdapter mAdapter;
    /**
     * Segment last clicked in the list; the seek bar converts its progress to times relative to
     * this segment's start and end.
     */
    private RecordSegment mRecordSegment;
    private MyHandler mMessageHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before bindListener, because bindListener registers on mAdapter,
        // which initViews creates.
        super.onCreate(savedInstanceState);
        initViews();//初始化各个UI资源
        bindListener();//为各个UI资源绑定函数和监听器
    }

    /**
     * 请求该监控点因配置的录像计划而产生的所有录像
     */
    public void queryPlaybackInfo() {
        // Needs cameraInfoEx, which the query button sets just before calling this method.
        mDeviceID = cameraInfoEx.getDeviceId();//设备的唯一ID
        LogUtils.i("mDeviceID is :" + mDeviceID);
        // A fresh DeviceInfo is filled by getDeviceInfo on the worker thread below, so earlier
        // login details do not carry over to another camera.
        deviceInfo = new DeviceInfo();
        //打开一个线程查询设备详细信息
        new Thread(() -> {
            //获取指定ID设备的信息
            getDeviceInfoResult = mVmsNetSDK.getDeviceInfo(serAddr, sessionid, mDeviceID, deviceInfo);
            // Uses fixed login values when the lookup fails or returns an empty name or password.
            if (!getDeviceInfoResult ||
                    TextUtils.isEmpty(deviceInfo.getLoginName()) ||
                    TextUtils.isEmpty(deviceInfo.getLoginPsw())) {
                deviceInfo.setLoginName("admin");
                deviceInfo.setLoginPsw("12345");
            }
            // Written from the worker thread; startPlayBack reads these values later through
            // mParamsObj.
            mParamsObj.name = deviceInfo.getLoginName();//设备的登录名
            mParamsObj.passwrod = deviceInfo.getLoginPsw();//设备的登录密码

            LogUtils.i("ret is :" + getDeviceInfoResult + "----------------" + deviceInfo.getDeviceName()
                    + "--------deviceLoginName is " + mParamsObj.name
                    + "---deviceLoginPassword is ***" + "-----deviceID is " + mDeviceID);

            // The window runs from the chosen midnight to 24*60*60*1000 - 1000 = 86,399,000 ms
            // later, so 00:00:00 to 23:59:59 of the same day; the product fits in an int.
            mStartCalendar = Calendar.getInstance();//查询录像片段的起始时间
            mEndCalendar = Calendar.getInstance();//查询录像片段的结束时间

            mStartCalendar.setTimeInMillis(mPlaybackTime.getTimeInMillis());//设置初始时间
            LogUtils.i("queryPlaybackTimes,startTimeCalendar:" + DateFormat.format("yyyy-MM-dd HH:mm:ss", mStartCalendar));
            mEndCalendar.setTimeInMillis(mStartCalendar.getTimeInMillis() + 24 * 60 * 60 * 1000 - 1000);
            LogUtils.i("queryPlaybackTimes,endTimeCalendar:" + DateFormat.format("yyyy-MM-dd HH:mm:ss", mEndCalendar));

            // Wrapped as SDK ABS_TIME values for the non-cascaded query path.
            ABS_TIME startAbsTime = new ABS_TIME(mStartCalendar);//该类为录像查询的开始时间
            ABS_TIME endAbsTime = new ABS_TIME(mEndCalendar);//该类为录像查询的结束时间
            mRecordInfo = new RecordInfo();//查询获得的录像文件信息
            if (mVmsNetSDK == null) {
                LogUtils.e("mVmsNetSDK is null");
                return;
            }
            // queryRecord posts its own success or failure code to the handler, so this return
            // only skips the summary logging below.
            if (!queryRecord(startAbsTime, endAbsTime, mRecordInfo)) {
                LogUtils.e("queryPlaybackTimes queryRecordByMedium fail");
                return;
            }
            if (mRecordInfo != null) {
                LogUtils.i("录像片段的列表: " + mRecordInfo.recSegmentList.toString());
                LogUtils.i("录像片段的个数: " + mRecordInfo.segmentCount);
                LogUtils.i("录像的播放地址: " + mRecordInfo.segmentListPlayUrl);
                LogUtils.i("返回的数据是否接收完: " + mRecordInfo.isRecvAll);
            }
        }).start();
    }

    /**
     * 查询录像信息
     *
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param recordInfo 查询到的录像信息将保存在该数据类中
     * @return 是否查询成功
     */
    private boolean queryRecord(ABS_TIME startTime, ABS_TIME endTime, RecordInfo recordInfo) {
        // These early returns post no handler message.
        if (startTime == null || endTime == null) {
            LogUtils.e("queryPlaybackTimes play time is null");
            return false;
        }
        if (recordInfo == null) {
            LogUtils.e("queryPlaybackTimes recordInfo == null");
            return false;
        }

        // Prefers the MAG HTTP address head from the service info; any exception while reading it,
        // for example a null MAG server, falls back to the stored service address.
        String servHeadAddr;
        try {
            servHeadAddr = mServInfo.getMagServer().getMagHttpRequestAddrHead(true);
            LogUtils.e("servHeadAddr == " + servHeadAddr);
        } catch (Exception e) {
            e.printStackTrace();
            servHeadAddr = TempData.getInstance().getServiceAddress();
        }

        if (!servHeadAddr.startsWith("http")) {
            servHeadAddr = "http://" + servHeadAddr;
        }

        if (cameraInfoEx == null) {
            return false;
        }
        // A null record-position list means the camera has no recording plan; the toast message
        // (code 19) also hides the progress bar.
        List<Integer> recordPos = cameraInfoEx.getRecordPos();
        if (recordPos == null) { // 当该监控点的录像计划为空时，就不需要去查询录像文件了
            LogUtils.e("queryPlaybackTimes queryCameraRecord null == recordPos");
            sendToastMessage("该监控点没有配置录像计划");
            return false;
        }
        LogUtils.e("recordPos.size() == " + recordPos.size());

        mPlaybackMediums = recordPos;
        // Tries each record position in list order and returns at the first query that succeeds;
        // an empty list skips the loop and goes straight to the failure path.
        for (int i = 0; i != recordPos.size(); i++) {
            // The segment list is cleared first so that results from an earlier position are not
            // mixed with this one.
            mPlaybackMedium = recordPos.get(i);
            //  清空录像片段信息
            recordInfo.recSegmentList.clear();
            //  0：非级联监控点，1：级联监控点
            int cascadeFlag = cameraInfoEx.getCascadeFlag();
            boolean queryCameraRecord;
            // Flag 0 uses the ABS_TIME query with a fixed type list; any other flag uses the NCG
            // query with yyyyMMdd'T'HHmmss'Z' strings built from mStartCalendar and mEndCalendar,
            // which cover the same window.
            if (cascadeFlag == 0) {
                queryCameraRecord = mVmsNetSDK.queryCameraRecord(
                        servHeadAddr,
                        sessionid,
                        cameraInfoEx.getId(),
                        "1,2,4,16",
                        String.valueOf(mPlaybackMedium),
                        startTime,
                        endTime,
                        recordInfo);
            } else {
                String startTimeStr = getPlaybackTime(mStartCalendar);
                String endTimeStr = getPlaybackTime(mEndCalendar);
                LogUtils.d("mPlaybackMedium:" + mPlaybackMedium);
                // The same record type value is passed to NCGPlaybackInfo in setNcgPlaybackUrl, so
                // the two values must stay equal.
                int recordType = 23;
                queryCameraRecord = mVmsNetSDK.queryNcgCameraRecord(
                        servHeadAddr,
                        sessionid,
                        cameraInfoEx.getId(),
                        recordType,
                        mPlaybackMedium.intValue(),
                        startTimeStr,
                        endTimeStr,
                        recordInfo);
            }
            // Success can still return zero segments; the handler for 1016 checks segmentCount and
            // shows an empty list in that case.
            if (queryCameraRecord) {
                LogUtils.d("queryPlaybackTimes queryCameraRecord success, mPlaybackMediums:" + mPlaybackMediums);
                // Cascaded playback needs the overall begin and end strings, taken from the first
                // and last entries in the order the SDK returned them.
                if (recordInfo.recSegmentList != null && !recordInfo.recSegmentList.isEmpty() && cascadeFlag == 1) {
                    ncg_beginTime = recordInfo.recSegmentList.get(0).getNcg_startTime();
                    ncg_endTime = recordInfo.recSegmentList.get(recordInfo.recSegmentList.size() - 1).getNcg_endTime();
                }
                // Code 1016 makes the handler hide the progress bar and show mRecordInfo's
                // segments on the main thread.
                sendMessageCase(1016);
                return true;
            }
        }
        // Reached only when every position failed; the error code comes from the last attempt, and
        // 160 and 162 get their own log text.
        int errorCode = mVmsNetSDK.getLastErrorCode();
        if (errorCode == 160) {
            LogUtils.e("查询录像失败，没有录像文件");
        } else if (errorCode == 162) {
            LogUtils.e("查询录像失败，sessionid异常");
        } else {
            LogUtils.e("查询录像失败，错误码：" + mVmsNetSDK.getLastErrorCode());
        }
        LogUtils.e("queryPlaybackTimes queryCameraRecord fail, errorCode:" + mVmsNetSDK.getLastErrorCode());
        // Code 1017 makes the handler hide the progress bar and show a failure toast.
        sendMessageCase(1017);
        return false;
    }

    /**
     * 设置非级联监控点的录像播放地址
     *
     * @param mediaURL          录像播放地址
     * @param startTimeCalendar 播放开始时间
     * @param endTimeCalendar   播放结束时间
     */
    private void setPlaybackUrl(String mediaURL, Calendar startTimeCalendar, Calendar endTimeCalendar) {
        // On a missing URL or time this returns without writing mPlaybackUrl, so it keeps its
        // earlier value.
        if (mediaURL == null || mediaURL.equals("")) {
            return;
        }
        if (startTimeCalendar == null || endTimeCalendar == null) {
            return;
        }
        String playToken = null;
        // A play token is requested only when the server requires token checks; otherwise it stays
        // null and is not set on PlaybackInfo.
        if (mServInfo != null && mServInfo.isTokenVerify()) {
            playToken = mVmsNetSDK.getPlayToken(mServInfo.getSessionID());
            LogUtils.i("mToken is :" + playToken);
        }

        if (TextUtils.isEmpty(deviceInfo.getLoginPsw()) || TextUtils.isEmpty(deviceInfo.getLoginName())) {
            deviceInfo.setLoginName("admin");
            deviceInfo.setLoginPsw("12345");
        }

        String beginTimeStr = getPlaybackTime(startTimeCalendar);
        String endTimeStr = getPlaybackTime(endTimeCalendar);
        ServInfo servInfo = mServInfo; // 服务配置信息

        // A new platform gets an RTSP URL from RtspClient, built from the MAG stream address, MAG
        // version, segment URL, token and the formatted begin and end times; an older platform
        // uses the segment URL as is.
        if (servInfo != null) {
            if (servInfo.isNewPlatform()) {
                PlaybackInfo playbackInfo = new PlaybackInfo();
                MAGServer _magServer = servInfo.getMagServer();
                if (_magServer != null && _magServer.getMagStreamSerAddr() != null) {
                    playbackInfo.setMagIp(_magServer.getMagStreamSerAddr());
                    playbackInfo.setMagPort(_magServer.getMagStreamSerPort());
                    LogUtils.d("setPlaybackUrl magIP:" + _magServer.getMagStreamSerAddr());
                    LogUtils.d("setPlaybackUrl magPort:" + _magServer.getMagStreamSerPort());
                }
                int magVersion = VMSNetSDK.getInstance().isNewMagVersion();
                LogUtils.d("setPlaybackUrl MAGVersion:" + magVersion);
                playbackInfo.setMagVersion(magVersion);

                playbackInfo.setPlaybackUrl(mediaURL);
                if (playToken != null) {
                    playbackInfo.setToken(playToken);
                }
                playbackInfo.setBegin(beginTimeStr);
                playbackInfo.setEnd(endTimeStr);

                LogUtils.d("setPlaybackUrl url:" + mediaURL);
                LogUtils.d("setPlaybackUrl token:" + playToken);
                mPlaybackUrl = RtspClient.getInstance().generatePlaybackUrl(playbackInfo);
                LogUtils.e("setPlaybackUrl() RtspClient.getInstance().generatePlaybackUrl(playbackInfo):" + mPlaybackUrl);
            } else {
                mPlaybackUrl = mediaURL;
            }
        }
        // Appends a "|" and then query fields with the start and end times in epoch milliseconds
        // and the device login; the password field comes last, which hidePassword relies on.
        mPlaybackUrl = mPlaybackUrl
                + "|&startTime=" + startTimeCalendar.getTimeInMillis()
                + "&endTime=" + endTimeCalendar.getTimeInMillis()
                + "&deviceName=" + deviceInfo.getLoginName()
                + "&devicePassword=" + deviceInfo.getLoginPsw();
        LogUtils.e("setPlaybackUrl() PlaybackUrl:" + hidePassword(mPlaybackUrl));
    }

    /**
     * 设置级制录像播放地址
     *
     * @param cameraIndexCode   监控点index
     * @param startTimeCalendar 录像查询开始时间Calendar
     * @param endTimeCalendar   录像查询结束时间Calendar
     */
    private void setNcgPlaybackUrl(String cameraIndexCode, Calendar startTimeCalendar, Calendar endTimeCalendar) {
        // Returns without writing mPlaybackUrl when the camera index or times are missing.
        if (cameraIndexCode == null || cameraIndexCode.equals("")) {
            return;
        }
        if (startTimeCalendar == null || endTimeCalendar == null) {
            return;
        }
        String token = null;

        // A failed token request is only logged; a null token is still passed to NCGPlaybackInfo.
        if (mServInfo != null && mServInfo.isTokenVerify()) {
            token = VMSNetSDK.getInstance().getPlayToken(mServInfo.getSessionID());
            if (token == null || token.equalsIgnoreCase("")) {
                LogUtils.e("setNcgPlaybackUrl() getPlayToken failed! and ErrorCode: " + VMSNetSDK.getInstance().getLastErrorCode());
            }
        }

        // Cleared first so that a missing MAG stream address leaves an empty URL instead of the
        // previous one.
        mPlaybackUrl = "";
        if (null == deviceInfo || deviceInfo.equals("")
                || TextUtils.isEmpty(deviceInfo.getLoginPsw())
                || TextUtils.isEmpty(deviceInfo.getLoginName())) {
            deviceInfo.setLoginName("admin");
            deviceInfo.setLoginPsw("12345");
        }

        ServInfo servInfo = mServInfo; // 服务配置信息
        if (servInfo == null) {
            return;
        } else {
            MAGServer _magServer = servInfo.getMagServer();
            // The URL is built only when the MAG stream address is known.
            if (_magServer != null && _magServer.getMagStreamSerAddr() != null) {
                String magIp = _magServer.getMagStreamSerAddr();
                int magPort = _magServer.getMagStreamSerPort();
                LogUtils.d("setNcgPlaybackUrl magIP:" + _magServer.getMagStreamSerAddr());
                LogUtils.d("setNcgPlaybackUrl magPort:" + _magServer.getMagStreamSerPort());

                NCGPlaybackInfo ncgPlaybackInfo = new NCGPlaybackInfo();
                // The RTSP part spans the whole range found by the query, while the appended
                // startTime and endTime fields carry the range actually requested.
                ncgPlaybackInfo.setBegin(ncg_beginTime);//录像开始时间，格式yyyyMMdd*T*HHmmss*Z),例如起始 时间为2019年7月31日17时9分35秒， 则begin为20190731T170935Z
                ncgPlaybackInfo.setCameraIndexCode(cameraIndexCode);
                ncgPlaybackInfo.setEnd(ncg_endTime);//录像结束时间，格式yyyyMMdd*T*HHmmss*Z),例如结束时间为2019年7月31日17时9分35秒， 则end为20190731T170935Z
                ncgPlaybackInfo.setFileName("record.mp4");
                ncgPlaybackInfo.setMagIp(magIp);
                ncgPlaybackInfo.setMagPort(magPort);
                // The position kept by the queryRecord loop, the one whose query succeeded.
                ncgPlaybackInfo.setRecordPos(mPlaybackMedium);//查询的录像位置，该字段需要在查找到录像信息后获取
                ncgPlaybackInfo.setRecordType(23);//录像查询的类型，该字段需要在查找到录像信息后获取
                ncgPlaybackInfo.setToken(token);

                mPlaybackUrl = RtspClient.getInstance().generateNCGPlaybackUrl(ncgPlaybackInfo);
                // The app net ID is added as cnid, followed by the same "|" suffix layout as in
                // setPlaybackUrl.
                mPlaybackUrl = mPlaybackUrl
                        + "&cnid="
                        + mServInfo.getAppNetId()
                        + "|&startTime=" + startTimeCalendar.getTimeInMillis()
                        + "&endTime=" + endTimeCalendar.getTimeInMillis()
                        + "&deviceName=" + deviceInfo.getLoginName()
                        + "&devicePassword=" + deviceInfo.getLoginPsw();
                LogUtils.d("setNcgPlaybackUrl mPlaybackUrl:" + hidePassword(mPlaybackUrl));
            }
        }
    }

    /**
     * 去掉播放地址中的设备密码，用于日志输出
     */
    private String hidePassword(String url) {
        if (url == null) {
            return null;
        }
        // Cuts at the first password field and appends a masked value:
        // "u|&deviceName=a&devicePassword=b" becomes "u|&deviceName=a&devicePassword=***"; since
        // the password is the last field, nothing else is lost.
        int index = url.indexOf("&devicePassword=");
        return index < 0 ? url : url.substring(0, index) + "&devicePassword=***";
    }

    /**
     * 将Calendar转换为规定的年月日时分秒字符串，格式yyyyMMdd'T'HHmmss'Z'
     */
    private String getPlaybackTime(Calendar c) {
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so MONTH 0 is written as "01".
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String sMonth = formatDate(month);
        String sDate = formatDate(date);
        String sHour = formatDate(hour);
        String sMinute = formatDate(minute);
        String sSecond = formatDate(second);

        // The fields are read in the Calendar's own time zone; "Z" is appended as plain text with
        // no zone conversion.
        StringBuffer timesb = new StringBuffer();
        timesb.append(year)
                .append(sMonth)
                .append(sDate)
                .append("T")
                .append(sHour)
                .append(sMinute)
                .append(sSecond)
                .append("Z");
        LogUtils.i("getPlaybackTime() time::" + timesb.toString());
        return timesb.toString();
    }

    /**
     * 进行一次日期转换，若date小于十，则返回“0X”的格式
     * 否则不进行改变，则直接返回date的字符串
     * 比如，若date为6，则这里会返回"06"，若date为13，则这里会返回"13"
     */
    private String formatDate(int date) {
        // Callers pass month, day, hour, minute and second values, all between 0 and 59, so the
        // output always has two digits.
        String dateStr = date + "";
        if (date < 10) {
            dateStr = "0" + dateStr;
        }
        return dateStr;
    }

    /**
     * 设置播放时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    protected void setParamsObjTime(ABS_TIME startTime, ABS_TIME endTime) {
        if (startTime == null || endTime == null) {
            LogUtils.e("setParamsObjTime():: startTime is " + startTime + "endTime is " + endTime);
        }
        // Copies the vmsnetsdk time fields into the mcrsdk ABS_TIME used by PlayBackParams.
        com.hik.mcrsdk.rtsp.ABS_TIME endAbsTime = new com.hik.mcrsdk.rtsp.ABS_TIME();
        com.hik.mcrsdk.rtsp.ABS_TIME startAbsTime = new com.hik.mcrsdk.rtsp.ABS_TIME();

        endAbsTime.setYear(endTime.dwYear);
        // Adds one to the month, because the source month is zero-based; the same dwMonth goes
        // straight into Calendar.set elsewhere in this class, so dwMonth 0 becomes month 1.
        endAbsTime.setMonth(endTime.dwMonth + 1);
        endAbsTime.setDay(endTime.dwDay);
        endAbsTime.setHour(endTime.dwHour);
        endAbsTime.setMinute(endTime.dwMinute);
        endAbsTime.setSecond(endTime.dwSecond);

        startAbsTime.setYear(startTime.dwYear);
        startAbsTime.setMonth(startTime.dwMonth + 1);
        startAbsTime.setDay(startTime.dwDay);
        startAbsTime.setHour(startTime.dwHour);
        startAbsTime.setMinute(startTime.dwMinute);
        startAbsTime.setSecond(startTime.dwSecond);

        // The times are stored only when the params object exists.
        if (mParamsObj != null) {
            mParamsObj.endTime = endAbsTime;
            mParamsObj.startTime = startAbsTime;
        }
    }

    private void bindListener() {
        // Progress is a whole-second offset from the selected segment's start, and its maximum is
        // set to the segment length when a segment is clicked.
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Shared by both callbacks: onProgressChanged writes it and onStopTrackingTouch reads
            // it to restart playback.
            Calendar startTime;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.d("onProgressChanged: " + progress);
                // 计算开始时间
                if (mRecordSegment != null
                        && mRecordSegment.getStartTime() != null) {
                    // Rebuilds the segment start each time and adds progress seconds, so dragging
                    // to 90 turns a 10:00:00 start into 10:01:30 and the label shows 10:01; the
                    // largest one-day progress, 86,399, gives 86,399,000 ms, which fits in an int.
                    startTime = Calendar.getInstance();
                    startTime.set(
                            mRecordSegment.getStartTime().dwYear,
                            mRecordSegment.getStartTime().dwMonth,
                            mRecordSegment.getStartTime().dwDay,
                            mRecordSegment.getStartTime().dwHour,
                            mRecordSegment.getStartTime().dwMinute,
                            mRecordSegment.getStartTime().dwSecond);
                    startTime.setTimeInMillis(startTime.getTimeInMillis() + progress * 1000);
                    mBinding.tvStartTime.setText(DateFormat.format("HH:mm", startTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.d("onStartTrackingTouch: " + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.d("onStopTrackingTouch: " + seekBar.getProgress());

                // Playback restarts only when a segment with an end time is selected; otherwise
                // releasing the thumb just logs the position.
                if (mRecordSegment != null
                        && mRecordSegment.getEndTime() != null) {

                    Calendar endTime = Calendar.getInstance();
                    endTime.set(
                            mRecordSegment.getEndTime().dwYear,
                            mRecordSegment.getEndTime().dwMonth,
                            mRecordSegment.getEndTime().dwDay,
                            mRecordSegment.getEndTime().dwHour,
                            mRecordSegment.getEndTime().dwMinute,
                            mRecordSegment.getEndTime().dwSecond);

                    // Playback restarts from the position computed for the current progress and
                    // runs to the segment end.
                    onProgressChanged(seekBar, seekBar.getProgress(), false);
                    // The new start is the computed position, and the end stays at the segment's
                    // own end.
                    setParamsObjTime(new ABS_TIME(startTime), mRecordSegment.getEndTime());
                    startPlay(startTime, endTime);
                }
            }
        });

        mBinding.btnTime.setOnClickListener(v -> {
            // Picking a date only changes mPlaybackTime and the button label; the list is
            // refreshed only when the query button is pressed.
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                    (view, year, month, dayOfMonth) -> {
                        mPlaybackTime.set(year, month, dayOfMonth);
                        mBinding.btnTime.setText(DateFormat.format("yyyy-MM-dd", mPlaybackTime));
                    }, mPlaybackTime.get(Calendar.YEAR),
                    mPlaybackTime.get(Calendar.MONTH),
                    mPlaybackTime.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            datePicker.setMaxDate(System.currentTimeMillis());
            // 30*24*60*60*1000L is 2,592,000,000 ms, which is larger than the int maximum of
            // 2,147,483,647, so the long suffix is needed; only the last 30 days up to now can be
            // picked.
            datePicker.setMinDate(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L);
            datePickerDialog.show();
        });
        mBinding.btnQuery.setOnClickListener(v -> {
            // 通道的Chip id从1开始，列表下标从0开始
            int checkedId = mBinding.chipGroup.getCheckedChipId() - 1;
            if (checkedId < 0) {
                ToastUtils.showShort("请选择通道号");
                return;
            }
            cameraInfoEx = mCameraInfoExes.get(checkedId);
            //接下来请求该监控点因配置的录像计划而产生的所有录像
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // The progress bar shown above is hidden again by the handler on code 1016, 1017 or
            // 19.
            queryPlaybackInfo();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicking the row that is already selected does nothing, so the current playback is
            // not restarted.
            if (mAdapter.getCheckedPosition() == position) return;
            mAdapter.setCheckedPosition(position);
            mRecordSegment = mAdapter.getItem(position);

            LogUtils.d("onItemClick: " + mRecordSegment.getStartTime().toString());
            LogUtils.d("onItemClick: " + mRecordSegment.getEndTime().toString());
            LogUtils.d("onItemClick: " + mRecordSegment.getPlayUrl());

            Calendar startTime = Calendar.getInstance();
            // The segment's dwMonth goes straight into Calendar.set, which expects a zero-based
            // month.
            startTime.set(
                    mRecordSegment.getStartTime().dwYear,
                    mRecordSegment.getStartTime().dwMonth,
                    mRecordSegment.getStartTime().dwDay,
                    mRecordSegment.getStartTime().dwHour,
                    mRecordSegment.getStartTime().dwMinute,
                    mRecordSegment.getStartTime().dwSecond);

            Calendar endTime = Calendar.getInstance();
            endTime.set(
                    mRecordSegment.getEndTime().dwYear,
                    mRecordSegment.getEndTime().dwMonth,
                    mRecordSegment.getEndTime().dwDay,
                    mRecordSegment.getEndTime().dwHour,
                    mRecordSegment.getEndTime().dwMinute,
                    mRecordSegment.getEndTime().dwSecond);

            mBinding.tvStartTime.setText(DateFormat.format("HH:mm", startTime));
            mBinding.tvEndTime.setText(DateFormat.format("HH:mm", endTime));
            mBinding.seekBar.setProgress(0);
            // Both times are cut to whole seconds before subtracting, so a segment from 10:00:00
            // to 10:30:00 gives a maximum of 1800.
            mBinding.seekBar.setMax((int) (endTime.getTimeInMillis() / 1000 - startTime.getTimeInMillis() / 1000));

            // Sets the player times from the segment's own ABS_TIME values; startPlay then builds
            // the URL from the Calendars.
            setParamsObjTime(mRecordSegment.getStartTime(), mRecordSegment.getEndTime());
            startPlay(startTime, endTime);
        });
    }

    private void startPlay(final Calendar startTime, final Calendar endTime) {
        // Posted before the thread starts so the progress bar appears at once.
        sendMessageCase(MyHandler.SHOW_LOADING);
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (mControl != null) {
                    // Needs cameraInfoEx, mRecordInfo and deviceInfo from an earlier successful
                    // query.
                    if (cameraInfoEx.getCascadeFlag() == 0) {
                        setPlaybackUrl(mRecordInfo.segmentListPlayUrl, startTime, endTime);
                        LogUtils.d("非级联播放: " + hidePassword(mPlaybackUrl)
                                + " ,startTime: " + DateFormat.format("HH:mm:ss", startTime) + " ,endTime: " + DateFormat.format("HH:mm:ss", endTime));
                    } else {
                        setNcgPlaybackUrl(cameraInfoEx.getId(), startTime, endTime);
                        LogUtils.d("级联播放: " + cameraInfoEx.getId()
                                + " ,startTime: " + DateFormat.format("HH:mm:ss", startTime) + " ,endTime: " + DateFormat.format("HH:mm:ss", endTime));
                    }
                    // The URL goes into the params object that startPlayBack reads.
                    mParamsObj.url = mPlaybackUrl;
                    /**
                     * 暂时只判断，非播放状态 或 暂停状态下，才可以进行重新回放操作。
                     */
                    if (2 == mControl.getPlayBackState()) {
                        mControl.stopPlayBack();
                    }
                    if (PlayBackControl.PLAYBACK_INIT == mControl.getPlayBackState()
                            || PlayBackControl.PLAYBACK_RELEASE == mControl.getPlayBackState()) {
                        mControl.startPlayBack(mParamsObj);
                    }
                }
            }
        }.start();
    }

    private void stopPlay() {
        if (mControl != null) {
            mControl.stopPlayBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player when the screen is destroyed.
        stopPlay();
    }

    private void initViews() {
        mVideoIDJson = TempData.getInstance().getVideoIDJson();
        mCameraInfoExes = TempData.getInstance().getCameraInfoList();
        // Creates one checkable chip per channel with IDs starting at 1, which the query button
        // maps back to list indexes; the first chip starts checked.
        for (int i = 0; i < mVideoIDJson.Count; i++) {
            Chip chip = new Chip(mActivity);
            chip.setText(String.format(Locale.CHINA, "通道%d", i + 1));
            chip.setId(i + 1);
            chip.setCheckable(true);
            chip.setChecked(i == 0);
            mBinding.chipGroup.addView(chip);
        }

        // The default day is today at 00:00:00.000.
        mPlaybackTime = Calendar.getInstance();
        mPlaybackTime.set(Calendar.HOUR_OF_DAY, 0);
        mPlaybackTime.set(Calendar.MINUTE, 0);
        mPlaybackTime.set(Calendar.SECOND, 0);
        mPlaybackTime.set(Calendar.MILLISECOND, 0);
        mBinding.btnTime.setText(DateFormat.format("yyyy-MM-dd", mPlaybackTime));

        mAdapter = new MyAdapter();

        mBinding.recyclerView.setAdapter(mAdapter);

        // The handler is created with the default constructor here in onCreate, so it runs on the
        // main thread's looper.
        mMessageHandler = new MyHandler(this);
        /**
         * 创建VMSNetSDK对象
         */
        mVmsNetSDK = VMSNetSDK.getInstance();
        mControl = new PlayBackControl();
        // 设置状态回调
        mControl.setPlayBackCallBack(this);
        // 设置初始播放参数
        mParamsObj = new PlayBackParams();
        mParamsObj.surfaceView = mBinding.surfaceView;

        mServInfo = TempData.getInstance().getServInfo(); // 服务配置信息
        serAddr = TempData.getInstance().getServiceAddress();
        // mServInfo must be non-null here, since its session ID is read at once.
        sessionid = mServInfo.getSessionID(); // 服务器会话ID
    }

    @Override
    public void onMessageCallback(int n32Message) {
        sendMessageCase(n32Message);
    }

    /**
     * 发送一条消息到Handler
     *
     * @param message 消息ID
     */
    private void sendMessageCase(int message) {
        if (mMessageHandler != null) {
            // Message.obtain reuses a pooled message; the code travels in arg1 and matches a case
            // in MyHandler.
            Message msg = Message.obtain();
            msg.arg1 = message;
            mMessageHandler.sendMessage(msg);
        }
    }

    /**
     * 发送一条带字符串的弹出消息
     *
     * @param messageStr 消息文本
     */
    private void sendToastMessage(String messageStr) {
        Message msg = Message.obtain();
        // Code 19 carries the toast text in obj; the handler shows it and hides the progress bar.
        msg.arg1 = 19;
        msg.obj = messageStr;
        if (mMessageHandler != null) {
            mMessageHandler.sendMessage(msg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hk_playback;
    }

    /*  类声明：Handler处理接收数据
     *
     */
    class MyHandler extends Handler {
        /**
         * Its value differs from every other code handled in the switch, so it cannot clash with a
         * player code.
         */
        static final int SHOW_LOADING = 12345;
        private final WeakReference<HKPlaybackActivity> mActivityWeakReference;

        /**
         * 构造函数
         */
        public MyHandler(HKPlaybackActivity activity) {
            //弱引用，避免内存泄露
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HKPlaybackActivity activity = mActivityWeakReference.get();
            // Messages that arrive after the activity has been collected are dropped.
            if (activity == null) return;
            int i = msg.arg1;
            switch (i) {
                case 1006: {//  启动播放失败
                    ToastUtils.showShort("启动播放库失败");
                    activity.mBinding.progressBar.setVisibility(View.GONE);
                    break;
                }
                case PlayBackControl.START_RTSP_FAIL: {//  启动取流失败
                    ToastUtils.showShort("启动取流库失败");
                    activity.mBinding.progressBar.setVisibility(View.GONE);
                    break;
                }
                case 1001: {//  启动取流成功
                    LogUtils.d("启动取流库成功");
                    break;
                }
                case 1002: {//  暂停失败
                    ToastUtils.showShort("暂停失败");
                    activity.mIsPause = false;
                    break;
                }
                case 1003: {//  暂停成功
                    ToastUtils.showShort("暂停成功");
                    activity.mIsPause = true;
                    break;
                }
                case 1004: {//  恢复播放失败
                    ToastUtils.showShort("恢复播放失败");
                    activity.mIsPause = true;
                    break;
                }
                case 1005: {//  恢复播放成功
                    ToastUtils.showShort("恢复播放成功");
                    activity.mIsPause = false;
                    break;
                }
                case SHOW_LOADING: {//  显示加载进度
                    activity.mBinding.progressBar.setVisibility(View.VISIBLE);
                    break;
                }
                case 1007: {//  停止加载进度
                    activity.mBinding.progressBar.setVisibility(View.GONE);
                    break;
                }
                case 1014: {//  非播放状态不能开启音频
                    ToastUtils.showShort("非播放状态不能开启音频");
                    break;
                }
                case 1011: {//  非播放状态不能暂停
                    ToastUtils.showShort("非播放状态不能暂停");
                    break;
                }
                case 1010: {//  非播放状态不能抓怕
                    ToastUtils.showShort("非播放状态不能抓怕");
                    break;
                }
                case 1013: {//  非播放状态不能录像
                    ToastUtils.showShort("非播放状态不能录像");
                    break;
                }
                case 1012: {//  非播放状态
                    ToastUtils.showShort("非播放状态");
                    break;
                }
                case 1016: {//  查询录像文件成功
                    activity.mBinding.progressBar.setVisibility(View.GONE);
                    // Uses the same segment list object that the query thread filled, and clears
                    // the list when the count is zero or less.
                    if (activity.mRecordInfo.segmentCount <= 0) {
                        ToastUtils.showShort("没有录像文件");
                        activity.mAdapter.setNewData(null);
                    } else {
                        activity.mAdapter.setNewData(activity.mRecordInfo.recSegmentList);
                    }
                    break;
                }
                case 1017: {//  获取录像文件失败
                    ToastUtils.showShort("获取录像文件失败");
                    activity.mBinding.progressBar.setVisibility(View.GONE);
                    break;
                }
                case 19: {//  显示弹出提示
                    ToastUtils.showShort((String) msg.obj);
                    activity.mBinding.progressBar.setVisibility(View.GONE);
                    break;
                }
                case 1018://停止成功
                    LogUtils.d("停止成功");
                    break;
                case 258:
                    activity.mBinding.progressBar.setVisibility(View.GONE);
                    ToastUtils.showShort("RTSP链接异常");
                    break;
            }
        }
    }

    /**
     * Single-choice list of record segments; each row shows the start and end time and a check
     * mark for the selected position.
     */
    class MyAdapter extends BaseQuickAdapter<RecordSegment, BaseViewHolder> {

        /**
         * -1 means no row is selected.
         */
        private int checkedPosition = -1; // 单选时的选中位置

        private RecordSegment checkedItem;

        public MyAdapter() {
            super(android.R.layout.simple_list_item_checked, null);
        }

        @Override
        public void setNewData(List<RecordSegment> data) {
            // Clears the selection on new data so that an old index does not point into the new
            // list.
            checkedPosition = -1;
            checkedItem = null;
            super.setNewData(data);
        }

        public int getCheckedPosition() {
            return checkedPosition;
        }

        public void setCheckedPosition(int checkedPosition) {
            // Unticks the previous row's view when it is bound; getViewByPosition returns null for
            // rows that are off screen, and any exception is only printed.
            if (this.checkedPosition != -1) {
                try {
                    CheckedTextView oldView =
                            (CheckedTextView) getViewByPosition(this.checkedPosition, android.R.id.text1);
                    if (oldView != null) {
                        oldView.setChecked(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.checkedPosition = checkedPosition;
            this.checkedItem = getItem(checkedPosition);
            // Rebinding the new row makes convert draw its check mark.
            notifyItemChanged(checkedPosition);
        }

        public RecordSegment getCheckedItem() {
            return checkedItem;
        }

        @Override
        protected void convert(BaseViewHolder helper, RecordSegment item) {

            Calendar startTime = Calendar.getInstance();
            // Turns the segment's time fields into Calendars the same way the click handler does,
            // passing the zero-based month straight through.
            startTime.set(
                    item.getStartTime().dwYear,
                    item.getStartTime().dwMonth,
                    item.getStartTime().dwDay,
                    item.getStartTime().dwHour,
                    item.getStartTime().dwMinute,
                    item.getStartTime().dwSecond);

            Calendar endTime = Calendar.getInstance();
            endTime.set(
                    item.getEndTime().dwYear,
                    item.getEndTime().dwMonth,
                    item.getEndTime().dwDay,
                    item.getEndTime().dwHour,
                    item.getEndTime().dwMinute,
                    item.getEndTime().dwSecond);

            helper.setText(
                    android.R.id.text1,
                    DateFormat.format("yyyy-MM-dd HH:mm:ss", startTime) +
                            " - " +
                            DateFormat.format("yyyy-MM-dd HH:mm:ss", endTime));

            CheckedTextView view = helper.getView(android.R.id.text1);
            // The check mark is set on every bind, so recycled rows do not keep a stale tick.
            view.setChecked(helper.getAdapterPosition() == checkedPosition);
        }


    }
}
