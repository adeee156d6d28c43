/*
 * Shows live video from a camera server in a grid of 1, 4, 6 or 9 windows; onCreate itself applies
 * the orientation layout, then starts NotHKMessageActivity and finishes. The grid path runs
 * initViews, which builds one cell and one LiveControl per window, then login and getCameraInfo,
 * which fill servInfo and mCameraInfoExes on an IO thread and report to the main thread through
 * MsgHandler. Tapping a cell's play icon calls videoPlay, which picks play7200 or play8590 by
 * device type to build a stream URL and start that cell's LiveControl on its SurfaceView. A cell's
 * view id minus one indexes its LiveControl, its camera entry and its grid child.
 */
package com.alrivel.zhst.ui.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.sdk6x.v3.bean.HKCameraInfo;
import com.demo.sdk6x.v3.live.LiveControl;
import com.hik.mcrsdk.rtsp.LiveInfo;
import com.hik.mcrsdk.rtsp.RtspClient;
import com.hikvision.vmsnetsdk.CameraInfoEx;
import com.hikvision.vmsnetsdk.RealPlayURL;
import com.hikvision.vmsnetsdk.ServInfo;
import com.hikvision.vmsnetsdk.VMSNetSDK;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.VideoIDJson;
import com.alrivel.zhst.databinding.ActivityHkVideoBinding;
import com.alrivel.zhst.utils.DialogHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class HKVideoActivity extends BaseActivity<ActivityHkVideoBinding> {

    private final boolean is64 = true;

    /**
     * Filled by login; its session id is then needed by getCameraInfo, play7200, play8590 and the
     * playback menu check.
     */
    private ServInfo servInfo = new ServInfo();

    /**
     * Every SDK and Rx result is routed through this handler so UI changes run on the main thread.
     */
    private MsgHandler handler = new MsgHandler(this);

    /**
     * Holds only cameras whose lookup succeeded, in channel order, so a failed lookup moves later
     * cameras to lower indices.
     */
    private List<CameraInfoEx> mCameraInfoExes = new ArrayList<>();

    /**
     * One controller per grid cell, in the same order as the cells, so index id - 1 finds a cell's
     * controller.
     */
    private List<LiveControl> liveControlList = new ArrayList<>();

    private VideoIDJson mVideoIDJson;

    private String serviceAddress;

    /**
     * Stream type passed to the server; the menu sets 1 for standard definition and 0 for high
     * definition, and play8590 switches to the second URL only for 2.
     */
    private int mStreamType = 1;

    /**
     * Number of grid cells, always 1, 4, 6 or 9, chosen in initViews from the channel count.
     */
    private int mVideoWindowsSize;

    /**
     * Translations recorded from tapped surfaces so the double-tap handler can put hidden cells
     * back in their column.
     */
    private float mCenterTranslationX;
    private float mRightTranslationX;

    /**
     * A double tap is two taps within 500 ms; the timer clears isDoubleClick when no second tap
     * arrives in time.
     */
    private Timer doubleTapTimer;
    private boolean isDoubleClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hk_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* 根据配置初始化布局 */
        setViewLayoutByConfiguration(getResources().getConfiguration());

        ActivityUtils.startActivity(NotHKMessageActivity.class);
        finish();
    }


    private void initViews() {
        // Expects the caller to pass an ErpCarInfo under the "object" extra; its video info
        // supplies the server and channel list.
        ErpCarInfo carInfo = (ErpCarInfo) getIntent().getSerializableExtra("object");
        setTitle(carInfo.CarBrand);
        mVideoIDJson = carInfo.getVideoInfo();
        // For this one server IP the "/msp" path is appended to the address; any other server uses
        // bare IP and port.
        if ("203.0.113.10".equals(mVideoIDJson.ServerIP)) {
            serviceAddress = mVideoIDJson.ServerIP + ":" + mVideoIDJson.ServerPort + "/msp";
        } else {
            serviceAddress = mVideoIDJson.ServerIP + ":" + mVideoIDJson.ServerPort;
        }

        // Rounds the channel count up to a grid size: 1 gives 1, 2 to 4 give 4, 5 or 6 give 6, 7
        // or more give 9. An empty list is not 1 and is at most 4, so it still gets 4 cells.
        if (mVideoIDJson.info.size() == 1) {
            mVideoWindowsSize = 1;
        } else if (mVideoIDJson.info.size() <= 4) {
            mVideoWindowsSize = 4;
        } else if (mVideoIDJson.info.size() <= 6) {
            mVideoWindowsSize = 6;
        } else {
            mVideoWindowsSize = 9;
        }

        switch (mVideoWindowsSize) {
            case 1:
                mBinding.gridLayout.setColumnCount(1);
                mBinding.gridLayout.setRowCount(1);
                break;
            // Four cells keep the column and row counts set in the layout file.
            case 4:
                break;
            case 6:
                mBinding.gridLayout.setColumnCount(3);
                mBinding.gridLayout.setRowCount(2);
                break;
            case 9:
                mBinding.gridLayout.setColumnCount(3);
                mBinding.gridLayout.setRowCount(3);
                break;
        }

        for (int i = 0; i < mVideoWindowsSize; i++) {
            View videoItemView = LayoutInflater.from(mActivity).inflate(R.layout.layout_grid_video_item, mBinding.gridLayout, false);
            // Ids start at 1 so that id - 1 indexes liveControlList and mCameraInfoExes; the play
            // and pause listeners read the id back from the clicked icon's parent cell.
            videoItemView.setId(i + 1);
            videoItemView.findViewById(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoPlay((View) v.getParent());
                }
            });
            videoItemView.findViewById(R.id.iv_pause).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int idx = ((View) view.getParent()).getId();
                    stopVideo(liveControlList.get(idx - 1));
                }
            });
            mBinding.gridLayout.addView(videoItemView);

            LiveControl liveControl = new LiveControl();
            liveControl.setViewId(videoItemView.getId());
            // The controller captured here is passed along with every callback code so the handler
            // knows which cell reported, e.g. to stop it on an RTSP failure.
            liveControl.setLiveCallBack(callbackMessage -> sendMessageCase(callbackMessage, liveControl));
            liveControlList.add(liveControl);
        }
    }


    private void videoPlay(final View clickView) {
        int curViewId = clickView.getId();
        LogUtils.e("videoPlay: id = " + curViewId);
        CameraInfoEx cameraInfoEx = null;
        try {
            // A cell with no fetched camera makes get throw; the exception is caught and the null
            // check below shows a toast instead.
            cameraInfoEx = mCameraInfoExes.get(curViewId - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cameraInfoEx == null) {
            ToastUtils.showShort("没有摄像头信息");
            return;
        }

        clickView.findViewById(R.id.iv_play).setVisibility(View.GONE);
        SurfaceView surfaceView = clickView.findViewById(R.id.surfaceView);
        /* 点击变大 和 缩回 动画逻辑 start */
        if (mVideoWindowsSize == 4) {
            if (curViewId == 1 || curViewId == 3) {
                mRightTranslationX = surfaceView.getTranslationX();
            }
        } else {
            if (curViewId == 2 || curViewId == 5 || curViewId == 8) {
                mRightTranslationX = surfaceView.getTranslationX();
            }
            if (curViewId == 1 || curViewId == 4 || curViewId == 7) {
                mCenterTranslationX = surfaceView.getTranslationX();
            }
        }

        // A single cell already fills the grid, so double-tap zoom is only wired for 4, 6 or 9
        // cells.
        if (mVideoWindowsSize != 1) {
            /* 双击事件监听 */
            surfaceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isDoubleClick) {// 第一次按下
                        isDoubleClick = true;
                        doubleTapTimer = new Timer();
                        doubleTapTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isDoubleClick = false; //500毫秒内无第二次点击,取消该次任务
                            }
                        }, 500);
                    } else {
                        // Size of one cell; e.g. a 1080-px-wide grid gives 540 px with 4 cells and
                        // 360 px with 6 or 9.
                        int widthPixels;
                        if (mVideoWindowsSize == 4) {
                            widthPixels = mBinding.gridLayout.getWidth() / 2;
                        } else {
                            widthPixels = mBinding.gridLayout.getWidth() / 3;
                        }

                        int heightPixels;
                        if (mVideoWindowsSize == 4 || mVideoWindowsSize == 6) {
                            heightPixels = mBinding.gridLayout.getHeight() / 2;
                        } else {
                            heightPixels = mBinding.gridLayout.getHeight() / 3;
                        }

                        // Toggles zoom: when others are visible they are slid off by twice the
                        // screen width (left column left, other columns right) and hidden; when
                        // they are already hidden they are slid back to their recorded offsets and
                        // shown.
                        for (int j = 0; j < mBinding.gridLayout.getChildCount(); j++) {
                            View childView = mBinding.gridLayout.getChildAt(j);
                            /* 被点击的View 变大 */
                            if (childView.getId() == ((View) v.getParent()).getId()) {
                                childView.setVisibility(View.VISIBLE);
                                SurfaceView surfaceView = childView.findViewById(R.id.surfaceView);
                                // The tapped cell stays visible, and its surface buffer keeps the
                                // size of one cell.
                                surfaceView.getHolder().setFixedSize(widthPixels, heightPixels);
                            } else {
                                if (childView.getVisibility() == View.VISIBLE) {
                                    SurfaceView surfaceView = childView.findViewById(R.id.surfaceView);
                                    if (mVideoWindowsSize == 4) {
                                        if (j == 0 || j == 2) {
                                            surfaceView.setTranslationX(-ScreenUtils.getScreenWidth() * 2);
                                        } else {
                                            surfaceView.setTranslationX(ScreenUtils.getScreenWidth() * 2);
                                        }
                                    } else {
                                        if (j == 0 || j == 3 || j == 6) {
                                            surfaceView.setTranslationX(-ScreenUtils.getScreenWidth() * 2);
                                        } else {
                                            surfaceView.setTranslationX(ScreenUtils.getScreenWidth() * 2);
                                        }
                                    }
                                    childView.setVisibility(View.GONE);
                                } else {
                                    SurfaceView surfaceView = childView.findViewById(R.id.surfaceView);
                                    if (mVideoWindowsSize == 4) {
                                        if (j == 0 || j == 2) {
                                            surfaceView.setTranslationX(0);
                                        } else {
                                            surfaceView.setTranslationX(mRightTranslationX);
                                        }
                                    } else {
                                        if (j == 0 || j == 3 || j == 6) {
                                            surfaceView.setTranslationX(0);
                                        } else {
                                            if (j == 1 || j == 4 || j == 7) {
                                                surfaceView.setTranslationX(mCenterTranslationX);
                                            } else {
                                                surfaceView.setTranslationX(mRightTranslationX);
                                            }
                                        }
                                    }
                                    childView.setVisibility(View.VISIBLE);
                                    surfaceView.getHolder().setFixedSize(widthPixels, heightPixels);
                                }
                            }
                        }
                    }
                }
            });
        }
        /* 点击变大 和 缩回 动画逻辑 end */

        /* 根据不同版本初始化参数 */
        RealPlayURL mRealPlayURL = new RealPlayURL();
        // Created empty here; play7200 has the SDK fill it, play8590 fills it itself.
        LiveControl liveControl = liveControlList.get(curViewId - 1);

        String deviceType = mVideoIDJson.getDeviceType();
        switch (deviceType) {
            case "HK7200":
                play7200(cameraInfoEx, liveControl, mRealPlayURL, clickView.getId());
                break;
            case "HK8590":
                play8590(liveControl, surfaceView, mRealPlayURL, cameraInfoEx, mStreamType);
                break;
            default:
                ToastUtils.showShort("不支持的设备");
                break;
        }
    }


    /**
     * 7200播放视频
     */
    private void play7200(CameraInfoEx cameraInfoEx, LiveControl liveControl, RealPlayURL mRealPlayURL, int cur_id) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // Runs on an IO thread because the SDK call blocks; it writes the play URL
                    // into mRealPlayURL and returns whether it succeeded.
                    boolean accessed = VMSNetSDK.getInstance().getRealPlayURL(serviceAddress, servInfo.getSessionID(), cameraInfoEx.getId(), mStreamType, mRealPlayURL);
                    emitter.onNext(accessed);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(this))
                .subscribe(b -> {
                    if (b) {
                        liveControl.setLiveParams(mRealPlayURL.getUrl1(),
                                "Video", "VIDEO_PASSWORD");

                        // The cell id travels in arg1 so the handler can find the cell whose label
                        // and pause icon it must update.
                        Message message = Message.obtain();
                        message.what = MsgHandler.GET_REAL_PLAY_URL_SUCCESS;
                        message.obj = liveControl;
                        message.arg1 = cur_id;
                        handler.sendMessage(message);
                    } else {
                        handler.sendEmptyMessage(MsgHandler.GET_REAL_PLAY_URL_FAILED);
                    }
                });

    }

    /**
     * Turns a LiveControl callback code into a handler message, with the controller in obj, so
     * callbacks from any thread are handled on the main thread.
     */
    private void sendMessageCase(int callbackMessage, LiveControl liveControl) {
        Message msg = handler.obtainMessage();
        msg.what = callbackMessage;
        msg.obj = liveControl;
        handler.sendMessage(msg);
    }

    private void login() {
        handler.sendEmptyMessage(MsgHandler.SHOW_LOGIN_PROGRESS);
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // Fills servInfo with the session on success; on failure a dialog is shown and
                    // dismissing it closes the activity.
                    boolean accessed = VMSNetSDK.getInstance().login(serviceAddress, "Video", "VIDEO_PASSWORD", 1, UUID.randomUUID().toString(), 4, servInfo);
                    emitter.onNext(accessed);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(this))
                .subscribe(b -> {
                    if (b) {
                        getCameraInfo();
                    } else {
                        handler.sendEmptyMessage(MsgHandler.CANCEL_LOGIN_PROGRESS);
                        DialogHelper.getMessageDialog("登录视频服务器失败", (dialog, which) -> finish()).show();
                    }
                });
    }

    /**
     * Looks up each channel's serial number one at a time and keeps only the lookups that succeed;
     * the stream emits true even if none do, and the handler then checks the list size.
     */
    private void getCameraInfo() {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    for (VideoIDJson.ChannelInfo info : mVideoIDJson.info) {
                        HKCameraInfo hkCameraInfo = new HKCameraInfo();
                        hkCameraInfo.setId(info.sn);
                        boolean success = VMSNetSDK.getInstance().getCameraInfoEx(serviceAddress, servInfo.getSessionID(), info.sn, hkCameraInfo);
                        if (success) {
                            mCameraInfoExes.add(hkCameraInfo);
                        }
                    }
                    emitter.onNext(true);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(this))
                .subscribe(b -> {
                    handler.sendEmptyMessage(MsgHandler.CANCEL_LOGIN_PROGRESS);
                    handler.sendEmptyMessage(MsgHandler.GET_CAMERA_INFO_DONE);
                });
    }

    /**
     * 8590播放视频
     */
    private void play8590(LiveControl liveControl, SurfaceView surfaceView, RealPlayURL mRealPlayURL, CameraInfoEx cameraInfoEx, int mStreamType) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (mRealPlayURL == null)
                emitter.onNext("");

            // A token is requested only when the server says it verifies tokens; otherwise the
            // LiveInfo is sent without one.
            String mToken = null;
            if (servInfo != null && servInfo.isTokenVerify()) {
                mToken = VMSNetSDK.getInstance().getPlayToken(servInfo.getSessionID());
                LogUtils.d("mToken", "mToken is :" + mToken);
            }
            LiveInfo liveInfo = new LiveInfo();
            // A missing stream-server entry is caught and logged, leaving the address and port
            // unset.
            try {
                liveInfo.setMagIp(servInfo.getMagServer().getMagStreamSerAddr());
                liveInfo.setMagPort(servInfo.getMagServer().getMagStreamSerPort());
            } catch (Exception e) {
                e.printStackTrace();
            }

            liveInfo.setCameraIndexCode(cameraInfoEx.getId());
            LogUtils.e("cameraInfoEx.getId()", cameraInfoEx.getId());
            if (mToken != null) {
                liveInfo.setToken(mToken);
            }

            liveInfo.setStreamType(mStreamType);
            liveInfo.setMcuNetID(servInfo.getAppNetId());
            liveInfo.setDeviceNetID(cameraInfoEx.getDeviceNetId());
            liveInfo.setiPriority(servInfo.getUserAuthority());
            liveInfo.setCascadeFlag(cameraInfoEx.getCascadeFlag());

            // On an internet connection both a plain and a transcoded URL are built from the same
            // LiveInfo; otherwise only the plain one is built and the second URL is left empty.
            if (servInfo.isInternet()) {
                liveInfo.setIsInternet(1);
                liveInfo.setbTranscode(false);
                mRealPlayURL.setUrl1(RtspClient.getInstance().generateLiveUrl(liveInfo));
                liveInfo.setbTranscode(true);
                mRealPlayURL.setUrl2(RtspClient.getInstance().generateLiveUrl(liveInfo));
            } else {
                liveInfo.setIsInternet(0);
                liveInfo.setbTranscode(false);
                mRealPlayURL.setUrl1(RtspClient.getInstance().generateLiveUrl(liveInfo));
                mRealPlayURL.setUrl2("");
            }
            String playUrl = mRealPlayURL.getUrl1();
            if (mStreamType == 2 && mRealPlayURL.getUrl2() != null && mRealPlayURL.getUrl2().length() > 0) {
                playUrl = mRealPlayURL.getUrl2();
            }
            emitter.onNext(playUrl);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    if (s != null) {
                        liveControl.setLiveParams(s, "Video", "VIDEO_PASSWORD");
                        Objects.requireNonNull(liveControl);
                        // A controller in state 2 is stopped first so that it returns to LIVE_INIT
                        // and can be started again on this surface.
                        if (2 == liveControl.getLiveState()) {
                            liveControl.stop();
                        }
                        Objects.requireNonNull(liveControl);
                        if (liveControl.getLiveState() == LiveControl.LIVE_INIT) {
                            liveControl.startLive(surfaceView);
                        }
                    }
                });
    }

    private static class MsgHandler extends Handler {
        static final int SHOW_LOGIN_PROGRESS = 1;
        static final int CANCEL_LOGIN_PROGRESS = 2;
        static final int LOGIN_SUCCESS = 3;
        static final int LOGIN_FAILED = 4;
        static final int GET_CAMERA_INFO_DONE = 5;
        static final int GET_REAL_PLAY_URL_SUCCESS = 6;
        static final int GET_REAL_PLAY_URL_FAILED = 7;

        /**
         * A weak reference lets the activity be collected while messages are still queued;
         * messages that arrive afterwards are dropped.
         */
        private final WeakReference<HKVideoActivity> mActivityWeakReference;

        public MsgHandler(HKVideoActivity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            HKVideoActivity mActivity = mActivityWeakReference.get();
            if (mActivity == null) {
                return;
            }

            switch (msg.what) {
                case SHOW_LOGIN_PROGRESS:
                    mActivity.showLoading();
                    break;
                case CANCEL_LOGIN_PROGRESS:
                    mActivity.hideLoading();
                    break;
                case LOGIN_SUCCESS:
                    LogUtils.e("handleMessage: 登录成功");
                    break;
                case LOGIN_FAILED:
                    ToastUtils.showShort("登录视频服务器失败");
                    break;
                case GET_CAMERA_INFO_DONE:
                    // Labels the first cells with each camera's name and online state, in list
                    // order; a camera with no matching grid child is skipped.
                    if (mActivity.mCameraInfoExes.size() <= 0) {
                        ToastUtils.showShort("获取摄像头信息失败");
                    } else {
                        LogUtils.e("handleMessage: 获取摄像头信息成功");
                        for (int i = 0; i < mActivity.mCameraInfoExes.size(); i++) {
                            CameraInfoEx cameraInfoEx = null;
                            try {
                                cameraInfoEx = mActivity.mCameraInfoExes.get(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (cameraInfoEx != null) {
                                View childAt = mActivity.mBinding.gridLayout.getChildAt(i);
                                if (childAt != null) {
                                    TextView viewByPosition = childAt.findViewById(R.id.tv_channel_info);
                                    String str = cameraInfoEx.getName() + "  " + (cameraInfoEx.isOnline() ? "在线" : "离线");
                                    viewByPosition.setText(str);
                                }
                            }
                        }
                    }
                    break;
                case 10000:
                    LogUtils.e("启动取流成功");
                    break;
                case 10001:
                    ToastUtils.showShort("开启播放库失败");
                    break;
                case 10002:
                    LogUtils.e("播放成功");
                    break;
                case 10003:
                    LogUtils.d("停止播放");
                    break;
                // Stops the failing controller, which also puts the play icon and label back on
                // its cell.
                case LiveControl.RTSP_FAIL:/* 播放失败 */
                    ToastUtils.showShort("RTSP链接失败");
                    mActivity.stopVideo((LiveControl) msg.obj);
                    break;
                case GET_REAL_PLAY_URL_SUCCESS: {
                    LiveControl liveControl = ((LiveControl) msg.obj);
                    if (liveControl == null) {
                        return;
                    }

                    int cur_id = msg.arg1;
                    // arg1 holds the one-based cell id, so the grid child index is one less.
                    View childAt = mActivity.mBinding.gridLayout.getChildAt(cur_id - 1);
                    TextView viewByPosition = childAt.findViewById(R.id.tv_channel_info);
                    viewByPosition.setVisibility(View.GONE);
                    childAt.findViewById(R.id.iv_pause).setVisibility(View.VISIBLE);

                    // The stop and start calls run on a new thread instead of the handler's main
                    // thread.
                    new Thread(() -> {
                        Objects.requireNonNull(liveControl);
                        if (2 == liveControl.getLiveState()) {
                            liveControl.stop();
                        }
                        Objects.requireNonNull(liveControl);
                        if (liveControl.getLiveState() == LiveControl.LIVE_INIT) {
                            liveControl.startLive((SurfaceView) childAt.findViewById(R.id.surfaceView));
                        }
                    }).start();

                }
                break;
                case GET_REAL_PLAY_URL_FAILED:
                    ToastUtils.showShort("获取播放链接失败");
                    break;
                default:
                    LogUtils.e("handleMessage: default = " + msg.what);
                    break;
            }
        }
    }

    /**
     * 停止播放
     *
     * @param liveControl 视频播放控制器
     */
    private void stopVideo(LiveControl liveControl) {
        // The view reset is skipped while the activity is finishing, because its grid is being
        // torn down.
        if (liveControl == null) return;
        liveControl.stop();

        if (mActivity.isFinishing()) return;
        // The controller's view id was set to its cell id in initViews, so id - 1 gives the grid
        // child.
        View view = mBinding.gridLayout.getChildAt(liveControl.getViewId() - 1);
        view.findViewById(R.id.iv_play).setVisibility(View.VISIBLE);
        view.findViewById(R.id.iv_pause).setVisibility(View.GONE);
        view.findViewById(R.id.tv_channel_info).setVisibility(View.VISIBLE);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops every controller before the superclass tears the activity down.
        for (LiveControl liveControl : liveControlList) {
            liveControl.stop();
        }
        super.onDestroy();
    }


    // 监听屏幕方向改变
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setViewLayoutByConfiguration(newConfig);
    }

    /* 根据配置初始化布局 */
    void setViewLayoutByConfiguration(Configuration configuration) {
        /* 检查屏幕方向 */
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            /* 横屏时全屏显示 */
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // In landscape the ratio constraint is removed so the grid can fill the full-screen
            // window; in portrait it is fixed at 4:3.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.gridLayout.getLayoutParams();
            lp.dimensionRatio = null;
            mBinding.appBar.setVisibility(View.GONE);
            mBinding.tvTips.setVisibility(View.GONE);

        } else {
            /* 取消全屏显示 */
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.gridLayout.getLayoutParams();
            lp.dimensionRatio = "4:3";
            mBinding.appBar.setVisibility(View.VISIBLE);
            mBinding.tvTips.setVisibility(View.VISIBLE);

        }
        // The layout params were changed in place, so a layout pass is requested for the new ratio
        // to take effect.
        mBinding.gridLayout.requestLayout();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the playback item is kept on the toolbar; the two quality items go to the overflow
        // menu.
        menu.add("回放").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add("标清");
        menu.add("高清");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if ("回放".contentEquals(item.getTitle())) {
            // Playback needs a logged-in session and at least one camera; both are handed over
            // through the TempData singleton, which HKPlaybackActivity reads.
            if (TextUtils.isEmpty(servInfo.getSessionID())) {
                ToastUtils.showShort("视频服务器未连接");
                return true;
            }
            if (mCameraInfoExes.isEmpty()) {
                ToastUtils.showShort("没有获取到摄像头信息");
                return true;
            }
            TempData.getInstance().setServInfo(servInfo);
            TempData.getInstance().setVideoIDJson(mVideoIDJson);
            TempData.getInstance().setCameraInfoList(mCameraInfoExes);
            TempData.getInstance().setServAddress(serviceAddress);
            startActivity(new Intent(mActivity, HKPlaybackActivity.class));

        } else if ("标清".contentEquals(item.getTitle())) {
            // Changing quality stops every cell, so the next play builds its URL with the new
            // stream type.
            mStreamType = 1;
            for (LiveControl liveControl : liveControlList) {
                stopVideo(liveControl);
            }
        } else if ("高清".contentEquals(item.getTitle())) {
            mStreamType = 0;
            for (LiveControl liveControl : liveControlList) {
                stopVideo(liveControl);
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
