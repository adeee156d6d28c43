/*
 * Lets the user pick a vehicle camera channel and a day, lists that day's recorded files, and
 * plays a chosen file in the embedded player. initViews must run before bindListener, because it
 * builds the channel chips and creates mAdapter, which bindListener then wires up. Querying runs
 * getVideoFiles, which stores the channel number the server returns in mChannelID. Clicking a file
 * runs playback, which reads mChannelID and puts the session key into the player's play tag, where
 * playControl later reads it for speed changes.
 */
package com.alrivel.zhst.ui.video;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.chip.Chip;
import com.cyrotia.http.callback.HttpCallbackModelListener;
import com.cyrotia.video.VideoHelper;
import com.cyrotia.video.bean.VideoFile;
import com.cyrotia.video.enums.UrlTypeEnum;
import com.cyrotia.video.manager.CustomManager;
import com.cyrotia.video.param.GetPlaybackFilesParam;
import com.cyrotia.video.param.GetPlaybackUrlParam;
import com.cyrotia.video.param.PlaybackControlParam;
import com.cyrotia.video.result.BaseResult;
import com.cyrotia.video.result.GetPlayUrlResult;
import com.cyrotia.video.result.GetPlaybackFilesResult;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.JTBVideoFileInfoAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.VideoIDJson;
import com.alrivel.zhst.databinding.ActivityJtbPalybackBinding;
import com.alrivel.zhst.http.exception.ExceptionHandle;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.Calendar;
import java.util.Locale;

public class JTBPlaybackActivity extends BaseActivity<ActivityJtbPalybackBinding> {
    private JTBVideoFileInfoAdapter mAdapter;
    private final String mDateFormat = "yyyy-MM-dd";
    /**
     * Holds the chosen day; it starts at the current time and is shared by the date picker and the
     * date button's label.
     */
    private final Calendar mSelectedTime = Calendar.getInstance();
    private VideoIDJson mVideoInfo;
    /**
     * Channel number from the last query that returned files, not the chip that is checked now;
     * playback uses it for every request.
     */
    private int mChannelID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void bindListener() {
        // Speed changes are sent to the server under the current session key, and only while the
        // player is playing.
        mBinding.video.setOnChangePlaySpeedListener(speed -> {
            if (!mBinding.video.isInPlayingState()) return;
            playControl(mBinding.video.getPlayTag(), speed);
        });
        // Seeking requests a new URL for the file the player reports, passing true so the player
        // keeps its current file.
        mBinding.video.setOnChangePlayTimeListener(file -> playback(file, true));

        mBinding.btnTime.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(mActivity, (view1, year, month, dayOfMonth) -> {
                mSelectedTime.set(year, month, dayOfMonth);
                mBinding.btnTime.setText(DateFormat.format(mDateFormat, mSelectedTime));
            }, mSelectedTime.get(Calendar.YEAR), mSelectedTime.get(Calendar.MONTH), mSelectedTime.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = dialog.getDatePicker();
            datePicker.setMaxDate(System.currentTimeMillis());
            // 30*24*60*60 is computed as an int (2,592,000), then the 1000L factor makes the
            // product a long, 2,592,000,000 ms, which would overflow an int. Together with the max
            // date, this limits the choice to the last 30 days up to now.
            datePicker.setMinDate(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L);
            dialog.show();
        });

        mBinding.btnQuery.setOnClickListener(view -> {
            // Chip ids are channel numbers starting at 1 (see initViews), so the checked id is
            // sent as the channel as it is.
            int checkedChipId = mBinding.chipGroup.getCheckedChipId();
            if (checkedChipId != View.NO_ID) {
                Chip chip = mBinding.chipGroup.findViewById(checkedChipId);
                if (chip != null) {
                    getVideoFiles(chip.getId());
                    return;
                }
            }
            DialogHelper.getMessageDialog("请选择通道号").show();
        });

        // Uses the adapter's own play position to tell a repeat click, which stops playback and
        // resets the position to -1, from a new file, which is marked and then requested.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //再次点击正在播放的文件时停止播放
            if (position == mAdapter.getCurrentPlayPosition()) {
                CustomManager.clearAllVideo();
                mBinding.video.setUp(null, false, "");
                mAdapter.playPosition(-1);
                return;
            }

