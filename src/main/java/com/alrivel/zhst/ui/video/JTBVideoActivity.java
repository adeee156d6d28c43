/*
 * Shows live video for one vehicle, whose ErpCarInfo arrives in the launching intent under
 * "object". initViews reads that vehicle and sets up the stream-type spinner and the video grid.
 * initData then sends two independent requests: one for the video server (host, video ID, online
 * state) and one for the camera channels, which become chips. Checking a chip asks VideoHelper for
 * an HTTP-FLV live URL and adds a PlayInfo to the adapter, and unchecking removes it. Every play
 * path waits until the shared server result is set and online.
 */
package com.alrivel.zhst.ui.video;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.chip.Chip;
import com.cyrotia.http.callback.HttpCallbackModelListener;
import com.cyrotia.video.VideoHelper;
import com.cyrotia.video.bean.PlayInfo;
import com.cyrotia.video.enums.UrlTypeEnum;
import com.cyrotia.video.manager.CustomManager;
import com.cyrotia.video.param.GetLiveUrlParam;
import com.cyrotia.video.result.GetPlayUrlResult;
import com.rxjava.rxlife.RxLife;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.MultiVideoAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CarTerminalInfo;
import com.alrivel.zhst.bean.CarVideoServerResult;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.QueryCarSOIDS;
import com.alrivel.zhst.bean.QueryCarVideoServers;
import com.alrivel.zhst.bean.TerminalInfo;
import com.alrivel.zhst.bean.VideoIDJson;
import com.alrivel.zhst.databinding.ActivityJtbVideoBinding;
import com.alrivel.zhst.http.exception.ExceptionHandle;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class JTBVideoActivity extends BaseActivity<ActivityJtbVideoBinding> {

    /**
     * Vehicle taken from the intent in initViews; initData later reads its CarBrand, SOID and
     * video info.
     */
    private ErpCarInfo mCarInfo;
    /**
     * First entry of the video server response. It stays null until that request succeeds, and the
     * play, play-all and playback actions treat null the same as offline.
     */
    private CarVideoServerResult mCarVideoServerResult;
    private MultiVideoAdapter mAdapter;
    /**
     * Created on the first pause and reused after that, so repeated pause/resume cycles restart
     * one timer instead of stacking several.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run first because initData reads mCarInfo, which initViews sets.
        initViews();
        initData();
        bindListener();
    }

    private void bindListener() {
        // Checks each unchecked chip; every setChecked(true) fires that chip's listener, which
        // sends one live URL request per channel.
        mBinding.btnPlayAll.setOnClickListener(v -> {
            if (mCarVideoServerResult != null && mCarVideoServerResult.isOnline()) {
                int channelCount = mBinding.chipGroup.getChildCount();
                if (channelCount <= 0) {
                    ToastUtils.showShort("没有可用的视频通道");
                } else {
                    for (int i = 0; i < channelCount; i++) {
                        Chip view = (Chip) mBinding.chipGroup.getChildAt(i);
                        if (!view.isChecked()) {
                            view.setChecked(true);
                        }
                    }
                }
            } else {
                ToastUtils.showShort("设备不在线！");
            }
        });
        // Unchecking fires each chip's listener, which removes that channel's PlayInfo from the
        // adapter, so stopping needs no online check.
        mBinding.btnCancelAll.setOnClickListener(v -> {
            for (int i = 0; i < mBinding.chipGroup.getChildCount(); i++) {
                Chip view = (Chip) mBinding.chipGroup.getChildAt(i);
                if (view.isChecked()) {
                    view.setChecked(false);
                }
            }
        });
        // Stops every live channel first, then hands the same extras on so the playback screen
        // gets the same vehicle.
        mBinding.btnPlayback.setOnClickListener(v -> {
            if (mCarVideoServerResult != null && mCarVideoServerResult.isOnline()) {
                for (int i = 0; i < mBinding.chipGroup.getChildCount(); i++) {
                    Chip view = (Chip) mBinding.chipGroup.getChildAt(i);
                    if (view.isChecked()) {
                        view.setChecked(false);
                    }
                }
                ActivityUtils.startActivity(getIntent().getExtras(), JTBPlaybackActivity.class);
            } else {
                ToastUtils.showShort("设备不在线！");
            }
        });
    }

    /**
     * 获取视频服务器信息和摄像头信息
     */
    private void initData() {
        //获取服务器信息
        RxHttp.postJson("GPS/GetVideoServers")
                .addAll(GsonUtil.toJson(new QueryCarVideoServers(mCarInfo.CarBrand)))
                .asResponseList(CarVideoServerResult.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CarVideoServerResult>>(this) {
                    @Override
                    public void onNext(List<CarVideoServerResult> list) {
                        // Only the first server entry is used. VideoHelper.init points later
                        // getLiveUrl calls at this host; chips can't start playing before this
                        // point because their listener requires mCarVideoServerResult to be set.
                        mCarVideoServerResult = list.get(0);
                        VideoHelper.init(mCarVideoServerResult.getHost());
                        // Replaces the device ID shown from the intent's VideoIDJson with the
                        // server's video ID.
                        mBinding.tvDeviceId.setText(mCarVideoServerResult.getVideoID());
                        mBinding.tvIsOnline.setText(mCarVideoServerResult.isOnline() ? "在线" : "离线");
                        mBinding.tvIsOnline.setTextColor(ContextCompat.getColor(mActivity, mCarVideoServerResult.isOnline() ? R.color.green : R.color.red));
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // Without server info nothing can play, so dismissing the dialog closes
                        // the screen.
                        DialogHelper.getMessageDialog("视频服务器信息为空！", (dialog, which) ->
                                finish()
                        ).show();
                    }
                });

        //获取摄像头信息
        RxHttp.postJson("GPS/GetVideoServersBySOID")
                .addAll(GsonUtil.toJson(new QueryCarSOIDS(String.valueOf(mCarInfo.SOID))))
                .asResponseList(CarTerminalInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CarTerminalInfo>>(this) {
                    @Override
                    public void onNext(List<CarTerminalInfo> carTerminalInfos) {
                        // Channels come from the first result's TerminalData, and each channel
                        // number becomes a chip ID.
                        List<TerminalInfo> terminals = carTerminalInfos.get(0).TerminalData;
                        if (ObjectUtils.isEmpty(terminals)) {
                            // An empty channel list takes the same numbered-chip fallback as an
                            // empty response.
                            onErrorByDataEmpty();
                        } else {
                            for (TerminalInfo cameraInfo : terminals) {
                                addChip(cameraInfo.ChannelNo, cameraInfo.ChannelName);
                            }
                        }
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // Builds chips numbered from 1 up to the video info Count; with Count 4 it
                        // adds channels 1 to 4, labelled 通道1 to 通道4.
                        for (int i = 0; i < mCarInfo.getVideoInfo().Count; i++) {
                            int channelNo = i + 1;
                            addChip(channelNo, String.format(Locale.CHINA, "通道%d", channelNo));
                        }
                    }
                });
    }

    private void initViews() {
        // Callers must put an ErpCarInfo under "object"; the playback screen is started with these
        // same extras.
        mCarInfo = (ErpCarInfo) getIntent().getSerializableExtra("object");
        setTitle(mCarInfo.CarBrand + " " + getTitle());
        VideoIDJson videoIDJson = mCarInfo.getVideoInfo();
        mBinding.tvDeviceId.setText(videoIDJson.DeviceID);

        //初始码流类型选择器
        String[] streamList = {"标清", "高清"};
        // Position 0 is 标清 (standard) and position 1 is 高清 (high); getPlayUrl turns the position
        // into a stream type.
        mBinding.spinnerStreamType.setAdapter(new ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, streamList));

        //初始化视频列表
        mAdapter = new MultiVideoAdapter();
        TextView emptyView = new TextView(mActivity);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.WHITE);
        emptyView.setText("请点击需要监控的通道号\n可选择多个通道同时监控");
        // Shown while no channel is playing; it asks the user to pick one or more channels.
        mAdapter.setEmptyView(emptyView);

        mBinding.recyclerView.setAdapter(mAdapter);
        //添加布局分隔线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, android.R.drawable.divider_horizontal_dark));
        // A vertical and a horizontal divider are both added so grid cells are separated in both
        // directions.
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, android.R.drawable.divider_horizontal_dark));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
    }


    /**
     * The chip's view ID doubles as its channel number: getPlayUrl sends it, and removal matches
     * PlayInfo.getChannelID against it.
     */
    private void addChip(final int channelID, String name) {
        final Chip customChip = (Chip) LayoutInflater.from(mActivity).inflate(R.layout.item_chip_channel, mBinding.chipGroup, false);
        customChip.setText(name);
        customChip.setId(channelID);

        mBinding.chipGroup.addView(customChip);
        // Fires for user taps and for programmatic setChecked alike, so play-all, cancel-all,
        // playback and the pause timer all start and stop video through here.
        customChip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked){
                for (PlayInfo info : mAdapter.getData()) {
                    if (info.getChannelID() == customChip.getId()) {
                        mAdapter.removeVideo(info);
                        // Stops at the first PlayInfo whose channel matches the chip.
                        break;
                    }
                }
            }else {
                if (mCarVideoServerResult != null && mCarVideoServerResult.isOnline()) {
                    getPlayUrl(mCarVideoServerResult.getVideoID(), customChip);
                } else {
                    // Unchecking here fires this listener again with false; it finds no PlayInfo
                    // for the channel and removes nothing.
                    customChip.setChecked(false);
                    ToastUtils.showShort("设备不在线！");
                }
            }
        });
    }

    private void getPlayUrl(String deviceId, final Chip chip) {
        // Hidden again in both onFinish and onError.
        showLoading();
        GetLiveUrlParam param = new GetLiveUrlParam();
        param.setChannelID(chip.getId());
        param.setVideoID(deviceId);
        param.setUrlType(UrlTypeEnum.HTTP_FLV.getType());
        int position = mBinding.spinnerStreamType.getSelectedItemPosition();
        // Spinner position 1 (高清) sends stream type 0, and position 0 (标清) sends 1.
        param.setStreamType(position == 1 ? 0 : 1);
        param.setVideoType(1);
        VideoHelper.getLiveUrl(param, new HttpCallbackModelListener<GetPlayUrlResult>() {
            @Override
            public void onFinish(GetPlayUrlResult result) {
                hideLoading();
                // A PlayInfo is added only for code 200; any other code unchecks the chip so chip
                // state matches the adapter contents.
                if (result.getCode() == 200) {
                    PlayInfo info = new PlayInfo(param);
                    info.setUrl(result.getUrl());
                    info.setSessionKey(result.getSessionKey());
                    mAdapter.addData(info);
                } else {
                    chip.setChecked(false);
                    ToastUtils.showShort(result.getMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                hideLoading();
                // Unchecking on failure keeps the chip from looking active when no stream was
                // added.
                chip.setChecked(false);
                ExceptionHandle.handleException(e);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While a player is in full-screen window mode, back leaves full screen instead of closing
        // the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCountDownTimer == null) {
            //界面不可见10秒后自动取消所有视频通道
            final long time10Second = 10 * 1000;
            // Ticks every 1000 ms, but only onFinish does any work.
            mCountDownTimer = new CountDownTimer(time10Second, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    // Unchecking each chip removes its video through the chip listener.
                    for (int i = 0; i < mBinding.chipGroup.getChildCount(); i++) {
                        Chip view = (Chip) mBinding.chipGroup.getChildAt(i);
                        if (view.isChecked()) {
                            view.setChecked(false);
                        }
                    }
                }
            };
        }
        // Started on every pause and cancelled in onResume, so channels stop only after ten full
        // seconds out of view.
        mCountDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears all video held by the player manager when the screen is destroyed.
        CustomManager.clearAllVideo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jtb_video;
    }
}