            VideoFile item = (VideoFile) adapter.getItem(position);
            mAdapter.playPosition(position);
            playback(item, false);
        });
    }

    /**
     * 对媒体流传输控制
     *
     * @param sessionKey 媒体流会话key
     * @param speed      倍率
     */
    private void playControl(String sessionKey, int speed) {
        showLoading();
        PlaybackControlParam param = new PlaybackControlParam();
        param.sessionKey = sessionKey;
        // The control code 3 is sent together with the chosen speed; the call's reply is only used
        // to hide the loading view.
        param.playControl = 3;
        param.playSpeed = speed;

        VideoHelper.playbackControl(param, new HttpCallbackModelListener<BaseResult>() {
            @Override
            public void onFinish(BaseResult data) {
                hideLoading();
            }

            @Override
            public void onError(Exception e) {
                hideLoading();
                ExceptionHandle.handleException(e);
            }
        });
    }

    /**
     * 获取录像文件列表
     *
     * @param channelID 通道号
     */
    private void getVideoFiles(int channelID) {
        showLoading();
        GetPlaybackFilesParam param = new GetPlaybackFilesParam();
        param.setVideoID(mVideoInfo.DeviceID);
        param.setChannelID(channelID);
        // The date label is extended to the first and last second of that day, converted from
        // milliseconds to seconds, and cast to int, so the range spans 86,399 seconds.
        param.setStartTime((int) (TimeUtils.string2Millis(mBinding.btnTime.getText() + " 00:00:00") / 1000L));
        param.setEndTime((int) (TimeUtils.string2Millis(mBinding.btnTime.getText() + " 23:59:59") / 1000L));
        VideoHelper.getVideoFiles(param, new HttpCallbackModelListener<GetPlaybackFilesResult>() {
            @Override
            public void onFinish(GetPlaybackFilesResult data) {
                hideLoading();
                // An empty reply leaves both the list and mChannelID as they were from the
                // previous query.
                if (ObjectUtils.isEmpty(data.fileList)) {
                    ToastUtils.showShort("没有录像文件");
                    return;
                }
                mChannelID = data.channelID;
                mAdapter.setList(data.fileList);
            }

            @Override
            public void onError(Exception e) {
                hideLoading();
                ExceptionHandle.handleException(e);
            }
        });
    }

    /**
     * 请求录像
     *
     * @param file                  录像文件信息
     * @param isChangePlayProgress  是否是来自拖动进度条的请求
     */
    private void playback(VideoFile file, boolean isChangePlayProgress) {
        showLoading();
        // The request is built from the file and then given the device, the stored channel and the
        // HTTP-FLV URL type.
        GetPlaybackUrlParam param = new GetPlaybackUrlParam(file);
        param.setVideoID(mVideoInfo.DeviceID);
        param.setChannelID(mChannelID);
        param.setUrlType(UrlTypeEnum.HTTP_FLV.getType());
        VideoHelper.getPlaybackUrl(param, new HttpCallbackModelListener<GetPlayUrlResult>() {
            @Override
            public void onFinish(GetPlayUrlResult data) {
                hideLoading();
                // Any code other than 200 only shows the server's message, and the current
                // playback goes on.
                if (data.getCode() == 200) {
                    //正在播放时先清除之前的视频
                    if (mBinding.video.getCurrentPlayer().isInPlayingState()) {
                        CustomManager.clearAllVideo();
                    }

                    // The session key stored here is what the speed listener later passes to
                    // playControl.
                    mBinding.video.setPlayTag(data.getSessionKey());
                    // The title joins device ID, channel, URL type name and a quality label: the
                    // first label when streamType is 1, the second for any other value.
                    String title = String.format(Locale.CHINA, "%s-%d %s %s", mVideoInfo.DeviceID, mChannelID, UrlTypeEnum.type(param.getUrlType()).getStr(), file.streamType == 1 ? "高清" : "标清");
                    mBinding.video.getTitleTextView().setText(title);

                    //来自拖动进度条的请求不重新设置当前录像文件
                    if (!isChangePlayProgress) mBinding.video.setVideoFile(file);
                    mBinding.video.setUp(data.getUrl(), false, title);
                    mBinding.video.startPlayLogic();
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                hideLoading();
                ExceptionHandle.handleException(e);
            }
        });
    }

    private void initViews() {
        // Assumes the launching intent carries an ErpCarInfo under "object"; the car's video info
        // gives the device ID and the channel count.
        ErpCarInfo carInfo = (ErpCarInfo) getIntent().getSerializableExtra("object");
        setTitle(carInfo.CarBrand + " " + getTitle());
        mVideoInfo = carInfo.getVideoInfo();
        // Builds one chip per channel. For example, Count 4 gives chips with ids 1 to 4, and only
        // the first is checked.
        for (int i = 0; i < mVideoInfo.Count; i++) {
            Chip chip = (Chip) LayoutInflater.from(this).inflate(R.layout.item_chip_channel, mBinding.chipGroup, false);
            chip.setText(String.format(Locale.CHINA, "通道%d", i + 1));
            chip.setId(i + 1);
            chip.setChecked(i == 0);
            mBinding.chipGroup.addView(chip);
        }

        mBinding.btnTime.setText(DateFormat.format(mDateFormat, mSelectedTime));

        mAdapter = new JTBVideoFileInfoAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));

        mBinding.video.getTitleTextView().setVisibility(View.VISIBLE);
        mBinding.video.getBackButton().setVisibility(View.GONE);

        mBinding.video.setRotateViewAuto(true);
        mBinding.video.setReleaseWhenLossAudio(false);
        mBinding.video.setShowFullAnimation(true);
        //关闭滑动调整
        mBinding.video.setIsTouchWiget(false);
        mBinding.video.setIsTouchWigetFull(false);
        //需要锁屏
        mBinding.video.setNeedLockFull(true);
        // The fullscreen button opens the player's window fullscreen mode; onBackPressed leaves
        // that mode first.
        mBinding.video.getFullscreenButton().setOnClickListener(view -> mBinding.video.startWindowFullscreen(this, true, true));
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the player together with the activity, so playback does not run in
        // the background.
        mBinding.video.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.video.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the shared video manager when the screen closes.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jtb_palyback;
    }
}
